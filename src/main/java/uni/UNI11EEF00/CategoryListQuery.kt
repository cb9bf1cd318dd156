/*
 * Default query for the first category list: type 1, first page, 30 items per page.
 */
package uni.UNI11EEF00

import io.dcloud.uts.UTSJSONObject

internal class CategoryListQuery : UTSJSONObject {
    var type: Number = 1
    var pageNum: Number = 1
    var pageSize: Number = 30
    constructor() : super() {}
}
