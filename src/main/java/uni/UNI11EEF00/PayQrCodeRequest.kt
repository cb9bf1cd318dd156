/*
 * Requests a payment code with a GET request that carries the token as its Authorization header
 * and sends no parameters. A body whose code equals 200 resolves the promise with its data field
 * as a String. Any other code shows a fixed toast instead of the server message and rejects with
 * the body. Transport failures show a different fixed text and reject with the error.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.gson.reflect.TypeToken
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

object PayQrCodeRequest :()-> UTSPromise<String> {
  
  override fun invoke():UTSPromise<String>{
     // The URL carries no parameters, so the Authorization header is the only per-user value sent.
     val url = baseUrl + "/app/userBusiness/generatePayCode"
     val header = object : UTSJSONObject() {
       var Content_Type = "application/x-www-form-urlencoded"
       var Authorization = "" + getToken()
     }
    console.log(url, " at src/api/apis.uts:1233")
    return UTSPromise { resolve,reject ->
      val options =  RequestOptions<Any>(
        url = url,
        header = header,
        method = "GET",
        success = { res ->
          console.log("获取付款码：",res, " at src/api/apis.uts:1240")
          val data = res.data as UTSJSONObject
  
            if (numberEquals(data.get("code") as Number, 200)) {
              // Unlike the other requests here, this result is read as a String, so callers
              // receive the code text directly.
              resolve(data.get("data") as String)
            } else {
              // A fixed text replaces the server message; the promise is rejected with the
              // response data.
              showToast(ShowToastOptions(
                title = "获取付款码异常"
              ))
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
      // Dispatches the request. The promise settles later through the callbacks, not on this line.
      NetworkManager.getInstance().request(options, RequestNetworkListener<Any>(options, type, name))
    }
  }
}
