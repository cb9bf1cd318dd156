/*
 * Builds the virtual-node tree for one store entry in a list: a list-item that wraps a navigator
 * component, whose default slot shows the store logo, name, hours line and address. A caller
 * constructs it once with the navigator component and a time-formatting function, then invokes it
 * once per store record with that store's index. Fields are read from the UTSJSONObject by key at
 * render time.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class StoreListItem {
    /**
     * Passed unchanged to createVNode as the component to render; only the constructor sets it.
     */
    private var navigatorComponent: Any? = null
    
    /**
     * Nullable, but the only constructor always assigns it, which the `!!` calls below rely on.
     */
    private var extractTimeFromString: ((String) -> String)? = null
    
    constructor(navigatorComponent: Any, extractTimeFromString: (String) -> String) {
        this.navigatorComponent = navigatorComponent
        this.extractTimeFromString = extractTimeFromString
    }
    
    /**
     * The index becomes the list-item key; __index and _cached are not read here.
     */
    open operator fun invoke(store: UTSJSONObject, index: Number, __index: Number?, _cached: VNode?): VNode {
        // The store id is used twice: as the list-item "type" and in the navigator url query. For
        // example, id 7 gives "/src/components/shopComp/index?storeId=7&storeType=1", and
        // storeType is always 1 here.
        return createElementVNode("list-item", utsMapOf("key" to index, "style" to normalizeStyle(utsMapOf<String, String>("margin-bottom" to "12rpx", "border-radius" to "10rpx")), "type" to store.get("id")), utsArrayOf(
            createVNode(this.navigatorComponent, utsMapOf("url" to "/src/components/shopComp/index?storeId=" + store.get("id") + "&storeType=1"), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                    // The slot function captures store, so the store's fields are read each time
                    // the slot content is built.
                    return utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "shopList"), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "shopImg"), utsArrayOf(
                                createElementVNode("image", utsMapOf("src" to store.get("storeLogo"), "aspectFit" to "", "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 12, utsArrayOf(
                                    "src"
                                ))
                            )),
                            createElementVNode("view", utsMapOf("class" to "shopInfo"), utsArrayOf(
                                createElementVNode("view", null, utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "shopName", "style" to normalizeStyle(utsMapOf("font-size" to "33rpx", "line-height" to "60rpx"))), toDisplayString(store.get("storeName")), 5)
                                )),
                                createElementVNode("view", null, utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "shopTime"), "营业时间：" + toDisplayString(if (store.get("openTime") != null) {
                                        // Each side of the hours line is handled on its own. A
                                        // null openTime shows the placeholder while closeTime can
                                        // still be formatted. A non-null value that is not a
                                        // String makes this cast throw.
                                        this.extractTimeFromString!!(store.get("openTime") as String)
                                    } else {
                                        "未知"
                                    }) + "-" + toDisplayString(if (store.get("closeTime") != null) {
                                        // Same rule as the opening time: null yields the
                                        // placeholder, otherwise the value is cast to String and
                                        // passed through the supplied function.
                                        this.extractTimeFromString!!(store.get("closeTime") as String)
                                    } else {
                                        "未知"
                                    }), 1)
                                )),
                                createElementVNode("view", utsMapOf("class" to "addressBox"), utsArrayOf(
                                    createElementVNode("image", utsMapOf("src" to "/static/images/icons/dingwei2.png", "style" to normalizeStyle(utsMapOf("width" to "30rpx", "height" to "30rpx"))), null, 4),
                                    createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("width" to "350rpx", "height" to "80rpx", "justify-content" to "center"))), utsArrayOf(
                                        createElementVNode("text", utsMapOf("class" to "shopAddress"), toDisplayString(store.get("address")), 1)
                                    ), 4)
                                ))
                            ))
                        ))
                    )
                }
                ), "_" to 2), 1032, utsArrayOf(
                "url"
            ))
        ), 12, utsArrayOf(
            "type"
        ))
    }
    
}
