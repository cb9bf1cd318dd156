/*
 * Defines a message page that shows no content of its own. Each time it is shown, it logs,
 * switches to the index tab and, once the switch succeeds, shows a toast. Its render returns a
 * bare view element, its component options are empty, and its styles come only from the app-wide
 * table.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.AsyncApiSuccessResult
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.extapi.switchTab
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.console
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenSrcPagesMessageIndex : Page {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    companion object {
        var setup: (__props: GenSrcPagesMessageIndex) -> Any? = fun(__props: GenSrcPagesMessageIndex): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenSrcPagesMessageIndex
            val _cache = __ins.renderCache
            // Registered in setup, so the redirect runs on every show, not just the first; the
            // toast sits inside the success callback, so a failed switchTab shows nothing.
            onPageShow(fun(){
                console.log("视频", " at src/pages/message/index.uvue:9")
                switchTab(SwitchTabOptions(url = "/src/pages/index/index",success = { _: AsyncApiSuccessResult ->
                    showToast(ShowToastOptions("页面正在开发中"))
                }
                ))
            }
            )
            // Renders just an empty view; the visible result of showing this page is the tab
            // switch above.
            return fun(): Any? {
                return createElementVNode("view")
            }
        }
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props: Map<String, Map<String, Any?>> = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = utsMapOf()
        val styles: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // An empty page-level style list is passed, so only GenApp.styles contribute.
                return normalizeCssStyles(UTSArray(), utsArrayOf(
                    GenApp.styles
                ))
            }
    }
}
