/*
 * Carries one user's account and earnings data as a plain UTSObject record that has no behaviour
 * of its own.
 */
package uni.UNI11EEF00

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * Only id, username and both lists are typed and marked JsonNotNull; every other field is Any? and
 * stays null unless set, so readers must cast it.
 */
open class LiekUserInfo (
    open var totalProfit: Any? = null,
    open var upSales: Any? = null,
    open var avatar: Any? = null,
    @JsonNotNull
    open var userIdentityList: UTSArray<Any>,
    open var createTime: Any? = null,
    open var nickname: Any? = null,
    open var totalCash: Any? = null,
    @JsonNotNull
    open var userGradeList: UTSArray<Any>,
    open var commission: Any? = null,
    @JsonNotNull
    open var id: Number,
    open var totalIntegral: Any? = null,
    @JsonNotNull
    open var username: String,
    open var status: Any? = null
) : UTSObject()
