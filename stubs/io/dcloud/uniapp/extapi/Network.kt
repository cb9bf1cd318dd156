// Stand-in for uni.request / uni.uploadFile / uni.downloadFile of io.dcloud.uniapp.extapi (the module does the work).
package io.dcloud.uniapp.extapi

import uts.sdk.modules.DCloudUniNetwork.DownloadFileOptions
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions
import uts.sdk.modules.DCloudUniNetwork.requestOfType

/** uni.request: the response body is bound to T (the explicit type argument). */
inline fun <reified T> request(options: RequestOptions<T>) {
    requestOfType(options, object : com.google.gson.reflect.TypeToken<T>() {}.type)
}

fun uploadFile(options: UploadFileOptions) = uts.sdk.modules.DCloudUniNetwork.uploadFile(options)

fun downloadFile(options: DownloadFileOptions) = uts.sdk.modules.DCloudUniNetwork.downloadFile(options)
