// Stand-in for uni.chooseImage / uni.installApk / uni.requestPayment of io.dcloud.uniapp.extapi (devices and outside
// services: the person picks the image, installing prints, billing answers unpaid unless a test says otherwise).
package io.dcloud.uniapp.extapi

import uts.sdk.modules.DCloudUniInstallApk.InstallApkOptions
import uts.sdk.modules.DCloudUniInstallApk.InstallApkStandIn
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.MediaStandIn
import uts.sdk.modules.DCloudUniPayment.PaymentStandIn
import uts.sdk.modules.DCloudUniPayment.RequestPaymentOptions

fun chooseImage(options: ChooseImageOptions) = MediaStandIn.chooseImage(options)

fun installApk(options: InstallApkOptions) = InstallApkStandIn.installApk(options)

fun requestPayment(options: RequestPaymentOptions) = PaymentStandIn.requestPayment(options)
