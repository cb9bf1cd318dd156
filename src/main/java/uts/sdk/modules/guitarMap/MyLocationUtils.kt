/*
 * The class wraps one AMap location client that is created when an instance is constructed. Single
 * and continuous requests both build an option and pass through start. start stops any running
 * location, sets the new option and listener, and starts again, so a new request replaces the
 * previous one. Successful fixes reach the caller as LocationResult, and failures are only logged.
 * After destory the client is null and start returns early.
 */
package uts.sdk.modules.guitarMap

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.console

/**
 * 高德定位：单次定位和连续定位，共用一个定位客户端
 */
class MyLocationUtils {
	/**
	 * The app context is force-unwrapped, so constructing an instance without an app context
	 * throws.
	 */
	private var locationClient: AMapLocationClient? = AMapLocationClient(UTSAndroid.getAppContext()!!)

	/**
	 * 销毁定位客户端，之后的定位请求不再有结果
	 */
	fun destory() {
		locationClient?.onDestroy()
		// With the client set to null, start and stopLocation do nothing from here on.
		locationClient = null
	}

	/**
	 * 单次定位：定位成功后回调一次
	 */
	fun getAmapOnceLocation(options: SingleLocationOptions, successCallback: (data: LocationResult) -> Unit) {
		val option = AMapLocationClientOption()
			.setLocationMode(locationMode(options.enableHighAccuracy))
			.setOnceLocation(true)
		start(option, successCallback)
	}

	/**
	 * 连续定位：每个定位间隔回调一次，直到 stopLocation
	 */
	fun startAmapLocation(options: ContinueLocationOptions, successCallback: (data: LocationResult) -> Unit) {
		val option = AMapLocationClientOption()
			.setLocationMode(locationMode(options.enableHighAccuracy))
			.setOnceLocation(false)
		if (options.intervel != null) {
			// Without an interval, the client keeps its default interval.
			option.setInterval(options.intervel!!.toLong())
		}
		start(option, successCallback)
	}

	/**
	 * 停止连续定位
	 */
	fun stopLocation() {
		locationClient?.stopLocation()
	}

	private fun locationMode(enableHighAccuracy: Boolean?): AMapLocationClientOption.AMapLocationMode {
		// Only an explicit false gives the battery-saving mode.
		return if (enableHighAccuracy == false) AMapLocationClientOption.AMapLocationMode.Battery_Saving else AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
	}

	private fun start(option: AMapLocationClientOption, successCallback: (data: LocationResult) -> Unit) {
		val client = locationClient ?: return
		// Stopping first means a continuous request that is still running does not keep going with
		// the old option.
		client.stopLocation()
		client.setLocationOption(option)
		client.setLocationListener({ location: AMapLocation ->
			if (location.errorCode == 0) {
				successCallback(LocationResult(location.latitude, location.longitude, location.address))
			} else {
				console.error("定位失败", location.errorCode, location.errorInfo)
			}
		})
		client.startLocation()
	}
}
