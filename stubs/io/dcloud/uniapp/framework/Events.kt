// Stand-in for the uni-app x framework events of picker-view and radio-group (io.dcloud.uniapp.framework).
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uts.UTSArray

open class UniPickerViewChangeEventDetail(open val value: UTSArray<Number>)

open class UniPickerViewChangeEvent(type: String = "change", open val detail: UniPickerViewChangeEventDetail) : UniEvent(type)

open class UniRadioGroupChangeEventDetail(open val value: String)

open class UniRadioGroupChangeEvent(type: String = "change", open val detail: UniRadioGroupChangeEventDetail) : UniEvent(type)
