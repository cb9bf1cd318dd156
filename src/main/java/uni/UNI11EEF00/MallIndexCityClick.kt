/*
 * Forwards a city row's click to handleCityChange with the row index and the city's name field.
 */
package uni.UNI11EEF00

import io.dcloud.uts.UTSJSONObject

open class MallIndexCityClick(private var handleCityChange: (Number, String) -> Unit, private var index: Number, private var city: UTSJSONObject): Function0<Unit> {
    override fun invoke() {
        handleCityChange(index, city["name"] as String);
    }
}
