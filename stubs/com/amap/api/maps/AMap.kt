// Stand-in for the AMap map SDK's AMap controller and UiSettings (com.amap.api.maps): keeps the settings it is given.
package com.amap.api.maps

import com.amap.api.maps.model.MyLocationStyle

open class AMap {
    private val uiSettings = UiSettings()

    /** The style and on/off state of the my-location layer as last set. */
    var locationStyle: MyLocationStyle? = null
        private set
    var locationLayerOn: Boolean = false
        private set

    fun setMyLocationStyle(style: MyLocationStyle) {
        locationStyle = style
    }

    fun setMyLocationEnabled(enabled: Boolean) {
        locationLayerOn = enabled
    }

    fun getUiSettings(): UiSettings = uiSettings
}

open class UiSettings {
    var locationButtonShown: Boolean = false
        private set

    fun setMyLocationButtonEnabled(enabled: Boolean) {
        locationButtonShown = enabled
    }
}
