/*
 * Factory that builds the GenSrcPagesWorkbenchSupplierManagementManagement page component around
 * the component instance it is given on each call.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.ComponentInternalInstance

class GenSrcPagesWorkbenchSupplierManagementManagementCreator: Function1<ComponentInternalInstance, GenSrcPagesWorkbenchSupplierManagementManagement> {

    override fun invoke(instance: ComponentInternalInstance): GenSrcPagesWorkbenchSupplierManagementManagement = GenSrcPagesWorkbenchSupplierManagementManagement(instance)
}
