// Stand-in for the AMap navigation SDK's AMapNaviView and its listener (com.amap.api.navi): a plain view whose back
// button (the back key) goes to the listener set on it.
package com.amap.api.navi

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.widget.FrameLayout

open class AMapNaviView(context: Context) : FrameLayout(context) {
    private var viewListener: AMapNaviViewListener? = null

    open fun onCreate(savedInstanceState: Bundle?) {}

    open fun onDestroy() {}

    fun setAMapNaviViewListener(listener: AMapNaviViewListener?) {
        viewListener = listener
    }

    /** Back: unless the listener keeps it (true), the exit dialog follows, confirmed, and navigation is cancelled. */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val l = viewListener
        if (event.keyCode != KeyEvent.KEYCODE_BACK || event.action != KeyEvent.ACTION_UP || l == null) return super.dispatchKeyEvent(event)
        if (!l.onNaviBackClick()) l.onNaviCancel()
        return true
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
