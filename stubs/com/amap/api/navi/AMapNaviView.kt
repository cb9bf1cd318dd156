// Stand-in for the AMap navigation SDK's AMapNaviView and its listener (com.amap.api.navi): a plain view.
package com.amap.api.navi

import android.content.Context
import android.os.Bundle
import android.widget.FrameLayout

open class AMapNaviView(context: Context) : FrameLayout(context) {
    var viewListener: AMapNaviViewListener? = null
        private set

    var created: Boolean = false
        private set

    open fun onCreate(savedInstanceState: Bundle?) {
        created = true
    }

    fun setAMapNaviViewListener(listener: AMapNaviViewListener?) {
        viewListener = listener
    }
}

interface AMapNaviViewListener {
    fun onNaviSetting()
    fun onNaviCancel()
    fun onNaviBackClick(): Boolean
    fun onNaviMapMode(mapMode: Int)
    fun onNaviTurnClick()
    fun onNextRoadClick()
    fun onScanViewButtonClick()
    fun onLockMap(isLock: Boolean)
    fun onNaviViewLoaded()
    fun onMapTypeChanged(mapType: Int)
    fun onNaviViewShowMode(showMode: Int)
}
