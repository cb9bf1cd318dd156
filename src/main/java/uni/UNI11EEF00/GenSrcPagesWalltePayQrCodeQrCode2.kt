/*
 * Shows a page with a payment receipt card whose QR image comes from the user record in local
 * storage. The setup function creates a reactive userInfo, fills it from storage once the page
 * mounts, and returns a render function that reads collectCode from it. The setup also wires the
 * amount button to a toast. Class styles from styles0 are merged with the app-wide styles through
 * the styles getter.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenSrcPagesWalltePayQrCodeQrCode2 : Page {
    constructor(instance: ComponentInternalInstance): super(instance) {}
    companion object {
        var setup: (__props: GenSrcPagesWalltePayQrCodeQrCode2) -> Any? = fun(__props: GenSrcPagesWalltePayQrCodeQrCode2): Any? {
            // getCurrentInstance() is non-null only while setup runs for a live component
            // instance, so the !! throws if setup is ever invoked outside that phase.
            val __ins = getCurrentInstance()!!; val _ctx = __ins.proxy as GenSrcPagesWalltePayQrCodeQrCode2; val _cache = __ins.renderCache;
            // Starts as an empty object so the first render, which happens before onMounted, reads
            // a null collectCode instead of failing; replacing the value later triggers a
            // re-render with the stored image.
            val userInfo = ref(UTSJSONObject())
            // Restore the cached user info; its collectCode is the QR image shown below
            onMounted(fun(){
                // The storage value is cast to String, so anything else stored under userInfo
                // throws here; when the key holds an empty string, userInfo stays the empty object
                // and no image source is set.
                val storedUserInfo = uni_getStorageSync("userInfo") as String;
                if (storedUserInfo != "") {
                    // Assigning a whole new object to value, rather than mutating fields, is what
                    // notifies the render function through the ref.
                    userInfo.value = JSON.parse(storedUserInfo) as UTSJSONObject;
                    console.log(userInfo.value, " at src/pages/wallte/pay/qrCode/qrCode_2.uvue:13");
                }
            })
            // Only the amount button is bound to this handler; it shows a fixed toast message and
            // changes no state.
            val toast = fun(){
                uni_showToast(ShowToastOptions(title = "暂无开通"));
            }
            // Runs on every re-render; unref(userInfo) reads the ref's current value, so the image
            // source follows the latest parsed object.
            return fun(): Any? {
                return createElementVNode("scroll-view", utsMapOf("style" to normalizeStyle(utsMapOf("flex" to "1"))), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "card_1"), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "til_box"), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "left"), utsArrayOf(
                                createElementVNode("image", utsMapOf("src" to "/static/images/icons/codess.png", "style" to normalizeStyle(utsMapOf("width" to "44rpx", "height" to "44rpx"))), null, 4),
                                createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("margin-left" to "24rpx"))), "收款码", 4)
                            ))
                        )),
                        createElementVNode("text", utsMapOf("class" to "sax"), "无需加好友，扫码向我付钱"),
                        createElementVNode("image", utsMapOf("src" to unref(userInfo).get("collectCode"), "style" to normalizeStyle(utsMapOf("margin-top" to "32rpx", "width" to "70%"))), null, 12, utsArrayOf(
                            "src"
                        )),
                        createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("flex-direction" to "row", "margin-top" to "40rpx"))), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "tzx", "style" to normalizeStyle(utsMapOf("margin-right" to "80rpx")), "onClick" to toast), "设置金额", 4),
                            createElementVNode("text", utsMapOf("class" to "tzx", "style" to normalizeStyle(utsMapOf("margin-left" to "80rpx"))), "保存收款码", 4)
                        ), 4)
                    ))
                ), 4)
            }
        }
        /**
         * Rebuilt on each access by combining this page's styles0 with GenApp.styles through
         * normalizeCssStyles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                return normalizeCssStyles(utsArrayOf(styles0), utsArrayOf(GenApp.styles))
            }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Flat class rules are wrapped with padStyleMapOf. Nested entries are keyed first
                // by class and then by an ancestor selector such as ".card_1 ", so til_box styles
                // apply only inside card_1.
                return utsMapOf("tzx" to padStyleMapOf(utsMapOf("color" to "#165DFF", "fontFamily" to "RegularFont", "fontSize" to "24rpx", "fontStyle" to "normal", "fontWeight" to "400", "lineHeight" to "32rpx", "marginLeft" to "24rpx")), "sax" to padStyleMapOf(utsMapOf("color" to "#86909C", "fontFamily" to "RegularFont", "fontSize" to "20rpx", "fontStyle" to "normal", "fontWeight" to "400", "lineHeight" to "28rpx", "marginTop" to "32rpx")), "card_1" to padStyleMapOf(utsMapOf("height" to "790rpx", "backgroundColor" to "#ffffff", "marginTop" to "32rpx", "marginLeft" to "32rpx", "marginRight" to "32rpx", "borderRadius" to "20rpx", "alignItems" to "center")), "til_box" to utsMapOf(".card_1 " to utsMapOf("height" to "108rpx", "flexDirection" to "row", "alignItems" to "center", "backgroundColor" to "#F7F8FA", "justifyContent" to "space-between", "width" to "100%")), "right" to utsMapOf(".card_1 .til_box " to utsMapOf("flexDirection" to "row", "alignItems" to "center", "marginRight" to "32rpx", "justifyContent" to "flex-end")), "text" to utsMapOf(".card_1 .til_box .right " to utsMapOf("color" to "#86909C", "textAlign" to "right", "fontFamily" to "RegularFont", "fontSize" to "24rpx", "fontStyle" to "normal", "fontWeight" to "400", "lineHeight" to "32rpx")), "left" to utsMapOf(".card_1 .til_box " to utsMapOf("marginLeft" to "32rpx", "flexDirection" to "row", "alignItems" to "center")));
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        /**
         * The page declares no props, so nothing is normalized and propsNeedCastKeys below stays
         * empty.
         */
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
