/*
 * Returns a new promise whose executor sends the concern-store request.
 */
package uni.UNI11EEF00

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise

internal fun ConcernStoreFetcher(): UTSPromise<UTSJSONObject> {
    return UTSPromise(ConcernStoreRequest())
}
