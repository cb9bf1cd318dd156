package uni.UNI11EEF00

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenSrcPagesPersonalDestroyIndex : Page {
    constructor(instance: ComponentInternalInstance) : super(instance) {}
    override fun `$render`(): Any {
        this.`$`.renderCache
        with(this) {
            return createElementVNode(Fragment, null, utsArrayOf(
                createElementVNode("scroll-view", utsMapOf("style" to normalizeStyle(utsMapOf("flex" to "1"))), utsArrayOf(
                    createElementVNode("text", utsMapOf("class" to "text_1"), "示例平台用户注销规则"),
                    createElementVNode("text", utsMapOf("class" to "text_2"), "\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219 \u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4 \u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219 \u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219 \u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4 \u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u89c4\u5219\u3002")
                ), 4 /* STYLE */),
                createElementVNode("view", utsMapOf("class" to "btn"), utsArrayOf(
                    createElementVNode("text", utsMapOf("class" to "btx"), "同意并注销")
                ))
            ), 64 /* STABLE_FRAGMENT */)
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
                return utsMapOf("btn" to padStyleMapOf(utsMapOf("height" to "80rpx", "marginLeft" to "24rpx", "marginRight" to "24rpx", "backgroundColor" to "#1777FF", "borderRadius" to "90rpx", "justifyContent" to "center", "alignItems" to "center", "marginBottom" to "55rpx")), "btx" to utsMapOf(".btn " to utsMapOf("fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "30rpx", "color" to "#FFFFFF")), "text_2" to padStyleMapOf(utsMapOf("marginTop" to "28rpx", "width" to "667rpx", "marginLeft" to "auto", "marginRight" to "auto", "fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "22rpx", "color" to "#666666", "lineHeight" to "30rpx", "textAlign" to "left", "fontStyle" to "normal")), "text_1" to padStyleMapOf(utsMapOf("marginTop" to "50rpx", "marginLeft" to "40rpx", "fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "30rpx", "color" to "#333333")), "navi" to padStyleMapOf(utsMapOf("marginTop" to "62rpx", "height" to "45rpx", "flexDirection" to "row", "alignItems" to "center")), "left" to utsMapOf(".navi " to utsMapOf("marginLeft" to "44rpx", "height" to "26rpx", "width" to "14.5rpx", "backgroundColor" to "#FFC0CB")), "s_1" to utsMapOf(".navi " to utsMapOf("marginLeft" to "257rpx", "fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "30rpx", "color" to "#333333", "lineHeight" to "42rpx")));
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
