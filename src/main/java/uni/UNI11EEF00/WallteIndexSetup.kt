/*
 * Builds the page's reactive state: a Ref that starts as an empty UTSJSONObject, plus getUserInfo,
 * which replaces its value with the object it receives and logs it. Both are returned in a map
 * keyed by name.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.utsMapOf

internal open class WallteIndexSetup : Function1<GenSrcPagesWallteIndex, Any?> {
  override fun invoke(props: GenSrcPagesWallteIndex): Any? {
    val wallteInfo: Ref<UTSJSONObject> = ref(UTSJSONObject())
    var getUserInfo = fun(res: UTSJSONObject) {
      wallteInfo.value = res;
       console.log("------------------->>>>>>>>>>>>>",wallteInfo.value, " at src/pages/wallte/index.uvue:37");
    }
    var returned = utsMapOf("wallteInfo" to wallteInfo, "getUserInfo" to getUserInfo);
    return returned;
  }
}
