/*
 * Wraps two Android tasks for the uni runtime: fixing screen orientation and requesting runtime
 * permissions. A permission request runs only inside the two standard base app packages. It first
 * checks which permissions are still denied. After the system dialog it verifies the result again,
 * then reports through a callback with a boolean and a message.
 */
package uts.sdk.modules.guitarMap

import android.content.pm.ActivityInfo
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

class PlatformUtils {

  /**
   * 设置横屏和竖屏模式
   * @param type {Number} 1模式-横屏固定;其他-竖屏固定;
   */

  fun setScreenOrientation(type: Number) {

    // Any value other than 1, such as 0 or 2, falls through to portrait.
    if (numberEquals(type, 1)) {
      UTSAndroid.getUniActivity()!!.setRequestedOrientation(
			    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
			);
    } else {

      UTSAndroid.getUniActivity()!!.setRequestedOrientation(
			    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
			);
    }

  }

  /**
   * 安卓权限申请
   * @param permissionNeed {Object}Array, 所需的Android权限名；
   * @param callback {Object}申请回调，第一个参数为权限请求结果-boolean，第二个参数为空或者提示信息-String(可用于用户提示)；
   */

  fun permissionsRequest(permissionNeed: UTSArray<String>, callback: ((Boolean, String) -> Unit)) {

    // A different package name, or a null context, ends here with a toast, and the callback is
    // never called.
    if ("io.dcloud.uniappx" != UTSAndroid.getAppContext()?.getPackageName() && "io.dcloud.HBuilder" != (UTSAndroid.getAppContext()?.getPackageName() ?: null)) {
      showToast(ShowToastOptions(title = "自定义基座不支持当前测试"))
      return
    }
    // 先检测是否需要权限
    if (UTSAndroid.getSystemPermissionDenied(UTSAndroid.getUniActivity()!!, permissionNeed).length == 0) {
      return callback(true, "已具备权限");
    }
    UTSAndroid.requestSystemPermission(UTSAndroid.getUniActivity()!!, permissionNeed, fun(allRight, _){
        if (allRight == true) {
          // Even when the request reports success, denial and grant are both checked again. If
          // either check fails, the callback gets false and a message naming that check.
          if (UTSAndroid.getSystemPermissionDenied(UTSAndroid.getUniActivity()!!, permissionNeed).length > 0) {
            callback(false, "权限请求完成,getSystemPermissionDenied 失败");
            return
          }
          if (UTSAndroid.checkSystemPermissionGranted(UTSAndroid.getUniActivity()!!, permissionNeed)) {
            callback(true,"");
          } else {
            callback(false, "权限请求完成,checkSystemPermissionGranted 失败");
          }
        } else {
          return callback(false, "用户拒绝了部分权限");
        }
      } , fun(_, _){
        // The second handler treats a denial result as failure.
        return callback(false, "用户拒绝了部分权限");
      });
  }
}
