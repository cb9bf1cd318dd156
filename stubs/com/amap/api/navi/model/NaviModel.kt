// Stand-in for the AMap navigation SDK's model classes (com.amap.api.navi.model): coordinates, a location, a route.
package com.amap.api.navi.model

open class NaviLatLng(open var latitude: Double, open var longitude: Double) {
    override fun toString(): String = "NaviLatLng($latitude, $longitude)"
    override fun equals(other: Any?): Boolean = other is NaviLatLng && other.latitude == latitude && other.longitude == longitude
    override fun hashCode(): Int = latitude.hashCode() * 31 + longitude.hashCode()
}

open class AMapNaviLocation(open var coord: NaviLatLng, open var speed: Float = 0f, open var time: Long = System.currentTimeMillis())

open class AMapNaviPath(open var pathId: Int, open var coordList: List<NaviLatLng>, open var strategy: Int)
