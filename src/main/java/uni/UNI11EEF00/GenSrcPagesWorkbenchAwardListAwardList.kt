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

open class GenSrcPagesWorkbenchAwardListAwardList : Page {
    constructor(instance: ComponentInternalInstance) : super(instance) {}
    override fun `$render`(): Any? {
        with(this) {
            this.`$`.renderCache
            return createElementVNode("list-view", utsMapOf("style" to normalizeStyle(utsMapOf("flex" to "1"))), utsArrayOf(
                createElementVNode("list-item", utsMapOf("style" to normalizeStyle(utsMapOf("flex-direction" to "row", "margin-top" to "46rpx"))), utsArrayOf(
                    createElementVNode("view", null, utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "text_1"), "现金奖励"),
                        createElementVNode("text", utsMapOf("class" to "tet"), "123")
                    )),
                    createElementVNode("view", null, utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "text_1"), "积分奖励"),
                        createElementVNode("text", utsMapOf("class" to "tet"), "123")
                    ))
                ), 4),
                createElementVNode("sticky-header", null, utsArrayOf(
                    createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("flex-direction" to "row", "background-color" to "#fff", "align-items" to "center"))), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "zxcaq"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "zq1"), "现金")
                        )),
                        createElementVNode("view", utsMapOf("class" to "zxcaq"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "zq2"), "积分")
                        ))
                    ), 4),
                    createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("flex-direction" to "row", "background-color" to "#fff", "padding-bottom" to "30rpx"))), utsArrayOf(
                        createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("margin" to "10rpx 10rpx", "background-color" to "#F7F8FA", "border-radius" to "15rpx"))), utsArrayOf(
                            createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("padding" to "18rpx 26rpx"))), "全部", 4)
                        ), 4)
                    ), 4)
                )),
                createElementVNode("list-item", utsMapOf("style" to normalizeStyle(utsMapOf("background-color" to "#fff"))), utsArrayOf(
                    createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("margin-left" to "32rpx", "margin-right" to "32rpx", "flex-direction" to "row", "padding-bottom" to "30rpx", "border-bottom" to "1rpx solid #E5E6EB"))), utsArrayOf(
                        createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("height" to "84rpx", "width" to "84rpx", "border-radius" to "42rpx"))), utsArrayOf(
                            createElementVNode("image", utsMapOf("src" to "/static/logo.png", "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 4)
                        ), 4),
                        createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("flex-direction" to "row", "width" to "578rpx", "justify-content" to "space-between", "margin-left" to "24rpx"))), utsArrayOf(
                            createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("justify-content" to "space-between"))), utsArrayOf(
                                createElementVNode("text", null, "创客佣金"),
                                createElementVNode("text", null, "10月10日 10：50")
                            ), 4),
                            createElementVNode("view", null, utsArrayOf(
                                createElementVNode("text", null, "+9.90")
                            ))
                        ), 4)
                    ), 4)
                ), 4)
            ), 4)
        }
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                return normalizeCssStyles(utsArrayOf(styles0), utsArrayOf(GenApp.styles))
            }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return utsMapOf("zq1" to padStyleMapOf(utsMapOf("color" to "#165DFF", "textAlign" to "center", "fontSize" to "32rpx", "fontStyle" to "normal", "fontWeight" to "400", "lineHeight" to "44rpx")), "zq2" to padStyleMapOf(utsMapOf("color" to "#1D2129", "textAlign" to "center", "fontSize" to "32rpx", "fontStyle" to "normal", "fontWeight" to "400", "lineHeight" to "44rpx")), "zxcaq" to padStyleMapOf(utsMapOf("width" to "374rpx", "height" to "84rpx", "alignItems" to "center", "justifyContent" to "center", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#1D2129")), "text_1" to padStyleMapOf(utsMapOf("color" to "#86909C", "textAlign" to "center", "fontSize" to "24rpx", "fontStyle" to "normal", "fontWeight" to "400", "width" to "374rpx", "height" to "32rpx", "alignItems" to "center")), "tet" to padStyleMapOf(utsMapOf("color" to "#1D2129", "textAlign" to "center", "fontSize" to "60rpx", "fontWeight" to "bold", "width" to "374rpx", "height" to "84rpx", "alignItems" to "center")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
