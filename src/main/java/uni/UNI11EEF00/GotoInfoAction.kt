package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.encodeURIComponent

class GotoInfoAction(private val userInfo: Ref<UTSJSONObject>) : () -> Unit {
    override fun invoke() {
        // Sends the current userInfo, serialized as URI-encoded JSON, as the userInfo query parameter.
        navigateTo(NavigateToOptions(url = "/src/pages/personal/mine/material/index?userInfo=" + encodeURIComponent(JSON.stringify(userInfo.value))))
    }
}
