/*
 * Click handler for the header's date area; it sets the shared openDlg ref to true, which makes
 * BillContent render the picker overlay.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.Ref

internal open class OpenDlgClick : (Any) -> Unit {
    private var openDlg: Ref<Boolean>
    constructor(openDlg: Ref<Boolean>) {
        this.openDlg = openDlg
    }
    override operator fun invoke(e: Any) {
        this.openDlg.value = true
    }
}
