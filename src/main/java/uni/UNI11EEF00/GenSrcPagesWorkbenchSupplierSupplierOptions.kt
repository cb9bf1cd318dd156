/*
 * Builds the page options for GenSrcPagesWorkbenchSupplierSupplier by reading its static members.
 * The name is left empty and the type is set to "page". A setup hook forwards to the class's own
 * setup.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

class GenSrcPagesWorkbenchSupplierSupplierOptions: Function0<VueComponentOptions> {

    override fun invoke(): VueComponentOptions = VueComponentOptions(
        name = "",
        inheritAttrs = GenSrcPagesWorkbenchSupplierSupplier.inheritAttrs,
        inject = GenSrcPagesWorkbenchSupplierSupplier.inject,
        props = GenSrcPagesWorkbenchSupplierSupplier.props,
        propsNeedCastKeys = GenSrcPagesWorkbenchSupplierSupplier.propsNeedCastKeys,
        emits = GenSrcPagesWorkbenchSupplierSupplier.emits,
        components = GenSrcPagesWorkbenchSupplierSupplier.components,
        styles = GenSrcPagesWorkbenchSupplierSupplier.styles,
        setup = fun(vueComponent: VueComponent): Any? {
            // The generic component is cast to GenSrcPagesWorkbenchSupplierSupplier before
            // delegating, so any other component type passed here would fail the cast.
            return GenSrcPagesWorkbenchSupplierSupplier.setup(vueComponent as GenSrcPagesWorkbenchSupplierSupplier)
        },
        type = "page",
    )
}
