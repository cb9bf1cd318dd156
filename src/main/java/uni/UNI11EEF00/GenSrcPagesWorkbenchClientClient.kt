/*
 * Drives a page that lists the user's linked accounts under a row of tabs, and it fetches one
 * tab's rows at a time. The setup function reads an id from the page options into userId and
 * requests tab 1 when the component mounts. It requests again through change each time a tab is
 * tapped, and change also records the active tab in actFlag. Each response replaces the single
 * shared dataList, and a request counter ensures that only the latest request writes it. The
 * render function draws a top bar, the tab bar and the list-view chosen by actFlag, while the
 * companion fields supply empty props and the merged stylesheet.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

/**
 * Holds no state of its own; everything the page uses lives in closures created by setup in the
 * companion object.
 */
open class GenSrcPagesWorkbenchClientClient : Page {
    constructor(instance: ComponentInternalInstance) : super(instance) {}
    companion object {
        /**
         * Runs once per page instance. The locals below are captured by the returned render
         * closure, so they persist across re-renders, and only the refs actFlag and dataList
         * trigger those re-renders.
         */
        var setup = fun(__props: GenSrcPagesWorkbenchClientClient): Any? {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenSrcPagesWorkbenchClientClient
            val __renderCache = __ins.renderCache
            // Active tab code, which the render function compares against to pick both the tab
            // styling and the list template. The tab bar sets 1, 2 or 4, and the starting value 1
            // matches the request sent on mount.
            val actFlag = ref<Number>(1);
            // A plain var rather than a ref, so changing it never re-renders. It is read each time
            // a request body is built, so a request built before onLoad has stored the id sends 0.
            var userId: Number = 0;
            onLoad(fun(options: OnLoadOptions){
                // The cast needs the page to be opened with an id option held as a String.
                val id = options.get("id") as String
                // An empty id leaves userId at 0; otherwise a string such as "42" becomes the
                // number 42.
                if (id != "") {
                    userId = parseInt(id)
                }
            }
            )
            // One list shared by every tab, and each accepted response overwrites it. After a tab
            // switch, the previous tab's rows are drawn with the new tab's template until the new
            // response arrives.
            val dataList = ref(UTSArray<UTSJSONObject>());
            // Counts the requests issued by getList, so that a response is applied only when no
            // newer request has started since it was sent.
            var reqSeq = 0
            val getList = fun(data: UTSJSONObject){
                // Shows a loading overlay; only a response that passes the sequence check below
                // hides it again.
                showLoading(ShowLoadingOptions(title = "正在加载"))
                // The counter is bumped before the call and copied into seq, so the callback
                // compares its own number with the latest one. For example, mount sends 1, then
                // tapping tab 2 and tab 4 sends 2 and 3. If response 2 arrives after request 3 was
                // sent, 2 != 3 and it is dropped.
                reqSeq++
                val seq = reqSeq
                customerChunk(data).then(fun(res: UTSJSONObject){
                    // Only the most recent request may update the list.
                    if (seq != reqSeq) {
                        // A dropped response leaves the overlay showing; the newer request hides
                        // it when its own response passes this check.
                        return
                    }
                    console.log(res, " at src/pages/workbench/client/client.uvue:24")
                    // Expects the rows nested as pageList.list in the response. Either cast throws
                    // if that level is missing or holds another type, and then the overlay is not
                    // hidden.
                    dataList.value = (res["pageList"] as UTSJSONObject)["list"] as UTSArray<UTSJSONObject>;
                    hideLoading()
                }
                )
            }
            ;
            // Tab handler. It marks idx active first so the tab bar restyles at once, then
            // requests that tab's rows with the current chunkId and tag set to idx.
            val change = fun(idx: Number){
                actFlag.value = idx
                getList(object: UTSJSONObject() {
                    var chunkId = userId
                    var tag = idx
                })
            }
            ;
            onMounted(fun(){
                // Initial load for tab 1, matching the starting actFlag. The explicit Number type
                // keeps tag from being inferred as Int from the literal.
                getList(object: UTSJSONObject() {
                    var chunkId = userId
                    var tag: Number = 1
                })
            }
            )
            // The render function re-runs whenever actFlag or dataList changes. The trailing 64 is
            // Vue's stable-fragment flag for the root's fixed list of children.
            return fun(): Any? {
                val _component_navigator = resolveComponent("navigator")
                return createElementVNode(Fragment, null, utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "navi"), utsArrayOf(
                        createVNode(_component_navigator, utsMapOf("open-type" to "navigateBack"), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return utsArrayOf(
                                createElementVNode("image", utsMapOf("src" to "/static/images/icons/backB.png", "style" to normalizeStyle(utsMapOf("width" to "32rpx", "height" to "32rpx"))), null, 4)
                            )
                        }
                        ), "_" to 1)),
                        createElementVNode("text", utsMapOf("class" to "text"), "我的客户"),
                        createVNode(_component_navigator, utsMapOf("url" to "/src/pages/workbench/bindMaker/bindMaker"), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return utsArrayOf(
                                createElementVNode("image", utsMapOf("src" to "/static/images/icons/jiahao.png", "style" to normalizeStyle(utsMapOf("width" to "32rpx", "height" to "32rpx"))), null, 4)
                            )
                        }
                        ), "_" to 1))
                    )),
                    createElementVNode("view", utsMapOf("class" to "naviBar"), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "bar", "onClick" to fun(){
                            // Each tab passes its own code to change. Flag 8 together with the
                            // onClick entry marks that handler as the only prop to patch.
                            change(1)
                        }), utsArrayOf(
                            if (numberEquals(unref(actFlag), 1)) {
                                // The active and inactive labels use different keys, so toggling
                                // replaces the text element instead of patching its class; the two
                                // classes differ only in colour.
                                createElementVNode("text", utsMapOf("key" to 0, "class" to "text-act"), "创客")
                            } else {
                                createElementVNode("text", utsMapOf("key" to 1, "class" to "text"), "创客")
                            }
                        ), 8, utsArrayOf(
                            "onClick"
                        )),
                        createElementVNode("view", utsMapOf("class" to "bar", "onClick" to fun(){
                            change(2)
                        }), utsArrayOf(
                            if (numberEquals(unref(actFlag), 2)) {
                                createElementVNode("text", utsMapOf("key" to 0, "class" to "text-act"), "门店")
                            } else {
                                createElementVNode("text", utsMapOf("key" to 1, "class" to "text"), "门店")
                            }
                        ), 8, utsArrayOf(
                            "onClick"
                        )),
                        createElementVNode("view", utsMapOf("class" to "bar", "onClick" to fun(){
                            change(4)
                        }), utsArrayOf(
                            if (numberEquals(unref(actFlag), 4)) {
                                createElementVNode("text", utsMapOf("key" to 0, "class" to "text-act"), "供应商")
                            } else {
                                createElementVNode("text", utsMapOf("key" to 1, "class" to "text"), "供应商")
                            }
                        ), 8, utsArrayOf(
                            "onClick"
                        ))
                    )),
                    if (numberEquals(unref(actFlag), 1)) {
                        // Each tab's list-view has its own key, from 0 to 3, so switching tabs
                        // replaces the whole list rather than reusing the previous tab's items.
                        createElementVNode("list-view", utsMapOf("key" to 0, "style" to normalizeStyle(utsMapOf("flex" to "1"))), utsArrayOf(
                            createElementVNode(Fragment, null, RenderHelpers.renderList(unref(dataList), fun(item, index, __index, _cached): Any {
                                // Tab 1 card shows the avatar, nickname, a level badge, username
                                // and updateTime. The badge path is built from levelName, so
                                // "gold" gives /static/images/vip/gold.png; flag 12 marks that src
                                // as the changing style and prop.
                                return createElementVNode("list-item", utsMapOf("class" to "card", "type" to 0, "key" to index), utsArrayOf(
                                    createElementVNode("view", utsMapOf("class" to "avatar"), utsArrayOf(
                                        createElementVNode("image", utsMapOf("src" to item.get("avatar"), "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 12, utsArrayOf(
                                            "src"
                                        ))
                                    )),
                                    createElementVNode("view", utsMapOf("class" to "info"), utsArrayOf(
                                        createElementVNode("view", utsMapOf("class" to "bx_1"), utsArrayOf(
                                            createElementVNode("text", utsMapOf("class" to "text"), toDisplayString(item.get("nickname")), 1),
                                            createElementVNode("image", utsMapOf("src" to "/static/images/vip/" + item.get("levelName") + ".png", "mode" to "", "style" to normalizeStyle(utsMapOf("width" to "60rpx", "height" to "34rpx", "margin-left" to "15rpx"))), null, 12, utsArrayOf(
                                                "src"
                                            ))
                                        )),
                                        createElementVNode("text", utsMapOf("class" to "txaz"), toDisplayString(item.get("username")), 1),
                                        createElementVNode("text", utsMapOf("class" to "txaz"), "绑定时间：" + toDisplayString(item.get("updateTime")), 1)
                                    ))
                                ))
                            }
                            ), 128)
                        ), 4)
                    } else {
                        // The placeholder comment node keeps the number of root children fixed
                        // while this tab is inactive, as the stable fragment flag requires.
                        createCommentVNode("v-if", true)
                    },
                    if (numberEquals(unref(actFlag), 2)) {
                        // Tab 2 list of stores: each card shows storeLogo, storeName, name and
                        // addressDetail.
                        createElementVNode("list-view", utsMapOf("key" to 1, "style" to normalizeStyle(utsMapOf("flex" to "1"))), utsArrayOf(
                            createElementVNode(Fragment, null, RenderHelpers.renderList(unref(dataList), fun(item, index, __index, _cached): Any {
                                // This card overrides the 192rpx card height with 234rpx to make
                                // room for the address line. That line is capped at 480rpx wide,
                                // and flag 5 marks both its text and its style as dynamic.
                                return createElementVNode("list-item", utsMapOf("class" to "card", "style" to normalizeStyle(utsMapOf("height" to "234rpx")), "type" to 0, "key" to index), utsArrayOf(
                                    createElementVNode("view", utsMapOf("class" to "avatar"), utsArrayOf(
                                        createElementVNode("image", utsMapOf("src" to item.get("storeLogo"), "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 12, utsArrayOf(
                                            "src"
                                        ))
                                    )),
                                    createElementVNode("view", utsMapOf("class" to "info"), utsArrayOf(
                                        createElementVNode("view", utsMapOf("class" to "bx_1"), utsArrayOf(
                                            createElementVNode("text", utsMapOf("class" to "text"), toDisplayString(item.get("storeName")), 1)
                                        )),
                                        createElementVNode("text", utsMapOf("class" to "txaz"), "店主：" + toDisplayString(item.get("name")), 1),
                                        createElementVNode("text", utsMapOf("class" to "txaz", "style" to normalizeStyle(utsMapOf("width" to "480rpx"))), "地址：" + toDisplayString(item.get("addressDetail")), 5)
                                    ))
                                ), 4)
                            }
                            ), 128)
                        ), 4)
                    } else {
                        createCommentVNode("v-if", true)
                    },
                    if (numberEquals(unref(actFlag), 3)) {
                        createElementVNode("list-view", utsMapOf("key" to 2, "style" to normalizeStyle(utsMapOf("flex" to "1"))), utsArrayOf(
                            createElementVNode(Fragment, null, RenderHelpers.renderList(unref(dataList), fun(item, index, __index, _cached): Any {
                                // In this template the image and all texts are fixed; only the
                                // list-item type comes from each row's id, which is why "type"
                                // alone is listed as the dynamic prop.
                                return createElementVNode("list-item", utsMapOf("class" to "card", "type" to item.get("id"), "key" to index), utsArrayOf(
                                    createElementVNode("view", utsMapOf("class" to "avatar"), utsArrayOf(
                                        createElementVNode("image", utsMapOf("src" to "/static/logo.png", "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 4)
                                    )),
                                    createElementVNode("view", utsMapOf("class" to "info"), utsArrayOf(
                                        createElementVNode("view", utsMapOf("class" to "bx_1"), utsArrayOf(
                                            createElementVNode("text", utsMapOf("class" to "text"), "网店名称")
                                        )),
                                        createElementVNode("text", utsMapOf("class" to "txaz"), "12312312312"),
                                        createElementVNode("text", utsMapOf("class" to "txaz"), "推荐时间：2024/09/09")
                                    ))
                                ), 8, utsArrayOf(
                                    "type"
                                ))
                            }
                            ), 128)
                        ), 4)
                    } else {
                        createCommentVNode("v-if", true)
                    },
                    if (numberEquals(unref(actFlag), 4)) {
                        createElementVNode("list-view", utsMapOf("key" to 3, "style" to normalizeStyle(utsMapOf("flex" to "1"))), utsArrayOf(
                            createElementVNode(Fragment, null, RenderHelpers.renderList(unref(dataList), fun(item, index, __index, _cached): Any {
                                // Tab 4 card shows avatar, nickname, username and createTime. As
                                // in the previous template, the list-item type is taken from the
                                // row's id.
                                return createElementVNode("list-item", utsMapOf("class" to "card", "type" to item.get("id"), "key" to index), utsArrayOf(
                                    createElementVNode("view", utsMapOf("class" to "avatar"), utsArrayOf(
                                        createElementVNode("image", utsMapOf("src" to item.get("avatar"), "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 12, utsArrayOf(
                                            "src"
                                        ))
                                    )),
                                    createElementVNode("view", utsMapOf("class" to "info"), utsArrayOf(
                                        createElementVNode("view", utsMapOf("class" to "bx_1"), utsArrayOf(
                                            createElementVNode("text", utsMapOf("class" to "text"), toDisplayString(item.get("nickname")), 1)
                                        )),
                                        createElementVNode("text", utsMapOf("class" to "txaz"), toDisplayString(item.get("username")), 1),
                                        createElementVNode("text", utsMapOf("class" to "txaz"), "注册时间：" + toDisplayString(item.get("createTime")), 1)
                                    ))
                                ), 8, utsArrayOf(
                                    "type"
                                ))
                            }
                            ), 128)
                        ), 4)
                    } else {
                        createCommentVNode("v-if", true)
                    }
                ), 64)
            }
        }
        ;
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        /**
         * The page declares no props, injects, emits or local components; navigator is resolved by
         * name at render time instead.
         */
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = utsMapOf()
        /**
         * Rebuilt on every access, combining this page's styles0 with the app-wide GenApp.styles
         * through normalizeCssStyles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                return normalizeCssStyles(
                    utsArrayOf(styles0),
                    utsArrayOf(GenApp.styles)
                )
            }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Keyed by class name, where a nested map is keyed by the ancestor selector that
                // must match. So "txaz" applies only inside .card .info, and "text" gets 32rpx
                // inside a card or tab but 34rpx bold in the top bar. The card, naviBar and navi
                // rules carry no ancestor key and are passed through padStyleMapOf.
                return utsMapOf("card" to padStyleMapOf(utsMapOf("marginTop" to "32rpx", "marginLeft" to "32rpx", "marginRight" to "32rpx", "height" to "192rpx", "backgroundColor" to "#ffffff", "borderRadius" to "20rpx", "flexDirection" to "row", "alignItems" to "center")), "info" to utsMapOf(".card " to utsMapOf("marginLeft" to "32rpx")), "txaz" to utsMapOf(".card .info " to utsMapOf("color" to "#86909C", "fontFamily" to "Regularfont", "fontSize" to "24rpx", "fontStyle" to "normal", "fontWeight" to "400", "lineHeight" to "32rpx", "marginTop" to "9rpx")), "bx_1" to utsMapOf(".card .info " to utsMapOf("flexDirection" to "row")), "text" to utsMapOf(".card .info .bx_1 " to utsMapOf("color" to "#1D2129", "fontFamily" to "Regularfont", "fontSize" to "32rpx", "fontStyle" to "normal", "fontWeight" to "400", "lineHeight" to "44rpx"), ".naviBar .bar " to utsMapOf("color" to "#1D2129", "textAlign" to "center", "fontFamily" to "Regularfont", "fontSize" to "32rpx", "fontStyle" to "normal", "fontWeight" to "400", "lineHeight" to "44rpx"), ".navi " to utsMapOf("color" to "#1D2129", "textAlign" to "center", "fontFamily" to "RegularFont", "fontSize" to "34rpx", "fontStyle" to "normal", "fontWeight" to "bold", "lineHeight" to "46rpx")), "avatar" to utsMapOf(".card " to utsMapOf("width" to "120rpx", "height" to "120rpx", "borderRadius" to "60rpx", "marginLeft" to "32rpx")), "naviBar" to padStyleMapOf(utsMapOf("flexDirection" to "row")), "bar" to utsMapOf(".naviBar " to utsMapOf("width" to "128rpx", "justifyContent" to "center", "alignItems" to "center")), "text-act" to utsMapOf(".naviBar .bar " to utsMapOf("color" to "#165DFF", "textAlign" to "center", "fontFamily" to "Regularfont", "fontSize" to "32rpx", "fontStyle" to "normal", "fontWeight" to "400", "lineHeight" to "44rpx")), "navi" to padStyleMapOf(utsMapOf("height" to "88rpx", "flexDirection" to "row", "justifyContent" to "space-between", "marginTop" to "80rpx", "marginLeft" to "32rpx", "marginRight" to "32rpx")));
            }
    }
}
