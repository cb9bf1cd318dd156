/*
 * Factory that builds the GenSrcPagesWorkbenchOrderOrder page component around the component
 * instance it is given.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.ComponentInternalInstance

class GenSrcPagesWorkbenchOrderOrderCreator: Function1<ComponentInternalInstance, GenSrcPagesWorkbenchOrderOrder> {

    override fun invoke(instance: ComponentInternalInstance): GenSrcPagesWorkbenchOrderOrder = GenSrcPagesWorkbenchOrderOrder(instance)
}
