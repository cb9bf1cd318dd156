// Stand-in for the uni-app x prompt module (uts.sdk.modules.DCloudUniPrompt): toast, loading and modal options.
package uts.sdk.modules.DCloudUniPrompt

import io.dcloud.uniapp.AsyncApiResult
import io.dcloud.uniapp.extapi.AsyncApiSuccessResult

open class ShowToastOptions(
    open var title: String,
    open var icon: String? = null,
    open var image: String? = null,
    open var mask: Boolean? = null,
    open var duration: Number? = null,
    open var position: String? = null,
    open var success: ((result: AsyncApiSuccessResult) -> Unit)? = null,
    open var fail: ((result: AsyncApiResult) -> Unit)? = null,
    open var complete: ((result: AsyncApiResult) -> Unit)? = null,
)

open class ShowLoadingOptions(
    open var title: String,
    open var mask: Boolean? = null,
    open var success: ((result: AsyncApiSuccessResult) -> Unit)? = null,
    open var fail: ((result: AsyncApiResult) -> Unit)? = null,
    open var complete: ((result: AsyncApiResult) -> Unit)? = null,
)

open class ShowModalSuccess(
    open var confirm: Boolean,
    open var cancel: Boolean,
    open var content: String? = null,
) : AsyncApiSuccessResult("showModal:ok")

open class ShowModalOptions(
    open var title: String? = null,
    open var content: String? = null,
    open var showCancel: Boolean? = true,
    open var cancelText: String? = null,
    open var cancelColor: String? = null,
    open var confirmText: String? = null,
    open var confirmColor: String? = null,
    open var editable: Boolean? = false,
    open var placeholderText: String? = null,
    open var success: ((result: ShowModalSuccess) -> Unit)? = null,
    open var fail: ((result: AsyncApiResult) -> Unit)? = null,
    open var complete: ((result: AsyncApiResult) -> Unit)? = null,
)
