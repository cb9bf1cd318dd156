/*
 * Receives navigation-view events from the AMap navigation SDK by implementing
 * AMapNaviViewListener. Every callback logs a message through the uni console. Only the
 * exit-confirmation callback does more: it invokes the quit callback passed in at construction.
 * The parameters of the mode, lock and type callbacks are not read.
 */
package uts.sdk.modules.guitarMap

import com.amap.api.navi.AMapNaviView
import com.amap.api.navi.AMapNaviViewListener
import io.dcloud.uts.component.UTSComponent
import io.dcloud.uts.console

/**
 * 高德地图sdk的导航页面相关事件类
 * @param comp{UTSComponent<AMapNaviView>} 区块实例
 * @param quitCb 退出导航后的回调
 */
class MyNaviViewListener(private val comp: UTSComponent<AMapNaviView>, private val quitCb:  () -> Unit) :
    AMapNaviViewListener {
    init{
        // Runs once per instance, so the log marks each time a listener is created.
        console.log("执行MyNaviViewListener构造函数", " at uni_modules/guitar-map/utssdk/app-android/navi.vue:382");
    }
    /**
     * 界面右下角设置按钮的点击回调
     */
    override fun onNaviSetting() {

        console.log("界面右下角设置按钮的点击回调", " at uni_modules/guitar-map/utssdk/app-android/navi.vue:389");

    }

    /**
     * 导航页面左下角返回按钮点击后弹出的『退出导航』对话框中选择『确定』后的回调接口。
     */
    override fun onNaviCancel() {
        console.log("导航页面左下角返回按钮点击后弹出的『退出导航』对话框中选择『确定』后的回调接口。", " at uni_modules/guitar-map/utssdk/app-android/navi.vue:394");
        // This runs only after the user confirms the exit dialog, not on the back button itself.
        // The caller's quitCb decides what leaving navigation means.
        quitCb()

    }

    /**
     * 返回按钮点击的回调
     */
    override fun onNaviBackClick(): Boolean {
        console.log("退出导航", " at uni_modules/guitar-map/utssdk/app-android/navi.vue:400");
        // Returning false does not claim the back click, so the SDK's own back handling still
        // runs.
        return false
    }

    /**
     * 导航界面地图模式切换的回调
     */
    override fun onNaviMapMode(mapMode: Int) {
        // mapMode is not read here; switching map mode only produces a log line.
        console.log("onNaviMapMode", " at uni_modules/guitar-map/utssdk/app-android/navi.vue:406");

    }

    override fun onNaviTurnClick() {
        console.log("onNaviTurnClick", " at uni_modules/guitar-map/utssdk/app-android/navi.vue:410");
    }

    override fun onNextRoadClick() {
        console.log("onNextRoadClick", " at uni_modules/guitar-map/utssdk/app-android/navi.vue:414");
    }

    /**
     * 点击全览按钮回调接口
     */
    override fun onScanViewButtonClick() {
        console.log("点击全览", " at uni_modules/guitar-map/utssdk/app-android/navi.vue:418");
    }

    override fun onLockMap(isLock: Boolean) {
        // isLock is ignored, so locking or unlocking the map only logs.
        console.log("onLockMap", " at uni_modules/guitar-map/utssdk/app-android/navi.vue:422");
    }

    /**
     * 导航View加载完成回调
     */
    override fun onNaviViewLoaded() {
        console.log("onNaviViewLoaded", " at uni_modules/guitar-map/utssdk/app-android/navi.vue:426");
    }

    override fun onMapTypeChanged(mapType: Int) {
        console.log("onNaviViewLoaded", " at uni_modules/guitar-map/utssdk/app-android/navi.vue:431");
    }

    override fun onNaviViewShowMode(showMode: Int) {
        console.log("onNaviViewLoaded", " at uni_modules/guitar-map/utssdk/app-android/navi.vue:435")
    }

}
