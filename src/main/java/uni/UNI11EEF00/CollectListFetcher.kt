package uni.UNI11EEF00

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise

/**
 * Builds a new header for each call. For example, userId 7 gives
 * ".../getUserCollectProduct?userId=7".
 */
internal fun `CollectListFetcher`(userId: Number): UTSPromise<UTSArray<UTSJSONObject>> {
    val url = "${baseUrl}/product/collect/getUserCollectProduct?userId=${userId}"
    val header = CollectListHeader()
    return UTSPromise(CollectListRequest(url, header))
}
