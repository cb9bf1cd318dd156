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

open class GenSrcPagesWorkbenchLevelDescLevelDesc : Page {
  constructor(instance: ComponentInternalInstance) : super(instance)
  override fun `$render`(): Any? {
    val _cache = this.`$`.renderCache
    return createElementVNode("scroll-view", utsMapOf("style" to normalizeStyle(utsMapOf("flex" to "1"))), utsArrayOf(
      createElementVNode("text", utsMapOf("class" to "title_1"), "创客等级说明"),
      createElementVNode("text", utsMapOf("class" to "title_1"), "如何提升等级")
    ), 4 /* STYLE */)
  }
  companion object {
    var inheritAttrs = true
    var inject: Map<String, Map<String, Any?>> = utsMapOf()
    var emits: Map<String, Any?> = utsMapOf()
    var props = normalizePropsOptions(utsMapOf())
    var propsNeedCastKeys = UTSArray<String>()
    var components: Map<String, CreateVueComponent> = utsMapOf()
    val styles: Map<String, Map<String, Map<String, Any?>>>
      get() {
        return normalizeCssStyles(
          utsArrayOf(styles0),
          utsArrayOf(GenApp.styles)
        )
      }
    val styles0: Map<String, Map<String, Map<String, Any?>>>
      get() {
        return utsMapOf("title_1" to padStyleMapOf(utsMapOf("color" to "#1D2129", "fontFamily" to "RegularFont", "fontSize" to "32rpx", "fontStyle" to "normal", "fontWeight" to "bold", "lineHeight" to "45rpx", "marginLeft" to "32rpx", "marginTop" to "32rpx")))
      }
  }
}
