/*
 * Singleton callable that starts the hot-recommendation request: it logs the endpoint URL, builds
 * a fresh header and returns a UTSPromise run by HotRecommendExecutor.
 */
package uni.UNI11EEF00

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console

object HotRecommendRequest : () -> UTSPromise<UTSArray<Number>> {
    override fun invoke(): UTSPromise<UTSArray<Number>> {
        val url = "${baseUrl}/web/product/getProductHome"
        console.log(url, " at src/api/apis.uts:1857")
        // A new header per call means getToken() is read again each time a request starts.
        val header = HotRecommendHeader()
        return UTSPromise(HotRecommendExecutor(url, header))
    }
}
