/*
 * Factory that builds the GenSrcPagesWorkbenchSupplierSupplier page component around the component
 * instance it is given each time.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.ComponentInternalInstance

class GenSrcPagesWorkbenchSupplierSupplierCreator: Function1<ComponentInternalInstance, GenSrcPagesWorkbenchSupplierSupplier> {

    override fun invoke(instance: ComponentInternalInstance): GenSrcPagesWorkbenchSupplierSupplier = GenSrcPagesWorkbenchSupplierSupplier(instance)
}
