/*
 * Holds optional success and fail callbacks, both of which receive `RoutesData`.
 */
package uts.sdk.modules.guitarMap

import io.dcloud.uts.UTSObject

open class CallbackOptions(
var success: ((result: RoutesData) -> Unit)? = null,
var fail: ((err: RoutesData) -> Unit)? = null)
: UTSObject() {
}
