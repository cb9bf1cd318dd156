/*
 * A page that lists the stores the user follows, fetched once after the page mounts, with a tab
 * strip that picks which list is shown. The companion's setup function creates two reactive flags
 * and a reactive data list, then returns a render function that rebuilds the tree whenever one of
 * them changes. naviFlag_1 selects the top-level section and naviFlag_2 selects the list inside
 * section 1; the starting values (1, 2) show the tab strip and the store list. Each store row
 * shows a logo, a name and a whole-day count since its createTime, and its button navigates to the
 * store page by storeId. Styles are a static class map merged with the app's global styles.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.AsyncApiSuccessResult
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToFail
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.AsyncApiResult
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.div
import io.dcloud.uts.isNaN
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.replace
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * Page subclass whose behaviour lives entirely in companion-level component options: setup builds
 * the state and render function, and styles supplies the CSS map the framework applies to it.
 */
open class GenSrcPagesPersonalFollowIndex : Page {
    /**
     * The framework creates the instance and passes its internal instance through to Page; no
     * per-instance setup happens here.
     */
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Component options are held as companion members so they are shared by every instance of the
     * page rather than created per instance.
     */
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        /**
         * With an empty options map, normalizePropsOptions yields a props definition that declares
         * nothing, matching the empty propsNeedCastKeys list below.
         */
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = utsMapOf()
        /**
         * Runs once per page instance while the component is being set up; the refs it creates are
         * captured by the closures below and by the returned render function, so all renders of
         * one instance share the same state.
         */
        var setup: (__props: GenSrcPagesPersonalFollowIndex) -> Any? = fun(__props): Any? {
            // getCurrentInstance only returns an instance while setup is running, which is why it
            // is read at the top before any callback is created.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenSrcPagesPersonalFollowIndex
            val _cache = __ins.renderCache
            // 1 selects the section that has the sticky tab row and the three section-1 lists; 0
            // selects a separate single placeholder row, and other values render no content.
            val naviFlag_1 = ref<Number>(1)
            // Within section 1, 0 and 1 each pick a one-row placeholder list and 2 picks the
            // fetched store list; starting at 2 means the store list is what shows first.
            val naviFlag_2 = ref<Number>(2)
            val dataList = ref(UTSArray<UTSJSONObject>())
            // The only caller in the render passes 2, from the inactive tab's click handler.
            val changeNaviFlag_2 = fun(idx: Number){
                naviFlag_2.value = idx
            }
            // Fires the request and returns at once; dataList changes later in the callback, and
            // because it is a ref, that assignment triggers a re-render of the store fragment.
            val getList = fun(){
                getConcernStoreInfoList().then(fun(res: UTSJSONObject){
                    console.log("关注列表：", res.get("list"), " at src/pages/personal/follow/index.uvue:22")
                    // The cast is unchecked until runtime: if the response has no list or a
                    // non-array value, it throws inside the callback and dataList keeps its
                    // previous value, initially empty.
                    dataList.value = (res.get("list") as UTSArray<UTSJSONObject>)
                })
            }
            // idx is placed unescaped into the query string, so storeId 42 gives the url ending in
            // storeId=42; the success, fail and complete callbacks do nothing, so a failed
            // navigation leaves the user on this page with no feedback.
            val navigateShop = fun(idx: Number){
                navigateTo(NavigateToOptions(
                    url = "/src/components/shopComp/index?storeId=${idx}",
                    success = fun(result: AsyncApiSuccessResult){},
                    fail = fun(error: NavigateToFail){},
                    complete = fun(result: AsyncApiResult){}
                ))
            }
            // Whole days between the given "YYYY-MM-DD HH:mm:ss" time and now
            fun genCalculateDaysDifferenceFn(dateString: String): Number {
                // Turns the space between date and time into a T, giving an ISO-style timestamp
                // that Date can parse; a string in any other shape may still parse or may give an
                // invalid date.
                val cleanedDateString = dateString.replace(" ", "T")
                val inputDate = Date(cleanedDateString)
                // An unparseable string gives a Date whose getTime is NaN; the error is thrown to
                // the caller, which here is the store row being rendered.
                if (isNaN(inputDate.getTime())) {
                    throw UTSError("无效的日期格式。请使用 'YYYY-MM-DD HH:mm:ss' 格式。")
                }
                val currentDate = Date()
                val timeDifference = currentDate.getTime() - inputDate.getTime()
                // One day is 86,400,000 ms; for a time 36 hours ago the difference is 129,600,000,
                // giving 1.5 and floor 1, while a time 12 hours in the future gives -0.5 and floor
                // -1.
                val daysDifference = Math.floor(timeDifference / (1000 * 60 * 60 * 24))
                return daysDifference
            }
            // Binds the local function to a value so the render closure can call it like the other
            // handlers; the day count is recomputed only when a render runs, not as time passes.
            val calculateDaysDifference = ::genCalculateDaysDifferenceFn
            // Loading starts after the first render, so that render shows an empty store list
            // until the request completes.
            onMounted(fun(){
                getList()
            })

            // Re-run by the framework whenever naviFlag_1, naviFlag_2 or dataList changes; the
            // unref calls read the current ref values and register them as render dependencies.
            return fun(): Any? {
                // The children array always has five entries, the sticky header and four
                // fragments, and each inactive one is a comment node, so the positions the diff
                // compares stay fixed.
                return createElementVNode("list-view", utsMapOf("class" to "main"), utsArrayOf(
                    createElementVNode("sticky-header", null, utsArrayOf(
                        if (numberEquals(unref(naviFlag_1), 1)) {
                            createElementVNode("view", utsMapOf(
                                "key" to 0,
                                "class" to "st"
                            ), utsArrayOf(
                                if (numberEquals(unref(naviFlag_2), 2)) {
                                    // Keys 0 and 1 on the two branches make the diff replace the
                                    // tab view when its state flips rather than patch one view
                                    // into the other.
                                    createElementVNode("view", utsMapOf(
                                        "key" to 0,
                                        "class" to "nx_active"
                                    ), utsArrayOf(
                                        createElementVNode("text", utsMapOf("class" to "tx"), "收银店")
                                    ))
                                } else {
                                    // The PROPS flag with the onClick list tells the diff that
                                    // onClick is the only prop that needs comparing on update,
                                    // since the handler is a new closure each render.
                                    createElementVNode("view", utsMapOf(
                                        "key" to 1,
                                        "class" to "nx",
                                        "onClick" to fun(){
                                            changeNaviFlag_2(2)
                                        }
                                    ), utsArrayOf(
                                        createElementVNode("text", utsMapOf("class" to "tx"), "收银店")
                                    ), 8 /* PROPS */, utsArrayOf(
                                        "onClick"
                                    ))
                                }
                            ))
                        } else {
                            // The comment node fills the v-if slot when the condition fails,
                            // keeping sibling positions unchanged between renders.
                            createCommentVNode("v-if", true)
                        }
                    )),
                    if (numberEquals(unref(naviFlag_1), 0)) {
                        // renderList given the number 1 iterates once with i = 1, so this fragment
                        // always holds exactly one static row; the fragment keys 0 to 3 keep the
                        // four sections distinct for the diff.
                        createElementVNode(Fragment, utsMapOf("key" to 0), RenderHelpers.renderList(1, fun(i, index, itemIndex, cached): Any {
                                // The info view carries an inline left margin, which is why this
                                // node is flagged STYLE.
                                return createElementVNode("list-item", utsMapOf("key" to i), utsArrayOf(
                                    createElementVNode("view", utsMapOf("class" to "card"), utsArrayOf(
                                        createElementVNode("view", utsMapOf("class" to "avatar"), utsArrayOf(
                                            createElementVNode("image", utsMapOf(
                                                "src" to "/static/logo.png",
                                                "mode" to "",
                                                "style" to normalizeStyle(utsMapOf(
                                                    "width" to "100%",
                                                    "height" to "100%"
                                                ))
                                            ), null, 4 /* STYLE */)
                                        )),
                                        createElementVNode("view", utsMapOf(
                                            "class" to "info",
                                            "style" to normalizeStyle(utsMapOf("margin-left" to "20rpx"))
                                        ), utsArrayOf(
                                            createElementVNode("text", utsMapOf("class" to "s_1"), "示例用户"),
                                            createElementVNode("text", utsMapOf("class" to "s_2"), "90天前关注")
                                        ), 4 /* STYLE */),
                                        createElementVNode("view", utsMapOf("class" to "btn"), utsArrayOf(
                                            createElementVNode("text", utsMapOf("class" to "s_1"), "查看")
                                        )),
                                        createElementVNode("view", utsMapOf("class" to "icon"))
                                    ))
                                ))
                            }),
                            64 /* STABLE_FRAGMENT */
                        )
                    } else {
                        createCommentVNode("v-if", true)
                    },
                    if (isTrue(numberEquals(unref(naviFlag_1), 1) && numberEquals(unref(naviFlag_2), 0))) {
                        // Like the fragment above, a one-item static list keyed 1, so its order
                        // never changes and STABLE_FRAGMENT lets the diff skip reordering checks.
                        createElementVNode(Fragment, utsMapOf("key" to 1), RenderHelpers.renderList(1, fun(i, index, itemIndex, cached): Any {
                                return createElementVNode("list-item", utsMapOf("key" to i), utsArrayOf(
                                    createElementVNode("view", utsMapOf("class" to "card"), utsArrayOf(
                                        createElementVNode("view", utsMapOf("class" to "avatar"), utsArrayOf(
                                            createElementVNode("image", utsMapOf(
                                                "src" to "/static/logo.png",
                                                "mode" to "",
                                                "style" to normalizeStyle(utsMapOf(
                                                    "width" to "100%",
                                                    "height" to "100%"
                                                ))
                                            ), null, 4 /* STYLE */)
                                        )),
                                        createElementVNode("view", utsMapOf("class" to "info"), utsArrayOf(
                                            createElementVNode("text", utsMapOf("class" to "s_1"), "示例用户"),
                                            createElementVNode("text", utsMapOf("class" to "s_2"), "90天前关注")
                                        )),
                                        createElementVNode("view", utsMapOf("class" to "btn"), utsArrayOf(
                                            createElementVNode("text", utsMapOf("class" to "s_1"), "进店0")
                                        )),
                                        createElementVNode("view", utsMapOf("class" to "icon"))
                                    ))
                                ))
                            }),
                            64 /* STABLE_FRAGMENT */
                        )
                    } else {
                        createCommentVNode("v-if", true)
                    },
                    if (isTrue(numberEquals(unref(naviFlag_1), 1) && numberEquals(unref(naviFlag_2), 1))) {
                        createElementVNode(Fragment, utsMapOf("key" to 2), RenderHelpers.renderList(1, fun(i, index, itemIndex, cached): Any {
                                return createElementVNode("list-item", utsMapOf("key" to i), utsArrayOf(
                                    createElementVNode("view", utsMapOf("class" to "card"), utsArrayOf(
                                        createElementVNode("view", utsMapOf("class" to "avatar"), utsArrayOf(
                                            createElementVNode("image", utsMapOf(
                                                "src" to "/static/logo.png",
                                                "mode" to "",
                                                "style" to normalizeStyle(utsMapOf(
                                                    "width" to "100%",
                                                    "height" to "100%"
                                                ))
                                            ), null, 4 /* STYLE */)
                                        )),
                                        createElementVNode("view", utsMapOf("class" to "info"), utsArrayOf(
                                            createElementVNode("text", utsMapOf("class" to "s_1"), "示例用户"),
                                            createElementVNode("text", utsMapOf("class" to "s_2"), "90天前关注")
                                        )),
                                        createElementVNode("view", utsMapOf("class" to "btn"), utsArrayOf(
                                            createElementVNode("text", utsMapOf("class" to "s_1"), "进店1")
                                        )),
                                        createElementVNode("view", utsMapOf("class" to "icon"))
                                    ))
                                ))
                            }),
                            64 /* STABLE_FRAGMENT */
                        )
                    } else {
                        createCommentVNode("v-if", true)
                    },
                    if (isTrue(numberEquals(unref(naviFlag_1), 1) && numberEquals(unref(naviFlag_2), 2))) {
                        // The only data-driven list: one row per dataList entry, with
                        // KEYED_FRAGMENT so the diff matches rows by their keys when the array is
                        // replaced.
                        createElementVNode(Fragment, utsMapOf("key" to 3), RenderHelpers.renderList(unref(dataList), fun(item, index, itemIndex, cached): Any {
                                // Both key and type are the array index, so rows are matched by
                                // position; each row reads storeLogo, storeName and createTime
                                // from its entry and passes createTime to the day counter, where a
                                // missing or non-string value makes the cast fail during render.
                                return createElementVNode("list-item", utsMapOf(
                                    "key" to index,
                                    "type" to index
                                ), utsArrayOf(
                                    createElementVNode("view", utsMapOf("class" to "card"), utsArrayOf(
                                        createElementVNode("view", utsMapOf("class" to "avatar"), utsArrayOf(
                                            createElementVNode("image", utsMapOf(
                                                "src" to item.get("storeLogo"),
                                                "mode" to "",
                                                "style" to normalizeStyle(utsMapOf(
                                                    "width" to "100%",
                                                    "height" to "100%"
                                                ))
                                            ), null, 12 /* STYLE, PROPS */, utsArrayOf(
                                                "src"
                                            ))
                                        )),
                                        createElementVNode("view", utsMapOf("class" to "info"), utsArrayOf(
                                            createElementVNode("text", utsMapOf("class" to "s_1"), toDisplayString(item.get("storeName")), 1 /* TEXT */),
                                            createElementVNode("text", utsMapOf("class" to "s_2"), toDisplayString(calculateDaysDifference(item.get("createTime") as String)) + "天前关注", 1 /* TEXT */)
                                        )),
                                        createElementVNode("view", utsMapOf(
                                            "class" to "btn",
                                            "onClick" to fun(){
                                                // storeId is cast when the button is tapped, not at
                                                // render time, so a row without a numeric storeId
                                                // renders normally and fails only on the click.
                                                navigateShop(item.get("storeId") as Number)
                                            }
                                        ), utsArrayOf(
                                            createElementVNode("text", utsMapOf("class" to "s_1"), "进店")
                                        ), 8 /* PROPS */, utsArrayOf(
                                            "onClick"
                                        )),
                                        createElementVNode("view", utsMapOf("class" to "icon"))
                                    ))
                                ), 8 /* PROPS */, utsArrayOf(
                                    "type"
                                ))
                            }),
                            128 /* KEYED_FRAGMENT */
                        )
                    } else {
                        // With no fetched data the store fragment is still present but empty; this
                        // comment node appears only when the section or tab selects another list.
                        createCommentVNode("v-if", true)
                    }
                ))
            }
        }
        /**
         * Builds a new merged map on each read: the page's own rules from styles0 and the app-wide
         * rules from GenApp.styles are combined by normalizeCssStyles.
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
         * Maps each class name to either a padded flat rule set or a map from an ancestor selector
         * prefix to declarations, so a rule applies only under that ancestor chain.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The tab label colour comes from the two tx entries: grey under .main .st .nx and
                // blue under .main .st .nx_active, so switching the tab's class also switches its
                // text colour; s_1 likewise has separate rules inside .info and inside .btn.
                return utsMapOf("navi" to padStyleMapOf(utsMapOf("marginTop" to "62rpx", "height" to "132rpx", "marginLeft" to "42rpx", "marginRight" to "30rpx")), "bx_1" to utsMapOf(".navi " to utsMapOf("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")), "left" to utsMapOf(".navi .bx_1 " to utsMapOf("height" to "26rpx", "width" to "13.5rpx")), "con" to utsMapOf(".navi .bx_1 " to utsMapOf("marginLeft" to "65rpx", "height" to "42rpx", "fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "30rpx", "color" to "#333333", "lineHeight" to "42rpx")), "right" to utsMapOf(".navi .bx_1 " to utsMapOf("flexDirection" to "row", "alignItems" to "center")), "icon" to utsMapOf(".navi .bx_1 .right " to utsMapOf("width" to "30rpx", "height" to "30rpx"), ".main .card " to utsMapOf("marginLeft" to "13rpx", "height" to "6rpx", "width" to "30rpx")), "s_1" to utsMapOf(".navi .bx_1 .right " to utsMapOf("marginLeft" to "25rpx", "fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "30rpx", "color" to "#333333"), ".main .card .info " to utsMapOf("height" to "42rpx", "fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "30rpx", "color" to "#333333", "lineHeight" to "42rpx", "overflow" to "hidden"), ".main .card .btn " to utsMapOf("fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "24rpx", "color" to "#1777FF", "lineHeight" to "44rpx")), "bx_2" to utsMapOf(".navi " to utsMapOf("marginTop" to "24rpx", "marginLeft" to "10rpx", "flexDirection" to "row", "alignItems" to "center")), "text" to utsMapOf(".navi .bx_2 " to utsMapOf("fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "30rpx", "color" to "#333333", "lineHeight" to "42rpx", "marginRight" to "63rpx")), "text_active" to utsMapOf(".navi .bx_2 " to utsMapOf("fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "36rpx", "color" to "#1777FF", "lineHeight" to "42rpx", "marginRight" to "63rpx")), "main" to padStyleMapOf(utsMapOf("flex" to 1, "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0)), "st" to utsMapOf(".main " to utsMapOf("height" to "63rpx", "flexDirection" to "row", "marginTop" to "16rpx")), "nx" to utsMapOf(".main .st " to utsMapOf("marginLeft" to "20rpx", "width" to "146rpx", "height" to "63rpx", "backgroundColor" to "#F2F5F9", "justifyContent" to "center", "alignItems" to "center", "borderRadius" to "90rpx")), "tx" to utsMapOf(".main .st .nx " to utsMapOf("fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "24rpx", "color" to "#666666", "lineHeight" to "44rpx"), ".main .st .nx_active " to utsMapOf("fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "24rpx", "color" to "#1777FF", "lineHeight" to "44rpx")), "nx_active" to utsMapOf(".main .st " to utsMapOf("marginLeft" to "20rpx", "width" to "146rpx", "height" to "63rpx", "backgroundColor" to "#C6DEFF", "justifyContent" to "center", "alignItems" to "center", "borderRadius" to "90rpx")), "card" to utsMapOf(".main " to utsMapOf("marginTop" to "33rpx", "flexDirection" to "row", "marginLeft" to "26rpx", "marginRight" to "26rpx", "alignItems" to "center")), "avatar" to utsMapOf(".main .card " to utsMapOf("width" to "86rpx", "height" to "86rpx", "borderRadius" to "43rpx")), "info" to utsMapOf(".main .card " to utsMapOf("marginLeft" to "12rpx", "width" to "480rpx")), "s_2" to utsMapOf(".main .card .info " to utsMapOf("marginTop" to "9rpx", "height" to "30rpx", "fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "22rpx", "color" to "#999999")), "btn" to utsMapOf(".main .card " to utsMapOf("width" to "120rpx", "height" to "58rpx", "borderRadius" to "90rpx", "borderWidth" to "2rpx", "borderStyle" to "solid", "borderColor" to "#1777FF", "justifyContent" to "center", "alignItems" to "center")))
            }
    }
}
