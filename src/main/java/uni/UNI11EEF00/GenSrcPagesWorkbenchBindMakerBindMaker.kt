/*
 * Lets the user look up a person by the number typed into a search field, show the first match as
 * a card, and bind that person with one tap. The setup function creates three refs that its
 * handlers and render function share: the typed text, the found user object and a dialog flag.
 * Typing writes into the text ref, and tapping 搜索 sends it to getUserByUserName; the first
 * returned entry replaces the user ref, and the card is rendered only while that object has an id.
 * The card's 绑定 button sends the id to bindMaker and shows the reply as a toast.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page component whose state and view come entirely from the companion's setup function; the
 * constructor only passes the component instance to Page.
 */
open class GenSrcPagesWorkbenchBindMakerBindMaker : Page {
    constructor(instance: ComponentInternalInstance): super(instance) {}
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        /**
         * An empty options map is normalized here, so the page declares no props and
         * propsNeedCastKeys stays empty.
         */
        var props: Map<String, Map<String, Any?>> = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var components: Map<String, CreateVueComponent> = utsMapOf()
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenSrcPagesWorkbenchBindMakerBindMaker) -> Any? = fun(__props): Any? {
            // The non-null assertion throws if setup runs outside an active component setup, where
            // getCurrentInstance has no instance.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenSrcPagesWorkbenchBindMakerBindMaker
            val _cache = __ins.renderCache
            // Controls the duplicate-binding dialog; the render function draws the dialog only
            // while this is true, and its button sets it back to false.
            val showDlgRef = ref(false)
            // Holds the input text; it starts empty and is updated on each input event.
            val usernameRef = ref("")
            // Starts as an empty object with no id, so the user card stays hidden until a search
            // returns a match.
            val userInfoRef = ref(UTSJSONObject())
            // Builds the request from the current input text at tap time, so whatever was typed
            // last is what gets searched.
            val seach = fun() {
                val requestData: UTSJSONObject = object : UTSJSONObject() {
                    var username = usernameRef.value
                    // Requests page 1 with 20 rows, but only the first row of the result is ever
                    // shown.
                    var pageNum: Number = 1
                    var pageSize: Number = 20
                }
                // The loading overlay is closed inside the then callback, once the response has
                // been applied.
                showLoading(ShowLoadingOptions(title = "正在查找"))
                getUserByUserName(requestData).then(fun(res){
                    // Expects the response to carry an array under "list"; the cast assumes that
                    // shape.
                    val list = res["list"] as UTSArray<UTSJSONObject>
                    // An empty list resets the ref to an empty object, which has no id and so
                    // removes an earlier card. Example: first search returns one user and the card
                    // shows; a second search returns an empty list and the card disappears.
                    userInfoRef.value = if (list.size > 0) list[0] else UTSJSONObject()
                    hideLoading()
                }
                )
            }
            // Can only be reached from the card's button, which exists only while the found user
            // has a non-null id, so the id read here is present.
            val bindMakerFunc = fun() {
                val requestData: UTSJSONObject = object : UTSJSONObject() {
                    // The id is read from the ref when the button is tapped, so it always belongs
                    // to the card currently on screen.
                    var userId = userInfoRef.value["id"]
                }
                showLoading(ShowLoadingOptions(title = "正在绑定，请稍等"))
                bindMaker(requestData).then(fun(res){
                    console.log(res, " at src/pages/workbench/bindMaker/bindMaker.uvue:36")
                    hideLoading()
                    // The response itself is used as the toast title, so whatever bindMaker
                    // resolves with is shown to the user as is.
                    showToast(ShowToastOptions(title = res))
                }
                )
            }
            // Re-run by the framework whenever a ref read through unref changes; it resolves the
            // navigator component each time and returns one fragment with the navigation bar, an
            // optional card and an optional dialog.
            return fun(): Any {
                val _component_navigator = resolveComponent("navigator")
                // Patch flag 64 marks the fragment's child order as stable, which works because
                // each optional branch leaves a placeholder in its slot.
                return createElementVNode(Fragment, null, utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "navi"), utsArrayOf(
                        createVNode(_component_navigator, utsMapOf("open-type" to "navigateBack"), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return utsArrayOf(
                                createElementVNode("image", utsMapOf("src" to "/static/images/icons/backB.png", "style" to normalizeStyle(utsMapOf("width" to "32rpx", "height" to "32rpx"))), null, 4)
                            )
                        }
                        ), "_" to 1)),
                        createElementVNode("view", utsMapOf("class" to "inputs"), utsArrayOf(
                            createElementVNode("image", utsMapOf("src" to "/static/images/icons/seachB.png", "style" to normalizeStyle(utsMapOf("width" to "32rpx", "height" to "32rpx", "margin-left" to "16rpx", "margin-right" to "16rpx"))), null, 4),
                            createElementVNode("input", utsMapOf("type" to "number", "placeholder" to "手机号码/ID账号", "modelValue" to unref(usernameRef), "onInput" to fun(`$event`: UniInputEvent){
                                // Writes the typed value back into the ref; together with
                                // modelValue above this makes the input two-way bound.
                                trySetRefValue(usernameRef, `$event`.detail.value)
                            }), null, 40, utsArrayOf(
                                "modelValue"
                            ))
                        )),
                        createElementVNode("text", utsMapOf("class" to "text", "onClick" to seach), "搜索")
                    )),
                    if (unref(userInfoRef)["id"] != null) {
                        // The key 0 here and key 1 on the dialog keep the two conditional branches
                        // apart when either one appears or disappears.
                        createElementVNode("scroll-view", utsMapOf("key" to 0, "style" to normalizeStyle(utsMapOf("flex" to "1"))), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "zxc"), "创客"),
                            createElementVNode("view", utsMapOf("class" to "card"), utsArrayOf(
                                createElementVNode("view", utsMapOf("class" to "avatar"), utsArrayOf(
                                    createElementVNode("image", utsMapOf("src" to unref(userInfoRef)["avatar"], "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 12, utsArrayOf(
                                        "src"
                                    ))
                                )),
                                createElementVNode("view", utsMapOf("class" to "info"), utsArrayOf(
                                    createElementVNode("view", utsMapOf("class" to "bx_1"), utsArrayOf(
                                        createElementVNode("text", utsMapOf("class" to "text"), toDisplayString(unref(userInfoRef)["nickname"]), 1)
                                    )),
                                    createElementVNode("text", utsMapOf("class" to "txaz"), toDisplayString(unref(userInfoRef)["username"]), 1)
                                )),
                                createElementVNode("view", utsMapOf("class" to "btn", "onClick" to bindMakerFunc), utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "text"), "绑定")
                                ))
                            ))
                        ), 4)
                    } else {
                        // Keeps the card's position in the child list filled when no user is
                        // found, so the dialog branch after it never shifts.
                        createCommentVNode("v-if", true)
                    }
                    ,
                    if (isTrue(unref(showDlgRef))) {
                        // Covers the whole page at z-index 999 with a dark translucent backdrop
                        // and centers the message card.
                        createElementVNode("view", utsMapOf("key" to 1, "class" to "dlg"), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "card_d"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "title"), "重复绑定"),
                                createElementVNode("text", utsMapOf("class" to "title_2"), "该创客已被绑定，请检查该用户是否正确"),
                                createElementVNode("view", utsMapOf("class" to "btn", "onClick" to fun(){
                                    // Closing only clears the flag; the found user and the typed
                                    // text stay as they are.
                                    showDlgRef.value = false
                                }
                                ), utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "textx"), "知道了")
                                ), 8, utsArrayOf(
                                    "onClick"
                                ))
                            ))
                        ))
                    } else {
                        // Placeholder for the hidden dialog, matching the one used for the card.
                        createCommentVNode("v-if", true)
                    }
                    
                ), 64)
            }
        }
        /**
         * Merges this page's rules with the app-wide GenApp.styles through normalizeCssStyles; it
         * is a getter, so a new merged map is built on every read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                return normalizeCssStyles(utsArrayOf(
                    styles0
                ), utsArrayOf(
                    GenApp.styles
                ))
            }
        /**
         * Maps each class name to rules keyed by ancestor-selector prefix, so one class can look
         * different in different places. Example: "btn" under ".dlg .card_d " is a 527rpx-wide
         * filled blue bar, while under ".card " it is a 120rpx outlined pill pushed right by
         * marginLeft auto.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Entries wrapped in padStyleMapOf apply without an ancestor prefix; "text" has
                // three variants for the card button, the nickname row and the navigation bar.
                return utsMapOf("dlg" to padStyleMapOf(utsMapOf("position" to "absolute", "zIndex" to 999, "width" to "100%", "height" to "100%", "backgroundColor" to "rgba(0,0,0,0.6)", "justifyContent" to "center", "alignItems" to "center")), "card_d" to utsMapOf(".dlg " to utsMapOf("backgroundColor" to "#ffffff", "height" to "308rpx", "width" to "600rpx", "alignItems" to "center", "borderRadius" to "20rpx")), "btn" to utsMapOf(".dlg .card_d " to utsMapOf("marginLeft" to "32rpx", "marginRight" to "32rpx", "marginTop" to "48rpx", "height" to "72rpx", "width" to "527rpx", "backgroundColor" to "#165DFF", "borderRadius" to "50rpx", "alignItems" to "center", "justifyContent" to "center"), ".card " to utsMapOf("width" to "120rpx", "height" to "56rpx", "borderRadius" to "40rpx", "borderWidth" to "1rpx", "borderStyle" to "solid", "borderColor" to "#165DFF", "justifyContent" to "center", "alignItems" to "center", "marginLeft" to "auto", "marginRight" to "32rpx")), "textx" to utsMapOf(".dlg .card_d .btn " to utsMapOf("color" to "#FFFFFF", "fontFamily" to "RegularFont", "fontSize" to "30rpx", "fontStyle" to "normal", "fontWeight" to "400", "lineHeight" to "42rpx")), "title_2" to utsMapOf(".dlg .card_d " to utsMapOf("color" to "#4E5969", "fontFamily" to "RegularFont", "fontSize" to "30rpx", "fontStyle" to "normal", "fontWeight" to "400", "lineHeight" to "42rpx", "marginLeft" to "32rpx", "marginRight" to "32rpx", "marginTop" to "20rpx")), "title" to utsMapOf(".dlg .card_d " to utsMapOf("color" to "#1D2129", "textAlign" to "center", "fontFamily" to "RegularFont", "fontSize" to "34rpx", "fontStyle" to "normal", "fontWeight" to "bold", "lineHeight" to "46rpx", "marginTop" to "48rpx")), "zxc" to padStyleMapOf(utsMapOf("color" to "#1D2129", "marginTop" to "32rpx", "marginLeft" to "32rpx", "fontFamily" to "RegularFont", "fontSize" to "28rpx", "fontStyle" to "normal", "fontWeight" to "400", "lineHeight" to "40rpx")), "card" to padStyleMapOf(utsMapOf("marginTop" to "32rpx", "marginLeft" to "32rpx", "marginRight" to "32rpx", "height" to "192rpx", "backgroundColor" to "#ffffff", "borderRadius" to "20rpx", "flexDirection" to "row", "alignItems" to "center")), "text" to utsMapOf(".card .btn " to utsMapOf("color" to "#165DFF", "fontFamily" to "RegularFont", "fontSize" to "28rpx", "fontStyle" to "normal", "fontWeight" to "400", "lineHeight" to "38rpx"), ".card .info .bx_1 " to utsMapOf("color" to "#1D2129", "fontFamily" to "RegularFont", "fontSize" to "32rpx", "fontStyle" to "normal", "fontWeight" to "400", "lineHeight" to "44rpx"), ".navi " to utsMapOf("color" to "#4E5969", "fontFamily" to "RegularFont", "fontSize" to "32rpx", "fontStyle" to "normal", "fontWeight" to "400", "lineHeight" to "44rpx")), "info" to utsMapOf(".card " to utsMapOf("marginLeft" to "32rpx")), "txaz" to utsMapOf(".card .info " to utsMapOf("color" to "#86909C", "fontFamily" to "RegularFont", "fontSize" to "24rpx", "fontStyle" to "normal", "fontWeight" to "400", "lineHeight" to "32rpx", "marginTop" to "9rpx")), "bx_1" to utsMapOf(".card .info " to utsMapOf("flexDirection" to "row")), "avatar" to utsMapOf(".card " to utsMapOf("width" to "120rpx", "height" to "120rpx", "borderRadius" to "60rpx", "marginLeft" to "32rpx")), "navi" to padStyleMapOf(utsMapOf("height" to "88rpx", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "marginTop" to "80rpx", "marginLeft" to "32rpx", "marginRight" to "32rpx")), "inputs" to utsMapOf(".navi " to utsMapOf("flexDirection" to "row", "alignItems" to "center", "backgroundColor" to "#ffffff", "height" to "100%", "width" to "558rpx", "marginLeft" to "16rpx", "borderRadius" to "50rpx", "marginRight" to "16rpx")));
            }
    }
}
