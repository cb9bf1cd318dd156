package uts.sdk.modules.guitarMap

import com.amap.api.navi.model.AMapNaviPath
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.Map
import io.dcloud.uts.UTSObject

/**
 * `getRoutesByStartAndEnd`的结果
 */
class RoutesData (
/**
 * 返回消息
 */
@JsonNotNull
var message: String,
/**
 * 错误码
 */
@JsonNotNull
var errorCode: Number,
/**
 * 规划类型和路径信息
 */
@JsonNotNull
var data: Map<Int, AMapNaviPath>
) : UTSObject() {
}
