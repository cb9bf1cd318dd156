package uts.sdk.modules.guitarMap

import android.app.Activity
import android.content.pm.ActivityInfo
import com.amap.api.navi.AMapNavi
import com.amap.api.navi.enums.NaviType
import com.amap.api.navi.model.NaviLatLng
import io.dcloud.uniapp.appframe.PageProxy
import io.dcloud.uniapp.dom.node.PageNode
import io.dcloud.uniapp.interfaces.INodeData
import io.dcloud.uniapp.ui.component.IComponentData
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

/** The guitarMap module's jobs on Android (Robolectric), through the module's functions and components. */
@RunWith(RobolectricTestRunner::class)
class GuitarMapTest {
    private lateinit var activity: Activity
    private val end = PointType(longitude = 120.2, latitude = 30.3)

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        UTSAndroid.uniActivity = activity
    }

    @Test
    fun singleLocationGivesThePhonesLocationOnce() {
        val got = LinkedBlockingQueue<LocationResult>()
        getAmapOnceLocation(SingleLocationOptions(enableHighAccuracy = true)) { got.add(it) }
        val r = got.poll(5, TimeUnit.SECONDS)!!
        assertEquals(30.274085, r.latitude.toDouble(), 1e-9)
        assertEquals(120.15507, r.longitude.toDouble(), 1e-9)
        assertEquals("浙江省杭州市西湖区", r.address)
        assertNull(got.poll(300, TimeUnit.MILLISECONDS))
    }

    @Test
    fun continuousLocationRepeatsUntilStopped() {
        val got = LinkedBlockingQueue<LocationResult>()
        startAmapLocation(ContinueLocationOptions(intervel = 50)) { got.add(it) }
        repeat(3) { assertTrue(got.poll(5, TimeUnit.SECONDS) != null) }
        stopLocation()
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
    fun naviViewEmitsTheRouteAndTheArrival() {
        val comp = GuitarNaviViewComponent(PageProxy(), object : IComponentData {})
        val events = ArrayList<Pair<String, Any?>>()
        comp.on("calculateroute") { events.add("calculateroute" to it[0]) }
        comp.on("arrived") { events.add("arrived" to null) }
        comp.load()
        val element = GuitarNaviViewElement(object : INodeData {}, PageNode())
        element.setComponent(comp)
        element.calcRoute(end, utsArrayOf(PointType(longitude = 120.15, latitude = 30.25)))
        val routes = events.single().second as RoutesData
        assertEquals(2, routes.data.values.single().coordList.size)
        element.startNavi(routes.data.keys.single(), true)
        assertEquals("arrived", events.last().first)
        assertEquals(NaviType.EMULATOR, AMapNavi.getInstance(activity).runningNaviType)
        comp.unload()
    }

    @Test
    fun mapTurnsTheLocationLayerOnAndOff() {
        val comp = Guitar3dMapComponent(PageProxy(), object : IComponentData {})
        comp.load()
        comp.setProp("selfLocation", true)
        assertTrue(comp.`$el`!!.map.locationLayerOn)
        assertEquals(6, comp.`$el`!!.map.locationStyle!!.type)
        comp.setProp("selfLocation", false)
        assertEquals(false, comp.`$el`!!.map.locationLayerOn)
    }

    @Test
    fun screenOrientationLandscapeForOneElsePortrait() {
        setScreenOrientation(1)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.requestedOrientation)
        setScreenOrientation(0)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
    }
}
