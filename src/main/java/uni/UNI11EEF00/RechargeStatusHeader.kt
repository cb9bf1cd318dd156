/*
 * Header object carrying a form-urlencoded content type and the token read at construction.
 */
package uni.UNI11EEF00

import io.dcloud.uts.UTSJSONObject

// 获取充值业务状态的请求头
class RechargeStatusHeader internal constructor() : UTSJSONObject() {
	var Content_Type = "application/x-www-form-urlencoded"
	var Authorization = "" + getToken()
}
