/*
 * Copies the nickname from the JSON stored under "userInfo" into the shared nickname ref.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console

internal class BillNicknameLoader (private val `$nickname`: Ref<String>) : () -> Unit {
    
    override fun invoke() {
        val userInfo = getStorageSync("userInfo") as String
        // When nothing usable is stored, parsing is skipped and the nickname ref keeps its current
        // value.
        if (userInfo != "") {
            val obj = JSON.parse(userInfo) as UTSJSONObject
            console.log(obj, " at src/pages/wallte/bill/bill.uvue:136")
            `$nickname`.value = obj["nickname"] as String
        }
    }
    
}
