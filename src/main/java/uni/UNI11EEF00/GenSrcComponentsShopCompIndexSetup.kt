/*
 * Sets up a shop component. It reads the store id and store type from the page load options. Once
 * the page is ready, it fetches the store's first product page, its details and its categories,
 * and passes reactive state and handlers to the render content. The locals storeId, storeType,
 * categoryId, page and searchName are shared by every request builder. Handlers that change a
 * filter reset page to 1 before they refetch, and scrolling appends further pages to the list.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.plus
import io.dcloud.uts.toFixed
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal object GenSrcComponentsShopCompIndexSetup : (GenSrcComponentsShopCompIndex) -> Any {
    override fun invoke(__props: GenSrcComponentsShopCompIndex): Any {
        val __ins = getCurrentInstance()!!
        __ins.proxy as GenSrcComponentsShopCompIndex
        __ins.renderCache
        val secondTagIndex = ref<Number>(0)
        var storeId: Number = 0
        val totalTagIndex = ref<Number>(0)
        val categoryList = ref<UTSArray<CategoryListResponeInfo>>(UTSArray())
        var categoryId: Number? = null
        val productList = ref<UTSArray<UTSJSONObject>>(UTSArray())
        var storeType: Number = 0
        // Holds the last requested page number. scrollReq moves it forward, and category or search
        // changes reset it to 1.
        var page: Number = 1
        // Keeps the last submitted search text so that scroll pages use the same filter. It is
        // null while browsing by category.
        var searchName: String? = null
        val getStoreInfo = ref<StoreInfoType>(StoreInfoType("", "", "", "", "", "", 0, 0, false))
        onLoad(fun(options: OnLoadOptions) {
            // A missing option falls back to "0", so storeId is 0 when the page opens without one.
            storeId = parseInt(options["storeId"] ?: "0")
            storeType = parseInt(options["storeType"] ?: "0")
        })
        val getStore = fun(data: UTSJSONObject) {
            getCashierStoreInfo(data).then(fun(res: StoreInfoType) {
                // Store details are kept only when storeStatus is 1. Otherwise the default empty
                // info stays and a toast is shown.
                if (res.storeStatus == 1) {
                    getStoreInfo.value = res
                } else {
                    showToast(ShowToastOptions(title = "获取店铺失败"))
                }
            })
        }
        val getProductCategoryList = fun(data: UTSJSONObject) {
            getCategorylist(data).then(fun(res: UTSArray<CategoryListResponeInfo>) {
                categoryList.value = res
            })
        }
        val getStoreProduct = fun(data: UTSJSONObject) {
            getCashierProductInfo(data).then(fun(res: UTSJSONObject) {
                // Replaces the list rather than appending to it, so this serves first pages only.
                // hideLoading also closes the spinner opened by seachProduct.
                productList.value = res["list"] as UTSArray<UTSJSONObject>
                hideLoading()
            })
        }
        onReady(fun() {
            // Each request object copies the current values when it is built. This relies on
            // onLoad having already set storeId and storeType.
            getStoreProduct(object : UTSJSONObject() {
                var storeId = storeId
                var storeType = storeType
                var categoryId = categoryId
                var pageNum = page
            })
            getStore(object : UTSJSONObject() {
                var storeId = storeId
            })
            getProductCategoryList(object : UTSJSONObject() {
                var storeId = storeId
            })
        })
        val handleTotalChange = fun(index: Number, id: Number?) {
            totalTagIndex.value = index
            categoryId = id
            // Clearing searchName and resetting page makes later scroll pages follow the chosen
            // category, starting from page 2.
            searchName = null
            page = 1
            getStoreProduct(object : UTSJSONObject() {
                var storeId = storeId
                var storeType = storeType
                var categoryId = categoryId
                var pageNum = page
            })
        }
        val handleCheckSecondTag = fun(index: Number) {
            secondTagIndex.value = index
        }
        val onClickFollow = fun() {
            // Computes the toggled state first. The local isFollow flips only after followStore
            // resolves, so the shown state changes only once the call succeeds.
            val isFollow = !getStoreInfo.value.isFollow
            followStore(object : UTSJSONObject() {
                var storeId = storeId
                var followStatus: Number = if (isFollow) 1 else 0
            }).then(fun(res: UTSJSONObject) {
                getStoreInfo.value.isFollow = isFollow
                showToast(ShowToastOptions(title = if (isFollow) "关注成功" else "取消关注"))
            })
        }
        val getPirce = fun(price: Any): String {
            // The price must be a Number. For example, 5 becomes "5.00" and 3.456 becomes "3.46".
            return (price as Number).toFixed(2)
        }
        val productName = ref("")
        val seachProduct = fun() {
            val data = object : UTSJSONObject() {
                var storeId = storeId
                var productName = productName.value
                var pageNum: Number = 1
                var pageSize: Number = 20
            }
            showLoading(ShowLoadingOptions(title = "正在搜索~"))
            // Resets the page and records the search text so that a following scroll requests page
            // 2 of the search results.
            page = 1
            searchName = productName.value
            getStoreProduct(data)
        }
        // Loads the next page and appends it to the product list
        val scrollReq = fun() {
            showLoading(ShowLoadingOptions(title = "正在加载~"))
            // Increments before the request, so from page 1 the request asks for page 2.
            page = page + 1
            getCashierProductInfo(object : UTSJSONObject() {
                var storeId = storeId
                var storeType = storeType
                var categoryId = categoryId
                var productName = searchName
                var pageNum = page
            }).then(fun(res: UTSJSONObject) {
                val list = res["list"] as UTSArray<UTSJSONObject>
                // An empty page leaves the current products untouched and shows the no-more-data
                // toast instead.
                if (!numberEquals(list.length, 0)) {
                    productList.value = productList.value.concat(list)
                    hideLoading()
                } else {
                    showToast(ShowToastOptions(title = "没有更多数据了！"))
                }
            })
        }
        // The returned render function rebuilds the content on each render, passing the same refs
        // and handlers each time.
        return fun(): Any? {
            return ShopCompIndexContent(
                scrollReq,
                getStoreInfo,
                onClickFollow,
                totalTagIndex,
                categoryList,
                secondTagIndex,
                productName,
                seachProduct,
                productList,
                handleTotalChange,
                handleCheckSecondTag,
                getPirce,
            )()
        }
    }
}
