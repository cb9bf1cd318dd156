/*
 * The personal tab's setup keeps the stored user object, two totals and an ides list. It gives
 * them to UserInfoLoader, which runs on mount and again on every page show through
 * SetupRefreshAction. The returned PersonalIndexContent receives those refs together with
 * navigation actions built around userInfo.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * The personal tab (/src/pages/personal/index): the user's card, balances, wallet, benches and menus.
 */
open class GenSrcPagesPersonalIndex : Page {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    companion object {
        var setup: (__props: GenSrcPagesPersonalIndex) -> Any? = fun(__props: GenSrcPagesPersonalIndex): Any? {
            val userInfo = ref(UTSJSONObject())
            val totalCash = ref<Number>(0)
            val totalIntegral = ref<Number>(0)
            val idesArray = ref(UTSArray<String>())
            // The totals are passed inside ObjectRef boxes around the Ref, so the loader and the
            // page share the same ref objects.
            val getInfo = UserInfoLoader(userInfo, ObjectRef<io.dcloud.uniapp.vue.Ref<Number>>().apply { element = totalCash }, ObjectRef<io.dcloud.uniapp.vue.Ref<Number>>().apply { element = totalIntegral }, idesArray)
            onMounted(SetupGetInfoAction(getInfo))
            onPageShow(SetupRefreshAction(getInfo))
            // Each tap builds a new OpenScanAction from userInfo's value at that moment, while the
            // other actions receive the ref itself.
            val scan = fun() { OpenScanAction(ObjectRef<UTSJSONObject>().apply { element = userInfo.value })() }
            val openBench = OpenBenchAction(idesArray, userInfo)
            // A null bench url is passed to openBench as an empty string.
            return PersonalIndexContent(scan, userInfo, GotoInfoAction(userInfo), idesArray, GotoLoginAction, OpenWalletAction(userInfo), ToFixedLogger, totalIntegral, totalCash, GotoPayQrCodeAction(userInfo), fun(url: String?) { openBench(url ?: "") })
        }
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                return normalizeCssStyles(UTSArray(), utsArrayOf(GenApp.styles))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
