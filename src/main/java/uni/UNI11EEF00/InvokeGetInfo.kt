/*
 * Calls the supplied getInfo callback once, with no arguments.
 */
package uni.UNI11EEF00

fun invokeGetInfo(getInfo: () -> Unit): Unit {
    getInfo()
}
