/*
 * Shows a payment QR code page whose image comes from getPayQrCode, with a link card below that
 * navigates to qrCode_2. The setup function holds the shared state: a reactive image string and an
 * interval id. The get closure fetches the image under a loading overlay. It runs on mount, on a
 * 90-second interval started in onMounted, and when the refresh text is tapped. onUnload clears
 * that interval. The render function reads the image ref, so each fetched value re-renders the
 * image element, and the styles companion merges this page's class rules with the app-wide ones.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.clearInterval
import io.dcloud.uts.setInterval
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

/**
 * Page wrapper whose behaviour lives entirely in the companion: setup builds state and returns the
 * render function, and the remaining companion fields supply component options.
 */
open class GenSrcPagesWalltePayQrCodeQrCode : Page {
    constructor(instance: ComponentInternalInstance) : super(instance) {}
    companion object {
        /**
         * Runs once per page instance; it must be called while the instance is current, because
         * getCurrentInstance is non-null-asserted and an absent instance throws.
         */
        var setup: (__props: GenSrcPagesWalltePayQrCodeQrCode) -> Any = fun(__props): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenSrcPagesWalltePayQrCodeQrCode
            val _cache = __ins.renderCache
            // Starts as an empty string, so the QR image has no source until the first fetch
            // resolves.
            var image = ref("")
            // Holds the id returned by setInterval; it stays 0 until onMounted assigns the real id
            // that onUnload later clears.
            var timer: Number = 0
            // Shared by the mount hook, the interval callback and the tap handler, so every
            // refresh path shows the same overlay and updates the same ref.
            val get = fun() {
                showLoading(ShowLoadingOptions(title = "正在加载数据"))
                run {
                    // The loading overlay is hidden only inside this then callback, after the
                    // image value has been set.
                    getPayQrCode().then(fun(res: String){
                        image.value = res
                        hideLoading()
                    }
                    )
                }
            }
            // The first fetch is made here rather than in setup, so loading starts after the page
            // has mounted; the interval is only created once mounting has happened.
            onMounted(fun(){
                get()
                // reload the payment code every 90 seconds
                timer = setInterval(fun(){
                    get()
                }
                , 90000)
            }
            )
            // Stopping the interval on unload prevents get from continuing to fire, and to update
            // the ref and show the overlay, after the page is gone.
            onUnload(fun(){
                clearInterval(timer)
            }
            )
            // Re-invoked on each reactive change; reading unref(image) inside it is what links a
            // new fetch result to a re-render.
            return fun(): Any? {
                val _component_navigator = resolveComponent("navigator")
                // The numeric arguments are Vue patch flags: 4 marks a dynamic style. On the QR
                // image, 12 is 8 plus 4, meaning dynamic props plus style, and the trailing array
                // lists src as the prop to diff. The refresh text passes get directly as onClick,
                // so a tap triggers a fetch without resetting the 90-second timer.
                return createElementVNode("scroll-view", utsMapOf("style" to normalizeStyle(utsMapOf("flex" to "1"))), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "card_1"), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "til_box"), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "left"), utsArrayOf(
                                createElementVNode("image", utsMapOf("src" to "/static/images/icons/codess.png", "style" to normalizeStyle(utsMapOf("width" to "44rpx", "height" to "44rpx"))), null, 4),
                                createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("margin-left" to "24rpx"))), "付款码", 4)
                            )),
                            createElementVNode("view", utsMapOf("class" to "right"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "text"), "请在标记有"),
                                createElementVNode("image", utsMapOf("src" to "/static/images/icons/yinlian.png", "style" to normalizeStyle(utsMapOf("width" to "44rpx", "height" to "44rpx"))), null, 4),
                                createElementVNode("text", utsMapOf("class" to "text"), "的商家使用")
                            ))
                        )),
                        createElementVNode("text", utsMapOf("class" to "sax"), "点击查看付款码数字"),
                        createElementVNode("image", utsMapOf("src" to unref(image), "style" to normalizeStyle(utsMapOf("margin-top" to "32rpx", "width" to "70%"))), null, 12, utsArrayOf(
                            "src"
                        )),
                        createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("flex-direction" to "row", "margin-top" to "40rpx"))), utsArrayOf(
                            createElementVNode("image", utsMapOf("src" to "/static/images/icons/shuaxin.png", "style" to normalizeStyle(utsMapOf("width" to "28rpx", "height" to "28rpx"))), null, 4),
                            createElementVNode("text", utsMapOf("class" to "tzx", "onClick" to get), "刷新付款码")
                        ), 4)
                    )),
                    createElementVNode("view", utsMapOf("class" to "card_2"), utsArrayOf(
                        createVNode(_component_navigator, utsMapOf("url" to "/src/pages/wallte/pay/qrCode/qrCode_2"), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                            // Default slot content of the navigator, so tapping anywhere on the
                            // bar follows the url above; the "_" to 1 entry marks the slot as
                            // stable.
                            return utsArrayOf(
                                createElementVNode("view", utsMapOf("class" to "bar"), utsArrayOf(
                                    createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("flex-direction" to "row", "align-items" to "center"))), utsArrayOf(
                                        createElementVNode("image", utsMapOf("src" to "/static/images/icons/shouqian.png", "style" to normalizeStyle(utsMapOf("width" to "40rpx", "height" to "40rpx"))), null, 4),
                                        createElementVNode("text", utsMapOf("class" to "text"), "收款码")
                                    ), 4),
                                    createElementVNode("image", utsMapOf("src" to "/static/images/icons/inB.png", "style" to normalizeStyle(utsMapOf("width" to "40rpx", "height" to "40rpx"))), null, 4)
                                ))
                            )
                        }
                        ), "_" to 1))
                    ))
                ), 4)
            }
        }

        /**
         * Recomputed on every read: normalizeCssStyles combines this page's styles0 with
         * GenApp.styles into one lookup table.
         */
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                return normalizeCssStyles(utsArrayOf(styles0), utsArrayOf(GenApp.styles))
            }
        /**
         * Each key is a class name. Its value is either a padded declaration map for a bare class,
         * or a map from an ancestor selector prefix to declarations. For example, "text" under
         * ".card_2 .bar " styles only text inside a bar inside card_2, while the same class under
         * card_1's right box gets grey, right-aligned 24rpx text.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return utsMapOf(
                    "card_2" to padStyleMapOf(utsMapOf("backgroundColor" to "#ffffff", "marginLeft" to "32rpx", "marginRight" to "32rpx", "borderRadius" to "20rpx", "marginTop" to "32rpx")),
                    "bar" to utsMapOf(
                        ".card_2 " to utsMapOf("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "paddingTop" to "32rpx", "paddingRight" to "32rpx", "paddingBottom" to "32rpx", "paddingLeft" to "32rpx")
                    ),
                    "text" to utsMapOf(
                        ".card_2 .bar " to utsMapOf("color" to "#1D2129", "fontFamily" to "RegluarFont", "fontSize" to "32rpx", "fontStyle" to "normal", "fontWeight" to "400", "lineHeight" to "44rpx", "marginLeft" to "24rpx"),
                        ".card_1 .til_box .right " to utsMapOf("color" to "#86909C", "textAlign" to "right", "fontFamily" to "RegluarFont", "fontSize" to "24rpx", "fontStyle" to "normal", "fontWeight" to "400", "lineHeight" to "32rpx")
                    ),
                    "tzx" to padStyleMapOf(utsMapOf("color" to "#165DFF", "fontFamily" to "RegluarFont", "fontSize" to "24rpx", "fontStyle" to "normal", "fontWeight" to "400", "lineHeight" to "32rpx", "marginLeft" to "24rpx")),
                    "sax" to padStyleMapOf(utsMapOf("color" to "#86909C", "fontFamily" to "RegluarFont", "fontSize" to "20rpx", "fontStyle" to "normal", "fontWeight" to "400", "lineHeight" to "28rpx", "marginTop" to "32rpx")),
                    "card_1" to padStyleMapOf(utsMapOf("height" to "790rpx", "backgroundColor" to "#ffffff", "marginTop" to "32rpx", "marginLeft" to "32rpx", "marginRight" to "32rpx", "borderRadius" to "20rpx", "alignItems" to "center")),
                    "til_box" to utsMapOf(
                        ".card_1 " to utsMapOf("height" to "108rpx", "flexDirection" to "row", "alignItems" to "center", "backgroundColor" to "#F7F8FA", "justifyContent" to "space-between", "width" to "100%")
                    ),
                    "right" to utsMapOf(
                        ".card_1 .til_box " to utsMapOf("flexDirection" to "row", "alignItems" to "center", "marginRight" to "32rpx", "justifyContent" to "flex-end")
                    ),
                    "left" to utsMapOf(
                        ".card_1 .til_box " to utsMapOf("marginLeft" to "32rpx", "flexDirection" to "row", "alignItems" to "center")
                    )
                )
            }
        /**
         * Component options read by the framework: no props, injections, emits or local components
         * are declared, so props normalizes an empty map and no keys need casting.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
