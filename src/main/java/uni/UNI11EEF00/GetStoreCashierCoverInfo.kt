/*
 * Fetches a store's cashier cover info with a GET request keyed by the storeId field and returns
 * it as a promise of StoreInfoType. invoke launches a coroutine on the DOM dispatcher, awaits the
 * promise from invokeAsync, and passes its value or any thrown error to the outer promise.
 * invokeAsync builds request options whose success and fail callbacks settle that inner promise,
 * then hands them to NetworkManager.
 */
package uni.UNI11EEF00

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.gson.reflect.TypeToken
import io.dcloud.uts.numberEquals
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

object GetStoreCashierCoverInfo {
    operator fun invoke(data: UTSJSONObject): UTSPromise<StoreInfoType> {
        return UTSPromise<StoreInfoType>({ resolve: (res: StoreInfoType) -> Unit, reject: (err: Any?) -> Unit ->
            CoroutineScope(io.dcloud.uts.UTSAndroid.getDomCoroutineDispatcher()).async {
                try {
                    resolve(await(invokeAsync(data)))
                } catch (e: Throwable) {
                    // Any Throwable raised while awaiting rejects the outer promise instead of
                    // escaping the coroutine.
                    reject(e)
                }
            }
        })
    }
    suspend fun invokeAsync(data: UTSJSONObject): UTSPromise<StoreInfoType> {
        return UTSPromise<StoreInfoType>({ resolve: (data: StoreInfoType) -> Unit, _reject: (err: Any?) -> Unit ->
            var _url = baseUrl + "/app/storeInfo/getStoreCashierCoverInfo/" + data.get("storeId");
            console.log("请求地址", _url, " at src/api/apis.uts:119");
            var options: RequestOptions<ResponseType<StoreInfoType>> = RequestOptions(url = _url, header = object : UTSJSONObject() {
                var Content_Type = "application/x-www-form-urlencoded";
                // Read when the options are built, so each call sends the token current at that
                // moment.
                var Authorization: String = "" + getToken();
            }, method = "GET", success = fun(res: RequestSuccess<ResponseType<StoreInfoType>>){
                console.log(res, " at src/api/apis.uts:129");
                // Only HTTP 200 resolves, with the inner data field of the parsed body.
                if (numberEquals(res.statusCode, 200)) {
                    // A 200 response with a null body throws a NullPointerException here.
                    var data = res.data!!;
                    resolve(data.data);
                } else {
                    // Rejects with the whole response, so the caller can inspect its status and
                    // body.
                    _reject(res);
                }
            }
            , fail = fun(err: RequestFail){
                console.log(err, " at src/api/apis.uts:137");
                _reject(err);
            }
            );
            // The anonymous TypeToken subclasses capture the generic type
            // ResponseType<StoreInfoType>, which would otherwise be erased at runtime.
            NetworkManager.getInstance().request(options, RequestNetworkListener<ResponseType<StoreInfoType>>(options, object : TypeToken<ResponseType<StoreInfoType>>() {
                }.getType(), object : TypeToken<ResponseType<StoreInfoType>>() {
                }.getRawType().getName()));
        })
    }
}
