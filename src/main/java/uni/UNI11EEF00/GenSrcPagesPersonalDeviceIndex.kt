package uni.UNI11EEF00

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenSrcPagesPersonalDeviceIndex : Page {
    constructor(instance: ComponentInternalInstance) : super(instance) {}
    override fun `$render`(): Any {
        this.`$`.renderCache
        with(this) {
            return createElementVNode("scroll-view", utsMapOf("style" to normalizeStyle(utsMapOf("flex" to "1"))), utsArrayOf(
                createElementVNode("view", utsMapOf("class" to "card_2", "style" to normalizeStyle(utsMapOf("margin-top" to "30rpx"))), utsArrayOf(
                    createElementVNode("text", utsMapOf("class" to "axz"), " IMEI235345 "),
                    createElementVNode("view", utsMapOf("class" to "right"), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "s_1"), "退出")
                    ))
                ), 4 /* STYLE */)
            ), 4 /* STYLE */)
        }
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
                return utsMapOf("card_2" to padStyleMapOf(utsMapOf("height" to "91rpx", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#F1F1F1", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")), "axz" to utsMapOf(".card_2 " to utsMapOf("marginLeft" to "25rpx", "fontFamily" to "RegluarFont", "fontWeight" to "400", "fontSize" to "24rpx", "color" to "#333333", "lineHeight" to "44rpx")), "right" to utsMapOf(".card_2 " to utsMapOf("flexDirection" to "row", "alignItems" to "center", "marginRight" to "26rpx")), "s_1" to utsMapOf(".card_2 .right " to utsMapOf("fontFamily" to "RegluarFont", "fontWeight" to "400", "fontSize" to "24rpx", "color" to "#999999", "lineHeight" to "44rpx"), ".navi " to utsMapOf("marginLeft" to "257rpx", "fontFamily" to "RegluarFont", "fontWeight" to "400", "fontSize" to "30rpx", "color" to "#333333", "lineHeight" to "42rpx")), "navi" to padStyleMapOf(utsMapOf("marginTop" to "62rpx", "height" to "45rpx", "flexDirection" to "row", "alignItems" to "center")), "left" to utsMapOf(".navi " to utsMapOf("marginLeft" to "44rpx", "height" to "26rpx", "width" to "14.5rpx", "backgroundColor" to "#FFC0CB")));
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
