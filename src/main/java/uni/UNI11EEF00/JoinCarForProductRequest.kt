/*
 * Singleton callable that logs the cart payload and endpoint, then returns a UTSPromise driven by
 * JoinCarForProductExecutor.
 */
package uni.UNI11EEF00

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.string

object JoinCarForProductRequest : (UTSJSONObject) -> UTSPromise<string> {
    override fun invoke(data: UTSJSONObject): UTSPromise<string> {
        console.log(data, " at src/api/apis.uts:400")
        val url = "${baseUrl}/app/shop/insertToCart"
        console.log(url, " at src/api/apis.uts:402")
        // The data object is handed to the executor, which sends it as the POST body.
        return UTSPromise(JoinCarForProductExecutor(url, data))
    }
}
