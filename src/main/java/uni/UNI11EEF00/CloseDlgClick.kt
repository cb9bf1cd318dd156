/*
 * Click handler that hides the BillContent overlay by setting the shared openDlg ref to false; it
 * ignores the event.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.Ref

internal open class CloseDlgClick : (Any) -> Unit {
    private var openDlg: Ref<Boolean>
    constructor(openDlg: Ref<Boolean>) {
        this.openDlg = openDlg
    }
    override operator fun invoke(e: Any) {
        this.openDlg.value = false
    }
}
