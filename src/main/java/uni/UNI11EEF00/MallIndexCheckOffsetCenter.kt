/*
 * Callable that looks up the element with id provinceDom, the id given to the province scroll-view
 * in MallIndexContentRender, stores it in the caller's shared ref, and logs the element and its
 * children.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.getElementById
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.console

class MallIndexCheckOffsetCenter : () -> Unit {
    constructor(
        provinceDom: Ref<UniElement?>
    ) {
        this.provinceDom = provinceDom
    }
    private val provinceDom: Ref<UniElement?>
    override fun invoke() {
        this.updateProvinceDom()
    }
    fun updateProvinceDom() {
        // Overwrites the ref on every call, so a lookup that returns null replaces any earlier
        // element.
        provinceDom.value = getElementById("provinceDom")
        console.log("dom_1", provinceDom.value, " at src/components/index/components/mall/index.uvue:96")
        console.log("children", provinceDom.value?.children, " at src/components/index/components/mall/index.uvue:97")
    }
}
