/*
 * Header object whose Authorization is the token string read at construction.
 */
package uni.UNI11EEF00

import io.dcloud.uts.UTSJSONObject

// 根据分类id获取商品的请求头
class ProductsByTgIdHeader internal constructor() : UTSJSONObject() {
	var Authorization = "" + getToken()
}
