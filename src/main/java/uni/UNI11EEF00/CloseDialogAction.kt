/*
 * Resets the typed password and closes the dialog, both locally through props.openDlg and by
 * emitting update:openDlg to the parent.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref

class CloseDialogAction(private val payWord: Ref<String>, private val props: GenSrcComponentsPayInputPassWordComp, private val instance: ComponentInternalInstance) : () -> Unit {
    override fun invoke() {
        payWord.value = ""
        props.openDlg = false
        instance.emit("update:openDlg", false)
    }
}
