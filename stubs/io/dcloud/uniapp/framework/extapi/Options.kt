// Stand-in for the uni-app x framework API option classes (io.dcloud.uniapp.framework.extapi): navigation, title, tab bar, launch.
package io.dcloud.uniapp.framework.extapi

import io.dcloud.uniapp.AsyncApiResult
import io.dcloud.uniapp.extapi.AsyncApiSuccessResult

/** The failure of a navigation API. */
open class NavigateFail(open var errCode: Number = 4, errMsg: String = "") : AsyncApiResult(errMsg)

open class NavigateToFail(errCode: Number = 4, errMsg: String = "") : NavigateFail(errCode, errMsg)
open class NavigateBackFail(errCode: Number = 4, errMsg: String = "") : NavigateFail(errCode, errMsg)
open class SwitchTabFail(errCode: Number = 4, errMsg: String = "") : NavigateFail(errCode, errMsg)
open class ReLaunchFail(errCode: Number = 4, errMsg: String = "") : NavigateFail(errCode, errMsg)
open class RedirectToFail(errCode: Number = 4, errMsg: String = "") : NavigateFail(errCode, errMsg)
open class SetNavigationBarFail(errCode: Number = 4, errMsg: String = "") : NavigateFail(errCode, errMsg)

open class NavigateToOptions(
    open var url: String,
    open var animationType: String? = null,
    open var animationDuration: Number? = null,
    open var events: Any? = null,
    open var success: ((result: AsyncApiSuccessResult) -> Unit)? = null,
    open var fail: ((error: NavigateToFail) -> Unit)? = null,
    open var complete: ((result: AsyncApiResult) -> Unit)? = null,
)

open class NavigateBackOptions(
    open var delta: Number? = 1,
    open var animationType: String? = null,
    open var animationDuration: Number? = null,
    open var success: ((result: AsyncApiSuccessResult) -> Unit)? = null,
    open var fail: ((error: NavigateBackFail) -> Unit)? = null,
    open var complete: ((result: AsyncApiResult) -> Unit)? = null,
)

open class SwitchTabOptions(
    open var url: String,
    open var success: ((result: AsyncApiSuccessResult) -> Unit)? = null,
    open var fail: ((error: SwitchTabFail) -> Unit)? = null,
    open var complete: ((result: AsyncApiResult) -> Unit)? = null,
)

open class ReLaunchOptions(
    open var url: String,
    open var success: ((result: AsyncApiSuccessResult) -> Unit)? = null,
    open var fail: ((error: ReLaunchFail) -> Unit)? = null,
    open var complete: ((result: AsyncApiResult) -> Unit)? = null,
)

open class RedirectToOptions(
    open var url: String,
    open var success: ((result: AsyncApiSuccessResult) -> Unit)? = null,
    open var fail: ((error: RedirectToFail) -> Unit)? = null,
    open var complete: ((result: AsyncApiResult) -> Unit)? = null,
)

open class SetNavigationBarTitleOptions(
    open var title: String,
    open var success: ((result: AsyncApiSuccessResult) -> Unit)? = null,
    open var fail: ((error: SetNavigationBarFail) -> Unit)? = null,
    open var complete: ((result: AsyncApiResult) -> Unit)? = null,
)

open class ShowTabBarOptions(
    open var animation: Boolean? = false,
    open var success: ((result: AsyncApiSuccessResult) -> Unit)? = null,
    open var fail: ((error: AsyncApiResult) -> Unit)? = null,
    open var complete: ((result: AsyncApiResult) -> Unit)? = null,
)

open class HideTabBarOptions(
    open var animation: Boolean? = false,
    open var success: ((result: AsyncApiSuccessResult) -> Unit)? = null,
    open var fail: ((error: AsyncApiResult) -> Unit)? = null,
    open var complete: ((result: AsyncApiResult) -> Unit)? = null,
)

/** What the app's onLaunch gets. */
open class OnLaunchOptions(open var path: String = "", open var query: Any? = null, open var referrerInfo: Any? = null)
