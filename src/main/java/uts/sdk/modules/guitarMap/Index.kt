/*
 * Module-level API that holds one MyLocationUtils, PlatformUtils and MyNavi and forwards location,
 * orientation, permission and navigation calls to them. The privacy agreement runs once at first
 * use of this file, and init sets the AMap key, replaces all three helpers and requests fine
 * location permission. Later calls reach whichever helper instances are current.
 */
package uts.sdk.modules.guitarMap

import com.amap.api.maps.MapsInitializer
import com.amap.api.navi.AMapNavi
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.console
import io.dcloud.uts.utsArrayOf

/**
 * Top-level initializers run in declaration order, so the privacy calls happen before the helpers
 * below are constructed.
 */
val runBlock1:Unit = run {
	console.log("同意隐私协议", " at uni_modules/guitar-map/utssdk/app-android/index.uts:15")
	val updatePrivacyShow = MapsInitializer.updatePrivacyShow(UTSAndroid.getAppContext()!!, true, true)
	val updatePrivacyAgree = MapsInitializer.updatePrivacyAgree(UTSAndroid.getAppContext()!!, true);
};
var locationUtils = MyLocationUtils()
var platformUtils = PlatformUtils()
var myNavi = MyNavi()
fun init(apiKey : String){
	AMapNavi.setApiKey(UTSAndroid.getAppContext()!!, apiKey)
	
	// destory is called on the outgoing location helper before it is replaced; the other two
	// helpers are replaced without such a call.
	locationUtils.destory()
	locationUtils = MyLocationUtils()
	
	platformUtils = PlatformUtils()
	myNavi = MyNavi()
	checkLocationPermission()
}

fun checkLocationPermission() {
	console.log("定位权限申请 checkLocationPermission执行", " at uni_modules/guitar-map/utssdk/app-android/index.uts:44")
	
	val permissionNeed = utsArrayOf(
		"android.permission.ACCESS_FINE_LOCATION"
	)
	
	// Both callbacks only log; neither a grant nor a refusal changes any state here.
	UTSAndroid.requestSystemPermission(UTSAndroid.getUniActivity()!!, permissionNeed, { allRight, grantedList ->
		if (allRight) { // 用户同意了全部权限
			console.log("用户同意了全部权限", " at uni_modules/guitar-map/utssdk/app-android/index.uts:49")
			
		} else { // 用户仅同意了 grantedList 中的权限
			console.log("用户仅同意了 grantedList中的权限", grantedList, " at uni_modules/guitar-map/utssdk/app-android/index.uts:53")
			
		}
	}, { doNotAskAgain, grantedList ->
		console.log("用户拒绝了部分权限，仅允许了grantedList中的权限", " at uni_modules/guitar-map/utssdk/app-android/index.uts:57")
		if (doNotAskAgain) {
			console.log("用户拒绝了权限，并且选择不再询问", " at uni_modules/guitar-map/utssdk/app-android/index.uts:60")
			
		}
	})
	
	// Runs as soon as requestSystemPermission returns, not from either callback.
	hideLoading()
	
	
}

/**
 * 单次定位
 */
fun getAmapOnceLocation(options : SingleLocationOptions, successCallback : (data : LocationResult) -> Unit) {
	// Uses the current locationUtils, so after init this and stopLocation reach the new instance.
	locationUtils.getAmapOnceLocation(options, successCallback)
}

/**
 * 连续定位
 */
fun startAmapLocation(options : ContinueLocationOptions, successCallback : (data : LocationResult) -> Unit) {
	locationUtils.startAmapLocation(options, successCallback)
}

/**
 *  停止连续定位
 */
fun stopLocation() {
	locationUtils.stopLocation()
}


fun setScreenOrientation(type : Number) {
	platformUtils.setScreenOrientation(type)
}

fun permissionsRequest(permissionNeed: UTSArray<String>,
						callback: (Boolean, String) -> Unit) {
		platformUtils.permissionsRequest(permissionNeed, callback)
}
fun startNaviNoStartAndEnd(){
	myNavi.startNaviNoStartAndEnd()
}

fun startNaviWithStartAndEnd(options: NaviOptions) {
	myNavi.startNaviWithStartAndEnd(options)
}

fun calculateRouteJustEnd(endPoint : PointType, successCb: (data: RoutesData) -> Unit){
	myNavi.calculateRouteJustEnd(endPoint, successCb)
}

fun startNavi(endPoint: PointType, routeId: Number) {
	myNavi.startNavi(endPoint, routeId)
}
