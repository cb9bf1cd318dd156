// Stand-in for the AMap map SDK's MapsInitializer (com.amap.api.maps): takes the privacy consent (the stand-in shows no
// privacy dialog, so there is nothing to keep).
package com.amap.api.maps

import android.content.Context

object MapsInitializer {
    @JvmStatic
    fun updatePrivacyShow(context: Context, isContains: Boolean, isShow: Boolean) {}

    @JvmStatic
    fun updatePrivacyAgree(context: Context, isAgree: Boolean) {}
}
