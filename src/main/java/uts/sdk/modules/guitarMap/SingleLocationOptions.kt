/*
 * Options for a single location request; enableHighAccuracy stays null when unset.
 */
package uts.sdk.modules.guitarMap

import io.dcloud.uts.UTSObject

class SingleLocationOptions(
	var enableHighAccuracy: Boolean? = null
) : UTSObject() {
}
