package uts.sdk.modules.guitarMap

import io.dcloud.uts.UTSObject

/**
 * 定位API的选项类
 */
open class ContinueLocationOptions(
var enableHighAccuracy: Boolean? = null,
/**
 * 定位间隔
 */
var intervel: Number? = null)
: UTSObject() {
}
