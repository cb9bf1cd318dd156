// Stand-in for the uni-app x prompt APIs (io.dcloud.uniapp.extapi): toast, loading and modal as console lines.
package io.dcloud.uniapp.extapi

import io.dcloud.uts.Host
import io.dcloud.uts.UiLoop
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowModalOptions
import uts.sdk.modules.DCloudUniPrompt.ShowModalSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/** What the prompts show now (the console host prints it under the page). */
object PromptState {
    @Volatile
    var loading: String? = null

    fun reset() {
        loading = null
    }
}

/** Prints `[toast] title`. */
fun showToast(options: ShowToastOptions) {
    // A phone shows one of toast and loading at a time: the toast takes the loading's place.
    PromptState.loading = null
    Host.print("[toast] " + options.title)
    val r = AsyncApiSuccessResult("showToast:ok")
    try {
        options.success?.invoke(r)
        options.complete?.invoke(r)
    } catch (e: Throwable) {
        Host.log("showToast callback failed: " + e.stackTraceToString())
    }
}

/** Prints `[loading] title`; the loading shows until hideLoading. */
fun showLoading(options: ShowLoadingOptions) {
    PromptState.loading = options.title
    Host.print("[loading] " + options.title)
    val r = AsyncApiSuccessResult("showLoading:ok")
    options.success?.invoke(r)
    options.complete?.invoke(r)
}

/** Prints `[loading hidden]` when a loading shows. */
fun hideLoading(options: Any? = null) {
    if (PromptState.loading != null) {
        PromptState.loading = null
        Host.print("[loading hidden]")
    }
}

/** Prints `[modal] title: content (ok/cancel)` and waits for the person's `ok` or `cancel`. */
fun showModal(options: ShowModalOptions) {
    val showCancel = options.showCancel != false
    val title = options.title ?: ""
    val content = options.content ?: ""
    val text = when {
        title.isNotEmpty() && content.isNotEmpty() -> "$title: $content"
        title.isNotEmpty() -> title
        else -> content
    }
    Host.ask("modal", "[modal] $text " + (if (showCancel) "(ok/cancel)" else "(ok)")) { answer ->
        val confirm = answer.trim().lowercase() != "cancel"
        val r = ShowModalSuccess(confirm = confirm, cancel = !confirm, content = null)
        try {
            options.success?.invoke(r)
            options.complete?.invoke(r)
        } catch (e: Throwable) {
            Host.log("showModal callback failed: " + e.stackTraceToString())
        }
    }
}
