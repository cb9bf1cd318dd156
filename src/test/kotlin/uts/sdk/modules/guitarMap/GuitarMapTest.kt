/*
 * Runs the guitarMap module's functions and components on a Robolectric activity. `setUp` installs
 * that activity as `UTSAndroid.uniActivity` and routes `Host.print` and `Host.log` into `out`, so
 * toasts, loading changes and logs can be asserted. The tests cover init and permissions, single
 * and continuous location, route calculation, navigation start, the navi view's events, the map's
 * location props and screen orientation. Several checks read callback results right after the call
 * returns, so they rely on those callbacks running before it does.
 */
package uts.sdk.modules.guitarMap

import android.app.Activity
import android.content.pm.ActivityInfo
import android.view.KeyEvent
import com.amap.api.navi.AMapNavi
import com.amap.api.navi.AMapNaviListener
import com.amap.api.navi.enums.NaviType
import com.amap.api.navi.model.AMapNaviLocation
import com.amap.api.navi.model.NaviLatLng
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.appframe.PageProxy
import io.dcloud.uniapp.dom.node.PageNode
import io.dcloud.uniapp.interfaces.INodeData
import io.dcloud.uniapp.ui.component.IComponentData
import io.dcloud.uts.Host
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.utsArrayOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

/** The guitarMap module's jobs on Android (Robolectric), through the module's functions and components. */
@RunWith(RobolectricTestRunner::class)
class GuitarMapTest {
    private lateinit var activity: Activity
    /**
     * `NaviLatLng` takes latitude first, so this point appears below as `NaviLatLng(30.3, 120.2)`.
     */
    private val end = PointType(longitude = 120.2, latitude = 30.3)
    /** What the module prints (toasts, loading) and logs. */
    private val out = ArrayList<String>()

    @Before
    fun setUp() {
        // A fresh activity and fresh output hooks per test keep module state from one test out of
        // the next.
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        UTSAndroid.uniActivity = activity
        Host.print = { out.add(it) }
        Host.log = { out.add(it) }
    }

    @Test
    fun initSetsTheKeyAndAsksForTheLocationPermission() {
        // Loading is shown first, so init hiding it can be seen as the last entry in `out`.
        showLoading(ShowLoadingOptions(title = "加载中"))
        init("amap-key")
        assertEquals("amap-key", AMapNavi.apiKey)
        assertTrue(out.any { it.contains("用户同意了全部权限") })
        assertEquals("[loading hidden]", out.last())
    }

    @Test
    fun permissionsRequestOnlyOnTheStandardBases() {
        val camera = utsArrayOf("android.permission.CAMERA")
        val answers = ArrayList<Pair<Boolean, String>>()
        permissionsRequest(camera) { ok, msg -> answers.add(ok to msg) }
        assertEquals("[toast] 自定义基座不支持当前测试", out.last())
        // The first call, on the Robolectric activity, only toasts and never answers. This
        // activity reports the package name the module accepts, so its two calls answer granted
        // and then already granted.
        UTSAndroid.uniActivity = object : Activity() {
            override fun getApplicationContext() = this
            override fun getPackageName() = "io.dcloud.uniappx"
        }
        repeat(2) { permissionsRequest(camera) { ok, msg -> answers.add(ok to msg) } }
        assertEquals(listOf(true to "", true to "已具备权限"), answers)
    }

    @Test
    fun singleLocationGivesThePhonesLocationOnce() {
        val got = LinkedBlockingQueue<LocationResult>()
        getAmapOnceLocation(SingleLocationOptions(enableHighAccuracy = true)) { got.add(it) }
        val r = got.poll(5, TimeUnit.SECONDS)!!
        assertEquals(30.274085, r.latitude.toDouble(), 1e-9)
        assertEquals(120.15507, r.longitude.toDouble(), 1e-9)
        assertEquals("浙江省杭州市西湖区", r.address)
        // No second result may arrive within 300 ms, which shows the location is given once.
        assertNull(got.poll(300, TimeUnit.MILLISECONDS))
    }

    @Test
    fun continuousLocationRepeatsUntilStopped() {
        val got = LinkedBlockingQueue<LocationResult>()
        startAmapLocation(ContinueLocationOptions(intervel = 50)) { got.add(it) }
        repeat(3) { assertTrue(got.poll(5, TimeUnit.SECONDS) != null) }
        stopLocation()
        // Results already in flight may still arrive after `stopLocation`, so the queue is cleared
        // after a short sleep before checking for silence.
        Thread.sleep(100)
        got.clear()
        assertNull(got.poll(300, TimeUnit.MILLISECONDS))
    }

