/*
 * Renders a fixed top bar for a commodity page, with a back button, three text tabs and three icon
 * buttons on the right. The companion's setup runs once and returns a render closure, so every
 * re-render reads naviStyleFlag and naviTagStyle afresh through the instance proxy. naviStyleFlag
 * swaps every class between a "t_" set and an "n_" set defined in styles0, and naviTagStyle picks
 * which tab gets the active class. The back button goes back a page and the cart icon opens the
 * shop-car page.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.shared.normalizeClass
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.console
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * The class itself holds only prop accessors; markup, handlers, props and styles come from the
 * companion members, which the framework reads by name.
 */
open class GenSrcComponentsCommodityNaviIndex : VueComponent {
    constructor(instance: ComponentInternalInstance) : super(instance) {
    }
    /**
     * Backed by the props map and defaults to false per the props declaration, which selects the
     * "navi" and "n_" classes.
     */
    open var naviStyleFlag: Boolean by `$props`
    /**
     * Has no default, so it can be null; null, or any value other than 0, 1 or 2, leaves every tab
     * without an active class.
     */
    open var naviTagStyle: Number? by `$props`
    companion object {
        /**
         * Runs once per instance; the closures it creates capture _ctx, so handlers and the render
         * closure see current prop values without setup running again.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup = fun(__props: GenSrcComponentsCommodityNaviIndex): Any? {
            // The non-null assertion throws if setup is called when no component is being created,
            // because then there is no current instance.
            val __ins = getCurrentInstance()!!;
            // The render closure reads props through this proxy rather than through __props.
            val _ctx = __ins.proxy as GenSrcComponentsCommodityNaviIndex;
            val __renderCache = __ins.renderCache;
            __props.naviStyleFlag;
            __props.naviTagStyle;
            // Receives the index bound in the render closure: 0, 1 or 2, one per text tab in
            // left-to-right order.
            val goNaviTag = fun(index: Number) {
                console.log(index, " at src/components/commodity/navi/index.uvue:17");
            }
            
            // Bound to the rounded "jt" view that wraps the back arrow image.
            val backUp = fun() {
                // Passing null uses the API's default options, which go back one page.
                uni_navigateBack(null);
            }
            
            // Bound to the first right-hand icon view, the one holding the cart image.
            val gotoShopCar = fun() {
                // The URL is an absolute page path, resolved from the app root.
                uni_navigateTo(NavigateToOptions(url = "/src/pages/shopCar/index"));
            }
            
            // render function of the component
            return fun(): Any? {
                // Every class binding is a ternary on naviStyleFlag: true gives root "top_navi",
                // left group "t_left", menu "t_menu" and right group "t_right", while false gives
                // "navi", "n_left", "n_menu" and "n_right". A tab's class joins the item class, a
                // space and the active class only when naviTagStyle equals that tab's index; for
                // example, flag false and naviTagStyle 1 gives "n_item n_is_active" on the second
                // tab and no active class on the other two. The numeric arguments are Vue patch
                // flags: 2 marks a dynamic class, 4 a dynamic style, 6 both, and 10 a dynamic
                // class plus the props named in the trailing array, here onClick.
                return createElementVNode("view", utsMapOf("class" to normalizeClass(if (_ctx.naviStyleFlag) {
                    "top_navi"
                } else {
                    "navi"
                })), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to normalizeClass(if (_ctx.naviStyleFlag) {
                        "t_left"
                    } else {
                        "n_left"
                    })), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "jt", "style" to normalizeStyle(utsMapOf("align-items" to "center", "justify-content" to "center")), "onClick" to backUp), utsArrayOf(
                            createElementVNode("image", utsMapOf("src" to "/static/images/icons/back.png", "style" to normalizeStyle(utsMapOf("width" to "70%", "height" to "70%"))), null, 4)
                        ), 4),
                        createElementVNode("view", utsMapOf("class" to normalizeClass(if (_ctx.naviStyleFlag) {
                            "t_menu"
                        } else {
                            "n_menu"
                        })), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to normalizeClass("" + (if (_ctx.naviStyleFlag) {
                                "t_item"
                            } else {
                                "n_item"
                            }) + " " + (if (_ctx.naviTagStyle == 0) (if (_ctx.naviStyleFlag) {
                                "t_is_active"
                            } else {
                                "n_is_active"
                            }) else "")), "onClick" to fun() { goNaviTag(0) }), "图片", 10, utsArrayOf(
                                "onClick"
                            )),
                            createElementVNode("text", utsMapOf("class" to normalizeClass("" + (if (_ctx.naviStyleFlag) {
                                "t_item"
                            } else {
                                "n_item"
                            }) + " " + (if (_ctx.naviTagStyle == 1) (if (_ctx.naviStyleFlag) {
                                "t_is_active"
                            } else {
                                "n_is_active"
                            }) else "")), "onClick" to fun() { goNaviTag(1) }), "评价", 10, utsArrayOf(
                                "onClick"
                            )),
                            createElementVNode("text", utsMapOf("class" to normalizeClass("" + (if (_ctx.naviStyleFlag) {
                                "t_item"
                            } else {
                                "n_item"
                            }) + " " + (if (_ctx.naviTagStyle == 2) (if (_ctx.naviStyleFlag) {
                                "t_is_active"
                            } else {
                                "n_is_active"
                            }) else "")), "onClick" to fun() { goNaviTag(2) }), "详情", 10, utsArrayOf(
                                "onClick"
                            ))
                        ), 2)
                    ), 2),
                    createElementVNode("view", utsMapOf("class" to normalizeClass(if (_ctx.naviStyleFlag) {
                        "t_right"
                    } else {
                        "n_right"
                    })), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to normalizeClass(if (_ctx.naviStyleFlag) {
                            "tr_menu"
                        } else {
                            "nr_menu"
                        }), "onClick" to gotoShopCar), utsArrayOf(
                            createElementVNode("image", utsMapOf("src" to "/static/images/icons/shopCar.png", "style" to normalizeStyle(utsMapOf("width" to "70%", "height" to "70%"))), null, 4)
                        ), 2),
                        createElementVNode("view", utsMapOf("class" to normalizeClass(if (_ctx.naviStyleFlag) {
                            "tr_menu"
                        } else {
                            "nr_menu"
                        })), utsArrayOf(
                            createElementVNode("image", utsMapOf("src" to "/static/images/icons/share.png", "style" to normalizeStyle(utsMapOf("width" to "70%", "height" to "70%"))), null, 4)
                        ), 2),
                        createElementVNode("view", utsMapOf("class" to normalizeClass(if (!_ctx.naviStyleFlag) {
                            "nr_menu"
                        } else {
                            "tr_menu"
                        }), "style" to normalizeStyle(utsMapOf("margin-right" to "24rpx"))), utsArrayOf(
                            createElementVNode("image", utsMapOf("src" to "/static/images/icons/more.png", "style" to normalizeStyle(utsMapOf("width" to "70%", "height" to "70%"))), null, 4)
                        ), 6)
                    ), 2)
                ), 2);
            }
        }
        /**
         * Ends the assignment of setup; the companion fields below are the component options read
         * alongside it.
         */
        ;
        /**
         * Attributes passed by a parent that are not declared props fall through to the root view.
         */
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = utsMapOf();
        /**
         * No events are declared, so tab taps and button taps do not notify the parent component.
         */
        var emits: Map<String, Any?> = utsMapOf();
        /**
         * Declares the two props and their types; only naviStyleFlag gets a default, false, which
         * is why the Number prop is nullable.
         */
        var props = normalizePropsOptions(utsMapOf("naviStyleFlag" to utsMapOf("type" to "Boolean", "default" to false), "naviTagStyle" to utsMapOf("type" to "Number")));
        /**
         * Only the Boolean prop is listed for casting of its raw value; naviTagStyle is not.
         */
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf(
            "naviStyleFlag"
        );
        /**
         * Empty because the markup uses only the built-in view, text and image elements.
         */
        var components: Map<String, CreateVueComponent> = utsMapOf();
        
        /**
         * Recomputed on every access by merging the list of style maps, here only styles0, into
         * one normalized map.
         */
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                return normalizeCssStyles(utsArrayOf(
                    styles0
                ));
            }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each key is a class name mapped to its declarations, with sizes mostly in rpx.
                // top_navi pins the bar at top 0 with a white background, while navi sits at top
                // 10rpx and sets no background, so the page shows through around its items. n_menu
                // paints a grey-to-translucent gradient behind the light tab text, and t_is_active
                // marks the chosen tab with a bottom border where n_is_active gives it a white
                // pill instead. The "@TRANSITION" entry repeats the transition settings of t_menu,
                // n_left and n_menu, so changes to marginLeft and width on those classes animate
                // over 0.5s.
                return utsMapOf("top_navi" to padStyleMapOf(utsMapOf("flexDirection" to "row", "height" to "138rpx", "marginLeft" to 0, "marginTop" to 0, "top" to 0, "position" to "fixed", "zIndex" to 10, "backgroundColor" to "#FFFFFF")), "t_left" to padStyleMapOf(utsMapOf("width" to "500rpx", "flexDirection" to "row", "height" to "64rpx", "marginTop" to "71rpx", "marginLeft" to "24rpx")), "t_jt" to padStyleMapOf(utsMapOf("marginLeft" to "24rpx", "width" to "54rpx", "height" to "54rpx", "backgroundColor" to "#999999", "borderRadius" to "18rpx")), "t_menu" to padStyleMapOf(utsMapOf("marginLeft" to "139rpx", "width" to "280rpx", "borderRadius" to "18rpx", "backgroundColor" to "#FFFFFF", "flexDirection" to "row", "alignItems" to "center", "transitionProperty" to "marginLeft", "transitionDuration" to "0.5s", "transitionTimingFunction" to "ease")), "t_item" to padStyleMapOf(utsMapOf("marginTop" to 0, "marginRight" to "12rpx", "marginBottom" to 0, "marginLeft" to "12rpx", "fontSize" to "26rpx", "fontWeight" to "400", "lineHeight" to "44rpx", "color" to "#666666", "width" to "72rpx", "textAlign" to "center", "fontFamily" to "RegularFont")), "t_is_active" to padStyleMapOf(utsMapOf("borderBottomWidth" to "4rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#333333", "color" to "#333333", "borderRadius" to "2rpx", "backgroundColor" to "rgba(0,0,0,0)")), "t_right" to padStyleMapOf(utsMapOf("flexDirection" to "row", "marginLeft" to 0, "marginRight" to "24rpx", "marginTop" to "71rpx")), "tr_menu" to padStyleMapOf(utsMapOf("width" to "54rpx", "height" to "54rpx", "backgroundColor" to "#999999", "borderRadius" to "18rpx", "marginTop" to 0, "marginRight" to "5rpx", "marginBottom" to 0, "marginLeft" to "5rpx", "alignItems" to "center", "justifyContent" to "center")), "n_left" to padStyleMapOf(utsMapOf("width" to "321rpx", "flexDirection" to "row", "transitionProperty" to "width", "transitionDuration" to "0.5s", "transitionTimingFunction" to "ease")), "jt" to padStyleMapOf(utsMapOf("width" to "54rpx", "height" to "54rpx", "backgroundColor" to "#999999", "borderRadius" to "18rpx")), "n_menu" to padStyleMapOf(utsMapOf("marginLeft" to "7rpx", "width" to "260rpx", "backgroundImage" to "linear-gradient(to right, #999999, rgba(153, 153, 153, 0.3))", "borderRadius" to "18rpx", "flexDirection" to "row", "alignItems" to "center", "transitionProperty" to "marginLeft", "transitionDuration" to "0.5s")), "n_item" to padStyleMapOf(utsMapOf("marginTop" to 0, "marginRight" to "3rpx", "marginBottom" to 0, "marginLeft" to "3rpx", "fontSize" to "24rpx", "fontWeight" to "400", "lineHeight" to "48rpx", "color" to "#FFFFFF", "width" to "72rpx", "textAlign" to "center", "fontFamily" to "RegularFont")), "n_is_active" to padStyleMapOf(utsMapOf("backgroundColor" to "#FFFFFF", "color" to "#333333", "borderRadius" to "18rpx")), "n_right" to padStyleMapOf(utsMapOf("flexDirection" to "row", "marginLeft" to "183rpx")), "nr_menu" to padStyleMapOf(utsMapOf("width" to "54rpx", "height" to "54rpx", "backgroundColor" to "#999999", "borderRadius" to "18rpx", "marginTop" to 0, "marginRight" to "5rpx", "marginBottom" to 0, "marginLeft" to "5rpx", "alignItems" to "center", "justifyContent" to "center")), "navi" to padStyleMapOf(utsMapOf("flexDirection" to "row", "height" to "54rpx", "marginLeft" to "21rpx", "marginTop" to "99rpx", "zIndex" to 10, "position" to "fixed", "top" to "10rpx")), "@TRANSITION" to utsMapOf("t_menu" to utsMapOf("property" to "marginLeft", "duration" to "0.5s", "timingFunction" to "ease"), "n_left" to utsMapOf("property" to "width", "duration" to "0.5s", "timingFunction" to "ease"), "n_menu" to utsMapOf("property" to "marginLeft", "duration" to "0.5s")));
            }
    }
}
