/*
 * Builds the page options for GenSrcPagesYinsiYinsi from its static members. The name is empty,
 * the type is "page", and no setup function is given.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.VueComponentOptions

class GenSrcPagesYinsiYinsiOptions: Function0<VueComponentOptions> {

    override fun invoke(): VueComponentOptions = VueComponentOptions(
        name = "",
        inheritAttrs = GenSrcPagesYinsiYinsi.inheritAttrs,
        inject = GenSrcPagesYinsiYinsi.inject,
        props = GenSrcPagesYinsiYinsi.props,
        propsNeedCastKeys = GenSrcPagesYinsiYinsi.propsNeedCastKeys,
        emits = GenSrcPagesYinsiYinsi.emits,
        components = GenSrcPagesYinsiYinsi.components,
        styles = GenSrcPagesYinsiYinsi.styles,
        type = "page",
    )
}
