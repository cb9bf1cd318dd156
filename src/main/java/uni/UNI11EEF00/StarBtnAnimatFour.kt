/*
 * Invokes the supplied starBtnAnimat callback with the fixed argument 4.
 */
package uni.UNI11EEF00

fun starBtnAnimatFour(starBtnAnimat: (Number) -> Unit): Unit {
    starBtnAnimat(4)
}
