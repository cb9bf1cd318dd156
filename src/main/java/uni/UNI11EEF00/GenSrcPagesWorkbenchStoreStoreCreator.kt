/*
 * Factory that builds the GenSrcPagesWorkbenchStoreStore page component around the component
 * instance it is given.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.ComponentInternalInstance

class GenSrcPagesWorkbenchStoreStoreCreator: Function1<ComponentInternalInstance, GenSrcPagesWorkbenchStoreStore> {

    override fun invoke(instance: ComponentInternalInstance): GenSrcPagesWorkbenchStoreStore = GenSrcPagesWorkbenchStoreStore(instance)
}
