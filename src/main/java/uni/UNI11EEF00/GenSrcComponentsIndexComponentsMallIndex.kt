/*
 * Renders a fixed delivery-mall section: one swiper whose only child is a content view. That view
 * holds a left column with two category blocks and a right column with a delivery-point bar and a
 * single product card. Every text, attribute and inline style in the tree is a literal, and the
 * component declares no props, emits, inject or child components, so each render produces the same
 * output. The companion object holds everything the uni-app Vue runtime reads. setup hands back
 * the render closure, and styles feeds the one class map styles0 through normalizeCssStyles.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nS
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * Carries no fields of its own; the render logic, flags and styles all sit in the companion
 * object, so every instance of this component shares them and an instance only wraps the runtime's
 * ComponentInternalInstance.
 */
open class GenSrcComponentsIndexComponentsMallIndex : VueComponent {
    /**
     * Passes the runtime instance straight to VueComponent and adds no setup of its own, so
     * construction order and lifecycle are entirely the base class's.
     */
    constructor(instance: ComponentInternalInstance) : super(instance) {}
    /**
     * Component options live here as companion members rather than instance members, so changing
     * any var below affects every instance created afterwards.
     */
    companion object {
        // Returns the render function of the mall section.
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup: (__props: GenSrcComponentsIndexComponentsMallIndex) -> Any? = fun(__props): Any? {
            // __props is never read. Each call of this closure builds a fresh element tree with
            // _cE, and since nothing inside depends on reactive state, re-renders yield identical
            // trees.
            return fun(): Any? {
                // The root swiper has its indicator dots, autoplay and circular mode all off, and
                // its class bacImgOne makes it 828rpx tall and absolutely positioned. The two
                // recommendation bars differ only by inline opacity set through _nS.
                // classifyRecommendBar has no opacity in its class, so the inline 1 leaves it
                // fully shown. AreaRecommendBar also lacks one, so the inline 0 is the only thing
                // hiding it. The text marked lines to 2 caps the product name at two lines. The
                // class shopAddress is put on both the row view and its text, so both take the
                // same 20rpx grey text style.
                return _cE("swiper", utsMapOf("class" to "bacImgOne", "indicator-dots" to false, "autoplay" to false, "interval" to 1500, "duration" to 500, "circular" to false), utsArrayOf(_cE("view", utsMapOf<String, Any>("class" to "content"), utsArrayOf(
                    _cE("view", utsMapOf("class" to "shopArriveTime"), utsArrayOf(
                        _cE("view", utsMapOf("class" to "boxOne"), utsArrayOf(
                            _cE("view", utsMapOf("class" to "boxOneLeft"), utsArrayOf(
                                _cE("view", utsMapOf("class" to "classification"), utsArrayOf(
                                    _cE("view", utsMapOf("class" to "classifyBox"), utsArrayOf(
                                        _cE("text", utsMapOf("class" to "classifyTitle"), "配送分类"),
                                        _cE("text", utsMapOf("class" to "allText"), "已为您显示全部")
                                    )),
                                    _cE("view", utsMapOf("class" to "classifyRecommendBox"), utsArrayOf(
                                        _cE("view", utsMapOf(
                                            "class" to "classifyRecommendBar",
                                            "style" to _nS(utsMapOf("opacity" to 1))
                                        ), null, 4),
                                        _cE("text", utsMapOf("class" to "classifyRecommend"), "自营")
                                    ))
                                )),
                                _cE("view", utsMapOf("class" to "classification"), utsArrayOf(
                                    _cE("view", utsMapOf("class" to "areaBox"), utsArrayOf(
                                        _cE("text", utsMapOf("class" to "areaTitle"), "区域营养"),
                                        _cE("text", utsMapOf("class" to "allText"), "已为您显示全部")
                                    )),
                                    _cE("view", utsMapOf("class" to "AreaRecommendBox"), utsArrayOf(
                                        _cE("view", utsMapOf(
                                            "class" to "AreaRecommendBar",
                                            "style" to _nS(utsMapOf("opacity" to 0))
                                        ), null, 4),
                                        _cE("text", utsMapOf("class" to "AreaRecommend"), "吸痰")
                                    ))
                                ))
                            )),
                            _cE("view", utsMapOf("class" to "boxOneRight"), utsArrayOf(
                                _cE("view", utsMapOf("class" to "distribution"), utsArrayOf(
                                    _cE("view", utsMapOf("class" to "addressBox"), utsArrayOf(
                                        _cE("view", utsMapOf("class" to "distributionIcon"), null),
                                        _cE("text", utsMapOf("class" to "distributionTitle"), "示例公园配送点")
                                    )),
                                    _cE("view", utsMapOf("class" to "nextCheck"), null)
                                )),
                                _cE("view", utsMapOf("class" to "shopList"), utsArrayOf(_cE("view", utsMapOf("class" to "shopImg"), null), _cE("view", null, utsArrayOf(_cE("text", utsMapOf("class" to "shopName", "lines" to 2),
                                    "爽歪歪原味馍片木糠杯，奶味十足，超级爽口喝出满满幸福"
                                ), _cE("view", utsMapOf("class" to "shopTime"), utsArrayOf(_cE("text", null,
                                    "预计"
                                ), _cE("text", null,
                                    "到达"
                                ))), _cE("view", utsMapOf("class" to "shopAddress"), utsArrayOf(_cE("view", utsMapOf("class" to "shopAddressIcon"), null), _cE("text", utsMapOf("class" to "shopAddress"),
                                    "示例公园配送点"
                                ))), _cE("view", utsMapOf("class" to "shopLabel"), utsArrayOf(
                                    _cE("view", utsMapOf("class" to "shopLabelList"), utsArrayOf(
                                        _cE("text", utsMapOf("class" to "shopLabelTxt"), "自营")
                                    )),
                                    _cE("view", utsMapOf("class" to "shopLabelList"), utsArrayOf(
                                        _cE("text", utsMapOf("class" to "shopLabelTxt"), "区域营养")
                                    ))
                                ))))))
                            ))
                        ))
                    ))
                ))))
            }
        }
        /**
         * True lets attributes passed by a parent that are not declared props fall through to the
         * root element, which here is the swiper.
         */
        var inheritAttrs = true
        /**
         * Empty, so the component asks no ancestor for provided values.
         */
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        /**
         * Empty, so this component declares no events for a parent to listen to.
         */
        var emits: Map<String, Any?> = utsMapOf()
        /**
         * normalizePropsOptions is given an empty map, so the component accepts no declared props,
         * and any attribute from a parent goes the inheritAttrs route instead.
         */
        var props = normalizePropsOptions(utsMapOf())
        /**
         * Lists prop names whose values need type casting; with no props declared, it stays empty.
         */
        var propsNeedCastKeys = UTSArray<String>()
        /**
         * No child components are registered, which matches a template built only from built-in
         * tags such as swiper, view and text.
         */
        var components: Map<String, CreateVueComponent> = utsMapOf()
        /**
         * This getter is the style entry the runtime reads for this component; it has no backing
         * field, so every read rebuilds the result.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // Wraps styles0 in a one-element array and normalizes it, so adding another style
                // map means appending it to this array, where later entries sit after earlier
                // ones.
                return normalizeCssStyles(utsArrayOf(
                    styles0
                ))
            }
        /**
         * The raw class table: keys are class names and each value is the map padStyleMapOf
         * returns for that class. Like styles, it is recomputed on every access, so reading it in
         * a loop builds new maps each time.
         */
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // boxOne gets a top margin of 788rpx inside a swiper that is 828rpx tall, so only
                // 828 − 788 = 40rpx of it falls within the swiper's height, and content's relative
                // position with zIndex 99 stacks the section above siblings with a lower zIndex.
                // In classifyBox and areaBox the horizontal padding is 24 + 88 = 112rpx, and 160 −
                // 112 leaves 48rpx, the same width classifyTitle and areaTitle declare. The
                // category column is 160rpx wide, and each category box and its recommend row are
                // 160rpx too. The delivery bar is 556rpx wide and uses space-around, so the
                // address group and the nextCheck dot share the leftover width evenly on both
                // sides.
                return utsMapOf(
            "content" to padStyleMapOf(utsMapOf(
                "position" to "relative",
                "zIndex" to 99
            )),
            "bacImgOne" to padStyleMapOf(utsMapOf(
                "height" to "828rpx",
                "backgroundColor" to "#efefef",
                "position" to "absolute",
                "left" to 0,
                "right" to 0
            )),
            "carouselBox" to padStyleMapOf(utsMapOf(
                "flexDirection" to "row",
                "position" to "absolute",
                "left" to 0,
                "right" to 0,
                "top" to "630rpx"
            )),
            "scrollItem" to padStyleMapOf(utsMapOf(
                "display" to "flex",
                "flexDirection" to "row"
            )),
            "carouselImg" to padStyleMapOf(utsMapOf(
                "width" to "120rpx",
                "height" to "120rpx",
                "borderTopLeftRadius" to "20rpx",
                "borderTopRightRadius" to "20rpx",
                "borderBottomRightRadius" to "20rpx",
                "borderBottomLeftRadius" to "20rpx",
                "marginRight" to "22rpx",
                "marginTop" to "20rpx"
            )),
            "active" to padStyleMapOf(utsMapOf(
                "!width" to "122rpx",
                "!height" to "122rpx",
                "borderWidth" to "2rpx",
                "borderStyle" to "solid",
                "borderColor" to "#ffffff",
                "borderTopLeftRadius" to "20rpx",
                "borderTopRightRadius" to "20rpx",
                "borderBottomRightRadius" to "20rpx",
                "borderBottomLeftRadius" to "20rpx",
                "!marginTop" to "10rpx"
            )),
            "shadowBox" to padStyleMapOf(utsMapOf(
                "width" to "120rpx",
                "height" to "39rpx",
                "backgroundColor" to "#000000",
                "borderTopLeftRadius" to "0rpx",
                "borderTopRightRadius" to "0rpx",
                "borderBottomRightRadius" to "20rpx",
                "borderBottomLeftRadius" to "20rpx",
                "opacity" to 0.7,
                "position" to "absolute",
                "left" to 0,
                "bottom" to 0,
                "justifyContent" to "center",
                "alignItems" to "center"
            )),
            "shadowText" to padStyleMapOf(utsMapOf(
                "height" to "30rpx",
                "fontFamily" to "PingFang SC",
                "fontWeight" to "400",
                "fontSize" to "22rpx",
                "color" to "#FFFFFF",
                "lineHeight" to "30rpx",
                "textAlign" to "center",
                "fontStyle" to "normal"
            )),
            "boxOne" to padStyleMapOf(utsMapOf(
                "flexDirection" to "row",
                "backgroundColor" to "#f2f5f9",
                "borderTopLeftRadius" to "20rpx",
                "borderTopRightRadius" to "20rpx",
                "borderBottomRightRadius" to "0rpx",
                "borderBottomLeftRadius" to "0rpx",
                "marginTop" to "788rpx",
                "zIndex" to 9999999
            )),
            "boxOneLeft" to padStyleMapOf(utsMapOf(
                "width" to "160rpx",
                "backgroundColor" to "#ffffff",
                "borderTopLeftRadius" to "20rpx",
                "borderTopRightRadius" to "0rpx",
                "borderBottomRightRadius" to "20rpx",
                "borderBottomLeftRadius" to "0rpx"
            )),
            "classification" to padStyleMapOf(utsMapOf(
                "marginBottom" to "30rpx"
            )),
            "classifyBox" to padStyleMapOf(utsMapOf(
                "width" to "160rpx",
                "height" to "40rpx",
                "backgroundImage" to "linear-gradient(270deg, rgba(23, 119, 255, 0) 0%, rgba(23, 119, 255, 0.41) 100%)",
                "borderTopLeftRadius" to "20rpx",
                "borderTopRightRadius" to "0rpx",
                "borderBottomRightRadius" to "0rpx",
                "borderBottomLeftRadius" to "0rpx",
                "paddingTop" to "7rpx",
                "paddingRight" to "88rpx",
                "paddingBottom" to "7rpx",
                "paddingLeft" to "24rpx"
            )),
            "classifyTitle" to padStyleMapOf(utsMapOf(
                "width" to "48rpx",
                "height" to "33rpx",
                "fontFamily" to "PingFang SC",
                "fontWeight" to "normal",
                "fontSize" to "24rpx",
                "color" to "#1777FF",
                "lineHeight" to "33rpx",
                "textAlign" to "left",
                "fontStyle" to "normal"
            )),
            "allText" to padStyleMapOf(utsMapOf(
                "width" to "138rpx",
                "fontFamily" to "PingFang SC",
                "fontWeight" to "normal",
                "fontSize" to "20rpx",
                "color" to "#333333",
                "textAlign" to "left",
                "fontStyle" to "normal"
            )),
            "classifyRecommendBox" to padStyleMapOf(utsMapOf(
                "width" to "160rpx",
                "flexDirection" to "row",
                "justifyContent" to "space-between",
                "alignItems" to "center",
                "marginTop" to "28rpx"
            )),
            "classifyRecommendBar" to padStyleMapOf(utsMapOf(
                "width" to "7rpx",
                "height" to "32rpx",
                "backgroundColor" to "#1777FF",
                "borderTopLeftRadius" to "0rpx",
                "borderTopRightRadius" to "4rpx",
                "borderBottomRightRadius" to "4rpx",
                "borderBottomLeftRadius" to "0rpx"
            )),
            "activeClassifyBar" to padStyleMapOf(utsMapOf(
                "width" to "7rpx",
                "height" to "32rpx",
                "backgroundColor" to "#1777FF",
                "borderTopLeftRadius" to "0rpx",
                "borderTopRightRadius" to "4rpx",
                "borderBottomRightRadius" to "4rpx",
                "borderBottomLeftRadius" to "0rpx",
                "opacity" to 0
            )),
            "classifyRecommend" to padStyleMapOf(utsMapOf(
                "width" to "138rpx",
                "fontFamily" to "PingFang SC",
                "fontWeight" to "normal",
                "fontSize" to "22rpx",
                "color" to "#1777FF",
                "textAlign" to "left",
                "fontStyle" to "normal"
            )),
            "areaBox" to padStyleMapOf(utsMapOf(
                "width" to "160rpx",
                "height" to "40rpx",
                "backgroundImage" to "linear-gradient(270deg, rgba(228, 219, 255, 0) 0%, rgba(228, 219, 255, 0.41) 100%)",
                "paddingTop" to "7rpx",
                "paddingRight" to "88rpx",
                "paddingBottom" to "7rpx",
                "paddingLeft" to "24rpx"
            )),
            "areaTitle" to padStyleMapOf(utsMapOf(
                "width" to "48rpx",
                "height" to "33rpx",
                "fontFamily" to "PingFang SC",
                "fontWeight" to "normal",
                "fontSize" to "24rpx",
                "color" to "#722DF4",
                "lineHeight" to "30rpx",
                "textAlign" to "left",
                "fontStyle" to "normal"
            )),
            "AreaRecommendBox" to padStyleMapOf(utsMapOf(
                "width" to "160rpx",
                "marginTop" to "28rpx",
                "flexDirection" to "row",
                "justifyContent" to "space-between",
                "alignItems" to "center"
            )),
            "AreaRecommendBar" to padStyleMapOf(utsMapOf(
                "width" to "7rpx",
                "height" to "32rpx",
                "backgroundColor" to "#7C28FA",
                "borderTopLeftRadius" to "0rpx",
                "borderTopRightRadius" to "4rpx",
                "borderBottomRightRadius" to "4rpx",
                "borderBottomLeftRadius" to "0rpx"
            )),
            "activeAreaBar" to padStyleMapOf(utsMapOf(
                "width" to "7rpx",
                "height" to "32rpx",
                "backgroundColor" to "#7C28FA",
                "borderTopLeftRadius" to "0rpx",
                "borderTopRightRadius" to "4rpx",
                "borderBottomRightRadius" to "4rpx",
                "borderBottomLeftRadius" to "0rpx",
                "opacity" to 0
            )),
            "AreaRecommend" to padStyleMapOf(utsMapOf(
                "width" to "138rpx",
                "fontFamily" to "PingFang SC",
                "fontWeight" to "normal",
                "fontSize" to "22rpx",
                "color" to "#722DF4",
                "textAlign" to "left",
                "fontStyle" to "normal"
            )),
            "boxOneRight" to padStyleMapOf(utsMapOf(
                "paddingTop" to "13rpx",
                "paddingRight" to "24rpx",
                "paddingBottom" to "13rpx",
                "paddingLeft" to "13rpx",
                "marginBottom" to "40rpx"
            )),
            "distribution" to padStyleMapOf(utsMapOf(
                "flexDirection" to "row",
                "width" to "556rpx",
                "height" to "122rpx",
                "borderRadius" to "10rpx",
                "justifyContent" to "space-around",
                "alignItems" to "center",
                "backgroundColor" to "#4c94f9",
                "marginBottom" to "16rpx"
            )),
            "addressBox" to padStyleMapOf(utsMapOf(
                "flexDirection" to "row",
                "alignItems" to "center"
            )),
            "distributionIcon" to padStyleMapOf(utsMapOf(
                "width" to "40rpx",
                "height" to "40rpx",
                "borderRadius" to "50rpx",
                "backgroundColor" to "#1777FF",
                "marginRight" to "16rpx"
            )),
            "distributionTitle" to padStyleMapOf(utsMapOf(
                "width" to "240rpx",
                "height" to "42rpx",
                "fontFamily" to "PingFang SC",
                "fontWeight" to "normal",
                "fontSize" to "30rpx",
                "color" to "#FFFFFF",
                "lineHeight" to "44rpx",
                "textAlign" to "left",
                "fontStyle" to "normal"
            )),
            "nextCheck" to padStyleMapOf(utsMapOf(
                "width" to "20rpx",
                "height" to "20rpx",
                "borderRadius" to "50rpx",
                "backgroundColor" to "#1777FF"
            )),
            "shopList" to padStyleMapOf(utsMapOf(
                "flexDirection" to "row",
                "paddingTop" to "14rpx",
                "paddingRight" to "16rpx",
                "paddingBottom" to "11rpx",
                "paddingLeft" to "16rpx",
                "backgroundColor" to "#ffffff"
            )),
            "shopImg" to padStyleMapOf(utsMapOf(
                "width" to "146rpx",
                "height" to "186rpx",
                "backgroundColor" to "#E4DBFF",
                "borderTopLeftRadius" to "10rpx",
                "borderTopRightRadius" to "10rpx",
                "borderBottomRightRadius" to "10rpx",
                "borderBottomLeftRadius" to "10rpx",
                "marginRight" to "16rpx"
            )),
            "shopName" to padStyleMapOf(utsMapOf(
                "width" to "363rpx",
                "fontWeight" to "normal",
                "fontSize" to "26rpx",
                "color" to "#333333",
                "textAlign" to "left",
                "fontStyle" to "normal"
            )),
            "shopTime" to padStyleMapOf(utsMapOf(
                "width" to "234rpx",
                "height" to "28rpx",
                "fontFamily" to "PingFang SC",
                "fontWeight" to "400",
                "fontSize" to "20rpx",
                "color" to "#1777FF",
                "lineHeight" to "26rpx",
                "textAlign" to "left",
                "fontStyle" to "normal"
            )),
            "shopAddressIcon" to padStyleMapOf(utsMapOf(
                "width" to "20rpx",
                "height" to "20rpx",
                "borderRadius" to "10rpx",
                "backgroundColor" to "#1777FF"
            )),
            "shopAddress" to padStyleMapOf(utsMapOf(
                "fontWeight" to "400",
                "fontSize" to "20rpx",
                "color" to "#666666"
            )),
            "shopLabel" to padStyleMapOf(utsMapOf(
                "flexDirection" to "row"
            )),
            "shopLabelList" to padStyleMapOf(utsMapOf(
                "width" to "60rpx",
                "height" to "30rpx",
                "backgroundColor" to "#F2F5F9",
                "borderTopLeftRadius" to "4rpx",
                "borderTopRightRadius" to "4rpx",
                "borderBottomRightRadius" to "4rpx",
                "borderBottomLeftRadius" to "4rpx",
                "marginRight" to "11rpx",
                "alignItems" to "center",
                "justifyContent" to "center"
            )),
            "shopLabelTxt" to padStyleMapOf(utsMapOf(
                "height" to "28rpx",
                "fontFamily" to "RegularFont",
                "fontWeight" to "400",
                "fontSize" to "20rpx",
                "color" to "#1777FF",
                "lineHeight" to "26rpx",
                "textAlign" to "left",
                "fontStyle" to "normal"
            ))
        )
            }
    }
}
