/*
 * Wraps the gotoPayQrCode callback as a no-argument action that forwards each call.
 */
package uni.UNI11EEF00

class GotoPayQrCodeAction(private val gotoPayQrCode: () -> Unit): Function0<Unit> {
    override fun invoke() {
        gotoPayQrCode()
    }
}
