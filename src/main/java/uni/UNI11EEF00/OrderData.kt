/*
 * Builds an order body from an OrderType: orderAmount and payAmount both take productPriceCount,
 * express and payChannel are fixed at 1, payType starts at 0, and products is the JSON string of a
 * one-element ProductItem array.
 */
package uni.UNI11EEF00

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf

class OrderData(
	type: OrderType
) : UTSJSONObject() {
	var storeId: Number
	
	var storeName: String
	
	var orderAmount: Number
	
	var payAmount: Number
	
	var totalCommission: Number
	
	var buyerId: Number
	
	var express: Number
	
	var payChannel: Number
	
	var storeType: Number
	
	var payType: Number
	
	var products: String
	
	init {
		storeId = type.storeId
		storeName = type.storeName
		orderAmount = type.productPriceCount
		payAmount = type.productPriceCount
		totalCommission = type.orderPremium
		buyerId = type.payUserId
		express = 1
		payChannel = 1
		storeType = type.storeType
		payType = 0
		products = JSON.stringify(
			utsArrayOf<ProductItem>(
				ProductItem(
					type = type
				)
			)
		)
	}
}
