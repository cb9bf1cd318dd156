/*
 * Builds the market home screen as one tree of virtual nodes inside a vertical scroll view. From
 * top to bottom it shows a six-image autoplay banner with scan and QR-code icons laid over it, a
 * paged grid of navigation tags, a fixed block of five recommendation cards, and six tag sections
 * filled from product data. The class keeps no state of its own: it reads the naviData and
 * tagProduct refs and hands each tap to one of the callbacks passed to its constructor. Tag taps
 * go to gotoList, the fixed cards go to naviProduct, and product tiles go to gotoProduct. The tree
 * is built again on each invoke, so a caller that sets new ref values gets the new content on the
 * next call.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * Implementing a no-argument function lets an instance stand wherever a function returning a node
 * is expected. openScan and openQrCode are bound as click handlers on the two icons over the
 * banner. naviData is a list of pages, and each page is a list of tag objects that are read for
 * tagId, tagImg and name. tagProduct must hold at least six entries, because the render reads
 * indexes 0 through 5. Each entry needs a productTg object with name and tagId, and a
 * productDOList array of products. gotoList takes a kind string and a tag id; naviProduct and
 * gotoProduct take a product id.
 */
class MarketIndexContent(private val openScan: () -> Unit, private val openQrCode: () -> Unit, private val naviData: Ref<UTSArray<UTSArray<UTSJSONObject>>>, private val tagProduct: Ref<UTSArray<UTSJSONObject>>, private val gotoList: (goodType: String, tagId: Number) -> Unit, private val naviProduct: (product: Number) -> Unit, private val gotoProduct: (product: Number) -> Unit): () -> Any? {
    /**
     * Returns the root scroll-view node, with its children built in order from top to bottom.
     * Nothing is cached between calls, so each call reads the current ref values. Casts outside
     * click handlers, such as productTg as UTSJSONObject or productDOList as UTSArray, run during
     * this call and throw if the field is missing or has another type. Casts inside handlers run
     * only when the user taps.
     */
    override fun invoke(): Any? {
        with(this) {
            // flex 1 makes the scroll view take the free height of its parent, and the grey
            // background shows in the gaps between sections. In the banner, the icon row is
            // positioned absolutely with z-index 999, so the scan and QR icons sit on top of the
            // swiper images instead of below them. justify-content flex-end pushes the icons to
            // the right edge. The banner swiper iterates the number 6, and item is joined into the
            // image file name, so item 3 loads 3.png. interval 3000 and duration 1000 are
            // milliseconds: each slide stays three seconds and the slide change takes one.
            return createElementVNode("scroll-view", utsMapOf("style" to normalizeStyle(utsMapOf("flex" to "1", "background-color" to "#f2f2f2"))), utsArrayOf(
                createElementVNode("view", utsMapOf("class" to "banner"), utsArrayOf(
                    createElementVNode("swiper", utsMapOf("indicator-dots" to true, "autoplay" to true, "interval" to 3000, "duration" to 1000, "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), utsArrayOf(
                        createElementVNode(Fragment, null, RenderHelpers.renderList(6, { item: Number, index: Number, __index: Number, _cached: Any? ->
                            createElementVNode("swiper-item", null, utsArrayOf(
                                createElementVNode("view", null, utsArrayOf(
                                    createElementVNode("image", utsMapOf("src" to ("https://media.example/banner/" + "" + item + ".png"), "mode" to "scaleToFill", "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "480rpx"))), null, 12 /* STYLE, PROPS */, utsArrayOf(
                                        "src"
                                    ))
                                ))
                            ))
                        }), 64 /* STABLE_FRAGMENT */)
                    ), 4 /* STYLE */),
                    createElementVNode("view", utsMapOf("class" to "", "style" to normalizeStyle(utsMapOf("position" to "absolute", "z-index" to "999", "flex-direction" to "row", "justify-content" to "flex-end", "width" to "100%", "margin-top" to "64rpx"))), utsArrayOf(
                        createElementVNode("image", utsMapOf("src" to "/static/images/icons/scanB.png", "mode" to "", "style" to normalizeStyle(utsMapOf("width" to "50rpx", "height" to "50rpx", "margin-right" to "30rpx")), "onClick" to openScan), null, 4 /* STYLE */),
                        createElementVNode("image", utsMapOf("src" to "/static/images/icons/codeB.png", "mode" to "", "style" to normalizeStyle(utsMapOf("width" to "50rpx", "height" to "50rpx", "margin-right" to "35rpx")), "onClick" to openQrCode), null, 4 /* STYLE */)
                    ), 4 /* STYLE */)
                )),
                createElementVNode("swiper", utsMapOf("class" to "naviBar", "indicator-dots" to true), utsArrayOf(
                    createElementVNode(Fragment, null, RenderHelpers.renderList(unref(naviData), { sblock: UTSArray<UTSJSONObject>, sindex: Number, __index: Number, _cached: Any? ->
                        createElementVNode("swiper-item", null, utsArrayOf(
                            createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("flex-direction" to "row", "flex-wrap" to "wrap"))), utsArrayOf(
                                createElementVNode(Fragment, null, RenderHelpers.renderList(sblock, { nitem: UTSJSONObject, nindex: Number, __index: Number, _cached: Any? ->
                                    createElementVNode("view", utsMapOf("class" to "s-ov", "style" to normalizeStyle(utsMapOf("width" to "25%;", "height" to "100%;", "flex-direction" to "row", "padding-top" to "0%;", "margin-top" to "24rpx", "justify-content" to "center;", "align-items" to "center", "margin-bottom" to "12rpx;", "font-size" to "24rpx;")), "onClick" to {
                                        // Tapping a navigation tag calls gotoList with an empty
                                        // kind string and that tag's id; an item with tagId 7
                                        // calls gotoList("", 7). nitem is captured for each tile
                                        // when the tree is built, so each tile keeps its own
                                        // object. The as Number cast runs only on tap, and it
                                        // throws if tagId is missing or is not a number. Each
                                        // naviData entry becomes one swiper page with indicator
                                        // dots, and its tags lay out in a wrapping row.
                                        gotoList("", nitem.get("tagId") as Number)
                                    }), utsArrayOf(
                                        createElementVNode("image", utsMapOf("src" to nitem.get("tagImg"), "mode" to "", "style" to normalizeStyle(utsMapOf("width" to "60rpx;", "height" to "60rpx;"))), null, 12 /* STYLE, PROPS */, utsArrayOf(
                                            "src"
                                        )),
                                        createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("margin-top" to "5rpx;"))), toDisplayString(nitem.get("name")), 5 /* TEXT, STYLE */)
                                    ))
                                }), 256 /* UNKEYED_FRAGMENT */)
                            ))
                        ))
                    }), 128 /* KEYED_FRAGMENT */)
                )),
                createElementVNode("view", utsMapOf("class" to "card_1", "id" to "xxxz", "style" to normalizeStyle(utsMapOf("margin-top" to "0"))), utsArrayOf(
                    createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("flex-direction" to "row"))), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "s-card_1", "onClick" to {
                            // The recommendation block is fixed: five images come from constant
                            // paths, and each one calls naviProduct with a literal id instead of a
                            // value from tagProduct. The first card in the top row passes 1. Its
                            // image alone carries both ref and id set to getElement.
                            naviProduct(1)
                        }), utsArrayOf(
                            createElementVNode("image", utsMapOf("src" to "https://media.example/banner/rmtj/1.png", "mode" to "", "style" to normalizeStyle(utsMapOf("background-color" to "pink", "height" to "100%", "width" to "100%")), "ref" to "getElement", "id" to "getElement"), null, 12 /* STYLE, PROPS */, utsArrayOf(
                                "src"
                            ))
                        ), 8 /* PROPS */, utsArrayOf(
                            "onClick"
                        )),
                        createElementVNode("view", null, utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "s-card_2", "onClick" to {
                                // The second and third cards sit together in one child view beside
                                // the first card in the row. Tapping image 2 calls
                                // naviProduct(21), so the ids do not follow the image numbers.
                                naviProduct(21)
                            }), utsArrayOf(
                                createElementVNode("image", utsMapOf("src" to "https://media.example/banner/rmtj/2.png", "mode" to "", "style" to normalizeStyle(utsMapOf("background-color" to "pink", "height" to "100%", "width" to "100%"))), null, 4 /* STYLE */)
                            ), 8 /* PROPS */, utsArrayOf(
                                "onClick"
                            )),
                            createElementVNode("view", utsMapOf("class" to "s-card_3", "onClick" to {
                                // Image 3 maps to id 22, continuing the literal sequence 21 to 24
                                // used by the remaining cards. To change which product a card
                                // opens, edit this literal, since nothing here is read from data.
                                naviProduct(22)
                            }), utsArrayOf(
                                createElementVNode("image", utsMapOf("src" to "https://media.example/banner/rmtj/3.png", "mode" to "", "style" to normalizeStyle(utsMapOf("background-color" to "pink", "height" to "100%", "width" to "100%"))), null, 4 /* STYLE */)
                            ), 8 /* PROPS */, utsArrayOf(
                                "onClick"
                            ))
                        ))
                    ), 4 /* STYLE */),
                    createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("flex-direction" to "row"))), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "s-card_4", "style" to normalizeStyle(utsMapOf("margin-left" to "0")), "onClick" to {
                            // The second row holds two s-card_4 tiles. The first sets margin-left
                            // 0 inline, which overrides any left margin the shared class gives it;
                            // the second keeps the class value. Image 4 opens id 23.
                            naviProduct(23)
                        }), utsArrayOf(
                            createElementVNode("image", utsMapOf("src" to "https://media.example/banner/rmtj/4.png", "mode" to "", "style" to normalizeStyle(utsMapOf("background-color" to "pink", "height" to "100%", "width" to "100%"))), null, 4 /* STYLE */)
                        ), 12 /* STYLE, PROPS */, utsArrayOf(
                            "onClick"
                        )),
                        createElementVNode("view", utsMapOf("class" to "s-card_4", "onClick" to {
                            // Image 5 opens id 24, the last fixed card. None of the five cards
                            // depends on naviData or tagProduct.
                            naviProduct(24)
                        }), utsArrayOf(
                            createElementVNode("image", utsMapOf("src" to "https://media.example/banner/rmtj/5.png", "mode" to "", "style" to normalizeStyle(utsMapOf("background-color" to "pink", "height" to "100%", "width" to "100%"))), null, 4 /* STYLE */)
                        ), 8 /* PROPS */, utsArrayOf(
                            "onClick"
                        ))
                    ), 4 /* STYLE */)
                ), 4 /* STYLE */),
                createElementVNode("view", utsMapOf("class" to "card_2"), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "navi"), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "text_1"), toDisplayString((unref(tagProduct).get(0).get("productTg") as UTSJSONObject).get("name")), 1 /* TEXT */),
                        createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("flex-direction" to "row", "justify-content" to "center", "align-items" to "center")), "onClick" to {
                            // Section index 0 shows the tag's name and a more link. Tapping the
                            // link calls gotoList with kind normal and the tag's id. The id is
                            // read from tagProduct when the tap happens, not when the tree was
                            // built, so if the ref was replaced after rendering, the newest entry
                            // 0 is used. For example, productTg with tagId 12 yields
                            // gotoList("normal", 12).
                            gotoList("normal", (unref(tagProduct).get(0).get("productTg") as UTSJSONObject).get("tagId") as Number)
                        }), utsArrayOf(
                            createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "#8c8c8c", "font-size" to "27rpx"))), "更多", 4 /* STYLE */),
                            createElementVNode("image", utsMapOf("src" to "/static/images/icons/inB.png", "mode" to "", "style" to normalizeStyle(utsMapOf("width" to "27rpx", "height" to "27rpx"))), null, 4 /* STYLE */)
                        ), 12 /* STYLE, PROPS */, utsArrayOf(
                            "onClick"
                        ))
                    )),
                    createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("flex-direction" to "row", "flex-wrap" to "wrap", "margin-top" to "32rpx", "justify-content" to "space-between"))), utsArrayOf(
                        createElementVNode(Fragment, null, RenderHelpers.renderList(unref(tagProduct).get(0).get("productDOList") as UTSArray<UTSJSONObject>, { item: UTSJSONObject, index: Number, __index: Number, _cached: Any? ->
                            createElementVNode("view", utsMapOf("class" to "s-bg1", "style" to normalizeStyle(utsMapOf("font-size" to "20rpx")), "onClick" to {
                                // Each product in productDOList becomes an s-bg1 tile in a
                                // wrapping row spaced with space-between. A tile shows
                                // productTg.productImg in a 164rpx square, productTg.productTg as
                                // the title, mallPrice in red after a currency sign, and
                                // supplyPrice with a fixed suffix, struck through. A tap calls
                                // gotoProduct with the item's top-level productId, not a field of
                                // the nested productTg. An item with productId 305 and
                                // productTg.mallPrice 59 shows ￥59 and opens 305.
                                gotoProduct(item.get("productId") as Number)
                            }), utsArrayOf(
                                createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("height" to "164rpx", "width" to "164rpx", "background-color" to "pink", "background" to "rgba(0,0,0,0.1)"))), utsArrayOf(
                                    createElementVNode("image", utsMapOf("src" to (item.get("productTg") as UTSJSONObject).get("productImg"), "mode" to "", "style" to normalizeStyle(utsMapOf("height" to "100%", "width" to "100%"))), null, 12 /* STYLE, PROPS */, utsArrayOf(
                                        "src"
                                    ))
                                )),
                                createElementVNode("view", utsMapOf("class" to "s-line"), toDisplayString((item.get("productTg") as UTSJSONObject).get("productTg")), 1 /* TEXT */),
                                createElementVNode("view", utsMapOf("class" to "s-bottom-price"), utsArrayOf(
                                    createElementVNode("view", null, utsArrayOf(
                                        createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "#ff0268"))), "￥" + toDisplayString((item.get("productTg") as UTSJSONObject).get("mallPrice")), 5 /* TEXT, STYLE */)
                                    )),
                                    createElementVNode("view", null, utsArrayOf(
                                        createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "#939293", "text-decoration" to "line-through", "text-decoration-line" to "line-through"))), toDisplayString((item.get("productTg") as UTSJSONObject).get("supplyPrice")) + "粒", 5 /* TEXT, STYLE */)
                                    ))
                                ))
                            ), 12 /* STYLE, PROPS */, utsArrayOf(
                                "onClick"
                            ))
                        }), 128 /* KEYED_FRAGMENT */)
                    ), 4 /* STYLE */)
                )),
                createElementVNode("view", utsMapOf("class" to "card_2"), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "navi"), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "text_1"), toDisplayString((unref(tagProduct).get(1).get("productTg") as UTSJSONObject).get("name")), 1 /* TEXT */),
                        createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("flex-direction" to "row", "justify-content" to "center", "align-items" to "center")), "onClick" to {
                            // Section index 1 repeats the markup and handlers of section 0 but
                            // reads entry 1. The two sections are written out separately, so an
                            // edit to one does not reach the other.
                            gotoList("normal", (unref(tagProduct).get(1).get("productTg") as UTSJSONObject).get("tagId") as Number)
                        }), utsArrayOf(
                            createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "#8c8c8c", "font-size" to "27rpx"))), "更多", 4 /* STYLE */),
                            createElementVNode("image", utsMapOf("src" to "/static/images/icons/inB.png", "mode" to "", "style" to normalizeStyle(utsMapOf("width" to "27rpx", "height" to "27rpx"))), null, 4 /* STYLE */)
                        ), 12 /* STYLE, PROPS */, utsArrayOf(
                            "onClick"
                        ))
                    )),
                    createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("flex-direction" to "row", "flex-wrap" to "wrap", "margin-top" to "32rpx", "justify-content" to "space-between"))), utsArrayOf(
                        createElementVNode(Fragment, null, RenderHelpers.renderList(unref(tagProduct).get(1).get("productDOList") as UTSArray<UTSJSONObject>, { item: UTSJSONObject, index: Number, __index: Number, _cached: Any? ->
                            createElementVNode("view", utsMapOf("class" to "s-bg1", "style" to normalizeStyle(utsMapOf("font-size" to "20rpx")), "onClick" to {
                                // This is the same tile as in section 0. An item without a numeric
                                // productId still renders, but it throws when tapped, because the
                                // cast sits inside the handler.
                                gotoProduct(item.get("productId") as Number)
                            }), utsArrayOf(
                                createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("height" to "164rpx", "width" to "164rpx", "background-color" to "pink", "background" to "rgba(0,0,0,0.1)"))), utsArrayOf(
                                    createElementVNode("image", utsMapOf("src" to (item.get("productTg") as UTSJSONObject).get("productImg"), "mode" to "", "style" to normalizeStyle(utsMapOf("height" to "100%", "width" to "100%"))), null, 12 /* STYLE, PROPS */, utsArrayOf(
                                        "src"
                                    ))
                                )),
                                createElementVNode("view", utsMapOf("class" to "s-line"), toDisplayString((item.get("productTg") as UTSJSONObject).get("productTg")), 1 /* TEXT */),
                                createElementVNode("view", utsMapOf("class" to "s-bottom-price"), utsArrayOf(
                                    createElementVNode("view", null, utsArrayOf(
                                        createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "#ff0268"))), "￥" + toDisplayString((item.get("productTg") as UTSJSONObject).get("mallPrice")), 5 /* TEXT, STYLE */)
                                    )),
                                    createElementVNode("view", null, utsArrayOf(
                                        createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "#939293", "text-decoration" to "line-through", "text-decoration-line" to "line-through"))), toDisplayString((item.get("productTg") as UTSJSONObject).get("supplyPrice")) + "粒", 5 /* TEXT, STYLE */)
                                    ))
                                ))
                            ), 12 /* STYLE, PROPS */, utsArrayOf(
                                "onClick"
                            ))
                        }), 128 /* KEYED_FRAGMENT */)
                    ), 4 /* STYLE */)
                )),
                createElementVNode("view", utsMapOf("class" to "card_4"), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "navi"), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "text_1"), toDisplayString((unref(tagProduct).get(2).get("productTg") as UTSJSONObject).get("name")), 1 /* TEXT */),
                        createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("flex-direction" to "row", "justify-content" to "center", "align-items" to "center")), "onClick" to {
                            // Section index 2 differs from the others in two ways. Its more link
                            // passes kind special instead of normal, and its tiles sit directly in
                            // the card_4 view with no wrapping row container around them. With
                            // productTg.tagId 9, the tap calls gotoList("special", 9).
                            gotoList("special", (unref(tagProduct).get(2).get("productTg") as UTSJSONObject).get("tagId") as Number)
                        }), utsArrayOf(
                            createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "#8c8c8c", "font-size" to "27rpx"))), "更多", 4 /* STYLE */),
                            createElementVNode("image", utsMapOf("src" to "/static/images/icons/inB.png", "mode" to "", "style" to normalizeStyle(utsMapOf("width" to "27rpx", "height" to "27rpx"))), null, 4 /* STYLE */)
                        ), 12 /* STYLE, PROPS */, utsArrayOf(
                            "onClick"
                        ))
                    )),
                    createElementVNode(Fragment, null, RenderHelpers.renderList(unref(tagProduct).get(2).get("productDOList") as UTSArray<UTSJSONObject>, { item: UTSJSONObject, index: Number, __index: Number, _cached: Any? ->
                        createElementVNode("view", utsMapOf("class" to "s-bg2", "style" to normalizeStyle(utsMapOf("font-size" to "20rpx")), "onClick" to {
                            // Each s-bg2 tile adds a bottom block, positioned absolutely at bottom
                            // 0, with two lines. The first line pairs mallPrice after a currency
                            // sign with supplyPrice plus a suffix, struck through. The second line
                            // shows supplyPrice again after a currency sign, and the amount field
                            // with its own suffix. An item with mallPrice 10, supplyPrice 20 and
                            // amount 3 shows ￥10 and a struck 20 on the first line, then ￥20 and 3
                            // on the second.
                            gotoProduct(item.get("productId") as Number)
                        }), utsArrayOf(
                            createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("height" to "164rpx", "width" to "164rpx", "background-color" to "pink", "background" to "rgba(0,0,0,0.1)"))), utsArrayOf(
                                createElementVNode("image", utsMapOf("src" to (item.get("productTg") as UTSJSONObject).get("productImg"), "mode" to "", "style" to normalizeStyle(utsMapOf("height" to "100%", "width" to "100%"))), null, 12 /* STYLE, PROPS */, utsArrayOf(
                                    "src"
                                ))
                            )),
                            createElementVNode("view", utsMapOf("class" to "s-line-3"), toDisplayString((item.get("productTg") as UTSJSONObject).get("productTg")), 1 /* TEXT */),
                            createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("position" to "absolute", "bottom" to "0", "font-size" to "only", "width" to "100%"))), utsArrayOf(
                                createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("flex-direction" to "row", "justify-content" to "space-between", "margin-top" to "10rpx"))), utsArrayOf(
                                    createElementVNode("view", null, utsArrayOf(
                                        createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "#ff0268", "font-size" to "22rpx"))), "￥" + toDisplayString((item.get("productTg") as UTSJSONObject).get("mallPrice")), 5 /* TEXT, STYLE */)
                                    )),
                                    createElementVNode("view", null, utsArrayOf(
                                        createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "#939293", "font-size" to "22rpx", "text-decoration" to "line-through", "text-decoration-line" to "line-through"))), toDisplayString((item.get("productTg") as UTSJSONObject).get("supplyPrice")) + "粒", 5 /* TEXT, STYLE */)
                                    ))
                                )),
                                createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("flex-direction" to "row", "justify-content" to "space-between", "margin-top" to "10rpx"))), utsArrayOf(
                                    createElementVNode("view", null, utsArrayOf(
                                        createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "#8c8c8c"))), "￥" + toDisplayString((item.get("productTg") as UTSJSONObject).get("supplyPrice")), 5 /* TEXT, STYLE */)
                                    )),
                                    createElementVNode("view", null, utsArrayOf(
                                        createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "#8c8c8c"))), toDisplayString((item.get("productTg") as UTSJSONObject).get("amount")) + "份", 5 /* TEXT, STYLE */)
                                    ))
                                ))
                            ))
                        ), 12 /* STYLE, PROPS */, utsArrayOf(
                            "onClick"
                        ))
                    }), 128 /* KEYED_FRAGMENT */)
                )),
                createElementVNode("view", utsMapOf("class" to "card_3"), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "navi"), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "text_1"), toDisplayString((unref(tagProduct).get(3).get("productTg") as UTSJSONObject).get("name")), 1 /* TEXT */),
                        createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("flex-direction" to "row", "justify-content" to "center", "align-items" to "center")), "onClick" to {
                            // Section index 3 uses card_3 and a wrapping row without
                            // space-between, so its tiles pack from the start of the row. Its more
                            // link sends kind normal with entry 3's tagId.
                            gotoList("normal", (unref(tagProduct).get(3).get("productTg") as UTSJSONObject).get("tagId") as Number)
                        }), utsArrayOf(
                            createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "#8c8c8c", "font-size" to "27rpx"))), "更多", 4 /* STYLE */),
                            createElementVNode("image", utsMapOf("src" to "/static/images/icons/inB.png", "mode" to "", "style" to normalizeStyle(utsMapOf("width" to "27rpx", "height" to "27rpx"))), null, 4 /* STYLE */)
                        ), 12 /* STYLE, PROPS */, utsArrayOf(
                            "onClick"
                        ))
                    )),
                    createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("flex-direction" to "row", "flex-wrap" to "wrap", "margin-top" to "32rpx"))), utsArrayOf(
                        createElementVNode(Fragment, null, RenderHelpers.renderList(unref(tagProduct).get(3).get("productDOList") as UTSArray<UTSJSONObject>, { item: UTSJSONObject, index: Number, __index: Number, _cached: Any? ->
                            createElementVNode("view", utsMapOf("class" to "s-bg3", "style" to normalizeStyle(utsMapOf("font-size" to "20rpx")), "onClick" to {
                                // s-bg3 tiles show a wide image, 660rpx by 210rpx, followed by the
                                // title and mallPrice after a currency sign. No supplyPrice is
                                // shown in this section. A tap passes the item's productId to
                                // gotoProduct.
                                gotoProduct(item.get("productId") as Number)
                            }), utsArrayOf(
                                createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("height" to "210rpx", "width" to "660rpx", "background" to "rgba(0,0,0,0.1)", "margin-bottom" to "32rpx"))), utsArrayOf(
                                    createElementVNode("image", utsMapOf("src" to (item.get("productTg") as UTSJSONObject).get("productImg"), "mode" to "", "style" to normalizeStyle(utsMapOf("height" to "100%", "width" to "100%"))), null, 12 /* STYLE, PROPS */, utsArrayOf(
                                        "src"
                                    ))
                                )),
                                createElementVNode("text", utsMapOf("class" to "text_15", "style" to normalizeStyle(utsMapOf("font-size" to "26rpx", "margin-top" to "32rpx", "height" to "58rpx"))), toDisplayString((item.get("productTg") as UTSJSONObject).get("productTg")), 5 /* TEXT, STYLE */),
                                createElementVNode("text", utsMapOf("class" to "text_16", "style" to normalizeStyle(utsMapOf("font-size" to "32rpx", "margin-top" to "16rpx", "color" to "#ff0268"))), "￥" + toDisplayString((item.get("productTg") as UTSJSONObject).get("mallPrice")), 5 /* TEXT, STYLE */)
                            ), 12 /* STYLE, PROPS */, utsArrayOf(
                                "onClick"
                            ))
                        }), 128 /* KEYED_FRAGMENT */)
                    ), 4 /* STYLE */)
                )),
                createElementVNode("view", utsMapOf("class" to "card_4"), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "navi"), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "text_1"), toDisplayString((unref(tagProduct).get(4).get("productTg") as UTSJSONObject).get("name")), 1 /* TEXT */),
                        createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("flex-direction" to "row", "justify-content" to "center", "align-items" to "center")), "onClick" to {
                            // Section index 4 uses card_4 like section 2 and also places its tiles
                            // directly in the card. Its more link, however, sends kind normal;
                            // only entry 2 uses special.
                            gotoList("normal", (unref(tagProduct).get(4).get("productTg") as UTSJSONObject).get("tagId") as Number)
                        }), utsArrayOf(
                            createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "#8c8c8c", "font-size" to "27rpx"))), "更多", 4 /* STYLE */),
                            createElementVNode("image", utsMapOf("src" to "/static/images/icons/inB.png", "mode" to "", "style" to normalizeStyle(utsMapOf("width" to "27rpx", "height" to "27rpx"))), null, 4 /* STYLE */)
                        ), 12 /* STYLE, PROPS */, utsArrayOf(
                            "onClick"
                        ))
                    )),
                    createElementVNode(Fragment, null, RenderHelpers.renderList(unref(tagProduct).get(4).get("productDOList") as UTSArray<UTSJSONObject>, { item: UTSJSONObject, index: Number, __index: Number, _cached: Any? ->
                        createElementVNode("view", utsMapOf("class" to "s-bg4", "style" to normalizeStyle(utsMapOf("font-size" to "20rpx")), "onClick" to {
                            // s-bg4 tiles show a 240rpx square image on a transparent background
                            // and the title in grey, with no price. A tap opens the product by its
                            // productId.
                            gotoProduct(item.get("productId") as Number)
                        }), utsArrayOf(
                            createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("height" to "240rpx", "width" to "240rpx", "background" to "transparent", "margin-bottom" to "32rpx"))), utsArrayOf(
                                createElementVNode("image", utsMapOf("src" to (item.get("productTg") as UTSJSONObject).get("productImg"), "mode" to "", "style" to normalizeStyle(utsMapOf("height" to "100%", "width" to "100%"))), null, 12 /* STYLE, PROPS */, utsArrayOf(
                                    "src"
                                ))
                            )),
                            createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("margin-top" to "10rpx", "color" to "#8c8c8c"))), toDisplayString((item.get("productTg") as UTSJSONObject).get("productTg")), 5 /* TEXT, STYLE */)
                        ), 12 /* STYLE, PROPS */, utsArrayOf(
                            "onClick"
                        ))
                    }), 128 /* KEYED_FRAGMENT */)
                )),
                createElementVNode("view", utsMapOf("class" to "card_3"), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "navi"), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "text_1"), toDisplayString((unref(tagProduct).get(5).get("productTg") as UTSJSONObject).get("name")), 1 /* TEXT */),
                        createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("flex-direction" to "row", "justify-content" to "center", "align-items" to "center")), "onClick" to {
                            // Section index 5 is the last data section and reads entry 5, so
                            // tagProduct needs at least six entries for this render to finish. Its
                            // more link sends kind normal with that entry's tagId.
                            gotoList("normal", (unref(tagProduct).get(5).get("productTg") as UTSJSONObject).get("tagId") as Number)
                        }), utsArrayOf(
                            createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "#8c8c8c", "font-size" to "27rpx"))), "更多", 4 /* STYLE */),
                            createElementVNode("image", utsMapOf("src" to "/static/images/icons/inB.png", "mode" to "", "style" to normalizeStyle(utsMapOf("width" to "27rpx", "height" to "27rpx"))), null, 4 /* STYLE */)
                        ), 12 /* STYLE, PROPS */, utsArrayOf(
                            "onClick"
                        ))
                    )),
                    createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("flex-direction" to "row", "flex-wrap" to "wrap", "margin-top" to "32rpx"))), utsArrayOf(
                        createElementVNode(Fragment, null, RenderHelpers.renderList(unref(tagProduct).get(5).get("productDOList") as UTSArray<UTSJSONObject>, { item: UTSJSONObject, index: Number, __index: Number, _cached: Any? ->
                            createElementVNode("view", utsMapOf("class" to "s-bg5", "style" to normalizeStyle(utsMapOf("font-size" to "20rpx")), "onClick" to {
                                // s-bg5 tiles show an image 240rpx wide by 104rpx tall, then the
                                // title, then a price line built from three nested texts. The
                                // three texts are mallPrice in red, a fixed suffix in red, and
                                // supplyPrice struck through in light grey after a 5rpx gap.
                                // Unlike the other sections, mallPrice here has no currency sign,
                                // and the suffix follows mallPrice rather than supplyPrice. With
                                // mallPrice 8 and supplyPrice 12, the line reads 8, then the
                                // suffix, then a struck 12. After this section, the root adds an
                                // empty 80rpx view as bottom spacing.
                                gotoProduct(item.get("productId") as Number)
                            }), utsArrayOf(
                                createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("height" to "104rpx", "width" to "240rpx", "background" to "transparent", "margin-bottom" to "10rpx"))), utsArrayOf(
                                    createElementVNode("image", utsMapOf("src" to (item.get("productTg") as UTSJSONObject).get("productImg"), "mode" to "", "style" to normalizeStyle(utsMapOf("height" to "100%", "width" to "100%"))), null, 12 /* STYLE, PROPS */, utsArrayOf(
                                        "src"
                                    ))
                                )),
                                createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("padding-left" to "8rpx"))), utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "text_15", "style" to normalizeStyle(utsMapOf("font-size" to "22rpx", "color" to "#1e1e1e"))), toDisplayString((item.get("productTg") as UTSJSONObject).get("productTg")), 5 /* TEXT, STYLE */),
                                    createElementVNode("text", utsMapOf("class" to "text_16", "style" to normalizeStyle(utsMapOf("font-size" to "22rpx", "margin-top" to "25rpx"))), utsArrayOf(
                                        createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "#ff0268"))), toDisplayString((item.get("productTg") as UTSJSONObject).get("mallPrice")), 5 /* TEXT, STYLE */),
                                        createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "#ff0268"))), "粒"),
                                        createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "#dbdbdb", "text-decoration" to "line-through", "margin-left" to "5rpx", "text-decoration-line" to "line-through"))), toDisplayString((item.get("productTg") as UTSJSONObject).get("supplyPrice")), 5 /* TEXT, STYLE */)
                                    ))
                                ))
                            ), 12 /* STYLE, PROPS */, utsArrayOf(
                                "onClick"
                            ))
                        }), 128 /* KEYED_FRAGMENT */)
                    ), 4 /* STYLE */)
                )),
                createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("height" to "80rpx"))), null, 4 /* STYLE */)
            ), 4 /* STYLE */)
        }
    }
}
