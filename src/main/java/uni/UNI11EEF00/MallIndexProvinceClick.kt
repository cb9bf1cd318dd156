/*
 * Forwards a province tile's click to handleProvinceChange with its list index and the province's
 * name field.
 */
package uni.UNI11EEF00

import io.dcloud.uts.UTSJSONObject

open class MallIndexProvinceClick(private var handleProvinceChange: (Number, String) -> Unit, private var index: Number, private var province: UTSJSONObject): Function0<Unit> {
    override fun invoke() {
        handleProvinceChange(index, province["name"] as String);
    }
}
