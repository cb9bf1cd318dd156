package uni.UNI11EEF00

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.createElementVNode as _cE
import io.dcloud.uniapp.vue.createVNode as _cV
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenSrcPagesPersonalSafetyFaceIndex : Page {
    constructor(instance: ComponentInternalInstance) : super(instance) {}
    override fun `$render`(): Any? {
        with (this) {
            this.`$`.renderCache
            val _component_navigator = resolveComponent("navigator")
            val _component_radio = resolveComponent("radio")
            return _cE(Fragment, null, utsArrayOf(
                _cE("view", utsMapOf("class" to "navi"), utsArrayOf(
                    _cV(_component_navigator, utsMapOf("open-type" to "navigateBack", "animation-type" to "slide-out-right", "class" to "left")),
                    _cE("text", utsMapOf("class" to "s_1"), "人脸识别")
                )),
                _cE("view", utsMapOf("class" to "card"), utsArrayOf(
                    _cE("view", utsMapOf("class" to "icon")),
                    _cE("text", utsMapOf("class" to "s_1"), "为了保护您的账户安全，确保是您本人操作，请点击“人脸识别认证”开始刷脸认证")
                )),
                _cE("view", utsMapOf("class" to "card_2"), utsArrayOf(
                    _cE("view", utsMapOf("class" to "avatar")),
                    _cE("text", utsMapOf("class" to "s_1"), "请完成人脸识别"),
                    _cE("text", utsMapOf("class" to "s_2"), "请正对手机摄像头，确保光线充足")
                )),
                _cE("view", utsMapOf("class" to "card_3"), utsArrayOf(
                    _cV(_component_radio, utsMapOf("value" to "", "class" to "rad")),
                    _cE("text", utsMapOf("class" to "s_1"), "我已阅读并同意"),
                    _cE("text", utsMapOf("class" to "s_2"), "《人脸信息处理规则》")
                )),
                _cE("view", utsMapOf("class" to "btn"), utsArrayOf(
                    _cE("text", utsMapOf("class" to "btx"), "下一步")
                ))
            ), 64)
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
                return utsMapOf("btn" to padStyleMapOf(utsMapOf("marginTop" to "15rpx", "marginRight" to "24rpx", "marginBottom" to "15rpx", "marginLeft" to "24rpx", "height" to "80rpx", "borderRadius" to "90rpx", "backgroundColor" to "#C6DEFF", "justifyContent" to "center", "alignItems" to "center")), "btx" to utsMapOf(".btn " to utsMapOf("fontFamily" to "RegluarFont", "fontWeight" to "400", "fontSize" to "30rpx", "color" to "#FFFFFF")), "card_3" to padStyleMapOf(utsMapOf("marginTop" to "230rpx", "height" to "55rpx", "marginLeft" to "24rpx", "flexDirection" to "row", "alignItems" to "center")), "rad" to utsMapOf(".card_3 " to utsMapOf("transform" to "scale(0.6)")), "s_1" to utsMapOf(".card_3 " to utsMapOf("fontFamily" to "RegluarFont", "fontWeight" to "400", "fontSize" to "20rpx", "color" to "#999999"), ".card_2 " to utsMapOf("marginTop" to "40rpx", "height" to "42rpx", "fontFamily" to "RegluarFont", "fontWeight" to "400", "fontSize" to "30rpx", "color" to "#333333"), ".card " to utsMapOf("marginTop" to "17rpx", "marginLeft" to "10rpx", "width" to "623rpx", "height" to "65rpx", "fontFamily" to "RegluarFont", "fontWeight" to "400", "fontSize" to "22rpx", "color" to "#1777FF"), ".navi " to utsMapOf("marginLeft" to "257rpx", "fontFamily" to "RegluarFont", "fontWeight" to "400", "fontSize" to "30rpx", "color" to "#333333", "lineHeight" to "42rpx")), "s_2" to utsMapOf(".card_3 " to utsMapOf("fontFamily" to "RegluarFont", "fontWeight" to "400", "fontSize" to "20rpx", "color" to "#333333"), ".card_2 " to utsMapOf("marginTop" to "10rpx", "marginRight" to "10rpx", "marginBottom" to "10rpx", "marginLeft" to "10rpx", "fontFamily" to "RegluarFont", "fontWeight" to "400", "fontSize" to "22rpx", "color" to "#CCCCCC")), "card_2" to padStyleMapOf(utsMapOf("marginTop" to "80rpx", "alignItems" to "center")), "avatar" to utsMapOf(".card_2 " to utsMapOf("height" to "400rpx", "width" to "400rpx", "borderRadius" to "200rpx", "backgroundColor" to "#FFC0CB")), "card" to padStyleMapOf(utsMapOf("marginTop" to "21rpx", "marginLeft" to "24rpx", "marginRight" to "24rpx", "height" to "95rpx", "backgroundColor" to "#C6DEFF", "borderRadius" to "20rpx", "flexDirection" to "row")), "icon" to utsMapOf(".card " to utsMapOf("marginTop" to "9rpx", "marginLeft" to "10rpx", "width" to "48rpx", "height" to "48rpx", "backgroundColor" to "#FFC0CB")), "navi" to padStyleMapOf(utsMapOf("marginTop" to "62rpx", "height" to "45rpx", "flexDirection" to "row", "alignItems" to "center")), "left" to utsMapOf(".navi " to utsMapOf("marginLeft" to "44rpx", "height" to "26rpx", "width" to "14.5rpx", "backgroundColor" to "#FFC0CB")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = utsMapOf()
        var emits: Map<String, Any> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
