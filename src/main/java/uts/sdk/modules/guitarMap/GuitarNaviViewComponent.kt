/*
 * Renders an AMap navigation view as the uni component "guitar-navi-view" and turns navigation
 * callbacks into page events. NVLoad builds the view and registers a listener on the shared
 * AMapNavi that emits calculateroute, arrived and locationupdate. NVLoaded attaches a view
 * listener that emits quit, and NVUnloaded removes the listener and destroys the view. Pages call
 * calcRoute first, then startNavi with a route id reported through calculateroute.
 */
package uts.sdk.modules.guitarMap

import android.os.Bundle
import com.amap.api.maps.MapsInitializer
import com.amap.api.navi.AMapNavi
import com.amap.api.navi.AMapNaviView
import com.amap.api.navi.enums.NaviType
import com.amap.api.navi.model.AMapNaviLocation
import com.amap.api.navi.model.NaviLatLng
import io.dcloud.uniapp.UniSDKEngine
import io.dcloud.uniapp.appframe.PageProxy
import io.dcloud.uniapp.ui.component.IComponentData
import io.dcloud.uts.UTSArray
import io.dcloud.uts.component.UTSComponent
import io.dcloud.uts.console

open class GuitarNaviViewComponent : UTSComponent<AMapNaviView> {

	private var mAMapNavi: AMapNavi = AMapNavi.getInstance(this.`$androidContext`!!)
	/**
	 * Placeholder with empty callbacks; NVLoad overwrites it with the listener it registers, so
	 * NVUnloaded removes that same instance.
	 */
	private var mNaviListener: MyNaviListener1 = MyNaviListener1(mAMapNavi, { res: RoutesData ->
	}, {
	}, { location: AMapNaviLocation ->
	})
	constructor(proxy : PageProxy, componentData: IComponentData) : super(proxy, componentData) {

	}

	override fun created() {
		console.log("同意隐私协议", " at uni_modules/guitar-map/utssdk/app-android/navi.vue:141")
		val updatePrivacyShow = MapsInitializer.updatePrivacyShow(this.`$androidContext`!!, true, true)
		val updatePrivacyAgree = MapsInitializer.updatePrivacyAgree(this.`$androidContext`!!, true);

	}
	override fun NVLoad() : AMapNaviView {
		console.log("NVLoad", " at uni_modules/guitar-map/utssdk/app-android/navi.vue:147")
		val view = AMapNaviView(this.`$androidContext`!!)
		// The view's lifecycle is forwarded by hand; an empty Bundle restores no saved state, and
		// NVUnloaded makes the matching onDestroy call.
		view.onCreate(Bundle())
		var mNaviListener = MyNaviListener1(mAMapNavi, { res: RoutesData ->
			this.`$emit`("calculateroute", res)
		}, {
			// Routed through emitHandlerNoResult, which renames arriveDestination to the page
			// event arrived.
			emitHandlerNoResult("arriveDestination")
		}, { location: AMapNaviLocation ->
			this.`$emit`("locationupdate", location)
		})
		mAMapNavi.addAMapNaviListener(mNaviListener)

		// 设置GPS的模拟速度
		mAMapNavi.setEmulatorNaviSpeed(150)
		// 是否使用内部语音播报，true:使用， false：不使用
		mAMapNavi.setUseInnerVoice(true, true)
		// 开启多路线导航模式
		mAMapNavi.setMultipleRouteNaviMode(true)
		this.mNaviListener = mNaviListener
		return view

	}
	override fun NVLoaded() {
		if (this.`$el` != null) {
			// 地图事件监听器
			val listener = MyNaviViewListener(this, {
				emitHandlerNoResult("quit")
			})
			(this.`$el` as AMapNaviView).setAMapNaviViewListener(listener)
		}
	}

    /**
     * 删除操作
     */
	override fun NVUnloaded() {
		console.log("NVUnloaded-取消NaviListener", " at uni_modules/guitar-map/utssdk/app-android/navi.vue:185")
		mAMapNavi.removeAMapNaviListener(mNaviListener)
		(this.`$el` as? AMapNaviView)?.onDestroy()

	}
	open fun startNavi(routeId : Number, isEmulator : Boolean){
		// toInt truncates, so a routeId of 12.7 selects route 12; the id is expected to come from
		// a route computed by calcRoute.
		mAMapNavi.selectRouteId(routeId.toInt())
		if(isEmulator){
			mAMapNavi.startNavi(NaviType.EMULATOR)  
		}else{
			mAMapNavi.startNavi(NaviType.GPS)  
		}
	}
	open fun calcRoute(endPoint : PointType, wayPoints : UTSArray<PointType>) {
		val longitude = endPoint.longitude
		val latitude = endPoint.latitude
		val address = endPoint.address
		val endPoi = arrayOf(NaviLatLng(latitude.toDouble(), longitude.toDouble())).toMutableList()
		val defaultRoutePoints = wayPoints.map({
								return@map NaviLatLng(it.latitude.toDouble(), it.longitude.toDouble())
		}).toMutableList()
		// Passes the end point as a one-element list and the waypoints in their given order;
		// results arrive later through the listener's calculateroute event.
		mAMapNavi.calculateDriveRoute(endPoi, defaultRoutePoints, 10)
	}



    /**
     * 事件处理，返回为空的
     */
	open fun emitHandlerNoResult(type : String) {
		// Any type other than quit or arriveDestination emits nothing.
		if (type == "quit") {
			this.`$emit`("quit")
		}
		else if (type == "arriveDestination") {
			this.`$emit`("arrived")
		}
	}
	companion object {
		var name = "guitar-navi-view"
		/**
		 * Registration runs once, when the class is first initialized.
		 */
		init {
			UniSDKEngine.registerUniComponent("guitar-navi-view", GuitarNaviViewComponent::class.java, GuitarNaviViewElement::class.java)
		}
	}
}
