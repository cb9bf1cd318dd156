/*
 * Cancel handler that hides the dialog by setting openDlg to false.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.Ref

fun closeDialogOnCancel(openDlg: Ref<Boolean>): Unit {
    openDlg.value = false
}
