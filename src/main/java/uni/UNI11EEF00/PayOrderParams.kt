/*
 * Request body built from a snapshot of userId and the payWord value at construction time.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

class PayOrderParams(userInfo: Ref<UTSJSONObject>, payWord: Ref<String>) : UTSJSONObject() {
    var userId: Any? = userInfo.value["userId"]
    var payPassword: String = payWord.value
}
