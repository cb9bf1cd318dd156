// Stand-in for the AMap navigation SDK's NaviType constants (com.amap.api.navi.enums).
package com.amap.api.navi.enums

object NaviType {
    const val GPS: Int = 1
    const val EMULATOR: Int = 2
}
