/*
 * Fetches one order's details with a GET request, adding the order number to a path under baseUrl
 * and sending the result of getToken() as the Authorization header. The call is wrapped in a
 * UTSPromise. A body whose success flag is true resolves with its data object. Any other body
 * shows its message, if that message is a String, and rejects with the whole body. Transport
 * failures show a fixed toast and reject with the error.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.gson.reflect.TypeToken
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

object OrderDetailsRequest:(String) -> UTSPromise<UTSJSONObject> {
  
  override fun invoke(oredrNum:String):UTSPromise<UTSJSONObject>{
     // oredrNum is added exactly as given. For example, "A12" gives baseUrl +
     // "/app/order2/qr/2/A12".
     val url = baseUrl + "/app/order2/qr/2/" + oredrNum
     val header = object : UTSJSONObject() {
       var Authorization = "" + getToken()
     }
    console.log(url, " at src/api/apis.uts:1370")
    return UTSPromise { resolve,reject ->
      val options =  RequestOptions<Any>(
        url = url,
        header = header,
        method = "GET",
        success = { res ->
          val data = res.data as UTSJSONObject
            if (data.get("success") == true) {
              resolve(data.get("data") as UTSJSONObject)
            } else {
              // The message is shown only when it is a String.
              val message = data.get("message") as? String
              if (message != null) {
                showToast(ShowToastOptions(
                  title = message
                ))
              }
              reject(data)
            }
        },
        fail = { err ->
          showToast(ShowToastOptions(
            title = "网络请求失败！"
          ))
          reject(err)
        }
      )
      // response type and its raw class name for the network listener
      val type = object : TypeToken<Any>() {}.type
      val name = object : TypeToken<Any>() {}.rawType.name
      // Sends the request. The promise settles later through the success or fail callbacks in
      // options, not here.
      NetworkManager.getInstance().request(options, RequestNetworkListener<Any>(options, type, name))
    }
  }
}
