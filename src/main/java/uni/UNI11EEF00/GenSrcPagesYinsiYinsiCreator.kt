/*
 * Factory that builds the GenSrcPagesYinsiYinsi page component around the given component
 * instance.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.ComponentInternalInstance

class GenSrcPagesYinsiYinsiCreator: Function1<ComponentInternalInstance, GenSrcPagesYinsiYinsi> {

    override fun invoke(instance: ComponentInternalInstance): GenSrcPagesYinsiYinsi = GenSrcPagesYinsiYinsi(instance)
}
