/*
 * Fetches a store's orders with one GET request and settles a promise from the reply. The invoke
 * method receives resolve and reject callbacks. A JSON body whose code equals 200 resolves with
 * its data array. Any other code shows a toast and rejects with the whole body.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.gson.reflect.TypeToken
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Acts as a promise executor. The url and header are fixed at construction, and each invoke sends
 * exactly one request.
 */
internal class StoreOrderRequest : Function2<(UTSArray<UTSJSONObject>) -> Unit, (Any?) -> Unit, Unit> {
        private var url: String;
        private var header: StoreOrderHeader;
        constructor(url: String, header: StoreOrderHeader) {
            this.url = url;
            this.header = header;
        }
        override operator fun invoke(
            resolve: (data: UTSArray<UTSJSONObject>) -> Unit, 
            _reject: (err: Any?) -> Unit
        ) {
            var options: RequestOptions<Any?> = RequestOptions(url = this.url, header = this.header, method = "GET", success = fun(res: RequestSuccess<Any?>){
                console.log("店铺获取订单", res, " at src/api/apis.uts:1901");
                // The response data is treated as a parsed JSON object carrying code and data
                // fields.
                val body = (res.data) as UTSJSONObject; 
                // The code is compared numerically through numberEquals. Any other value, such as
                // 401, takes the toast-and-reject branch.
                if (numberEquals(body.get("code") as Number, 200)) {
                    console.log(body.get("data"), " at src/api/apis.uts:1904");
                    resolve(body.get("data") as UTSArray<UTSJSONObject>);
                } else {
                    showToast(ShowToastOptions(title = "店铺获取订单异常"));
                    _reject(body);
                }
            }
            , fail = fun(err: RequestFail){
                // Transport failures both toast and reject, as a non-200 code does.
                showToast(ShowToastOptions(title = "网络请求失败！"));
                _reject(err);
            }
            );
            // The listener is given Any? type information, so the body arrives untyped and the
            // success callback casts it.
            NetworkManager.getInstance().request(options, RequestNetworkListener<Any?>(options, object : TypeToken<Any?>() {
                }.getType(), object : TypeToken<Any?>() {
                }.getRawType().getName()));
        }
    }
