/*
 * The class drives the shared AMapNavi instance with one listener, which the constructor
 * registers. Route results pass through onRoutes, a one-shot slot. startNaviWithStartAndEnd and
 * the fallback in startNavi fill the slot with startOnFirstRoute, which selects the first returned
 * route and starts GPS navigation. calculateRouteJustEnd hands the result to the caller. Arrival
 * is logged, and location changes are ignored.
 */
package uts.sdk.modules.guitarMap

import com.amap.api.navi.AMapNavi
import com.amap.api.navi.enums.NaviType
import com.amap.api.navi.model.AMapNaviLocation
import com.amap.api.navi.model.NaviLatLng
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.console

/**
 * 不带导航界面的导航：算路和开始导航，共用一个导航实例和一个导航事件监听
 */
class MyNavi {
	private val mAMapNavi: AMapNavi = AMapNavi.getInstance(UTSAndroid.getAppContext()!!)
	/**
	 * 下一次算路结果交给谁（只交一次：导航实例是共用的，别处的算路不会再交给它）
	 */
	private var onRoutes: (RoutesData) -> Unit = { res: RoutesData -> }
	private val mNaviListener = MyNaviListener1(mAMapNavi, { res: RoutesData ->
		val cb = onRoutes
		// The slot is reset before the callback runs, so a callback that starts a new calculation
		// keeps the slot it sets instead of losing it to this reset.
		onRoutes = { res: RoutesData -> }
		cb(res)
	}, {
		console.log("到达目的地")
	}, { location: AMapNaviLocation ->
	})
	/**
	 * 算路成功后在第一条路线上开始导航
	 */
	private val startOnFirstRoute = { res: RoutesData ->
		if (res.errorCode.toInt() == 0) {
			// Only a result with error code 0 starts navigation; a failure leaves navigation
			// stopped.
			mAMapNavi.selectRouteId(res.data.keys.first())
			mAMapNavi.startNavi(NaviType.GPS)
		}
	}

	constructor() {
		mAMapNavi.addAMapNaviListener(mNaviListener)
	}

	/**
	 * 没有起点和终点：在已规划（已选中）的路线上开始导航
	 */
	fun startNaviNoStartAndEnd() {
		mAMapNavi.startNavi(NaviType.GPS)
	}

	/**
	 * 从起点（没有时从当前位置）经途经点到终点算路，算路成功后在第一条路线上开始导航
	 */
	fun startNaviWithStartAndEnd(options: NaviOptions) {
		// A missing start gives an empty start list, and a missing waypoint list gives no
		// waypoints.
		val start = if (options.start == null) mutableListOf<NaviLatLng>() else mutableListOf(naviLatLng(options.start!!))
		val wayPoints = (options.wayPoints ?: listOf<PointType>()).map({ naviLatLng(it) }).toMutableList()
		// The slot is set before the calculation starts, so the listener finds it when the result
		// arrives.
		onRoutes = startOnFirstRoute
		mAMapNavi.calculateDriveRoute(start, mutableListOf(naviLatLng(options.end)), wayPoints, 10)
	}

	/**
	 * 只给终点，从当前位置算路
	 */
	fun calculateRouteJustEnd(endPoint: PointType, successCb: (data: RoutesData) -> Unit) {
		onRoutes = successCb
		// Only the end list and an empty waypoint list are passed, with no start list.
		mAMapNavi.calculateDriveRoute(mutableListOf(naviLatLng(endPoint)), mutableListOf(), 10)
	}

	/**
	 * 在算出的路线 routeId 上开始导航；这条路线已不在时先到 endPoint 重新算路
	 */
	fun startNavi(endPoint: PointType, routeId: Number) {
		// When selectRouteId reports false, the route is recalculated to endPoint and navigation
		// starts on the first new route.
		if (mAMapNavi.selectRouteId(routeId.toInt())) {
			mAMapNavi.startNavi(NaviType.GPS)
		} else {
			calculateRouteJustEnd(endPoint, startOnFirstRoute)
		}
	}

	private fun naviLatLng(point: PointType): NaviLatLng {
		// NaviLatLng takes latitude first.
		return NaviLatLng(point.latitude.toDouble(), point.longitude.toDouble())
	}
}
