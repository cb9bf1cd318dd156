/*
 * Builds the virtual node tree for a shop page as a render function. The tree has a banner with
 * the store's background, logo, name, address, sales, fans and follow button, then a horizontal
 * strip of product tags, then a sticky header with four filter tags and a search box, then one row
 * per product. All shown data comes from the Ref fields, read through `.value` while the tree is
 * built. Every user action goes back out through the callback fields, so this class keeps no state
 * of its own. Each invoke produces a fresh tree that reflects the current ref values.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared.normalizeClass
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toFixed
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * The constructor takes refs and callbacks from the owning component and only reads them.
 * `totalIndex` picks the active entry in the tag strip, with 0 meaning the all-products entry.
 * `filterIndex` picks one of the four sticky filter tags by position 0 to 3. `productName` is both
 * shown in the search input and handed to `ProductNameInput`. `getPirce` is passed straight to
 * `ProductItem` for the product rows.
 */
internal class ShopCompIndexContent (
    val scrollReq: () -> Unit,
    val storeDetail: Ref<StoreInfoType>,
    val onClickFollow: () -> Unit,
    val totalIndex: Ref<Number>,
    val firstTags: Ref<UTSArray<UTSJSONObject>>,
    val filterIndex: Ref<Number>,
    val productName: Ref<String>,
    val seachProduct: () -> Unit,
    val productList: Ref<UTSArray<UTSJSONObject>>,
    val handleTotalChange: (num: Number, isSearch: Number?) -> Unit,
    val handleCheckSecondTag: (num: Number) -> Unit,
    val getPirce: (price: Any) -> String

): Function0<Any?> {
    /**
     * Highlighting is chosen by plain number comparison. For example, with `filterIndex` equal to
     * 2, only the third filter text (销量) gets `is_active`, while the other three get an empty
     * extra class. A value outside 0 to 3 leaves all four unhighlighted. Likewise, the
     * all-products text gets `s_active` and the underline only when `totalIndex` is 0.
     */
    override fun invoke(): Any? {
        // The navigator component is resolved once per render. It is used for the back button and
        // also passed into `ProductItem`, so product rows use the same resolved component.
        val _component_navigator = resolveComponent("navigator")
        // The root list-view calls `scrollReq` on its scroll-to-lower event. Its children are, in
        // order, the banner item, the tag strip item, the sticky header and the keyed product
        // fragment, so the header sticks between the tags and the products. Fans are shown through
        // `toFixed(fans, 0)`, so 1234.6 shows as "1235", while `totalSales` is shown as given.
        // Patch flags such as 12 with ["src"] mark which props can change. The search input's
        // confirm event and the search icon both call `seachProduct`, so either one starts a
        // search with the current `productName`.
        return createElementVNode("list-view", utsMapOf("class" to "main", "show-scrollbar" to "false", "onScrolltolower" to scrollReq), utsArrayOf(
            createElementVNode("list-item", utsMapOf("class" to "shop_banner"), utsArrayOf(
                createElementVNode("image", utsMapOf("src" to storeDetail.value.storeBg, "style" to normalizeStyle(utsMapOf("position" to "absolute", "left" to "0", "top" to "0", "right" to "0", "z-index" to "0", "width" to "100%", "height" to "100%"))), null, 12, utsArrayOf(
                    "src"
                )),
                createElementVNode("view", utsMapOf("class" to "navigate_bar"), utsArrayOf(
                    createVNode(_component_navigator, utsMapOf("open-type" to "navigateBack"), utsMapOf("default" to withSlotCtx(NavigateBackSlot), "_" to 1 /* STABLE */)),
                    createElementVNode("view", utsMapOf("class" to "right"), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "more"), utsArrayOf(
                            createElementVNode("image", utsMapOf("src" to "/static/images/icons/more.png", "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 4)
                        ))
                    ))
                )),
                createElementVNode("view", utsMapOf("class" to "shop_info"), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "bar_1"), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "avatar"), utsArrayOf(
                            createElementVNode("image", utsMapOf("src" to storeDetail.value.storeLogo, "style" to normalizeStyle(utsMapOf("width" to "112rpx", "height" to "112rpx", "border-radius" to "56rpx"))), null, 12, utsArrayOf(
                                "src"
                            ))
                        )),
                        createElementVNode("view", utsMapOf("class" to "shop_msg"), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "shopname"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "s_1"), toDisplayString(storeDetail.value.storeName), 1 /* TEXT */)
                            )),
                            createElementVNode("view", utsMapOf("class" to "info"), utsArrayOf(
                                createElementVNode("view", utsMapOf("class" to "icon"), utsArrayOf(
                                    createElementVNode("image", utsMapOf("src" to "/static/images/icons/dingwei.png", "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 4)
                                )),
                                createElementVNode("text", utsMapOf("class" to "msg", "selectable" to true), toDisplayString(storeDetail.value.addressDetail), 1 /* TEXT */)
                            ))
                        ))
                    )),
                    createElementVNode("view", utsMapOf("class" to "bar_2"), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "left"), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "sales_box"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "s_1"), toDisplayString(storeDetail.value.totalSales), 1 /* TEXT */),
                                createElementVNode("text", utsMapOf("class" to "s_2"), "销量")
                            )),
                            createElementVNode("view", utsMapOf("class" to "fans_box"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "s_1"), toDisplayString(toFixed(storeDetail.value.fans, 0)), 1 /* TEXT */),
                                createElementVNode("text", utsMapOf("class" to "s_2"), "粉丝")
                            ))
                        )),
                        createElementVNode("view", utsMapOf("class" to "follow_box", "onClick" to onClickFollow), utsArrayOf(
                            if (isTrue(storeDetail.value.followed)) {
                                // The followed state is read through `isTrue`, so any truthy value
                                // selects this button. The click handler sits on the wrapping
                                // `follow_box` view, not on either button, so a tap calls
                                // `onClickFollow` whichever label is shown.
                                createElementVNode("button", utsMapOf("key" to 0, "class" to "follow_btn", "hover-class" to "is_follow_btn"), " 已关注 ")
                            } else {
                                // The key differs from the other branch (1 against 0), so
                                // switching the follow state swaps the button node rather than
                                // patching its text.
                                createElementVNode("button", utsMapOf("key" to 1, "class" to "follow_btn", "hover-class" to "is_follow_btn"), " 关注 ")
                            }
                        ))
                    ))
                ))
            )),
            createElementVNode("list-item", utsMapOf("class" to "top_navi"), utsArrayOf(
                createElementVNode("scroll-view", utsMapOf("class" to "scroll_1", "ref" to "nodeScroll", "direction" to "horizontal", "show-scrollbar" to "false"), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "item_1"), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to normalizeClass(utsArrayOf(
                            "s_1",
                            utsArrayOf(
                                if (numberEquals(totalIndex.value, 0)) {
                                    "s_active"
                                } else {
                                    ""
                                }
                            )
                        )), "onClick" to AllProductsClick(handleTotalChange)), " 全部商品 ", 10 /* CLASS, PROPS */, utsArrayOf(
                            "onClick"
                        )),
                        if (numberEquals(totalIndex.value, 0)) {
                            // The underline under the all-products entry appears only while
                            // `totalIndex` is 0.
                            createElementVNode("view", utsMapOf("key" to 0, "class" to "line"))
                        } else {
                            // The comment node fills the slot when there is no underline, so the
                            // sibling order inside `item_1` stays the same between renders.
                            createCommentVNode("v-if", true)
                        }
                    )),
                    createElementVNode(Fragment, null, RenderHelpers.renderList(firstTags.value, FirstTagItem(totalIndex, handleTotalChange)), 128 /* KEYED_FRAGMENT */)
                ), 512 /* NEED_PATCH */)
            )),
            createElementVNode("sticky-header", null, utsArrayOf(
                createElementVNode("view", utsMapOf("class" to "d_navi"), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "left"), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to normalizeClass(utsArrayOf(
                            "s_1",
                            utsArrayOf(
                                if (numberEquals(filterIndex.value, 0)) {
                                    "is_active"
                                } else {
                                    ""
                                }
                            )
                        )), "onClick" to ComprehensiveTagClick(handleCheckSecondTag)), "综合", 10 /* CLASS, PROPS */, utsArrayOf(
                            "onClick"
                        )),
                        createElementVNode("text", utsMapOf("class" to normalizeClass(utsArrayOf(
                            "s_1",
                            utsArrayOf(
                                if (numberEquals(filterIndex.value, 1)) {
                                    "is_active"
                                } else {
                                    ""
                                }
                            )
                        )), "onClick" to NewTagClick(handleCheckSecondTag)), "新品", 10 /* CLASS, PROPS */, utsArrayOf(
                            "onClick"
                        )),
                        createElementVNode("text", utsMapOf("class" to normalizeClass(utsArrayOf(
                            "s_1",
                            utsArrayOf(
                                if (numberEquals(filterIndex.value, 2)) {
                                    "is_active"
                                } else {
                                    ""
                                }
                            )
                        )), "onClick" to SalesTagClick(handleCheckSecondTag)), "销量", 10 /* CLASS, PROPS */, utsArrayOf(
                            "onClick"
                        )),
                        createElementVNode("text", utsMapOf("class" to normalizeClass(utsArrayOf(
                            "s_1",
                            utsArrayOf(
                                if (numberEquals(filterIndex.value, 3)) {
                                    "is_active"
                                } else {
                                    ""
                                }
                            )
                        )), "onClick" to PriceTagClick(handleCheckSecondTag)), "价格", 10 /* CLASS, PROPS */, utsArrayOf(
                            "onClick"
                        ))
                    )),
                    createElementVNode("view", utsMapOf("class" to "right"), utsArrayOf(
                        createElementVNode("input", utsMapOf("type" to "text", "style" to normalizeStyle(utsMapOf("width" to "300rpx", "height" to "100%", "background-color" to "#fff", "border-radius" to "5rpx", "margin-right" to "15rpx")), "adjust-position" to false, "modelValue" to productName.value, "onInput" to ProductNameInput(productName), "onConfirm" to seachProduct), null, 44, utsArrayOf(
                            "modelValue",
                            "onInput"
                        )),
                        createElementVNode("view", utsMapOf("class" to "s_2"), utsArrayOf(
                            createElementVNode("image", utsMapOf("src" to "/static/images/icons/seachB.png", "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%")), "onClick" to seachProduct), null, 4)
                        ))
                    ))
                ))
            )),
            createElementVNode(Fragment, null, RenderHelpers.renderList(productList.value, ProductItem(_component_navigator, getPirce)), 128 /* KEYED_FRAGMENT */)
        ), 32 /* HYDRATE_EVENTS */)
    }
}
