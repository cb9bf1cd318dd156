/*
 * Closes the dialog by setting the shared open flag to false.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.Ref

internal class CloseDialogAction(private val openDlg: Ref<Boolean>): () -> Unit {
    private fun close() {
        openDlg.value = false
    }
    override fun invoke() {
        close()
    }
}
