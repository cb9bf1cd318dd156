/*
 * A native view component, registered as guitar-3d-map, that places an AMap `MapView` in a page.
 * `created` records privacy consent with the map SDK. `NVLoad` builds the view, and `NVUnloaded`
 * destroys it. `$init` watches `selfLocation` and `showLocationBtn` and switches the my-location
 * layer and the location button on the map held in `$el`, so both watchers depend on `NVLoad`
 * having already made the view. `checkLocationPermission` asks for fine location and only logs the
 * result.
 */
package uts.sdk.modules.guitarMap

import android.os.Bundle

import com.amap.api.maps.MapView
import com.amap.api.maps.MapsInitializer
import com.amap.api.maps.model.MyLocationStyle

import io.dcloud.uniapp.UniSDKEngine
import io.dcloud.uniapp.appframe.PageProxy
import io.dcloud.uniapp.ui.component.IComponentData
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.component.UTSComponent
import io.dcloud.uts.console

open class Guitar3dMapComponent : UTSComponent<MapView> {
	open var selfLocation: Boolean = false
	open var showLocationBtn: Boolean = false
	private var LOCATION_PERMISSION_CODE: Number = 100
	private var STORAGE_PERMISSION_CODE: Number = 101


	constructor(proxy: PageProxy, componentData: IComponentData) : super(proxy, componentData) {
	}
	companion object {
		var name: String = "guitar-3d-map";

		init {
			// This runs once, when the companion object is first loaded, and ties the tag to both
			// the component class and the element class.
			UniSDKEngine.registerUniComponent("guitar-3d-map", Guitar3dMapComponent::class.java, Guitar3dMapElement::class.java);
		}
	}

	override fun created () {
		console.log("同意隐私协议", " at uni_modules/guitar-map/utssdk/app-android/index.vue:116")
		// Both calls pass true, marking the privacy notice as shown and accepted, which AMap
		// expects before a map is created.
		MapsInitializer.updatePrivacyShow(`$androidContext`!!, true, true);
		MapsInitializer.updatePrivacyAgree(`$androidContext`!!, true);
	}

	override fun NVLoad () : MapView{

		console.log("NVLoad执行", " at uni_modules/guitar-map/utssdk/app-android/index.vue:125")
		var mapView = MapView(`$androidContext`!!)
		// An empty Bundle is passed because there is no saved state; the MapView needs `onCreate`
		// before it can draw.
		mapView.onCreate(Bundle())
		val aMap = mapView.map
		return mapView
	}
	override fun NVUnloaded() {
		// Releases the map's native resources; `?.` skips the call when `$el` is null.
		this.`$el`?.onDestroy()
	}
	fun checkLocationPermission() {
		console.log("定位权限申请 checkLocationPermission执行", " at uni_modules/guitar-map/utssdk/app-android/index.vue:94")
		val locationPermission = utsArrayOf(
  			"android.permission.ACCESS_FINE_LOCATION"
		);
		UTSAndroid
			.requestSystemPermission(
				UTSAndroid.uniActivity!!,
				locationPermission,
				fun(allRight: Boolean, grantedList: UTSArray<String>){
					if (allRight) {
						console.log("用户同意了全部权限", " at uni_modules/guitar-map/utssdk/app-android/index.vue:99");
					} else {
						console.log("用户仅同意了 grantedList中的权限", grantedList, " at uni_modules/guitar-map/utssdk/app-android/index.vue:102");
					}
				},
				fun(doNotAskAgain: Boolean, grantedList: UTSArray<String>){
					console.log("用户拒绝了部分权限，仅允许了grantedList中的权限", " at uni_modules/guitar-map/utssdk/app-android/index.vue:106");
					// `doNotAskAgain` means the system will not show the prompt again.
					if (doNotAskAgain) {
						console.log("用户拒绝了权限，并且选择不再询问", " at uni_modules/guitar-map/utssdk/app-android/index.vue:109");
					}
				}
			);
	}
	override fun `$init` () {
		this.`$watch`("selfLocation", fun (newVal: Boolean, oldVal: Boolean) {
			// The `!!` throws if this fires before `NVLoad` has set `$el`.
			val aMap = this.`$el`!!.map
			// On true, a fresh style is applied before the layer is enabled; on false, the layer
			// is only turned off.
			if (newVal) {
				val locationStyle = MyLocationStyle()
			
				locationStyle.myLocationType(6)
				aMap.setMyLocationStyle(locationStyle)
				aMap.setMyLocationEnabled(true)
			}
			else{
				aMap.setMyLocationEnabled(false)
			}
			return
		}
		)
		this.`$watch`("showLocationBtn", fun (newVal: Boolean, oldVal: Boolean) {
			val aMap = this.`$el`!!.map
			if (newVal) {
				aMap.getUiSettings().setMyLocationButtonEnabled(true)
			}
			else{
				aMap.getUiSettings().setMyLocationButtonEnabled(false)
			}
			return
		}
		)
	}
}
