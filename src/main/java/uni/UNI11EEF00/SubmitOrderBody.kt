/*
 * Request body for order submission: the supplier order list, plus catOrder and productCartId
 * copied from the order info.
 */
package uni.UNI11EEF00

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

class SubmitOrderBody : UTSJSONObject {
	constructor(supOrderList: UTSArray<UTSJSONObject>, type: OrderType) {
		this.supOrderList = supOrderList
		this.catOrder = type["catOrder"]
		this.productCartId = type["productCartId"]
	}
	var supOrderList: UTSArray<UTSJSONObject>
	var catOrder: Any?;
	var productCartId: Any?;
}
