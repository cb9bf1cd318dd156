/*
 * Builds the page options for GenSrcPagesWorkbenchSupplierManagementManagement from its static
 * members, with an empty name and the type "page".
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.VueComponentOptions

class GenSrcPagesWorkbenchSupplierManagementManagementOptions: Function0<VueComponentOptions> {

    /**
     * Unlike the Store and Supplier options, this one passes no setup function, so the component
     * gets none from here.
     */
    override fun invoke(): VueComponentOptions = VueComponentOptions(
        name = "",
        inheritAttrs = GenSrcPagesWorkbenchSupplierManagementManagement.inheritAttrs,
        inject = GenSrcPagesWorkbenchSupplierManagementManagement.inject,
        props = GenSrcPagesWorkbenchSupplierManagementManagement.props,
        propsNeedCastKeys = GenSrcPagesWorkbenchSupplierManagementManagement.propsNeedCastKeys,
        emits = GenSrcPagesWorkbenchSupplierManagementManagement.emits,
        components = GenSrcPagesWorkbenchSupplierManagementManagement.components,
        styles = GenSrcPagesWorkbenchSupplierManagementManagement.styles,
        type = "page",
    )
}
