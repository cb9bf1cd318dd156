/*
 * Builds a callable that shows a masked loading indicator and reads the user record synchronously
 * from local storage. A non-empty value is parsed into the shared userInfo reference, and then
 * four injected loaders are called in a fixed order. An empty value shows a login prompt instead.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

// Loads the stored user and, if logged in, fetches the page's lists.
internal class LoadDataAction : () -> Unit {
    /**
     * A shared Ref box, so whoever holds the same Ref sees the parsed user.
     */
    private val userInfo: Ref.ObjectRef<UTSJSONObject>
    private val getCategoryList: (query: UTSJSONObject) -> Unit
    private val getCategoryListSecond: (query: UTSJSONObject) -> Unit
    private val getRmtj: () -> Unit
    private val tagList: () -> Unit
    constructor(userInfo: Ref.ObjectRef<UTSJSONObject>, getCategoryList: (query: UTSJSONObject) -> Unit, getCategoryListSecond: (query: UTSJSONObject) -> Unit, getRmtj: () -> Unit, tagList: () -> Unit) : super() {
        this.userInfo = userInfo
        this.getCategoryList = getCategoryList
        this.getCategoryListSecond = getCategoryListSecond
        this.getRmtj = getRmtj
        this.tagList = tagList
    }
    override fun invoke() {
        uni_showLoading(ShowLoadingOptions(title = "正在加载数据", mask = true));
        val useInfoStr = uni_getStorageSync("userInfo") as String; // 同步读取本地存储 - userinfo
        // Only the empty string counts as logged out, and the cast assumes storage returns a
        // String.
        if (useInfoStr != "") {
            // The user is stored before any loader is called.
            this.userInfo.element = JSON.parse(useInfoStr) as UTSJSONObject;
            this.getCategoryList(CategoryListQuery());
            this.getCategoryListSecond(SecondListQuery());
            this.getRmtj();
            this.tagList();
        } else {
            uni_showToast(ShowToastOptions(title = "请先登录！"));
        }
    }
}
