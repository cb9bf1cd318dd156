/*
 * Maps an OrderType to the single product entry used in OrderData's products list, converting
 * productCount with parseInt and copying the other fields unchanged.
 */
package uni.UNI11EEF00

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.parseInt

class ProductItem(
	type: OrderType
) : UTSJSONObject() {
	var id: Number
	
	var productName: String
	
	var mainImage: String
	
	var price: Number
	
	var count: Number
	
	var storeType: Number
	
	init {
		// 解构属性到 this（对象实例）
		id = type.productId
		productName = type.productName
		mainImage = type.mainIamge
		price = type.productPrice
		count = parseInt(type.productCount)
		storeType = type.storeType
	}
}
