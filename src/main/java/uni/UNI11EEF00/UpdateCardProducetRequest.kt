/*
 * Sends a PUT request to the cart-number endpoint with the given JSON object as its body, and
 * wraps the call in a promise. The promise's resolve and reject are passed to
 * UpdateCardProducetSuccessHandler and UpdateCardProducetFailHandler, so those handlers decide how
 * it settles.
 */
package uni.UNI11EEF00

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.gson.reflect.TypeToken
import java.lang.reflect.Type
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions

/**
 * 更新购物车详情数量
 * PUT /app/shop/updateCartNumber
 */
val updateCardProducet = fun(data: UTSJSONObject): UTSPromise<Any> {
    val url = baseUrl + "/app/shop/updateCartNumber"
    console.log(url)
    val header = object : UTSJSONObject() {
        // The token is appended to an empty string, so the header value is always a String even
        // when getToken returns another type.
        var Authorization = "" + getToken()
        var Content_Type = "application/json"
    }
    return UTSPromise<Any>(fun(resolve, reject){
        val options = RequestOptions<Any>(url, data, header, "PUT", success = UpdateCardProducetSuccessHandler(resolve, reject)
        , fail = UpdateCardProducetFailHandler(reject)
        )
        // response type info for the listener
        val type: Type = object : TypeToken<Any>() {}.type
        val name: String = object : TypeToken<Any>() {}.rawType.name
        NetworkManager.getInstance().request(options, RequestNetworkListener<Any>(options, type, name))
    }
    )
}
