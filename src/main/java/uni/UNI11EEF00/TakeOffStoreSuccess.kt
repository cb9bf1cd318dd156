/*
 * Resolves the unfollow-store promise with true on HTTP status 200 and false otherwise; it checks
 * only statusCode, not the body, and never rejects.
 */
package uni.UNI11EEF00

import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

class TakeOffStoreSuccess(private val resolve: (Boolean?) -> Unit) : ((RequestSuccess<Any>) -> Unit) {
	override fun invoke(res: RequestSuccess<Any>) {
		console.log("取消关注店铺->", res, " at src/api/apis.uts:276");
		if (numberEquals(res.statusCode, 200)) {
			// 取消关注成功
			resolve(true);
		} else {
			resolve(false);
		}
	}
}
