// Stand-in for the AMap map SDK's MyLocationStyle (com.amap.api.maps.model): the location layer's mode.
package com.amap.api.maps.model

open class MyLocationStyle {
    var type: Int = LOCATION_TYPE_LOCATION_ROTATE
        private set

    fun myLocationType(type: Int): MyLocationStyle {
        this.type = type
        return this
    }

    companion object {
        const val LOCATION_TYPE_SHOW = 0
        const val LOCATION_TYPE_LOCATE = 1
        const val LOCATION_TYPE_FOLLOW = 2
        const val LOCATION_TYPE_MAP_ROTATE = 3
        const val LOCATION_TYPE_LOCATION_ROTATE = 4
        const val LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER = 5
        const val LOCATION_TYPE_FOLLOW_NO_CENTER = 6
        const val LOCATION_TYPE_MAP_ROTATE_NO_CENTER = 7
    }
}
