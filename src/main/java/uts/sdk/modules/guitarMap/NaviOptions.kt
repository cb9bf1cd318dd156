/*
 * A navigation request: optional start and waypoints, plus a required end point.
 */
package uts.sdk.modules.guitarMap

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

class NaviOptions(
	var start: PointType? = null,
	var wayPoints: UTSArray<PointType>? = null,
	@JsonNotNull
	var end: PointType
) : UTSObject() {
}
