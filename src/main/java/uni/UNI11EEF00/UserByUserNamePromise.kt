package uni.UNI11EEF00

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise

/**
 * 查询用户信息
 */
val getUserByUserName = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
	// Values are appended as-is, without URL encoding, e.g. username=a&pageNum=1&pageSize=10.
	val url = baseUrl + "/web/user/listUsers?username=" + data["username"] + "&pageNum=" + data["pageNum"] + "&pageSize=" + data["pageSize"];
	val header = UserByUserNameHeader()
	return UTSPromise(UserByUserNameRequest(url, header))
}