    @Test
    fun routeToAnEndPointGivesRoutesData() {
        var res: RoutesData? = null
        calculateRouteJustEnd(end) { res = it }
        assertEquals(0, res!!.errorCode.toInt())
        assertEquals(NaviLatLng(30.3, 120.2), res!!.data.values.single().coordList.last())
    }

    @Test
    fun navigationWithStartAndEndStartsOnThePlannedRoute() {
        startNaviWithStartAndEnd(NaviOptions(start = PointType(longitude = 120.1, latitude = 30.2), end = end))
        val navi = AMapNavi.getInstance(activity)
        assertEquals(NaviType.GPS, navi.runningNaviType)
        assertEquals(listOf(NaviLatLng(30.2, 120.1), NaviLatLng(30.3, 120.2)), navi.getNaviPaths()[navi.selectedRouteId]!!.coordList)
    }

    @Test
    fun naviStartsOnTheGivenRouteElseRoutesToTheEndPoint() {
        val reached = ArrayList<NaviLatLng>()
        val listener = object : AMapNaviListener {
            override fun onLocationChange(location: AMapNaviLocation) { reached.add(location.coord) }
        }
        AMapNavi.getInstance(activity).addAMapNaviListener(listener)
        var routeId = 0
        calculateRouteJustEnd(end) { routeId = it.data.keys.single() }
        val other = PointType(longitude = 121.0, latitude = 31.0)
        // The known route id navigates along the calculated route to `end`. A call with no start
        // and end also reaches `end`. The unknown id `routeId + 1` routes to `other` instead, as
        // the three recorded coordinates show.
        startNavi(other, routeId)
        startNaviNoStartAndEnd()
        startNavi(other, routeId + 1)
        AMapNavi.getInstance(activity).removeAMapNaviListener(listener)
        assertEquals(listOf(NaviLatLng(30.3, 120.2), NaviLatLng(30.3, 120.2), NaviLatLng(31.0, 121.0)), reached)
    }

    @Test
    fun naviViewEmitsTheRouteLocationArrivalAndQuit() {
        val comp = GuitarNaviViewComponent(PageProxy(), object : IComponentData {})
        val events = ArrayList<Pair<String, Any?>>()
        // One listener per event records the event name and its first argument, in arrival order.
        for (e in listOf("calculateroute", "locationupdate", "arrived", "quit")) comp.on(e) { events.add(e to it.getOrNull(0)) }
        comp.load()
        val element = GuitarNaviViewElement(object : INodeData {}, PageNode())
        element.setComponent(comp)
        element.calcRoute(end, utsArrayOf(PointType(longitude = 120.15, latitude = 30.25)))
        val routes = events.single().second as RoutesData
        assertEquals(2, routes.data.values.single().coordList.size)
        // `true` starts the emulator rather than GPS, as the navi type check below confirms.
        element.startNavi(routes.data.keys.single(), true)
        assertEquals(NaviLatLng(30.3, 120.2), (events[1].second as AMapNaviLocation).coord)
        assertEquals(NaviType.EMULATOR, AMapNavi.getInstance(activity).runningNaviType)
        // Releasing the back key on the view must end navigation with a "quit" event, the last of
        // the four.
        comp.`$el`!!.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertEquals(listOf("calculateroute", "locationupdate", "arrived", "quit"), events.map { it.first })
        comp.unload()
    }

    @Test
    fun mapTurnsTheLocationLayerAndButtonOnAndOff() {
        val comp = Guitar3dMapComponent(PageProxy(), object : IComponentData {})
        comp.load()
        comp.setProp("selfLocation", true)
        assertTrue(comp.`$el`!!.map.locationLayerOn)
        assertEquals(6, comp.`$el`!!.map.locationStyle!!.type)
        comp.setProp("selfLocation", false)
        assertEquals(false, comp.`$el`!!.map.locationLayerOn)
        comp.setProp("showLocationBtn", true)
        assertTrue(comp.`$el`!!.map.getUiSettings().locationButtonShown)
        comp.setProp("showLocationBtn", false)
        assertEquals(false, comp.`$el`!!.map.getUiSettings().locationButtonShown)
    }

    @Test
    fun screenOrientationLandscapeForOneElsePortrait() {
        // 1 requests landscape, and 0 (any other value, by the test name) requests portrait.
        setScreenOrientation(1)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.requestedOrientation)
        setScreenOrientation(0)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
    }
}
