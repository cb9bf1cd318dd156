/*
 * Builds a page whose companion object holds the component options, a style table and a setup
 * function for the framework's Vue runtime. setup creates a reactive addressList, fills it from
 * getUserAddressList once the page mounts, and returns a render function that rebuilds the page
 * tree on each render. The tree has a top bar with a back navigator and a title, a scroll-view of
 * ten cards, and a bottom bar whose button navigates to /src/pages/address/add/index. Class names
 * in the tree are styled through styles, which merges this page's styles0 with the app-wide
 * GenApp.styles.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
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
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * Open page class; the constructor only passes the component instance to Page, and all page
 * behaviour lives in the companion's options and setup.
 */
open class GenSrcPagesAddressIndex : Page {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    companion object {
        /**
         * Component options read as static fields; props, inject, emits and components are all
         * empty, so the page takes no props and resolves navigator and radio by name at render
         * time instead.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        /**
         * Props pass through normalizePropsOptions even though the map is empty, so the stored
         * value is whatever shape that function returns.
         */
        var props: Map<String, Map<String, Any?>> = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = utsMapOf()
        /**
         * A getter, not a stored value, so every read calls normalizeCssStyles again and builds a
         * fresh merged map from styles0 and the app styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                return normalizeCssStyles(utsArrayOf(styles0), utsArrayOf(GenApp.styles))
            }
        /**
         * Maps each class name to its style rules; padStyleMapOf entries apply wherever the class
         * appears, while nested maps key the rules by the ancestor-selector prefix that must
         * enclose the class.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // One class can carry different rules per context: s_1 under .tabar .btn is 30rpx
                // white text, but under .main .card_1 .bx_1 .tx_1 .dx_1 it is 24rpx #333333. The
                // avatar is 73rpx square with a 36.5rpx radius, half its side, so it renders as a
                // circle.
                return utsMapOf("tabar" to padStyleMapOf(utsMapOf("height" to "148rpx", "backgroundColor" to "#F2F5F9")), "btn" to utsMapOf(".tabar " to utsMapOf("marginTop" to "20rpx", "marginLeft" to "24rpx", "marginRight" to "24rpx", "height" to "80rpx", "backgroundColor" to "#1777FF", "borderRadius" to "90rpx", "justifyContent" to "center", "alignItems" to "center")), "s_1" to utsMapOf(".tabar .btn " to utsMapOf("fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "30rpx", "color" to "#FFFFFF", "lineHeight" to "42rpx"), ".main .card_1 .bx_1 .tx_1 .dx_1 " to utsMapOf("fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "24rpx", "color" to "#333333", "lineHeight" to "44rpx"), ".main .card_1 .bx_1 .tx_1 .dx_2 " to utsMapOf("width" to "500rpx", "fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "22rpx", "color" to "#333333", "lineHeight" to "30rpx"), ".main .card_1 .bx_2 .radio " to utsMapOf("fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "20rpx", "color" to "#999999", "lineHeight" to "26rpx"), ".navi " to utsMapOf("marginLeft" to "257rpx", "fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "30rpx", "color" to "#333333", "lineHeight" to "42rpx")), "main" to padStyleMapOf(utsMapOf("flex" to 1, "backgroundColor" to "#F2F5F9")), "card_1" to utsMapOf(".main " to utsMapOf("height" to "232rpx", "marginLeft" to "24rpx", "marginRight" to "24rpx", "marginTop" to "24rpx", "borderRadius" to "20rpx", "backgroundColor" to "#ffffff")), "bx_1" to utsMapOf(".main .card_1 " to utsMapOf("height" to "143rpx", "marginLeft" to "17rpx", "marginRight" to "17rpx", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#F5F5F9", "flexDirection" to "row")), "avatar" to utsMapOf(".main .card_1 .bx_1 " to utsMapOf("marginTop" to "24rpx", "height" to "73rpx", "width" to "73rpx", "backgroundColor" to "#F2F5F9", "borderRadius" to "36.5rpx", "justifyContent" to "center", "alignItems" to "center")), "tx_1" to utsMapOf(".main .card_1 .bx_1 " to utsMapOf("marginLeft" to "15rpx", "marginTop" to "22rpx")), "dx_1" to utsMapOf(".main .card_1 .bx_1 .tx_1 " to utsMapOf("flexDirection" to "row", "alignItems" to "center")), "s_2" to utsMapOf(".main .card_1 .bx_1 .tx_1 .dx_1 " to utsMapOf("marginLeft" to "18rpx", "fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "24rpx", "color" to "#999999", "lineHeight" to "44rpx")), "icon" to utsMapOf(".main .card_1 .bx_1 .tx_1 .dx_1 " to utsMapOf("marginLeft" to "42rpx", "width" to "27rpx", "height" to "27rpx")), "tx_2" to utsMapOf(".main .card_1 .bx_1 " to utsMapOf("marginLeft" to "8rpx", "marginTop" to "51rpx", "height" to "43rpx", "borderWidth" to "2rpx", "borderStyle" to "solid", "borderColor" to "#F5F5F9")), "tx_3" to utsMapOf(".main .card_1 .bx_1 " to utsMapOf("width" to "28rpx", "height" to "28rpx", "marginTop" to "56rpx", "marginLeft" to "18rpx")), "bx_2" to utsMapOf(".main .card_1 " to utsMapOf("flexDirection" to "row", "justifyContent" to "space-between", "marginLeft" to "20rpx", "marginRight" to "30rpx", "marginTop" to "20rpx")), "radio" to utsMapOf(".main .card_1 .bx_2 " to utsMapOf("flexDirection" to "row", "alignItems" to "center")), "rad" to utsMapOf(".main .card_1 .bx_2 .radio " to utsMapOf("transform" to "scale(0.6)")), "text" to utsMapOf(".main .card_1 .bx_2 " to utsMapOf("marginTop" to "13rpx", "fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "20rpx", "color" to "#999999", "lineHeight" to "26rpx")), "navi" to padStyleMapOf(utsMapOf("marginTop" to "62rpx", "height" to "55rpx", "flexDirection" to "row", "alignItems" to "center")), "left" to utsMapOf(".navi " to utsMapOf("marginLeft" to "44rpx", "height" to "26rpx", "width" to "14.5rpx")))
            }

        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenSrcPagesAddressIndex) -> Any? = fun(__props): Any? {
            // getCurrentInstance is only available while setup runs, and the !! throws if there is
            // no current instance, so setup must be invoked by the framework during component
            // creation.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenSrcPagesAddressIndex
            val _cache = __ins.renderCache
            // Reactive holder that starts as an empty UTSArray; assigning a new array to value
            // replaces the whole list rather than appending.
            val addressList = ref(UTSArray<AddressInfo>())
            // Starts one asynchronous fetch and writes the resolved array into addressList when it
            // arrives; a later call overwrites the earlier result.
            val getList = fun(){
                getUserAddressList().then(fun(res: UTSArray<AddressInfo>){
                    addressList.value = res
                }
                )
            }
            // The fetch waits for the mount hook, so the first render runs before addressList
            // holds fetched data.
            onMounted(fun(){
                // Runs exactly once per mount of this page instance.
                getList()
            }
            )
            // render function
            return fun(): Any? {
                // Components are resolved by name inside the render function, so each render looks
                // them up again.
                val _component_navigator = resolveComponent("navigator")
                val _component_radio = resolveComponent("radio")
                // The root is a Fragment holding three siblings in order: top bar, scrolling list,
                // bottom bar; the trailing 64 is Vue's stable-fragment patch flag, meaning the
                // child order never changes.
                return createElementVNode(Fragment, null, utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "navi"), utsArrayOf(
                        createVNode(_component_navigator, utsMapOf("open-type" to "navigateBack", "animation-type" to "slide-out-right", "class" to "left"), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                            // Slot content for the back navigator; the navigateBack open type
                            // returns to the previous page, and the image fills the 44rpx-left,
                            // 26rpx-high area set by the left class.
                            return utsArrayOf(
                                createElementVNode("image", utsMapOf("src" to "/static/images/icons/backB.png", "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 4)
                            )
                        }
                        ), "_" to 1)),
                        createElementVNode("text", utsMapOf("class" to "s_1"), "地址管理")
                    )),
                    createElementVNode("scroll-view", utsMapOf("class" to "main"), utsArrayOf(
                        createElementVNode(Fragment, null, RenderHelpers.renderList(10, fun(item, index, __index, _cached): Any {
                            // Each card has two rows: bx_1, wrapped in a navigator so tapping it
                            // opens the add page, and bx_2, placed outside the navigator so taps
                            // on the radio and text there do not navigate.
                            return createElementVNode("view", utsMapOf("class" to "card_1", "key" to index), utsArrayOf(
                                createVNode(_component_navigator, utsMapOf("url" to "/src/pages/address/add/index"), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    // The bx_1 row lays out left to right: circular avatar, a text
                                    // block (name line with icon, then address line), a 43rpx-high
                                    // divider (tx_2), and a 28rpx edit image (tx_3).
                                    return utsArrayOf(
                                        createElementVNode("view", utsMapOf("class" to "bx_1"), utsArrayOf(
                                            createElementVNode("view", utsMapOf("class" to "avatar"), utsArrayOf(
                                                createElementVNode("text", utsMapOf("class" to "s_1"), "董")
                                            )),
                                            createElementVNode("view", utsMapOf("class" to "tx_1"), utsArrayOf(
                                                createElementVNode("view", utsMapOf("class" to "dx_1"), utsArrayOf(
                                                    createElementVNode("text", utsMapOf("class" to "s_1"), "董某某"),
                                                    createElementVNode("text", utsMapOf("class" to "s_2"), "123****1231"),
                                                    createElementVNode("view", utsMapOf("class" to "icon"), utsArrayOf(
                                                        createElementVNode("image", utsMapOf("src" to "/static/images/icons/views.png", "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 4)
                                                    ))
                                                )),
                                                createElementVNode("view", utsMapOf("class" to "dx_2"), utsArrayOf(
                                                    createElementVNode("text", utsMapOf("class" to "s_1"), "\u5730\u5740\u5730\u5740\u5730\u5740\u5730\u5740\u5730\u5740\u5730\u5740\u5730\u5740\u5730\u5740\u5730\u5740\u5730\u5740\u5730\u5740\u5730\u5740\u5730\u5740\u5730\u5740\u5730\u5740\u5730\u5740\u5730\u5740\u5730\u5740\u5730\u5740\u5730\u5740\u5730\u5740\u5730\u5740")
                                                ))
                                            )),
                                            createElementVNode("view", utsMapOf("class" to "tx_2"), null),
                                            createElementVNode("view", utsMapOf("class" to "tx_3"), utsArrayOf(
                                                createElementVNode("image", utsMapOf("src" to "/static/images/icons/edit.png", "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 4)
                                            ))
                                        ))
                                    )
                                }
                                ), "_" to 1)),
                                createElementVNode("view", utsMapOf("class" to "bx_2"), utsArrayOf(
                                    createElementVNode("view", utsMapOf("class" to "radio"), utsArrayOf(
                                        createVNode(_component_radio, utsMapOf("checked" to true, "class" to "rad")),
                                        createElementVNode("text", utsMapOf("class" to "s_1"), "默认")
                                    )),
                                    createElementVNode("text", utsMapOf("class" to "text"), "删除")
                                ))
                            ))
                        }
                        ), 64)
                    )),
                    createElementVNode("view", utsMapOf("class" to "tabar"), utsArrayOf(
                        createVNode(_component_navigator, utsMapOf("url" to "/src/pages/address/add/index"), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                            // Bottom-bar slot content; the btn class centers its text in an
                            // 80rpx-high pill with a 90rpx radius, placed 20rpx below the top of
                            // the 148rpx tabar and inset 24rpx from each side.
                            return utsArrayOf(
                                createElementVNode("view", utsMapOf("class" to "btn"), utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "s_1"), "添加地址")
                                ))
                            )
                        }
                        ), "_" to 1))
                    ))
                ), 64)
            }
        }

    }
}
