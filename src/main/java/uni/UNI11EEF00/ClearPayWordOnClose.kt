/*
 * Empties payWord only when fouc is false; a true fouc keeps the entered digits.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.Ref

fun clearPayWordOnClose(payWord: Ref<String>, fouc: Boolean): Unit {
    if (!fouc) {
        // 为false时清空密码
        payWord.value = ""
    }
}
