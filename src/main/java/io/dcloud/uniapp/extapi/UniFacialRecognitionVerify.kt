/*
 * Re-exports the facial recognition module's metadata and verification functions under this
 * package as function-typed values.
 */
package io.dcloud.uniapp.extapi

import uts.sdk.modules.DCloudUniFacialRecognitionVerify.StartFacialRecognitionVerifyOptions

val getFacialRecognitionMetaInfo: () -> String = uts.sdk.modules.DCloudUniFacialRecognitionVerify.getFacialRecognitionMetaInfo
val startFacialRecognitionVerify: (StartFacialRecognitionVerifyOptions) -> Unit = uts.sdk.modules.DCloudUniFacialRecognitionVerify.startFacialRecognitionVerify
