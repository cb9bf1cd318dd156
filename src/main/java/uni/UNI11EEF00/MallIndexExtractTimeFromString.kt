package uni.UNI11EEF00

class MallIndexExtractTimeFromString : (String) -> String {
    /**
     * Wraps genExtractTimeFromStringFn so it can be passed as a function value.
     */
    override fun invoke(p0: String): String {
        return genExtractTimeFromStringFn(p0)
    }
}
