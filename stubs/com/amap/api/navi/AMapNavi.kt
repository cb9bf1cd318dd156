// Stand-in for the AMap navigation SDK's AMapNavi (com.amap.api.navi): one instance that keeps its settings and
// listeners; route calculation answers with one straight route, navigation reports arrival.
package com.amap.api.navi

import android.content.Context
import com.amap.api.navi.model.AMapNaviLocation
import com.amap.api.navi.model.AMapNaviPath
import com.amap.api.navi.model.NaviLatLng

open class AMapNavi private constructor() {
    private val listeners = ArrayList<AMapNaviListener>()
    private val paths = HashMap<Int, AMapNaviPath>()

    /** The selected route and the running navigation type (-1: none). */
    var selectedRouteId: Int = -1
        private set
    var runningNaviType: Int = -1
        private set

    fun addAMapNaviListener(listener: AMapNaviListener) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun removeAMapNaviListener(listener: AMapNaviListener) {
        listeners.remove(listener)
    }

    fun setEmulatorNaviSpeed(speed: Int) {}

    fun setUseInnerVoice(isUseInnerVoice: Boolean, isCallBackText: Boolean) {}

    fun setMultipleRouteNaviMode(enabled: Boolean) {}

    fun selectRouteId(routeId: Int): Boolean {
        if (!paths.containsKey(routeId)) return false
        selectedRouteId = routeId
        return true
    }

    fun getNaviPaths(): HashMap<Int, AMapNaviPath> = HashMap(paths)

    /** Plans one route through [wayPoints] to the end point and tells the listeners its id. */
    fun calculateDriveRoute(to: MutableList<NaviLatLng>, wayPoints: MutableList<NaviLatLng>?, strategy: Int): Boolean =
        calculateDriveRoute(mutableListOf(), to, wayPoints, strategy)

    /** The same from the start point [from] (empty: from where the phone is). */
    fun calculateDriveRoute(
        from: MutableList<NaviLatLng>,
        to: MutableList<NaviLatLng>,
        wayPoints: MutableList<NaviLatLng>?,
        strategy: Int
    ): Boolean {
        if (to.isEmpty()) {
            listeners.toList().forEach { it.onCalculateRouteFailure(ERROR_NO_END) }
            return false
        }
        paths.clear()
        val points = ArrayList<NaviLatLng>(from)
        if (wayPoints != null) points.addAll(wayPoints)
        points.addAll(to)
        val id = 12
        paths[id] = AMapNaviPath(points)
        selectedRouteId = id
        listeners.toList().forEach { it.onCalculateRouteSuccess(intArrayOf(id)) }
        return true
    }

    /** Starts navigation on the selected route: reports the end point as location, then arrival. */
    fun startNavi(naviType: Int): Boolean {
        val path = paths[selectedRouteId] ?: return false
        runningNaviType = naviType
        val end = path.coordList.last()
        listeners.toList().forEach { it.onLocationChange(AMapNaviLocation(end)) }
        listeners.toList().forEach { it.onArriveDestination() }
        return true
    }

    companion object {
        const val ERROR_NO_END = 19

        @Volatile
        var apiKey: String? = null
            private set

        private var shared: AMapNavi? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): AMapNavi {
            val s = shared ?: AMapNavi()
            shared = s
            return s
        }

        @JvmStatic
        fun setApiKey(context: Context, key: String) {
            apiKey = key
        }
    }
}

/** What AMapNavi reports (each with an empty default, override what is needed). */
interface AMapNaviListener {
    fun onCalculateRouteSuccess(routeIds: IntArray) {}
    fun onCalculateRouteFailure(errorCode: Int) {}
    fun onLocationChange(location: AMapNaviLocation) {}
    fun onArriveDestination() {}
}
