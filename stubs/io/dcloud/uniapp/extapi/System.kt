// Stand-in for uni.getSystemInfoSync / uni.getWindowInfo of io.dcloud.uniapp.extapi: one phone's figures.
package io.dcloud.uniapp.extapi

import uts.sdk.modules.DCloudUniGetSystemInfo.GetSystemInfoResult
import uts.sdk.modules.DCloudUniGetSystemInfo.GetWindowInfoResult

fun getSystemInfoSync(): GetSystemInfoResult = GetSystemInfoResult()

fun getWindowInfo(): GetWindowInfoResult = GetWindowInfoResult()
