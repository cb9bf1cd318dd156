/*
 * Hides the dialog by setting the shared openDlg ref to false.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.Ref

fun closeDialog(openDlg: Ref<Boolean>): Unit {
    // 关闭弹窗
    openDlg.value = false
}
