/*
 * Request body holding the stored user's userId and the product id, read from the ref at
 * construction time.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

open class CollectProductData: UTSJSONObject {
	open var userId: Any? = null
	open var productId: Number = 0
	
	constructor(userInfo: UTSJSONObject, productIdRef: Ref<Number>): super() {
		this.userId = userInfo.get("userId")
		this.productId = productIdRef.value
	}
}
