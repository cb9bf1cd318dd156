/*
 * Callback that sets the shared dialog-open flag to true.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.Ref

internal class OpenDialogLambda (private val `$openDlg`: Ref<Boolean>) : () -> Unit {
    
    override fun invoke() {
        `$openDlg`.value = true
    }
    
}
