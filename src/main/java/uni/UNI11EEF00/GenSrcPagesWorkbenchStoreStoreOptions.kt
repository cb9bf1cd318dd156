/*
 * Builds the page options for GenSrcPagesWorkbenchStoreStore by reading its static members. The
 * name is left empty and the type is set to "page".
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

class GenSrcPagesWorkbenchStoreStoreOptions: Function0<VueComponentOptions> {

    override fun invoke(): VueComponentOptions = VueComponentOptions(
        name = "",
        inheritAttrs = GenSrcPagesWorkbenchStoreStore.inheritAttrs,
        inject = GenSrcPagesWorkbenchStoreStore.inject,
        props = GenSrcPagesWorkbenchStoreStore.props,
        propsNeedCastKeys = GenSrcPagesWorkbenchStoreStore.propsNeedCastKeys,
        emits = GenSrcPagesWorkbenchStoreStore.emits,
        components = GenSrcPagesWorkbenchStoreStore.components,
        styles = GenSrcPagesWorkbenchStoreStore.styles,
        setup = fun(vueComponent: VueComponent): Any? {
            // The generic component is cast to the page class before setup is called, so this
            // relies on the framework passing an instance of that class.
            return GenSrcPagesWorkbenchStoreStore.setup(vueComponent as GenSrcPagesWorkbenchStoreStore)
        },
        type = "page",
    )
}
