/*
 * Rejects the concern-store promise with the RequestFail and shows no toast.
 */
package uni.UNI11EEF00

import uts.sdk.modules.DCloudUniNetwork.RequestFail

internal class ConcernStoreFailHandler(private val reject: (Any) -> Unit): (RequestFail) -> Unit {
    override fun invoke(err: RequestFail) {
        reject(err)
    }
};
