/*
 * The listener turns AMap navigation events into calls to the given lambdas. A successful
 * calculation is reported with code 0 and a map from route id to path. A failure is reported with
 * the SDK's error code and an empty map. Location changes and arrival are passed straight through.
 */
package uts.sdk.modules.guitarMap

import com.amap.api.navi.AMapNavi
import com.amap.api.navi.AMapNaviListener
import com.amap.api.navi.model.AMapNaviLocation
import com.amap.api.navi.model.AMapNaviPath
import io.dcloud.uts.Map
import io.dcloud.uts.console

/**
 * 高德地图sdk的导航事件类
 * @param mAMapNavi 导航实例，算路成功后从它取路线
 * @param routeCb 算路的结果（成功和失败都给 RoutesData）
 * @param arriveCb 到达目的地后的回调
 * @param locationCb 导航中位置变化的回调
 */
class MyNaviListener1(
	private val mAMapNavi: AMapNavi,
	private val routeCb: (RoutesData) -> Unit,
	private val arriveCb: () -> Unit,
	private val locationCb: (AMapNaviLocation) -> Unit
) : AMapNaviListener {

	/**
	 * 算路成功：路线id和路线
	 */
	override fun onCalculateRouteSuccess(routeIds: IntArray) {
		// Paths are read from the navigation instance at callback time, because the event carries
		// only the ids.
		val paths = mAMapNavi.getNaviPaths()
		val data = Map<Int, AMapNaviPath>()
		for (id in routeIds) {
			val path = paths[id]
			// Ids without a path are left out, so the map can hold fewer entries than routeIds.
			if (path != null) {
				data.set(id, path)
			}
		}
		routeCb(RoutesData("算路成功", 0, data))
	}

	override fun onCalculateRouteFailure(errorCode: Int) {
		console.log("算路失败", errorCode)
		// Even a failure reaches routeCb, so a one-shot slot upstream is cleared on errors too.
		routeCb(RoutesData("算路失败", errorCode, Map<Int, AMapNaviPath>()))
	}

	override fun onLocationChange(location: AMapNaviLocation) {
		locationCb(location)
	}

	override fun onArriveDestination() {
		arriveCb()
	}
}
