// Stand-in for the AMap location SDK (com.amap.api.location): a location client that reports one fixed phone
// location (once, or every interval on the UI thread until stopped), its options, listener and result.
package com.amap.api.location

import android.content.Context
import io.dcloud.uts.UiLoop

open class AMapLocation(open var latitude: Double, open var longitude: Double, open var address: String) {
    /** 0: located. */
    open var errorCode: Int = 0
    open var errorInfo: String = "success"
}

fun interface AMapLocationListener {
    fun onLocationChanged(location: AMapLocation)
}

open class AMapLocationClientOption {
    enum class AMapLocationMode { Battery_Saving, Hight_Accuracy }

    var isOnceLocation: Boolean = false
        private set
    var interval: Long = 2000
        private set

    /** One fixed location: the mode changes nothing. */
    fun setLocationMode(mode: AMapLocationMode): AMapLocationClientOption = this

    fun setOnceLocation(once: Boolean): AMapLocationClientOption {
        isOnceLocation = once
        return this
    }

    fun setInterval(ms: Long): AMapLocationClientOption {
        interval = ms
        return this
    }
}

open class AMapLocationClient(context: Context) {
    private var option = AMapLocationClientOption()
    private var listener: AMapLocationListener? = null
    private var timer: Int? = null

    fun setLocationOption(option: AMapLocationClientOption) {
        this.option = option
    }

    fun setLocationListener(listener: AMapLocationListener) {
        this.listener = listener
    }

    /** Reports the phone's location on the UI thread: once, or now and then every interval until stopLocation. */
    fun startLocation() {
        stopLocation()
        UiLoop.post { listener?.onLocationChanged(phoneLocation()) }
        if (!option.isOnceLocation) {
            timer = UiLoop.postRepeating(option.interval) { listener?.onLocationChanged(phoneLocation()) }
        }
    }

    fun stopLocation() {
        timer?.let { UiLoop.cancel(it) }
        timer = null
    }

    fun onDestroy() {
        stopLocation()
        listener = null
    }

    companion object {
        /** Where the stand-in's phone is. */
        const val PHONE_LATITUDE = 30.274085
        const val PHONE_LONGITUDE = 120.15507
        const val PHONE_ADDRESS = "浙江省杭州市西湖区"

        fun phoneLocation(): AMapLocation = AMapLocation(PHONE_LATITUDE, PHONE_LONGITUDE, PHONE_ADDRESS)
    }
}
