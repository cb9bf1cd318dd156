package uni.UNI11EEF00

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import java.net.URLEncoder

/**
 * 查询用户信息
 */
val getUserByUserName = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
	// The username is URL-encoded; other values are appended as-is, e.g. username=a&pageNum=1&pageSize=10.
	val url = baseUrl + "/web/user/listUsers?username=" + URLEncoder.encode(data["username"].toString(), "UTF-8") + "&pageNum=" + data["pageNum"] + "&pageSize=" + data["pageSize"];
	val header = UserByUserNameHeader()
	return UTSPromise(UserByUserNameRequest(url, header))
}
