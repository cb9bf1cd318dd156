package uni.UNI11EEF00

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.framework.UniRadioGroupChangeEvent
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.Ref.ObjectRef
import uni.app.TokenLambda

// E's staging area for AppMain lines (excluded from the real build); moved into AppMain under // Shopping.
// classes
val GenSrcPagesAddressIndexClass = CreateVueComponent(GenSrcPagesAddressIndex::class.java)
val GenSrcPagesAddressAddIndexClass = CreateVueComponent(GenSrcPagesAddressAddIndex::class.java)
