/*
 * Fetches a user's bill total with a GET request, putting the argument's userId and time fields
 * into the query string. The promise resolves with the data object when the body's code equals
 * 200. Any other code shows the server's message as a toast and rejects with the body. Transport
 * failures show a fixed text and reject with the error.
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

object PayListRequest: (UTSJSONObject) -> UTSPromise<UTSJSONObject> {

  override fun invoke(
    data: UTSJSONObject
  ):UTSPromise<UTSJSONObject> {
     // Values are joined without encoding. For example, userId 7 and time "T1" give
     // "...?userId=7&billTime=T1". A missing field appears as the text null.
     val url = baseUrl + "/user/bill/getBillTotal?userId=" + data.get("userId") + "&billTime=" + data.get("time")
     val header = object : UTSJSONObject() {
       var Content_Type = "application/x-www-form-urlencoded"
       var Authorization = "" + getToken()
     }
    console.log(url, " at src/api/apis.uts:1403")
    return UTSPromise { resolve,reject ->
      val options =  RequestOptions<Any>(
        url = url,
        header = header,
        method = "GET",
        success = { res ->
          console.log("获取账单：",res, " at src/api/apis.uts:1410")
          val data:UTSJSONObject = res.data as UTSJSONObject
          if (numberEquals(data.get("code") as Number, 200)) {
            // This line runs only when code is numerically 200. The data field goes to the caller
            // as an object.
            resolve(data.get("data") as UTSJSONObject)
          } else {
            // Any other code shows the server message here and rejects with the response body.
            val message = data.get("message") as String
            showToast(ShowToastOptions(
              title = message
            ))
            // The rejection carries the whole body, so callers can read code and message
            // themselves.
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
      // Dispatches the request. resolve or reject runs later from the callbacks above, never
      // directly here.
      NetworkManager.getInstance().request(options, RequestNetworkListener<Any>(options, type, name))
    }
   
  }
}
