/*
 * Lets the user change their avatar and nickname. onLoad fills the reactive userInfo object from a
 * JSON string passed to the page, and the render function reads avatar and nickname from it.
 * Tapping the avatar picks one album image and uploads it with an Authorization header. The
 * upload's response data then goes to updateUserInfo, and it is written back into userInfo. The
 * input keeps userInfo.nickname in sync and warns at 12 characters, and the button sends the id
 * and nickname to updateUserInfo. Styles are local class rules merged with the app-wide
 * GenApp.styles.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.chooseImage as uni_chooseImage
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.extapi.uploadFile as uni_uploadFile
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniMedia.IMediaError
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions
import uts.sdk.modules.DCloudUniNetwork.UploadFileSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenSrcPagesPersonalMineEditAvatarIndex : Page {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenSrcPagesPersonalMineEditAvatarIndex) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenSrcPagesPersonalMineEditAvatarIndex
            val _cache = __ins.renderCache
            // userInfo starts as an empty object, so avatar and nickname read as missing until
            // onLoad parses the incoming JSON.
            val userInfo = ref(UTSJSONObject())
            // The page receives the current user as a JSON string
            onLoad(fun(options: Map<String, String>) {
                val userInfoJson = options["userInfo"] as String
                // An empty userInfo parameter skips parsing, and the page keeps the empty object.
                if (userInfoJson != "") {
                    userInfo.value = JSON.parse(userInfoJson) as UTSJSONObject
                }
            }
            )
            val checkAvatar = fun() {
                // count = 1 and an album-only source mean the success callback receives a single
                // gallery image.
                uni_chooseImage(ChooseImageOptions(count = 1, sourceType = utsArrayOf(
                    "album"
                ), success = fun(res: ChooseImageSuccess) {
                    // Only the first temporary path is used, which matches count = 1.
                    val filePath = (res["tempFilePaths"] as UTSArray<*>)[0] as String
                    // The image is sent as a multipart field named "file". The header is built by
                    // prefixing getToken() with an empty string, so a non-string token is turned
                    // into text.
                    uni_uploadFile(UploadFileOptions(url = baseUrl + "/web/upload/saveImageUrl", filePath = filePath, name = "file", header = object : UTSJSONObject() {
                        var Authorization = "" + getToken()
                    }, success = fun(uploadFileRes: UploadFileSuccess) {
                        console.log(UTSAndroid.`typeof`(uploadFileRes.data), " at src/pages/personal/mine/edit/avatar/index.uvue:34")
                        // The upload body is a JSON string, and its "data" field is taken as the
                        // new avatar value for both the save request and the local update.
                        val resData = JSON.parse(uploadFileRes.data) as UTSJSONObject
                        val data = object : UTSJSONObject() {
                            var id = userInfo.value["userId"]
                            var avatar = resData["data"]
                        }
                        // The local avatar changes only after updateUserInfo resolves, so the
                        // displayed image switches only once the save call succeeds.
                        updateUserInfo(data).then(fun(res_1: String) {
                            console.log(res_1, " at src/pages/personal/mine/edit/avatar/index.uvue:42")
                            userInfo.value["avatar"] = resData["data"]
                        }
                        )
                    }
                    ))
                    // This runs right after the upload is started, before any upload callback
                    // fires.
                    console.log(filePath, " at src/pages/personal/mine/edit/avatar/index.uvue:48")
                }
                , fail = fun(err: IMediaError) {}
                ))
            }
            // Sends whatever nickname is currently in userInfo, kept current by the input's first
            // onInput handler. No length check happens here beyond the input's maxlength, and the
            // result string is shown as a toast.
            val submitNickName = fun() {
                val data = object : UTSJSONObject() {
                    var id = userInfo.value["userId"]
                    var nickname = userInfo.value["nickname"]
                }
                updateUserInfo(data).then(fun(res: String) {
                    uni_showToast(ShowToastOptions(title = res))
                }
                )
            }
            // Only warns and never trims. Because maxlength is 12, typing the 12th character (for
            // example "abcdefghijkl") gives length 12 and shows the toast, while 11 characters do
            // not.
            val inputs = fun(even: UniInputEvent) {
                if (even.detail.value.length >= 12) {
                    uni_showToast(ShowToastOptions(title = "最长12个字符！"))
                }
            }
            // Each call rebuilds the node tree from userInfo. Reading through unref makes avatar
            // or nickname changes trigger a re-render.
            return fun(): Any? {
                return createElementVNode("view", utsMapOf("class" to "card"), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "avatar", "onClick" to checkAvatar), utsArrayOf(
                        createElementVNode("image", utsMapOf("style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%")), "src" to unref(userInfo)["avatar"]), null, 12, utsArrayOf(
                            "src"
                        ))
                    )),
                    createElementVNode("text", utsMapOf("class" to "s_1"), "图片格式jpg，png，jpeg，大小不超过5MB"),
                    createElementVNode("input", utsMapOf("class" to "inputs", "modelValue" to unref(userInfo)["nickname"], "onInput" to utsArrayOf(
                        fun(event: UniInputEvent) {
                            // Listed before inputs in the handler array, so the nickname is stored
                            // first and the length warning runs on the same event afterwards.
                            unref(userInfo)["nickname"] = event.detail.value
                        },
                        inputs
                    ), "maxlength" to 12), null, 40, utsArrayOf(
                        "modelValue",
                        "onInput"
                    )),
                    createElementVNode("text", utsMapOf("class" to "s_2"), "昵称长度为2-12字符，且不包含非法字符"),
                    createElementVNode("view", utsMapOf("class" to "btn", "onClick" to submitNickName), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "btx"), "确认修改")
                    ))
                ))
            }
        }
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        /**
         * The page declares no props, so the normalized options are built from an empty map.
         */
        var props: Map<String, Map<String, Any?>> = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var components: Map<String, CreateVueComponent> = utsMapOf()
        /**
         * Recomputed on every access: the page's styles0 is merged with the app-level
         * GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                return normalizeCssStyles(
                    utsArrayOf(
                        styles0
                    ),
                    utsArrayOf(
                        GenApp.styles
                    )
                )
            }
        /**
         * Each key is a class name. Nested keys such as ".card " or ".card .btn " limit a rule to
         * elements inside those ancestors, so avatar, inputs, s_2 and btn are styled only within
         * the card view. s_1 has separate rules for inside .navi and inside .card.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return utsMapOf("navi" to padStyleMapOf(utsMapOf("marginTop" to "62rpx", "height" to "45rpx", "flexDirection" to "row", "alignItems" to "center")), "left" to utsMapOf(".navi " to utsMapOf("marginLeft" to "44rpx", "height" to "26rpx", "width" to "14.5rpx", "backgroundColor" to "#FFC0CB")), "s_1" to utsMapOf(".navi " to utsMapOf("marginLeft" to "257rpx", "fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "30rpx", "color" to "#333333", "lineHeight" to "42rpx"), ".card " to utsMapOf("marginTop" to "2rpx", "fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "20rpx", "color" to "#999999", "lineHeight" to "26rpx")), "card" to padStyleMapOf(utsMapOf("marginTop" to "83rpx", "alignItems" to "center")), "avatar" to utsMapOf(".card " to utsMapOf("width" to "192rpx", "height" to "192rpx", "borderRadius" to "92rpx", "backgroundColor" to "#FFC0CB")), "inputs" to utsMapOf(".card " to utsMapOf("marginTop" to "28rpx", "marginLeft" to "24rpx", "marginRight" to "24rpx", "borderRadius" to "90rpx", "height" to "80rpx", "backgroundColor" to "#F2F5F9", "borderWidth" to 1, "borderStyle" to "solid", "borderColor" to "#97C3FF", "paddingTop" to "17rpx", "paddingRight" to "37rpx", "paddingBottom" to "17rpx", "paddingLeft" to "37rpx", "fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "30rpx", "color" to "#666666", "lineHeight" to "42rpx")), "s_2" to utsMapOf(".card " to utsMapOf("marginTop" to "10rpx", "marginLeft" to "55rpx", "width" to "702rpx", "fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "20rpx", "color" to "#999999", "lineHeight" to "26rpx")), "btn" to utsMapOf(".card " to utsMapOf("marginTop" to "50rpx", "marginLeft" to "24rpx", "marginRight" to "24rpx", "height" to "80rpx", "backgroundColor" to "#1777FF", "borderRadius" to "90rpx", "width" to "702rpx", "justifyContent" to "center", "alignItems" to "center")), "btx" to utsMapOf(".card .btn " to utsMapOf("fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "30rpx", "color" to "#FFFFFF", "lineHeight" to "42rpx")))
            }
    }
}
