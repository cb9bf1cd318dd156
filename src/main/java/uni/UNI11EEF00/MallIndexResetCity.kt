/*
 * Calls handleCityChange with -1, a position no city row has, and an empty name.
 */
package uni.UNI11EEF00

open class MallIndexResetCity(private var handleCityChange: (Number, String) -> Unit): Function0<Unit> {
    override fun invoke() {
        handleCityChange(-1, "");
    }
}
