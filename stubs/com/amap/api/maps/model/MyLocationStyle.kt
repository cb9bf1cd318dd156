// Stand-in for the AMap map SDK's MyLocationStyle (com.amap.api.maps.model): the location layer's mode.
package com.amap.api.maps.model

open class MyLocationStyle {
    /** 4: the SDK's default, LOCATION_TYPE_LOCATION_ROTATE. */
    var type: Int = 4
        private set

    fun myLocationType(type: Int): MyLocationStyle {
        this.type = type
        return this
    }
}
