package uni.UNI11EEF00

import io.dcloud.uts.slice

class MallIndexExtractTimeFromString : (String) -> String {
    /**
     * Wraps genExtractTimeFromStringFn so it can be passed as a function value.
     */
    override fun invoke(p0: String): String {
        return genExtractTimeFromStringFn(p0)
    }
}

/**
 * "2024-01-01 08:30:00" gives "08:30": the time part cut to hours and minutes; an empty or
 * missing date gives "".
 */
fun genExtractTimeFromStringFn(dateStr: String?): String {
    if (dateStr == "" || dateStr == null) {
        return ""
    }
    val dateParts = dateStr.split(" ")
    val timePart = dateParts[1]
    return timePart.slice(0, 5)
}
