/*
 * Requests the index category data and passes the result to CategoryListResponse.
 */
package uni.UNI11EEF00

import io.dcloud.uts.UTSJSONObject

/**
 * 请求首页分类数据
 */
internal val CategoryListRequest2 = fun (data: UTSJSONObject) {
    getIndexCategory(data).then((CategoryListResponse))
}
