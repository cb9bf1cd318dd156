// Stand-in for the AMap map SDK's MapsInitializer (com.amap.api.maps): records the privacy consent.
package com.amap.api.maps

import android.content.Context

object MapsInitializer {
    @Volatile
    var privacyShown: Boolean = false
        private set

    @Volatile
    var privacyAgreed: Boolean = false
        private set

    @JvmStatic
    fun updatePrivacyShow(context: Context, isContains: Boolean, isShow: Boolean) {
        privacyShown = isContains && isShow
    }

    @JvmStatic
    fun updatePrivacyAgree(context: Context, isAgree: Boolean) {
        privacyAgreed = isAgree
    }
}
