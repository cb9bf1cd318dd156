// Stand-in for the uni-app x navigation APIs (io.dcloud.uniapp.extapi): they run the page stack of the host runtime.
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.AsyncApiResult
import io.dcloud.uniapp.framework.UniRuntime
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uts.UiLoop

/** What success callbacks of the APIs get. */
open class AsyncApiSuccessResult(errMsg: String = "") : AsyncApiResult(errMsg)

fun navigateTo(options: NavigateToOptions) {
    UiLoop.post { UniRuntime.navigateTo(options.url, options.success, options.fail, options.complete) }
}

fun navigateBack(options: NavigateBackOptions? = null) {
    UiLoop.post { UniRuntime.navigateBack(options?.delta?.toInt() ?: 1, options?.success, options?.fail, options?.complete) }
}

fun switchTab(options: SwitchTabOptions) {
    UiLoop.post { UniRuntime.switchTab(options.url, options.success, options.fail, options.complete) }
}

fun reLaunch(options: ReLaunchOptions) {
    UiLoop.post { UniRuntime.reLaunch(options.url, options.success, options.fail, options.complete) }
}

fun redirectTo(options: RedirectToOptions) {
    UiLoop.post { UniRuntime.redirectTo(options.url, options.success, options.fail, options.complete) }
}

open class ExitOptions(
    open var success: ((result: AsyncApiSuccessResult) -> Unit)? = null,
    open var fail: ((result: AsyncApiResult) -> Unit)? = null,
    open var complete: ((result: AsyncApiResult) -> Unit)? = null,
)

/** Ends the app (the console host prints [exit] and stops). */
fun exit(options: ExitOptions? = null) {
    UiLoop.post {
        options?.success?.invoke(AsyncApiSuccessResult("exit:ok"))
        options?.complete?.invoke(AsyncApiSuccessResult("exit:ok"))
        UniRuntime.exit()
    }
}
