package uni.UNI11EEF00

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "USELESS_IS_CHECK", "UNUSED_ANONYMOUS_PARAMETER")
open class GenSrcPagesAddressAddIndex : Page {
    constructor(instance: ComponentInternalInstance) : super(instance) {}
    open override fun `$render`(): Any {
        val _cache = this.`$`.renderCache
        val _component_navigator = resolveComponent("navigator")
        val _component_radio = resolveComponent("radio")
        return createElementVNode(Fragment, null, utsArrayOf(
            createElementVNode("view", utsMapOf("class" to "navi"), utsArrayOf(
                createVNode(_component_navigator, utsMapOf("open-type" to "navigateBack", "animation-type" to "slide-out-right", "class" to "left"), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return utsArrayOf(
                        createElementVNode("image", utsMapOf("src" to "/static/images/icons/backB.png", "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 4 /* STYLE */)
                    )
                }), "_" to 1)),
                createElementVNode("text", utsMapOf("class" to "s_1"), "添加新地址")
            )),
            createElementVNode("scroll-view", utsMapOf("style" to normalizeStyle(utsMapOf("flex" to "1"))), utsArrayOf(
                createElementVNode("view", utsMapOf("class" to "card_1"), utsArrayOf(
                    createElementVNode("text", utsMapOf("class" to "s_1"), "收货人"),
                    createElementVNode("input", utsMapOf("class" to "s_2", "placeholder" to "姓名"))
                )),
                createElementVNode("view", utsMapOf("class" to "card_1"), utsArrayOf(
                    createElementVNode("text", utsMapOf("class" to "s_1"), "手机号码"),
                    createElementVNode("input", utsMapOf("class" to "s_2", "placeholder" to "收货人手机号码"))
                )),
                createElementVNode("view", utsMapOf("class" to "card_1"), utsArrayOf(
                    createElementVNode("text", utsMapOf("class" to "s_1"), "所在地区"),
                    createElementVNode("input", utsMapOf("class" to "s_2", "placeholder" to "省,市,区,街道"))
                )),
                createElementVNode("view", utsMapOf("class" to "card_1", "style" to normalizeStyle(utsMapOf("border-bottom" to "none"))), utsArrayOf(
                    createElementVNode("text", utsMapOf("class" to "s_1"), "详细地址"),
                    createElementVNode("input", utsMapOf("class" to "s_2", "placeholder" to "如小区,楼栋号,门牌号等"))
                ), 4 /* STYLE */),
                createElementVNode("view", utsMapOf("class" to "card_2"), utsArrayOf(
                    createElementVNode("input", utsMapOf("type" to "text", "class" to "inputs", "placeholder" to "试试快速粘贴收货信息"))
                )),
                createElementVNode("view", utsMapOf("class" to "card_3"), utsArrayOf(
                    createElementVNode("text", utsMapOf("class" to "s_1"), "标签"),
                    createElementVNode("view", utsMapOf("class" to "tags"), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "tag"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "text"), "家")
                        )),
                        createElementVNode("view", utsMapOf("class" to "tag"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "text"), "公司")
                        )),
                        createElementVNode("view", utsMapOf("class" to "tag"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "text"), "学校")
                        )),
                        createElementVNode("view", utsMapOf("class" to "tag"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "text"), "+")
                        ))
                    ))
                )),
                createElementVNode("view", utsMapOf("class" to "card_4"), utsArrayOf(
                    createElementVNode("text", utsMapOf("class" to "s_1"), "设为默认地址"),
                    createVNode(_component_radio, utsMapOf("value" to "", "class" to "rad"))
                ))
            ), 4 /* STYLE */),
            createElementVNode("view", utsMapOf("class" to "tabar"), utsArrayOf(
                createElementVNode("view", utsMapOf("class" to "btn"), utsArrayOf(
                    createElementVNode("text", utsMapOf("class" to "s_1"), "添加地址")
                ))
            ))
        ), 64 /* STABLE_FRAGMENT */)
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                return normalizeCssStyles(utsArrayOf(
                    styles0
                ), utsArrayOf(
                    GenApp.styles
                ))
            }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return utsMapOf("tabar" to padStyleMapOf(utsMapOf("height" to "148rpx", "backgroundColor" to "#FFFFFF")), "btn" to utsMapOf(".tabar " to utsMapOf("marginTop" to "20rpx", "marginLeft" to "24rpx", "marginRight" to "24rpx", "height" to "80rpx", "backgroundColor" to "#1777FF", "borderRadius" to "90rpx", "justifyContent" to "center", "alignItems" to "center")), "s_1" to utsMapOf(".tabar .btn " to utsMapOf("fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "30rpx", "color" to "#FFFFFF", "lineHeight" to "42rpx"), ".card_4 " to utsMapOf("width" to "156rpx", "fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "26rpx", "color" to "#333333", "lineHeight" to "44rpx", "marginLeft" to "24rpx"), ".card_3 " to utsMapOf("marginLeft" to "24rpx", "marginTop" to "45rpx", "fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "26rpx", "color" to "#333333", "lineHeight" to "44rpx"), ".card_1 " to utsMapOf("width" to "104rpx", "fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "26rpx", "color" to "#333333", "lineHeight" to "44rpx", "marginLeft" to "24rpx"), ".navi " to utsMapOf("marginLeft" to "257rpx", "fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "30rpx", "color" to "#333333", "lineHeight" to "42rpx")), "card_4" to padStyleMapOf(utsMapOf("height" to "94rpx", "borderTopWidth" to "1rpx", "borderTopStyle" to "solid", "borderTopColor" to "#f1f1f1", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")), "rad" to utsMapOf(".card_4 " to utsMapOf("transform" to "scale(0.7)", "marginRight" to "26rpx"), ".card_1 " to utsMapOf("transform" to "scale(0.7)")), "card_3" to padStyleMapOf(utsMapOf("height" to "150rpx", "flexDirection" to "row")), "tags" to utsMapOf(".card_3 " to utsMapOf("marginTop" to "52rpx", "flexDirection" to "row", "marginLeft" to "32rpx")), "tag" to utsMapOf(".card_3 .tags " to utsMapOf("borderRadius" to "4rpx", "borderWidth" to "1rpx", "borderStyle" to "solid", "borderColor" to "#999999", "height" to "42rpx", "marginTop" to 0, "marginRight" to "10rpx", "marginBottom" to 0, "marginLeft" to "10rpx")), "text" to utsMapOf(".card_3 .tags .tag " to utsMapOf("fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "20rpx", "color" to "#999999", "lineHeight" to "26rpx", "paddingTop" to "8rpx", "paddingRight" to "24rpx", "paddingBottom" to "8rpx", "paddingLeft" to "24rpx")), "card_2" to padStyleMapOf(utsMapOf("borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#f1f1f1", "flexDirection" to "row", "alignItems" to "center", "height" to "192rpx", "backgroundColor" to "#F2F5F9", "marginLeft" to "24rpx", "marginRight" to "24rpx")), "inputs" to utsMapOf(".card_2 " to utsMapOf("paddingTop" to 0, "paddingRight" to "20rpx", "paddingBottom" to 0, "paddingLeft" to "20rpx", "height" to "100%", "fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "24rpx", "color" to "#C6D0DE", "lineHeight" to "30rpx")), "card_1" to padStyleMapOf(utsMapOf("height" to "94rpx", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#f1f1f1", "flexDirection" to "row", "alignItems" to "center")), "s_2" to utsMapOf(".card_1 " to utsMapOf("marginLeft" to "40rpx", "fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "24rpx", "color" to "#999999", "lineHeight" to "44rpx")), "navi" to padStyleMapOf(utsMapOf("marginTop" to "62rpx", "height" to "55rpx", "flexDirection" to "row", "alignItems" to "center")), "left" to utsMapOf(".navi " to utsMapOf("marginLeft" to "44rpx", "height" to "26rpx", "width" to "14.5rpx")));
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = utsMapOf()
        var emits: Map<String, Any> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
