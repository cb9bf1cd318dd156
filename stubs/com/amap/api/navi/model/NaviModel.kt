// Stand-in for the AMap navigation SDK's model classes (com.amap.api.navi.model): coordinates, a location, a route.
package com.amap.api.navi.model

open class NaviLatLng(open var latitude: Double, open var longitude: Double) {
    override fun toString(): String = "NaviLatLng($latitude, $longitude)"
    override fun equals(other: Any?): Boolean = other is NaviLatLng && other.latitude == latitude && other.longitude == longitude
    override fun hashCode(): Int = latitude.hashCode() * 31 + longitude.hashCode()
}

open class AMapNaviLocation(open var coord: NaviLatLng)

open class AMapNaviPath(open var coordList: List<NaviLatLng>)
