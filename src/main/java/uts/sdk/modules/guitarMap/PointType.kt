/*
 * A geographic point with required longitude and latitude and an optional address.
 */
package uts.sdk.modules.guitarMap

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

class PointType(
	@JsonNotNull
	var longitude: Number,
	@JsonNotNull
	var latitude: Number,
	var address: String? = null
) : UTSObject() {
}
