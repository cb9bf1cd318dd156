/*
 * Copies storeId and storeType from page options into shared refs. ShopLoadAction snapshots these
 * refs, so they must be set before it runs.
 */
package uni.UNI11EEF00

import io.dcloud.uts.Map
import io.dcloud.uts.console
import io.dcloud.uts.parseInt
import kotlin.jvm.internal.Ref

class ShopOptionsHandler(private val storeId: Ref.ObjectRef<Number>, private val storeType: Ref.ObjectRef<Number>) : (Map<String, String>) -> Unit {
   public override fun invoke(options: Map<String, String>) {
        console.log("options", options, " at src/components/shopComp/index.uvue:48")
        val id = options["storeId"]
        val type = options["storeType"]
        // Both keys must be present. If either is missing, neither ref changes and both keep their
        // previous values.
        if (id != null && type != null) {
            storeId.element = parseInt(id)
            storeType.element = parseInt(type)
        }
    }
}
