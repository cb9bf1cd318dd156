/*
 * Renders a profile-editing page as a scrolling list of rows (avatar, nickname, gender, signature,
 * region) filled from a user JSON object, plus two bottom-sheet overlays controlled by one
 * integer. The user object arrives as a JSON string in the page's load options and is parsed once
 * in onLoad. On every onShow it is replaced by the result of getUserInfo for its userId and
 * written to storage. setup creates the two refs, registers both lifecycle hooks and returns the
 * render function, which reads those refs, so assigning either one re-renders the page. The
 * companion object holds the component options, including this page's style table merged with the
 * app-wide styles.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.normalizeStyle
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * Page component whose state lives in the closures built by setup, not in instance fields.
 */
open class GenSrcPagesPersonalMineMaterialIndex : Page {
    /**
     * Only hands the framework's component instance to Page; all page behaviour comes from the
     * companion's setup.
     */
    constructor(instance: ComponentInternalInstance) : super(instance) {
    }
    /**
     * Static component options the framework reads for this page; the empty maps mean the page
     * declares no injections, emits, props or child components.
     */
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var components: Map<String, CreateVueComponent> = utsMapOf()
        /**
         * Getter, so each access builds a new merged table: this page's styles0 first, then
         * GenApp.styles, both passed through normalizeCssStyles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                return normalizeCssStyles(utsArrayOf(
                    styles0
                ), utsArrayOf(
                    GenApp.styles
                ))
            }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return utsMapOf("card_dlg_1" to padStyleMapOf(utsMapOf("height" to "657rpx", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0)), "s_1" to utsMapOf(".card_dlg_1 " to utsMapOf("marginTop" to "34rpx", "fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "30rpx", "color" to "#333333", "lineHeight" to "42rpx", "marginLeft" to "auto", "marginRight" to "auto"), ".card " to utsMapOf("marginTop" to "34rpx", "fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "30rpx", "color" to "#333333", "lineHeight" to "42rpx"), ".navi " to utsMapOf("marginLeft" to "257rpx", "fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "30rpx", "color" to "#333333", "lineHeight" to "42rpx"), ".card_1 .right " to utsMapOf("fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "24rpx", "color" to "#999999", "lineHeight" to "44rpx"), ".card_2 .right " to utsMapOf("fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "24rpx", "color" to "#999999", "lineHeight" to "44rpx")), "scroll" to utsMapOf(".card_dlg_1 " to utsMapOf("marginLeft" to "24rpx", "marginRight" to "24rpx", "flex" to 1)), "left" to utsMapOf(".card_dlg_1 .scroll " to utsMapOf("backgroundColor" to "#F2F5F9"), ".navi " to utsMapOf("marginLeft" to "44rpx", "height" to "26rpx", "width" to "14.5rpx")), "item" to utsMapOf(".card_dlg_1 .scroll .left " to utsMapOf("height" to "73rpx"), ".card_dlg_1 .scroll .right " to utsMapOf("height" to "73rpx")), "text" to utsMapOf(".card_dlg_1 .scroll .left " to utsMapOf("fontFamily" to "RegularFont", "fontWeight" to "700", "fontSize" to "36rpx", "color" to "#333333", "textAlign" to "center", "lineHeight" to "73rpx"), ".card_dlg_1 .scroll .right " to utsMapOf("fontFamily" to "RegularFont", "fontWeight" to "700", "fontSize" to "36rpx", "color" to "#333333", "textAlign" to "center", "lineHeight" to "73rpx")), "right" to utsMapOf(".card_dlg_1 .scroll " to utsMapOf("backgroundColor" to "#F2F5F9"), ".card_1 " to utsMapOf("flexDirection" to "row", "alignItems" to "center"), ".card_2 " to utsMapOf("flexDirection" to "row", "alignItems" to "center")), "btns" to utsMapOf(".card_dlg_1 " to utsMapOf("marginTop" to "43rpx", "flexDirection" to "row", "marginBottom" to "43rpx", "marginLeft" to "40rpx", "marginRight" to "40rpx", "alignItems" to "center", "justifyContent" to "space-between")), "btn_1" to utsMapOf(".card_dlg_1 .btns " to utsMapOf("height" to "94rpx", "width" to "319rpx", "backgroundColor" to "#F1F1F1", "borderRadius" to "90rpx", "justifyContent" to "center", "alignItems" to "center")), "btx" to utsMapOf(".card_dlg_1 .btns .btn_1 " to utsMapOf("fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "26rpx", "color" to "#999999", "lineHeight" to "36rpx"), ".card_dlg_1 .btns .btn_2 " to utsMapOf("fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "26rpx", "color" to "#1777FF", "lineHeight" to "36rpx"), ".card .btn " to utsMapOf("fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "30rpx", "color" to "#FFFFFF", "lineHeight" to "42rpx")), "btn_2" to utsMapOf(".card_dlg_1 .btns " to utsMapOf("height" to "94rpx", "width" to "319rpx", "backgroundColor" to "#F1F1F1", "borderRadius" to "90rpx", "justifyContent" to "center", "alignItems" to "center")), "edit_nickname_hide" to padStyleMapOf(utsMapOf("height" to "100%", "width" to "100%", "backgroundColor" to "rgba(0,0,0,0.6)", "position" to "absolute", "top" to "100%", "transitionProperty" to "top", "transitionDuration" to "0.3s")), "edit_nickname_show" to padStyleMapOf(utsMapOf("top" to 0, "height" to "100%", "width" to "100%", "backgroundColor" to "rgba(0,0,0,0.6)", "position" to "absolute", "transitionProperty" to "top", "transitionDuration" to "0.3s", "justifyContent" to "flex-end")), "card" to padStyleMapOf(utsMapOf("height" to "450rpx", "alignItems" to "center", "width" to "100%", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0)), "s_2" to utsMapOf(".card " to utsMapOf("marginTop" to "18rpx", "fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "24rpx", "color" to "#333333", "lineHeight" to "44rpx")), "inputs" to utsMapOf(".card " to utsMapOf("marginTop" to "48rpx", "width" to "702rpx", "height" to "80rpx", "backgroundColor" to "#F2F5F9", "borderRadius" to "90rpx", "paddingTop" to "17rpx", "paddingRight" to "47rpx", "paddingBottom" to "17rpx", "paddingLeft" to "47rpx")), "btn" to utsMapOf(".card " to utsMapOf("marginTop" to "30rpx", "width" to "702rpx", "height" to "80rpx", "backgroundColor" to "#1777FF", "borderRadius" to "90rpx", "justifyContent" to "center", "alignItems" to "center")), "colse" to utsMapOf(".card " to utsMapOf("position" to "absolute", "height" to "18rpx", "width" to "18rpx", "right" to "40rpx", "top" to "45rpx")), "navi" to padStyleMapOf(utsMapOf("marginTop" to "62rpx", "height" to "45rpx", "flexDirection" to "row", "alignItems" to "center")), "card_1" to padStyleMapOf(utsMapOf("marginTop" to "57rpx", "height" to "135rpx", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#F1F1F1", "flexDirection" to "row", "justifyContent" to "space-between")), "avatar" to utsMapOf(".card_1 " to utsMapOf("marginLeft" to "25rpx", "width" to "108rpx", "height" to "108rpx", "borderRadius" to "54rpx")), "icon" to utsMapOf(".card_1 .right " to utsMapOf("marginLeft" to "15rpx", "width" to "7.5rpx", "height" to "15rpx", "marginRight" to "23rpx"), ".card_2 .right " to utsMapOf("marginLeft" to "15rpx", "width" to "7.5rpx", "height" to "15rpx", "marginRight" to "23rpx")), "card_2" to padStyleMapOf(utsMapOf("height" to "91rpx", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#F1F1F1", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")), "axz" to utsMapOf(".card_2 " to utsMapOf("marginLeft" to "25rpx", "fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "24rpx", "color" to "#333333", "lineHeight" to "44rpx")), "line" to padStyleMapOf(utsMapOf("height" to "20rpx", "backgroundColor" to "#F2F5F9")), "@TRANSITION" to utsMapOf("edit_nickname_hide" to utsMapOf("property" to "top", "duration" to "0.3s"), "edit_nickname_show" to utsMapOf("property" to "top", "duration" to "0.3s")))
            }
        /**
         * Runs once per page instance: creates the reactive state, registers onLoad and onShow,
         * and returns the render function. The parameter is the page itself and is not read.
         */
        var setup: (GenSrcPagesPersonalMineMaterialIndex) -> Any? = fun(__props: GenSrcPagesPersonalMineMaterialIndex): Any? {
            // Starts as an empty object, so the first render finds no fields: the avatar falls
            // back to the logo image and gender shows the non-1 label until data arrives.
            val userInfo = ref(UTSJSONObject())
            // Overlay state. Both overlays render only while this is positive. The row handlers
            // set 0, 1, 2 or 3, and the overlay buttons set 0.
            val modal = ref(0)
            // user info passed in as a JSON string through the page options
            onLoad(fun(options: Map<String, String>){
                // The cast to a non-null String fails if get yields null, so the page has to be
                // opened with a userInfo option, even an empty one.
                val userInfoStorage = options.get("userInfo") as String
                // An empty string skips parsing and leaves userInfo empty, which in turn makes
                // onShow return without doing anything.
                if (userInfoStorage != "") {
                    // The parsed value must be a JSON object for this cast to succeed; a top-level
                    // array or primitive would not fit UTSJSONObject.
                    userInfo.value = JSON.parse(userInfoStorage) as UTSJSONObject
                }
            }
            )
            // onLoad runs before the first onShow, so the parsed object is in place here. onShow
            // runs again each time the page returns to the foreground, so the data is refreshed on
            // each return.
            onShow(fun(){
                // The Elvis return exits the hook when the key is missing or null, so no request
                // is made for an empty user.
                val userId = userInfo.value["userId"] ?: return
                // userId must hold a Number for this cast; a string id such as "42" would make the
                // cast fail before getUserInfo is called.
                getUserInfo(userId as Number).then(fun(res: UTSJSONObject){
                    // Replacing the whole object, rather than single fields, is what triggers the
                    // re-render, and it drops any fields the new result lacks.
                    userInfo.value = res
                    // Runs after the assignment, so the stored string matches what the page now
                    // shows. It overwrites any earlier value under the key "userInfo".
                    setStorageSync("userInfo", JSON.stringify(userInfo.value))
                }
                )
            }
            )
            // Bound to the nickname row.
            val onClickNickNameRow = fun() {
                // Only the sign of modal matters to the render, which tests modal.value > 0. So 1,
                // 2 and 3 produce the same pair of overlays; the distinct numbers are not read
                // anywhere in this page.
                modal.value = 2
            }
            // Bound to the gender row.
            val onClickGenderRow = fun() {
                // Writing 0 means tapping the gender row hides both overlays, or leaves them
                // hidden.
                modal.value = 0
            }
            // Bound to the last row, the one showing the fixed region text.
            val onClickRegionRow = fun() {
                modal.value = 3
            }
            // The three overlay handlers (onClickSecretButton, onClickConfirmButton and
            // onClickCloseImage) all write 0, so both overlays close after any of them is tapped.
            val onClickSecretButton = fun() {
                modal.value = 0
            }
            // Bound to the right-hand button of the first overlay's bottom button row; the
            // left-hand one uses onClickSecretButton.
            val onClickConfirmButton = fun() {
                modal.value = 0
            }
            // Bound to the small close image in the top-right corner of the second overlay's card.
            val onClickCloseImage = fun() {
                modal.value = 0
            }
            // Render function, rerun whenever modal or userInfo changes. In the gender row, gender
            // == 1 picks the first label; any other value, including a missing field, picks the
            // second. So gender 2 and no gender at all look the same.
            return fun(): Any? {
                // Root scroll-view filling the page. Children, in order: a grey separator, the
                // title bar, the avatar row, four card_2 rows, then two overlay slots. The
                // trailing 4 on nodes marks a dynamic style for patching, 1 marks dynamic text,
                // and 8 with a list of prop names marks props that change between renders.
                return createElementVNode("scroll-view", utsMapOf("scroll-y" to true, "enhanced" to true, "show-scrollbar" to false, "enable-back-to-top" to true, "bounces" to false, "style" to normalizeStyle(utsMapOf("height" to "100%", "width" to "100%"))), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "line")),
                    createElementVNode("view", utsMapOf("class" to "navi"), utsArrayOf(
                        createElementVNode("image", utsMapOf("class" to "navi", "src" to "/static/left.png")),
                        createElementVNode("text", utsMapOf("class" to "text"), "资料编辑")
                    )),
                    createElementVNode("view", utsMapOf("class" to "card_1"), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "left", "style" to normalizeStyle(utsMapOf("display" to "flex", "flexDirection" to "row", "alignItems" to "center"))), utsArrayOf(
                            createElementVNode("image", utsMapOf("class" to "avatar", "src" to if (userInfo.value["avatar"] != null) {
                                // Any non-null avatar value is used as the image source as is;
                                // only a missing or null field falls back to /static/logo.png.
                                userInfo.value["avatar"]
                            } else {
                                "/static/logo.png"
                            })),
                            createElementVNode("text", utsMapOf("class" to "s_1"), "头像")
                        ), 4),
                        createElementVNode("view", utsMapOf("class" to "right", "style" to normalizeStyle(utsMapOf("display" to "flex", "flexDirection" to "row", "alignItems" to "center"))), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "right"), "更换头像"),
                            createElementVNode("image", utsMapOf("class" to "icon", "src" to "/static/right_2.png"))
                        ), 4)
                    )),
                    createElementVNode("view", utsMapOf("class" to "card_2", "onClick" to onClickNickNameRow), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "axz"), "昵称"),
                        createElementVNode("view", utsMapOf("class" to "right", "style" to normalizeStyle(utsMapOf("display" to "flex", "flexDirection" to "row", "alignItems" to "center"))), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "right"), toDisplayString(userInfo.value["nickName"]), 1),
                            createElementVNode("image", utsMapOf("class" to "icon", "src" to "/static/right_2.png"))
                        ), 4)
                    )),
                    createElementVNode("view", utsMapOf("class" to "card_2", "onClick" to onClickGenderRow), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "axz"), "性别"),
                        createElementVNode("view", utsMapOf("class" to "right", "style" to normalizeStyle(utsMapOf("display" to "flex", "flexDirection" to "row", "alignItems" to "center"))), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "right"), toDisplayString(if (userInfo.value["gender"] == 1) {
                                "帅哥"
                            } else {
                                "美女"
                            }), 1),
                            createElementVNode("image", utsMapOf("class" to "icon", "src" to "/static/right_2.png"))
                        ), 4)
                    )),
                    createElementVNode("view", utsMapOf("class" to "card_2", "onClick" to fun(){
                        // This row's handler is an inline lambda, so a new function is created on
                        // every render. That is why this node carries the 8 flag with "onClick"
                        // listed as a dynamic prop, while the other rows pass fixed handler
                        // values.
                        modal.value = 1
                    }
                    ), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "axz"), "个人签名"),
                        createElementVNode("view", utsMapOf("class" to "right", "style" to normalizeStyle(utsMapOf("display" to "flex", "flexDirection" to "row", "alignItems" to "center"))), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "right"), toDisplayString(userInfo.value["addressDetail"]), 1),
                            createElementVNode("image", utsMapOf("class" to "icon", "src" to "/static/right_2.png"))
                        ), 4)
                    ), 8, utsArrayOf(
                        "onClick"
                    )),
                    createElementVNode("view", utsMapOf("class" to "card_2", "onClick" to onClickRegionRow), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "axz"), "性别"),
                        createElementVNode("view", utsMapOf("class" to "right", "style" to normalizeStyle(utsMapOf("display" to "flex", "flexDirection" to "row", "alignItems" to "center"))), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "right"), "北京-北京市-朝阳区"),
                            createElementVNode("image", utsMapOf("class" to "icon", "src" to "/static/right_2.png"))
                        ), 4)
                    )),
                    if (modal.value > 0) {
                        // First overlay: a white sheet with two columns of fixed labels and a
                        // bottom row of two buttons. key 0 and the key 1 on the sibling overlay
                        // keep the two conditional nodes distinct when they appear or disappear
                        // together. None of the list items has a click handler; only the two
                        // bottom buttons change state.
                        createElementVNode("view", utsMapOf("key" to 0, "class" to "edit_nickname_show"), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "card_dlg_1"), utsArrayOf(
                                createElementVNode("view", utsMapOf("class" to "scroll"), utsArrayOf(
                                    createElementVNode("view", utsMapOf("class" to "left", "style" to normalizeStyle(utsMapOf("height" to "100%", "backgroundColor" to "#FFFFFF", "paddingTop" to "40rpx", "paddingRight" to "4rpx", "paddingBottom" to "40rpx", "paddingLeft" to "4rpx"))), utsArrayOf(
                                        createElementVNode("view", utsMapOf("class" to "item"), utsArrayOf(
                                            createElementVNode("text", utsMapOf("class" to "text"), "女"),
                                            createElementVNode("image", utsMapOf("class" to "navi", "src" to "/static/left.png"))
                                        )),
                                        createElementVNode("view", utsMapOf("class" to "item"), utsArrayOf(
                                            createElementVNode("text", utsMapOf("class" to "text"), "男")
                                        )),
                                        createElementVNode("view", utsMapOf("class" to "item"), utsArrayOf(
                                            createElementVNode("unsupported-native-component", utsMapOf("_tag" to "uni-picker-view-column", "break" to true), utsArrayOf(
                                                createElementVNode("view", utsMapOf("class" to "item"), utsArrayOf(
                                                    createElementVNode("text", utsMapOf("class" to "text"), "取消")
                                                )),
                                                createElementVNode("view", utsMapOf("class" to "item"), utsArrayOf(
                                                    createElementVNode("text", utsMapOf("class" to "text"), "确定")
                                                ))
                                            ))
                                        ))
                                    ), 4),
                                    createElementVNode("view", utsMapOf("class" to "right", "style" to normalizeStyle(utsMapOf("height" to "100%", "backgroundColor" to "#FFFFFF", "paddingTop" to "40rpx", "paddingRight" to "4rpx", "paddingBottom" to "40rpx", "paddingLeft" to "4rpx"))), utsArrayOf(
                                        createElementVNode("view", utsMapOf("class" to "item"), utsArrayOf(
                                            createElementVNode("text", utsMapOf("class" to "text"), "1")
                                        )),
                                        createElementVNode("view", utsMapOf("class" to "item"), utsArrayOf(
                                            createElementVNode("text", utsMapOf("class" to "text"), "12")
                                        ))
                                    ), 4)
                                )),
                                createElementVNode("view", utsMapOf("class" to "btns"), utsArrayOf(
                                    createElementVNode("view", utsMapOf("class" to "btn_1", "onClick" to onClickSecretButton), utsArrayOf(
                                        createElementVNode("text", utsMapOf("class" to "btx"), "保密")
                                    )),
                                    createElementVNode("view", utsMapOf("class" to "btn_2", "onClick" to onClickConfirmButton), utsArrayOf(
                                        createElementVNode("text", utsMapOf("class" to "btx"), "确定")
                                    ))
                                ))
                            ))
                        ))
                    } else {
                        // When hidden, a comment node takes the overlay's place, so the child
                        // array keeps the same length and order on every render and the later
                        // siblings are matched by position.
                        createCommentVNode("v-if", true)
                    },
                    if (modal.value > 0) {
                        // Second overlay: a sheet with a close image, a title and a text input. It
                        // appears at the same time as the first overlay because it tests the same
                        // condition. The input has no value binding, so nothing typed here reaches
                        // userInfo.
                        createElementVNode("view", utsMapOf("key" to 1, "class" to "edit_nickname_show"), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "card"), utsArrayOf(
                                createElementVNode("image", utsMapOf("class" to "colse", "src" to "/static/colse.png", "onClick" to onClickCloseImage)),
                                createElementVNode("text", utsMapOf("class" to "s_2"), "修改昵称"),
                                createElementVNode("input", utsMapOf("class" to "inputs", "placeholder" to "请输入您的昵称"))
                            )),
                            createElementVNode("text", utsMapOf("class" to "btn"), "确定")
                        ))
                    } else {
                        // Same placeholder role as for the first overlay, keeping the last child
                        // slot present when the second overlay is hidden.
                        createCommentVNode("v-if", true)
                    }
                ), 4);
            }
            ;
        }
        ;
    }
}
