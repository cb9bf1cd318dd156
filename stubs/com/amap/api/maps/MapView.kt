// Stand-in for the AMap map SDK's MapView (com.amap.api.maps): a plain view holding one AMap, no tiles drawn.
package com.amap.api.maps

import android.content.Context
import android.os.Bundle
import android.widget.FrameLayout

open class MapView(context: Context) : FrameLayout(context) {
    val map: AMap = AMap()

    open fun onCreate(savedInstanceState: Bundle?) {}

    open fun onDestroy() {}
}
