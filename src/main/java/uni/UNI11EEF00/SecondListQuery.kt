/*
 * Default query for the second list: type 2, first page, 20 items per page.
 */
package uni.UNI11EEF00

import io.dcloud.uts.UTSJSONObject

internal class SecondListQuery : UTSJSONObject {
    var type: Number = 2
    var pageNum: Number = 1
    var pageSize: Number = 20
    constructor() : super() {}
}
