/*
 * Defines the index page component, whose setup returns a render function that wraps the home
 * component in a single view. The companion object holds the static options the framework reads
 * when it builds the page, and all of these are empty except the styles.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenSrcPagesIndexIndex : Page {
	constructor(instance: ComponentInternalInstance) : super(instance) {}
	companion object {
		@Suppress("UNCHECKED_CAST", "USELESS_CAST")
		var setup: (__props: GenSrcPagesIndexIndex) -> Any = fun(__props: GenSrcPagesIndexIndex): Any {
			val __ins = getCurrentInstance()!!
			val _ctx = __ins.proxy as GenSrcPagesIndexIndex
			val _cache = __ins.renderCache
			return fun(): Any? {
				return createElementVNode("view", null, utsArrayOf(
					createVNode(unref(GenSrcComponentsIndexHomeClass))
				))
			}
		}
		/**
		 * Recomputed on each access from the app-wide styles alone, with an empty list of
		 * page-local rules.
		 */
		val styles: Map<String, Map<String, Map<String, Any>>>
			get() {
				return normalizeCssStyles(UTSArray(), utsArrayOf(
					GenApp.styles
				))
			}
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any>> = utsMapOf()
		var emits: Map<String, Any> = utsMapOf()
		var props = normalizePropsOptions(utsMapOf())
		/**
		 * Empty because props declares nothing, so no incoming prop needs casting.
		 */
		var propsNeedCastKeys: UTSArray<String> = UTSArray()
		var components: Map<String, CreateVueComponent> = utsMapOf()
	}
}
