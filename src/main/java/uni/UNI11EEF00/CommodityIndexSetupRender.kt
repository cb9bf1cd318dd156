/*
 * Builds the virtual-node tree for a product detail screen: a vertical scroll-view with
 * navigation, an image swiper, price and stock, an optional source banner, a store card, a
 * rich-text description and a bottom action bar. After it come a purchase dialog and a
 * trace-information dialog. The constructor takes every Ref and handler from setup, and invoke
 * reads them through unref, so the class holds no state of its own. Taps leave the tree only
 * through the handlers it was given, the StarBtnAnimat*Callback wrappers, OrderCountInput around
 * orderInfo and DlgSoureCloseClick around dlg_soure_flag. Either dialog opens when its flag Ref
 * flips, which switches its class.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared.normalizeClass
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.toFixed
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import kotlin.jvm.internal.Lambda

// Render function of the commodity detail page; all state and handlers come from setup.
internal class CommodityIndexSetupRender(
    private val scrollHandler: (UniScrollEvent) -> Unit,
    private val naviStyleFlag: Ref<Boolean>,
    private val naviTagStyle: Ref<Number>,
    private val imageList: Ref<UTSArray<String>>,
    private val product: Ref<ProductType>,
    private val btnAnimatFlag: Ref<Number?>,
    private val gotoShop: () -> Unit,
    private val collectProduct: () -> Unit,
    private val dlg_buy_flag: Ref<Boolean>,
    private val colse: (UniPointerEvent) -> Unit,
    private val orderInfo: OrderType,
    private val reduceNum: () -> Unit,
    private val inputs: (UniInputEvent) -> Unit,
    private val addNum: () -> Unit,
    private val btn_name: Ref<String>,
    private val dlg_soure_flag: Ref<Boolean>,
    private val traceInfo: Ref<UTSJSONObject>,
    private val starBtnAnimat: (Number) -> Unit
) : Lambda<VNode>(0), () -> VNode {

    /**
     * Builds the whole page tree on every render. Each unref call reads the current value of a
     * Ref, so the render runs again when any of them changes. Both dialogs are always built and
     * are only shown or hidden through their class. Their expressions therefore run even while the
     * dialogs are hidden. product.price, product.premium, orderInfo.productPriceCount and
     * orderInfo.orderPremium must hold numbers at all times, because toFixed(2) is called on each
     * of them on every render; for example, 12.5 is shown as "12.50". Every render creates new
     * StarBtnAnimat*Callback objects around starBtnAnimat, which is why each element using one
     * lists onClick as a dynamic prop. The quantity input's onInput is an array, and its handlers
     * run in array order, OrderCountInput(orderInfo) first and then inputs. Reordering that array
     * changes which handler sees the event first.
     */
    override fun invoke(): VNode {
        // The root Fragment always has exactly three children in this order: the scrolling page,
        // the purchase dialog and the trace dialog. The 64 flag marks that child order as stable,
        // so the renderer patches the children by position instead of by key. The number after
        // each child list is a patch flag naming what may change: 1 text, 2 class, 4 style, 8 the
        // props listed in the following array, 32 hydration for listeners. Sums combine them, so
        // 10 is class plus the listed onClick, 40 is props plus hydration, 12 is style plus props,
        // and 5 is text plus style.
        return createElementVNode(Fragment, null, utsArrayOf(
            createElementVNode("scroll-view", utsMapOf("class" to "tox", "direction" to "vertical", "onScroll" to scrollHandler, "scroll-with-animation" to "true"), utsArrayOf(
                createVNode(unref(GenSrcComponentsCommodityNaviIndexClass), utsMapOf("naviStyleFlag" to unref(naviStyleFlag), "naviTagStyle" to unref(naviTagStyle)), null, 8 /* PROPS */, utsArrayOf(
                    "naviStyleFlag",
                    "naviTagStyle"
                )),
                createElementVNode("view", utsMapOf("class" to "p_tag"), utsArrayOf(
                    createElementVNode("text", utsMapOf("class" to "item", "style" to normalizeStyle(utsMapOf("margin-left" to "10rpx"))), "视频", 4),
                    createElementVNode("text", utsMapOf("class" to "item is_active", "style" to normalizeStyle(utsMapOf("margin-left" to "10rpx"))), "图集", 4)
                )),
                createElementVNode("swiper", utsMapOf("style" to normalizeStyle(utsMapOf("height" to "825rpx")), "autoplay" to "true"), utsArrayOf(
                    createElementVNode(Fragment, null, RenderHelpers.renderList(unref(imageList), { item, index, __index, _cached ->
                        createElementVNode("swiper-item", null, utsArrayOf(
                            createElementVNode("view", null, utsArrayOf(
                                createElementVNode("image", utsMapOf("src" to item, "mode" to "widthFix", "class" to "item"), null, 8 /* PROPS */, utsArrayOf(
                                    "src"
                                ))
                            ))
                        ))
                    }), 128 /* KEYED_FRAGMENT */)
                ), 4),
                createElementVNode("view", utsMapOf("class" to "commodity_info"), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "b_1"), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "left"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "icon_1"), "￥"),
                            createElementVNode("text", utsMapOf("class" to "big"), toDisplayString(unref(product).price.toFixed(2)), 1 /* TEXT */),
                            createCommentVNode("v-if", true)
                        )),
                        createElementVNode("text", utsMapOf("class" to "right"), " 库存" + toDisplayString(unref(product).inventory) + "件 ", 1 /* TEXT */)
                    )),
                    createElementVNode("view", utsMapOf("class" to "b_2"), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "s_1"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "text_1"), "手续费：" + toDisplayString(unref(product).premium.toFixed(2)) + "元", 1 /* TEXT */)
                        ))
                    )),
                    createElementVNode("view", utsMapOf("class" to "b_3"), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "s_1"), toDisplayString(if (unref(product).title == null) {
                            // The heading uses productName only when title is null. Any non-null
                            // title is shown as it stands. For example, with title null and
                            // productName "Tea", the text node shows "Tea". Once title is set,
                            // productName is ignored here. Both reads go through unref on each
                            // render, so the heading follows either field as it changes.
                            unref(product).productName
                        } else {
                            // This branch is the normal case. It reads title again through a
                            // second unref instead of keeping the first read, which is harmless
                            // because both reads happen in the same render pass.
                            unref(product).title;
                        }), 1 /* TEXT */)
                    ))
                )),
                if (unref(product).productSource == 1) {
                    // The source banner is built only when productSource equals exactly 1. Any
                    // other value, null included, yields the comment placeholder below.
                    // btnAnimatFlag is compared with its own constant in each tappable element: 4
                    // here, 0 on the follow button, 1 and 2 on the two bottom buttons, and 3 on
                    // the dialog button. Only the element whose constant matches gets
                    // btn_box_click, so at most one element carries it at a time, and a null flag
                    // highlights none. Flag 10 marks class and onClick as dynamic, because both
                    // can differ on every render.
                    createElementVNode("view", utsMapOf("key" to 0, "class" to normalizeClass(utsArrayOf(
                        "xs",
                        if (unref(btnAnimatFlag) == 4) {
                            "btn_box_click";
                        } else {
                            "";
                        }
                    )), "onClick" to StarBtnAnimat4Callback(starBtnAnimat)), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "logo"), utsArrayOf(
                            createElementVNode("image", utsMapOf("src" to "/static/images/logo.jpg", "style" to normalizeStyle(utsMapOf("height" to "100%", "width" to "100%"))), null, 4 /* STYLE */)
                        )),
                        createElementVNode("text", utsMapOf("class" to "s_1"), " 官方权威认证，每件都能为你追本溯源 "),
                        createElementVNode("view", utsMapOf("class" to "icon"), utsArrayOf(
                            createElementVNode("image", utsMapOf("src" to "/static/images/icons/inB.png", "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 4 /* STYLE */)
                        ))
                    ), 10, utsArrayOf(
                        "onClick"
                    ))
                } else {
                    // The comment node fills this child slot when the banner is absent. The
                    // scroll-view's child list then keeps the same length and positions whether or
                    // not the banner shows, so siblings further down are matched correctly when
                    // productSource changes.
                    createCommentVNode("v-if", true)
                },
                createCommentVNode("v-if", true),
                createElementVNode("view", utsMapOf("class" to "shop_info"), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "avatar"), utsArrayOf(
                        createElementVNode("image", utsMapOf("src" to unref(product).storeLogo, "mode" to ""), null, 8 /* PROPS */, utsArrayOf(
                            "src"
                        ))
                    )),
                    createElementVNode("view", utsMapOf("class" to "title"), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "s_1"), toDisplayString(unref(product).storeName), 1 /* TEXT */),
                        createElementVNode("text", utsMapOf("class" to "s_2"), toDisplayString(unref(product).address), 1 /* TEXT */)
                    )),
                    createElementVNode("view", utsMapOf("class" to normalizeClass(utsArrayOf(
                        "btn_box",
                        if (unref(btnAnimatFlag) == 0) {
                            "btn_box_click";
                        } else {
                            "";
                        }
                    )), "onClick" to StarBtnAnimat0Callback(starBtnAnimat)), utsArrayOf(
                        if (isTrue(!unref(product).followed)) {
                            // The add icon is built only while followed is not truthy by isTrue,
                            // so the button shows an icon plus label while not followed and a
                            // label alone once followed. Key 0 sets this image apart from the two
                            // text nodes keyed 1 and 2.
                            createElementVNode("image", utsMapOf("key" to 0, "class" to "icon", "src" to "/static/images/icons/add.png"))
                        } else {
                            // The placeholder takes the icon's slot while followed is truthy. The
                            // button therefore always has two children, and the text after it
                            // keeps the second position.
                            createCommentVNode("v-if", true)
                        },
                        if (isTrue(unref(product).followed)) {
                            // The two labels carry different keys, 1 and 2, so a change of
                            // followed replaces the text node instead of patching its content.
                            // Trace: followed true gives a placeholder and the key-1 node "已关注";
                            // followed false gives the key-0 image and the key-2 node "关注".
                            createElementVNode("text", utsMapOf("key" to 1, "class" to "s_1"), "已关注")
                        } else {
                            // This is the label for the not-followed state. It sits beside the add
                            // icon built above, and both switch together on the same followed
                            // value.
                            createElementVNode("text", utsMapOf("key" to 2, "class" to "s_1"), "关注")
                        }
                    ), 10, utsArrayOf(
                        "onClick"
                    ))
                )),
                createElementVNode("view", utsMapOf("class" to "bottom_banner"), utsArrayOf(
                    createElementVNode("view", null, utsArrayOf(
                        createElementVNode("rich-text", utsMapOf("nodes" to unref(product).info), null, 8 /* PROPS */, utsArrayOf(
                            "nodes"
                        ))
                    ))
                )),
                createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("height" to "50rpx"))), null, 4 /* STYLE */),
                createElementVNode("view", utsMapOf("class" to "tabar"), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "tabar-icons"), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "tabar-icon", "onClick" to gotoShop), utsArrayOf(
                            createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("width" to "46rpx", "height" to "46rpx"))), utsArrayOf(
                                createElementVNode("image", utsMapOf("src" to "/static/images/icons/dianpu.png", "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 4 /* STYLE */)
                            ), 4 /* STYLE */),
                            createElementVNode("text", utsMapOf("class" to "tabar-icon-text"), "店铺")
                        )),
                        createElementVNode("view", utsMapOf("class" to "tabar-icon", "onClick" to collectProduct), utsArrayOf(
                            createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("width" to "46rpx", "height" to "46rpx"))), utsArrayOf(
                                if (isTrue(unref(product).productCollect)) {
                                    // The filled icon, key 0, and the outline icon, key 1, are
                                    // picked by isTrue(productCollect). The label below reads the
                                    // same productCollect field, so icon and text change together
                                    // when collectProduct flips it and the Ref triggers a new
                                    // render.
                                    createElementVNode("image", utsMapOf("key" to 0, "src" to "/static/images/icons/shoucangT.png", "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 4 /* STYLE */)
                                } else {
                                    // This is the outline icon, used while productCollect is not
                                    // truthy. Its distinct key makes the renderer swap the image
                                    // node instead of only changing its src.
                                    createElementVNode("image", utsMapOf("key" to 1, "src" to "/static/images/icons/shoucang.png", "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 4 /* STYLE */)
                                }
                            ), 4 /* STYLE */),
                            createElementVNode("text", utsMapOf("class" to "tabar-icon-text"), toDisplayString(if (unref(product).productCollect) {
                                "已收藏";
                            } else {
                                "收藏";
                            }), 1 /* TEXT */)
                        )),
                        createElementVNode("view", utsMapOf("class" to "tabar-icon"), utsArrayOf(
                            createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("width" to "46rpx", "height" to "46rpx"))), utsArrayOf(
                                createElementVNode("image", utsMapOf("src" to "/static/images/icons/kefu.png", "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 4 /* STYLE */)
                            ), 4 /* STYLE */),
                            createElementVNode("text", utsMapOf("class" to "tabar-icon-text"), "客服")
                        )),
                        createElementVNode("view", utsMapOf("class" to "tabar-btns"), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to normalizeClass(utsArrayOf(
                                "tabar-btn-1",
                                if (unref(btnAnimatFlag) == 1) {
                                    "btn_box_click";
                                } else {
                                    "";
                                }
                            )), "onClick" to StarBtnAnimat1Callback(starBtnAnimat)), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "tabar-btn-text"), " 加入购物车 ")
                            ), 10, utsArrayOf(
                                "onClick"
                            )),
                            createElementVNode("view", utsMapOf("class" to normalizeClass(utsArrayOf(
                                "tabar-btn-2",
                                if (unref(btnAnimatFlag) == 2) {
                                    "btn_box_click";
                                } else {
                                    "";
                                }
                            )), "onClick" to StarBtnAnimat2Callback(starBtnAnimat)), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "tabar-btn-text"), " 立即购买 ")
                            ), 10, utsArrayOf(
                                "onClick"
                            ))
                        ))
                    ))
                ))
            ), 32 /* NEED_HYDRATION */),
            createElementVNode("view", utsMapOf("class" to normalizeClass(if (unref(dlg_buy_flag)) {
                "dlg-shop-body-show";
            } else {
                "dlg-shop-body-hide";
            }), "onClick" to colse), utsArrayOf(
                createElementVNode("view", utsMapOf("class" to normalizeClass(if (unref(dlg_buy_flag)) {
                    "dlg-show-card-show";
                } else {
                    "dlg-show-card-hide";
                })), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "dlg_show_card_1"), null),
                    createElementVNode("view", utsMapOf("class" to "dlg_show_card_2"), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "icon"), utsArrayOf(
                            createElementVNode("image", utsMapOf("src" to "/static/images/icons/dingwei2.png", "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 4 /* STYLE */)
                        )),
                        createElementVNode("view", utsMapOf("class" to "text_box"), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "info"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "s_1"), toDisplayString(unref(product).storeName), 1 /* TEXT */),
                                createElementVNode("text", utsMapOf("class" to "s_2"), toDisplayString("请前往门店自提"))
                            )),
                            createElementVNode("view", utsMapOf("class" to "info2"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "s_1"), "仅自提")
                            ))
                        ))
                    )),
                    createElementVNode("view", utsMapOf("class" to "dlg_show_card_3"), null),
                    createElementVNode("view", utsMapOf("class" to "dlg_show_card_4"), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "pre"), utsArrayOf(
                            createElementVNode("image", utsMapOf("src" to unref(product).mainImage, "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 12 /* STYLE, PROPS */, utsArrayOf(
                                "src"
                            ))
                        )),
                        createElementVNode("view", utsMapOf("class" to "info"), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "info_1"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "s_1"), "实付"),
                                createElementVNode("text", utsMapOf("class" to "s_2"), "￥"),
                                createElementVNode("text", utsMapOf("class" to "s_3"), toDisplayString(unref(orderInfo).productPriceCount.toFixed(2)), 1 /* TEXT */)
                            )),
                            createElementVNode("view", utsMapOf("class" to "info_2"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "s_1"), "手续费：" + toDisplayString(unref(orderInfo).orderPremium.toFixed(2)), 1 /* TEXT */)
                            )),
                            createElementVNode("view", utsMapOf("class" to "info_3"), utsArrayOf(
                                createElementVNode("view", utsMapOf("class" to "bx_1"), utsArrayOf(
                                    createElementVNode("view", utsMapOf("class" to "left", "onClick" to reduceNum), " - "),
                                    createElementVNode("input", utsMapOf("class" to "s_1", "type" to "number", "modelValue" to unref(orderInfo).productCount, "onInput" to utsArrayOf(
                                        OrderCountInput(orderInfo),
                                        inputs
                                    )), null, 40 /* PROPS, NEED_HYDRATION */, utsArrayOf(
                                        "modelValue",
                                        "onInput"
                                    )),
                                    createElementVNode("view", utsMapOf("class" to "right", "onClick" to addNum), " + ")
                                )),
                                createElementVNode("text", utsMapOf("class" to "bx_2"), " 库存" + toDisplayString(unref(product).inventory) + "件 ", 1 /* TEXT */)
                            ))
                        ))
                    )),
                    createElementVNode("view", utsMapOf("class" to "dlg_show_card_5"), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "s_1"), "产品展示")
                    )),
                    createElementVNode("view", utsMapOf("class" to "dlg_show_card_6"), utsArrayOf(
                        createElementVNode(Fragment, null, RenderHelpers.renderList(unref(imageList), { item, index, __index, _cached ->
                            if (index.toInt() <= 3) {
                                // The dialog's gallery shows only the first four entries of
                                // imageList, indexes 0 to 3. For example, a list of six images
                                // gives four image views and two placeholders for indexes 4 and 5.
                                // An empty list gives an empty fragment. The index arrives as a
                                // Number, so toInt() turns it into an integer before the
                                // comparison.
                                createElementVNode("view", utsMapOf("key" to 0, "class" to "l"), utsArrayOf(
                                    createElementVNode("image", utsMapOf("src" to item), null, 8 /* PROPS */, utsArrayOf(
                                        "src"
                                    ))
                                ))
                            } else {
                                // Entries from index 4 onward still produce a node, a comment
                                // placeholder, so the fragment has one child per imageList entry.
                                // The swiper above has no such cap and renders every image.
                                createCommentVNode("v-if", true)
                            }
                        }), 128 /* KEYED_FRAGMENT */)
                    )),
                    createElementVNode("view", utsMapOf("class" to normalizeClass(utsArrayOf(
                        "dlg_show_card_7",
                        if (unref(btnAnimatFlag) != 3) {
                            "";
                        } else {
                            "btn_box_click";
                        }
                    )), "onClick" to StarBtnAnimat3Callback(starBtnAnimat)), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "s_1"), toDisplayString(unref(btn_name)), 1 /* TEXT */)
                    ), 10, utsArrayOf(
                        "onClick"
                    ))
                ), 2 /* CLASS */)
            ), 2 /* CLASS */),
            createElementVNode("view", utsMapOf("class" to normalizeClass(if (unref(dlg_soure_flag)) {
                "dlg-soure-body-show";
            } else {
                "dlg-soure-body-hide";
            })), utsArrayOf(
                createElementVNode("view", utsMapOf("class" to "header"), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "logo"), utsArrayOf(
                        createElementVNode("image", utsMapOf("src" to "/static/images/logo.jpg", "style" to normalizeStyle(utsMapOf("height" to "100%", "width" to "100%"))), null, 4 /* STYLE */)
                    )),
                    createElementVNode("text", utsMapOf("class" to "s_1"), " 官方权威认证，每件都能为你追本溯源 "),
                    createElementVNode("view", utsMapOf("class" to "icon")),
                    createElementVNode("view", utsMapOf("class" to "colse", "onClick" to DlgSoureCloseClick(dlg_soure_flag)), utsArrayOf(
                        createElementVNode("image", utsMapOf("src" to "/static/images/icons/colse.png", "style" to normalizeStyle(utsMapOf("height" to "100%", "width" to "100%"))), null, 4 /* STYLE */)
                    ), 8 /* PROPS */, utsArrayOf(
                        "onClick"
                    ))
                )),
                createElementVNode("scroll-view", utsMapOf("direction" to "vertical", "class" to "scroll", "show-scrollbar" to ""), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "pre"), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "tags"), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "tag"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "s_1"), "官方货源")
                            )),
                            createElementVNode("view", utsMapOf("class" to "tag"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "s_1"), "权威认证")
                            )),
                            createElementVNode("view", utsMapOf("class" to "tag"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "s_1"), "统一采购")
                            )),
                            createElementVNode("view", utsMapOf("class" to "tag"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "s_1"), "商品分发")
                            )),
                            createElementVNode("view", utsMapOf("class" to "tag"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "s_1"), "上架兑换")
                            ))
                        ))
                    )),
                    createElementVNode("view", utsMapOf("class" to "sign"), utsArrayOf(
                        createElementVNode("image", utsMapOf("src" to "/static/images/quanwei.png", "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 4 /* STYLE */)
                    )),
                    createElementVNode("view", utsMapOf("class" to "card_1"), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "bx_1"), "追溯信息"),
                        createElementVNode("view", utsMapOf("class" to "bx_2"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "s_1"), "采购者"),
                            createElementVNode("view", utsMapOf("class" to "s_2"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "tx"), "企业名称"),
                                createElementVNode("text", utsMapOf("class" to "tx"), toDisplayString(unref(traceInfo).get("purchaseEnterpriseName")), 1 /* TEXT */)
                            )),
                            createElementVNode("view", utsMapOf("class" to "s_2"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "tx"), "经营地址"),
                                createElementVNode("text", utsMapOf("class" to "tx"), toDisplayString(unref(traceInfo).get("enterpriseAddress")), 1 /* TEXT */)
                            )),
                            createElementVNode("view", utsMapOf("class" to "s_2"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "tx"), "采购人员"),
                                createElementVNode("text", utsMapOf("class" to "tx"), toDisplayString(unref(traceInfo).get("purchaseName")), 1 /* TEXT */)
                            )),
                            createElementVNode("view", utsMapOf("class" to "s_2"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "tx"), "采购时间"),
                                createElementVNode("text", utsMapOf("class" to "tx"), toDisplayString(unref(traceInfo).get("purchaseTime")), 1 /* TEXT */)
                            )),
                            createElementVNode("view", utsMapOf("class" to "s_2"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "tx"), "记录人员"),
                                createElementVNode("text", utsMapOf("class" to "tx"), toDisplayString(unref(traceInfo).get("recorder")), 1 /* TEXT */)
                            ))
                        )),
                        createCommentVNode("v-if", true),
                        createElementVNode("view", utsMapOf("class" to "bx_2", "style" to normalizeStyle(utsMapOf("height" to "144rpx", "margin-top" to "10rpx"))), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "s_1"), "商品信息"),
                            createElementVNode("view", utsMapOf("class" to "s_2"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "tx"), "商品名称"),
                                createElementVNode("text", utsMapOf("class" to "tx", "style" to normalizeStyle(utsMapOf("overflow" to "hidden"))), toDisplayString(unref(traceInfo).get("productName")), 5 /* TEXT, STYLE */)
                            )),
                            createElementVNode("view", utsMapOf("class" to "s_2"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "tx"), "商品有效期"),
                                createElementVNode("text", utsMapOf("class" to "tx"), toDisplayString(unref(traceInfo).get("effectiveTime")), 1 /* TEXT */)
                            ))
                        ), 4 /* STYLE */)
                    )),
                    createElementVNode("view", utsMapOf("class" to "card_1", "style" to normalizeStyle(utsMapOf("height" to "680rpx", "margin-top" to "0rpx"))), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "bx_1"), "商品分发"),
                        createCommentVNode("v-if", true),
                        createElementVNode("view", utsMapOf("class" to "bx_2", "style" to normalizeStyle(utsMapOf("height" to "188rpx"))), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "s_1"), "获得者"),
                            createElementVNode("view", utsMapOf("class" to "s_2"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "tx"), "企业名称"),
                                createElementVNode("text", utsMapOf("class" to "tx"), toDisplayString(unref(traceInfo).get("storeEnterpriseName")), 1 /* TEXT */)
                            )),
                            createElementVNode("view", utsMapOf("class" to "s_2"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "tx"), "经营地址"),
                                createElementVNode("text", utsMapOf("class" to "tx"), toDisplayString(unref(traceInfo).get("storeAddress")), 1 /* TEXT */)
                            )),
                            createElementVNode("view", utsMapOf("class" to "s_2"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "tx"), "店铺名称"),
                                createElementVNode("text", utsMapOf("class" to "tx"), toDisplayString(unref(traceInfo).get("storeName")), 1 /* TEXT */)
                            ))
                        ), 4 /* STYLE */),
                        createElementVNode("view", utsMapOf("class" to "bx_2"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "s_1"), "商品信息"),
                            createElementVNode("view", utsMapOf("class" to "s_2"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "tx"), "商品名称"),
                                createElementVNode("text", utsMapOf("class" to "tx"), toDisplayString(unref(traceInfo).get("productName")), 1 /* TEXT */)
                            )),
                            createElementVNode("view", utsMapOf("class" to "s_2"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "tx"), "商品数量"),
                                createElementVNode("text", utsMapOf("class" to "tx"), toDisplayString(unref(traceInfo).get("distributedCount")), 1 /* TEXT */)
                            )),
                            createElementVNode("view", utsMapOf("class" to "s_2"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "tx"), "商品生产日期"),
                                createElementVNode("text", utsMapOf("class" to "tx"), toDisplayString(unref(traceInfo).get("manufactureTime")), 1 /* TEXT */)
                            )),
                            createElementVNode("view", utsMapOf("class" to "s_2"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "tx"), "商品有效期"),
                                createElementVNode("text", utsMapOf("class" to "tx"), toDisplayString(unref(traceInfo).get("effectiveTime")), 1 /* TEXT */)
                            ))
                        ))
                    ), 4 /* STYLE */)
                ))
            ), 2 /* CLASS */)
        ), 64 /* STABLE_FRAGMENT */)
    }
}
