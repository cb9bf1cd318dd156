/*
 * Sets up the app's shared state and entry point: a reactive token store, a window-size holder, a
 * mutable current order and a back-press time, plus top-level names that forward to implementation
 * classes so page code can reach them under one name. Each page and component class is wrapped
 * once with CreateVueComponent, and each page reachable by navigation is listed in routes with its
 * path and tab flag. Top-level properties of one file initialize in the order written, so routes
 * must stay below the component vals it lists. main hands the App class, a fresh UniAppConfig,
 * routes, tabBar and the home path to UniRuntime.start.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.framework.UniPageRoute
import io.dcloud.uniapp.framework.UniRuntime
import io.dcloud.uniapp.framework.UniRadioGroupChangeEvent
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref.ObjectRef
import uni.app.TokenLambda

// The app's start: global state, the names the pages call by their JS names, the page and component
// classes, the route table, the tab bar and main, which the host calls.

/** The backend; tests point it at the server they start. */
var baseUrl: String = "http://127.0.0.1:" + (System.getProperty("server.port") ?: "8088")

// Store (src/store): the login token and the window size, read by the requests and pages.
val state = reactive(tokenType(token = ""))
/**
 * getToken and getAuthority in the cart block hold the same TokenLambda, so both names read the
 * token the same way.
 */
val getToken = TokenLambda
val setToken = SetToken
/**
 * authority and token are getters with no backing field: each read returns state.token as it is at
 * that moment, so a token stored into state after startup is seen on the next read without
 * reassigning these names.
 */
val authority: String get() = state.token
val token: String get() = state.token
/**
 * The window size starts as WindowInfo(0, 0), so anything reading it before a write sees those
 * zeros; because it is wrapped by reactive, writes through this object are tracked like those on
 * state.
 */
val moblieWindowSize = reactive(WindowInfo(0, 0))
val setMoblieWindowSizes = SetMoblieWindowSizes
/**
 * firstBackTime is a package-wide var, 0 until some code assigns it, and every reader in the
 * package shares the one value.
 */
var firstBackTime: Number = 0

// API functions (src/api) called by their JS names.
val getAppVersion = AppVersionPromise()
val queryUserInfoByUserName = QueryUserInfoByUserNameFn
val sendPhoneMsgCode = SendPhoneMsgCode
val loginForCode = LoginForCodeRequest
/**
 * The alias adds no type: SendPhoneMsgCodeResponseType and SendPhoneMsgCodeType are
 * interchangeable everywhere.
 */
typealias SendPhoneMsgCodeResponseType = SendPhoneMsgCodeType

// Login page (src/pages/login/index) helpers.
internal val SetupFunction = LoginSetup
internal typealias LoginBindings = LoginIndexContent
/**
 * Each call builds a new HandleUserNameInput over the six refs, in the same order; the refs are
 * passed, not their values, so any write the handler makes through them reaches everyone holding
 * the same refs.
 */
internal fun userNameInputHandler(phoneValid: Ref<Boolean>, pwdLoginVisible: Ref<Boolean>, isPwdLogin: Ref<Boolean>, btnFlag: Ref<Number>, username: Ref<String>, passwordFocus: Ref<Boolean>) = HandleUserNameInput(phoneValid, pwdLoginVisible, isPwdLogin, btnFlag, username, passwordFocus)
internal val passwordInputHandler = HandlePasswordInput
/**
 * changePasswordAction is a constructor reference, so each call creates a new
 * ChangePasswordToggle, unlike the plain vals around it, which each hold one value.
 */
internal val changePasswordAction = ::ChangePasswordToggle
internal val onBackPressHandler = OnBackPressAllow
internal val gotoyinshiHandler = NavigateToYinsi
/**
 * restCodeTimer is a kotlin.jvm.internal.Ref.ObjectRef box, not a Vue Ref: the handler and the
 * caller share the same box, so a value put in it is seen by both, but changing it triggers no
 * reactive update.
 */
internal fun sendCodeThen(showMsgCode: Ref<Boolean>, btnFlag: Ref<Number>, restCodeTimer: ObjectRef<Number>, restTime: Ref<Number>) = CodeSentHandler(showMsgCode, btnFlag, restCodeTimer, restTime)
internal val sendCodeCatch = CodeSendError
/**
 * Code login pairs username with code and password login pairs username with password; each call
 * builds a new object that holds the refs, not their current strings.
 */
internal fun codeLoginData(username: Ref<String>, code: Ref<String>) = LoginDataWithCode(username, code)
internal fun passwordLoginData(username: Ref<String>, password: Ref<String>) = LoginDataWithPassword(username, password)
/**
 * The two login paths end in different handlers: LoginSuccessHandler for code login and
 * LoginResultHandler for password login, while LoginErrorHandler is bound only under the
 * code-login failure name.
 */
internal val onCodeLoginDone = LoginSuccessHandler
internal val onPasswordLoginDone = LoginResultHandler
internal val onCodeLoginFailed = LoginErrorHandler

// Wallet, personal, workbench (src/pages/wallte, personal, workbench): API names and twins.
val getPayList = PayListRequest
val rechargeAmount = RechargeAmountFn
val submitWithRawl = SubmitWithRawlAction
internal val checkUserNameInfo = CheckUserNameInfo
val getPayQrCode = PayQrCodeRequest
internal val getAllInfoPoas = GetAllInfoPoasRequest
internal val customerChunk = CustomerChunkRequest
internal val bindMaker = BindMarkMaker
/**
 * The uni.app prefix is needed because this lambda lives in another package; getTagListProduct,
 * getStoresList and the TransStauts aliases do the same.
 */
val getStoreOrder = uni.app.GetStoreOrderLambda
val getRechargeStauts = RechargeStautsProvider
/**
 * getCollectList builds a new CollectListFetcher for the given userId on every call;
 * getConcernStoreInfoList takes no arguments and also builds a new fetcher each time.
 */
internal fun getCollectList(userId: Number) = CollectListFetcher(userId)
internal fun getConcernStoreInfoList() = ConcernStoreFetcher()
val sendRealAuthMsg = SendRealAuthMsg
/**
 * These typealiases only add a second name for an existing type; they create no objects and change
 * nothing at run time.
 */
internal typealias RechargeStautsRequest = RechargeStatusExecutor
typealias RechargeStautsHeader = RechargeStatusHeader
typealias TransStautsResolve = uni.app.TransStatusSuccess
typealias TransStautsReject = uni.app.TransStatusFail
typealias TransStautsToken1 = uni.app.TransStatusType1
typealias TransStautsToken2 = uni.app.TransStatusType2
typealias GetStoreOrderHeader = StoreOrderHeader
internal typealias GetStoreOrderRequest = StoreOrderRequest
typealias BindMarkHeader = RequestHeader
/**
 * BindRequest takes the url by reference, so the string is boxed in a fresh ObjectRef on each
 * call; no other code holds that box.
 */
internal fun BindMarkExecutor(url: String, data: UTSJSONObject, header: RequestHeader) = BindRequest(ObjectRef<String>().apply { element = url }, data, header)
typealias CustomerChunkSuccessListener = CustomerChunkSuccess
typealias CustomerChunkFailListener = CustomerChunkFailure
typealias WallteInfoHandler = TraceInfoSetter
/**
 * Both slots are constructed once, when this file's properties initialize, and the same instances
 * serve every use of these names.
 */
internal val WallteIndexNavSlot = BackImageSlot()
internal val WallteIndexQrSlot = PaymentReceiveSlot()
/**
 * These extension members are visible only where a GenSrcPagesWallteIndexSetup receiver is in
 * scope; their bodies do not use that receiver and just build the action over the refs passed in.
 */
internal fun GenSrcPagesWallteIndexSetup.fetchInfo(userInfo: Ref<UTSJSONObject>) = FetchUserInfoAction(userInfo)
internal fun GenSrcPagesWallteIndexSetup.loadHandler(userInfo: Ref<UTSJSONObject>, pageData: Ref<UTSJSONObject>) = UserInfoChangeHandler(userInfo, pageData)
/**
 * A getter, not a stored val: each access of getToFixed constructs a fresh FormatAmountLogger, and
 * gotoWithdrawCallback does the same with WithdrawStatusHandler.
 */
internal val GenSrcPagesWallteIndexSetup.getToFixed get() = FormatAmountLogger()
internal fun GenSrcPagesWallteIndexSetup.gotoRecharge(userInfo: Ref<UTSJSONObject>) = GotoRechargeAction(userInfo)
internal fun GenSrcPagesWallteIndexSetup.gotoTransfer(userInfo: Ref<UTSJSONObject>) = GotoTransferAction(userInfo)
internal val GenSrcPagesWallteIndexSetup.gotoWithdrawCallback get() = WithdrawStatusHandler()
internal typealias CashierSetupResult = CashierContent
/**
 * Sends storeId and userId to getAllInfoPoas as the two properties of an anonymous UTSJSONObject;
 * the function itself returns Unit.
 */
internal fun getStoreCashierStatisticsData(storeId: Number, userId: Number) {
    getAllInfoPoas(object : UTSJSONObject() { var storeId = storeId; var userId = userId })
}
/**
 * The clicks map by index: day, month and total are ChangeToZero, ChangeToOne and ChangeToTwo, and
 * the first and second day/month pairs map to the Zero and One classes in the same way.
 */
typealias CashierDayClick = ChangeToZero
typealias CashierMonthClick = ChangeToOne
typealias CashierTotalClick = ChangeToTwo
typealias DayClickFirst = DayFlagZero
typealias MonthClickFirst = DayFlagOne
typealias DayClickSecond = Change2Zero
typealias MonthClickSecond = Change2One
typealias WorkbenchSlotInfoLink = LevelImageRender
typealias WorkbenchSlotCardLink = StatsRender

// Shopping (market, commodity, shop, cart, orders, address): API names and twins.
// Market page (src/pages/market/index)
val getTagListProduct = uni.app.TagListProductLambda
val getrementuijian = HotRecommendRequest
internal typealias IndexCategoryRequestBody = IndexCategoryRequest
internal typealias IndexCategoryHeader = UTSJSONObject
/**
 * This operator makes any zero-argument function returning a promise of category arrays callable
 * with a categoryList ref; the body never calls the function it extends and returns a new
 * CategoryListRequest over the ref instead. For example, f(listRef) on such an f gives
 * CategoryListRequest(listRef), whatever f itself would return.
 */
internal operator fun (() -> UTSPromise<UTSArray<UTSJSONObject>>).invoke(categoryList: Ref<UTSArray<UTSArray<UTSJSONObject>>>) = CategoryListRequest(categoryList)
/**
 * Calling getCategoryList2() returns CategoryListRequest2 itself; whatever it does happens only
 * when the caller uses that returned value.
 */
internal fun getCategoryList2() = CategoryListRequest2
internal val CategoryListResponse = LogCategoryResponse
internal fun naviProduct(rmtj: Ref<UTSArray<Number>>) = NaviProductAction(rmtj)
/**
 * getRmtj returns a lambda, so no RmtjLoader exists until that lambda is invoked, and each
 * invocation builds a new loader over the same rmtj ref.
 */
internal fun getRmtj(rmtj: Ref<UTSArray<Number>>) = { RmtjLoader(rmtj) }
internal typealias onReadyHandler = LoadDataAction
/**
 * gotoList() and gotoProduct() hand back GotoListAction and GotoProductAction as values rather
 * than running them.
 */
internal fun gotoList() = GotoListAction
/**
 * openScan and openQrCode bind a new action to the caller's extra box on each call; the box is
 * shared, not copied.
 */
internal fun openScan(extra: ObjectRef<UTSJSONObject>) = OpenScanAction(extra)
internal fun openQrCode(extra: ObjectRef<UTSJSONObject>) = OpenQrCodeAction(extra)
internal fun gotoProduct() = GotoProductAction
internal typealias render = MarketIndexContent
// Cart and orders (src/pages/shopCar, order): the order handed from product/cart to submit order, API names.
var order: OrderType = OrderType(0, "", 0, 0, "", 0, 0, 0, 0, "", "", "")
val setOrderInfo = SetOrderInfo
val getOrderInfo = OrderInfoProvider
val getAuthority = TokenLambda
/**
 * CardProductListPromise() runs once, when this file's properties initialize, and that same
 * instance is shared by every user of getCardProductList.
 */
val getCardProductList = CardProductListPromise()
internal val deleteCarShop = DeleteCarShopRequest
val submitOrder = SubmitOrderAction
val queryOrderList = QueryOrderListFn
val getOrderDetais_2 = OrderDetailsRequest
// Product and shop (src/pages/commodity, components/shopComp)
val stratProduct = StratProductAction
internal typealias StratProductExecutor = StratProductPromise
typealias ProductTraceInfoHeader = ProductTraceInfoHeaders
val joinCarForProduct = JoinCarForProductRequest
/**
 * Like the wallet getters, takeOffStoreHeader builds a new TakeOffStoreHeader on every read.
 */
internal val takeOffStoreHeader get() = TakeOffStoreHeader()
/**
 * The cast only changes the static type so TakeOffStoreSuccess accepts the function; the same
 * resolve function object is passed on.
 */
internal fun takeOffStoreSuccess(resolve: (Boolean) -> Unit) = TakeOffStoreSuccess(resolve as (Boolean?) -> Unit)
typealias takeOffStoreFailure = TakeOffStoreFailure
// Product page (src/pages/commodity/index): render's click wrappers under their twins' names.
typealias OrderCountInput = OrderProductCountHandler
typealias DlgSoureCloseClick = CloseSourceDialogCallback
// Shop page (src/components/shopComp): its setup object's API names and the render's click wrappers.
typealias CategoryListResponeInfo = UTSJSONObject
/**
 * getProductCategorys(data) resolves an object and the callback returns its list field cast to an
 * array of objects, so callers get the array directly; a response whose list is missing or not
 * such an array fails at the cast inside the callback.
 */
internal fun getCategorylist(data: UTSJSONObject) = getProductCategorys(data).then<UTSArray<UTSJSONObject>>(fun(res: UTSJSONObject): UTSArray<UTSJSONObject> = res["list"] as UTSArray<UTSJSONObject>)
val getCashierStoreInfo = GetStoreCashierCoverInfo
/**
 * Both names hold the same GetStoreCashierCoverInfo value, so either call does the same thing.
 */
val getStoreCashierCoverInfo = GetStoreCashierCoverInfo
typealias MarketIndexTopCardItemClick = MarketIndexSideCardItemClick
typealias UserInfoResult = UserInfoCallback
/**
 * isFollow has no field of its own: reading it returns followed and assigning it writes followed,
 * so setting isFollow = true leaves followed true and the two names can never disagree.
 */
internal var StoreInfoType.isFollow: Boolean get() = followed; set(value) { followed = value }
typealias AllProductsClick = ShopResetTotal
typealias FirstTagItem = ShopItemSlot
typealias ComprehensiveTagClick = ShopSecondTagClick0
typealias NewTagClick = ShopSecondTagClick1
typealias SalesTagClick = ShopSecondTagClick2
typealias PriceTagClick = ShopSecondTagClick3
typealias ProductNameInput = ShopProductNameInput
internal val NavigateBackSlot = ShopLeftNaviSlot
/**
 * ProductItem forwards the navigator component and the price formatter to a new ShopCompIndexItem
 * on each call.
 */
internal fun ProductItem(navigatorComponent: Any, getPirce: (Any) -> String) = ShopCompIndexItem(navigatorComponent, getPirce)
// Submit order (src/pages/order/submitOrder): user info, the pay-password check, the render.
internal fun getUserInfo(userInfo: Ref<UTSJSONObject>) = loadUserInfo(userInfo)
internal val checkPayWordApi = CheckPayWordApi
typealias CheckPasswordRequest = PayOrderParams
/**
 * Returns a function that takes the numeric check result and passes it, with the captured data
 * box, payWord and openDlg, to onCheckPasswordResult; those three are fixed when this is called.
 */
internal fun CheckPasswordResultHandler(data: ObjectRef<UTSArray<UTSJSONObject>>, payWord: Ref<String>, openDlg: Ref<Boolean>) = fun(res: Number) { onCheckPasswordResult(data, payWord, openDlg, res) }
/**
 * Boxes data in a new ObjectRef, builds CheckOrderPasswordAction over the four values and calls it
 * at once through the trailing (), so checkorderPassWord returns whatever that call returns.
 */
internal fun checkorderPassWord(userInfo: Ref<UTSJSONObject>, payWord: Ref<String>, data: UTSArray<UTSJSONObject>, openDlg: Ref<Boolean>) = CheckOrderPasswordAction(userInfo, payWord, ObjectRef<UTSArray<UTSJSONObject>>().apply { element = data }, openDlg)()
/**
 * checkBankPassword forwards the same four arguments to checkorderPassWord, so the bank and order
 * checks run the same code.
 */
internal fun checkBankPassword(userInfo: Ref<UTSJSONObject>, payWord: Ref<String>, data: UTSArray<UTSJSONObject>, openDlg: Ref<Boolean>) = checkorderPassWord(userInfo, payWord, data, openDlg)
/**
 * Passes all fourteen values to OrderSubmitContent in the same order; the only change is that data
 * is wrapped in a fresh ObjectRef box first.
 */
internal fun SetupResult(orderInfo: OrderType, pointFlag: Ref<Boolean>, checkPoint: () -> Unit, onClikPayType: (UniRadioGroupChangeEvent) -> Unit, pointAmount: Ref<Number>, btnAnimatFlag: Ref<Number?>, openDlg: Ref<Boolean>, payWord: Ref<String>, inputHandler: (UniInputEvent) -> Unit, openPassWordErroDlg: Ref<Boolean>, restPassWord: () -> Unit, data: UTSArray<UTSJSONObject>, starBtnAnimat: (Number) -> Unit, fouc: Ref<Boolean>) = OrderSubmitContent(orderInfo, pointFlag, checkPoint, onClikPayType, pointAmount, btnAnimatFlag, openDlg, payWord, inputHandler, openPassWordErroDlg, restPassWord, ObjectRef<UTSArray<UTSJSONObject>>().apply { element = data }, starBtnAnimat, fouc)

// Profile page (src/pages/personal/mine/material): user info as JSON text, the page's model made from it.
internal fun getUserInfo(data: UTSJSONObject): UTSPromise<String> = getUserInfo(data["id"] as Number).then(fun(res: UTSJSONObject): String = io.dcloud.uts.JSON.stringify(res))
/**
 * Copies every entry of res into model, overwriting keys both share and keeping keys only model
 * has, then returns the same model object rather than a copy. For example model {a:1, b:2} merged
 * with res {b:3, c:4} becomes {a:1, b:3, c:4}. res must be a UTSJSONObject; any other value,
 * including null, makes the cast throw.
 */
internal fun eleModel(model: UTSJSONObject, res: Any?): UTSJSONObject { (res as UTSJSONObject).toMap().forEach { (k, v) -> model[k] = v }; return model }

// Home mall (src/components/index/components/mall): the AMap key setting, API names and the render's twins.
val GAODE_KEY: String = System.getProperty("gaode.key") ?: ""
val getStoresList = uni.app.StoresListLambda
internal typealias StoresLoadedCallback = handleProvinceChange
internal typealias MallIndexProvinceSlot0 = MallIndexProvinceSwiperItem
internal typealias MallIndexProvinceItem0 = MallIndexProvinceItem
internal typealias MallIndexLevelClick0 = MallIndexResetLevel
internal typealias MallIndexCategoryItem0 = MallIndexClassifyItem
internal typealias MallIndexAreaClick0 = MallIndexResetCity
internal typealias MallIndexCityItem0 = MallIndexCityItem
/**
 * The suppression covers the unchecked cast of the KFunction to (String) -> String; the function
 * then returns the bound invoke of a new StoreListItem, so callers get a function, not the item
 * object.
 */
@Suppress("UNCHECKED_CAST")
internal fun MallIndexStoreItem0(navigatorComponent: Any, extractTimeFromString: kotlin.reflect.KFunction<String>) = StoreListItem(navigatorComponent, extractTimeFromString as (String) -> String)::invoke
/**
 * Nav and Bazaar, like Home, the mall, PayInputPassWordComp, ShopCarCommodityComp and
 * CommodityNavi, are built as component classes but have no entry in routes.
 */
val GenSrcComponentsIndexComponentsNavIndexClass = CreateVueComponent(GenSrcComponentsIndexComponentsNavIndex::class.java)
val GenSrcComponentsIndexComponentsBazaarIndexClass = CreateVueComponent(GenSrcComponentsIndexComponentsBazaarIndex::class.java)

// Pages and components.
val GenAppClass = CreateVueComponent(GenApp::class.java)
val GenSrcPagesIndexIndexClass = CreateVueComponent(GenSrcPagesIndexIndex::class.java)
val GenSrcPagesLoginIndexClass = CreateVueComponent(GenSrcPagesLoginIndex::class.java)
val GenSrcPagesLoginSmsLoginClass = CreateVueComponent(GenSrcPagesLoginSmsLogin::class.java)
/**
 * Yinsi gets explicit options and a creator object, as do the store, supplier and management
 * benches; the order bench passes null for options and gives only a creator.
 */
val GenSrcPagesYinsiYinsiClass = CreateVueComponent(GenSrcPagesYinsiYinsi::class.java, GenSrcPagesYinsiYinsiOptions(), GenSrcPagesYinsiYinsiCreator())
val GenSrcComponentsIndexHomeClass = CreateVueComponent(GenSrcComponentsIndexHome::class.java)
// The home mall is built with its full setup; the class's own setup is a static placeholder.
val GenSrcComponentsIndexComponentsMallIndexClass = CreateVueComponent(GenSrcComponentsIndexComponentsMallIndex::class.java, {
    // setup casts the component to the mall class, so these options work only for that class;
    // props and styles come from that class, so they match its own, and unlike the profile and
    // cashier options no type is set.
    VueComponentOptions(props = GenSrcComponentsIndexComponentsMallIndex.props, styles = GenSrcComponentsIndexComponentsMallIndex.styles, setup = fun(vueComponent: VueComponent): Any? = MallIndexHomeSetup(vueComponent as GenSrcComponentsIndexComponentsMallIndex))
})

// Wallet, personal, workbench: pages and components.
val GenSrcPagesPersonalIndexClass = CreateVueComponent(GenSrcPagesPersonalIndex::class.java)
val GenSrcPagesMessageIndexClass = CreateVueComponent(GenSrcPagesMessageIndex::class.java)
val GenSrcPagesPersonalSettingIndexClass = CreateVueComponent(GenSrcPagesPersonalSettingIndex::class.java)
val GenSrcPagesPersonalSafetyIndexClass = CreateVueComponent(GenSrcPagesPersonalSafetyIndex::class.java)
val GenSrcPagesPersonalSafetyRealNameIndexClass = CreateVueComponent(GenSrcPagesPersonalSafetyRealNameIndex::class.java)
val GenSrcPagesPersonalSafetyFaceIndexClass = CreateVueComponent(GenSrcPagesPersonalSafetyFaceIndex::class.java)
// The profile page is built with MaterialIndexSetup, which returns the SetupContent render; the class's own setup is a placeholder.
val GenSrcPagesPersonalMineMaterialIndexClass = CreateVueComponent(GenSrcPagesPersonalMineMaterialIndex::class.java, {
    // The options mark the profile as type "page", and setup hands the component, cast to its
    // concrete class, to GenSrcPagesPersonalMineMaterialIndexSetup.
    VueComponentOptions(props = GenSrcPagesPersonalMineMaterialIndex.props, styles = GenSrcPagesPersonalMineMaterialIndex.styles, setup = fun(vueComponent: VueComponent): Any? = GenSrcPagesPersonalMineMaterialIndexSetup(vueComponent as GenSrcPagesPersonalMineMaterialIndex), type = "page")
})
val GenSrcPagesPersonalMineEditAvatarIndexClass = CreateVueComponent(GenSrcPagesPersonalMineEditAvatarIndex::class.java)
val GenSrcPagesPersonalBindPhoneIndexClass = CreateVueComponent(GenSrcPagesPersonalBindPhoneIndex::class.java)
val GenSrcPagesPersonalDestroyIndexClass = CreateVueComponent(GenSrcPagesPersonalDestroyIndex::class.java)
val GenSrcPagesPersonalDeviceIndexClass = CreateVueComponent(GenSrcPagesPersonalDeviceIndex::class.java)
val GenSrcPagesPersonalTraceIndexClass = CreateVueComponent(GenSrcPagesPersonalTraceIndex::class.java)
val GenSrcPagesPersonalCollectIndexClass = CreateVueComponent(GenSrcPagesPersonalCollectIndex::class.java)
val GenSrcPagesPersonalFollowIndexClass = CreateVueComponent(GenSrcPagesPersonalFollowIndex::class.java)
val GenSrcPagesAboutAboutClass = CreateVueComponent(GenSrcPagesAboutAbout::class.java)
val GenSrcPagesWallteIndexClass = CreateVueComponent(GenSrcPagesWallteIndex::class.java)
val GenSrcPagesWallteBillBillClass = CreateVueComponent(GenSrcPagesWallteBillBill::class.java)
val GenSrcPagesWallteBillDetailsRechargeClass = CreateVueComponent(GenSrcPagesWallteBillDetailsRecharge::class.java)
val GenSrcPagesWalltePayQrCodeQrCodeClass = CreateVueComponent(GenSrcPagesWalltePayQrCodeQrCode::class.java)
val GenSrcPagesWalltePayQrCodeQrCode2Class = CreateVueComponent(GenSrcPagesWalltePayQrCodeQrCode2::class.java)
val GenSrcPagesWalltePayRechargeClass = CreateVueComponent(GenSrcPagesWalltePayRecharge::class.java)
val GenSrcPagesWalltePayTransferTransfer1Class = CreateVueComponent(GenSrcPagesWalltePayTransferTransfer1::class.java)
val GenSrcPagesWalltePayTransferTransfer2Class = CreateVueComponent(GenSrcPagesWalltePayTransferTransfer2::class.java)
val GenSrcPagesWalltePayWithdrawClass = CreateVueComponent(GenSrcPagesWalltePayWithdraw::class.java)
val GenSrcPagesWorkbenchMakerMakerClass = CreateVueComponent(GenSrcPagesWorkbenchMakerMaker::class.java)
val GenSrcPagesWorkbenchClientClientClass = CreateVueComponent(GenSrcPagesWorkbenchClientClient::class.java)
val GenSrcPagesWorkbenchBindMakerBindMakerClass = CreateVueComponent(GenSrcPagesWorkbenchBindMakerBindMaker::class.java)
// The cashier bench is built with CashierSetup, which loads the figures and returns the render; the class's own
// setup only keeps the ids.
val GenSrcPagesWorkbenchCashierCashierClass = CreateVueComponent(GenSrcPagesWorkbenchCashierCashier::class.java, {
    // As with the profile page, the options reuse the class's props and styles and set type
    // "page"; the cast means this setup runs only for a GenSrcPagesWorkbenchCashierCashier
    // instance.
    VueComponentOptions(props = GenSrcPagesWorkbenchCashierCashier.props, styles = GenSrcPagesWorkbenchCashierCashier.styles, setup = fun(vueComponent: VueComponent): Any? = CashierSetup(vueComponent as GenSrcPagesWorkbenchCashierCashier), type = "page")
})
val GenSrcPagesWorkbenchStoreStoreClass = CreateVueComponent(GenSrcPagesWorkbenchStoreStore::class.java, GenSrcPagesWorkbenchStoreStoreOptions(), GenSrcPagesWorkbenchStoreStoreCreator())
val GenSrcPagesWorkbenchSupplierSupplierClass = CreateVueComponent(GenSrcPagesWorkbenchSupplierSupplier::class.java, GenSrcPagesWorkbenchSupplierSupplierOptions(), GenSrcPagesWorkbenchSupplierSupplierCreator())
val GenSrcPagesWorkbenchSupplierManagementManagementClass = CreateVueComponent(GenSrcPagesWorkbenchSupplierManagementManagement::class.java, GenSrcPagesWorkbenchSupplierManagementManagementOptions(), GenSrcPagesWorkbenchSupplierManagementManagementCreator())
val GenSrcPagesWorkbenchOrderOrderClass = CreateVueComponent(GenSrcPagesWorkbenchOrderOrder::class.java, null, GenSrcPagesWorkbenchOrderOrderCreator())
val GenSrcPagesWorkbenchLevelDescLevelDescClass = CreateVueComponent(GenSrcPagesWorkbenchLevelDescLevelDesc::class.java)
val GenSrcPagesWorkbenchAwardListAwardListClass = CreateVueComponent(GenSrcPagesWorkbenchAwardListAwardList::class.java)
val GenSrcComponentsPayInputPassWordCompClass = CreateVueComponent(GenSrcComponentsPayInputPassWordComp::class.java)

// Shopping: pages and components.
val GenSrcPagesMarketIndexClass = CreateVueComponent(GenSrcPagesMarketIndex::class.java)
val GenSrcComponentsShopCarCommodityCompIndexClass = CreateVueComponent(GenSrcComponentsShopCarCommodityCompIndex::class.java)
val GenSrcPagesShopCarIndexClass = CreateVueComponent(GenSrcPagesShopCarIndex::class.java)
val GenSrcPagesOrderIndexClass = CreateVueComponent(GenSrcPagesOrderIndex::class.java)
val GenSrcPagesOrderOrderDetailsOrderDetailsClass = CreateVueComponent(GenSrcPagesOrderOrderDetailsOrderDetails::class.java)
val GenSrcPagesMarketListIndexClass = CreateVueComponent(GenSrcPagesMarketListIndex::class.java)
val GenSrcComponentsCommodityNaviIndexClass = CreateVueComponent(GenSrcComponentsCommodityNaviIndex::class.java)
val GenSrcPagesCommodityIndexIndexClass = CreateVueComponent(GenSrcPagesCommodityIndexIndex::class.java)
val GenSrcPagesCommodityCommentIndexClass = CreateVueComponent(GenSrcPagesCommodityCommentIndex::class.java)
val GenSrcPagesCommodityBuyIndexClass = CreateVueComponent(GenSrcPagesCommodityBuyIndex::class.java)
/**
 * The shop component is the only component class listed in routes, so it can also be opened as a
 * page at /src/components/shopComp/index.
 */
val GenSrcComponentsShopCompIndexClass = CreateVueComponent(GenSrcComponentsShopCompIndex::class.java)
val GenSrcPagesOrderSubmitOrderIndexClass = CreateVueComponent(GenSrcPagesOrderSubmitOrderIndex::class.java)
val GenSrcPagesAddressIndexClass = CreateVueComponent(GenSrcPagesAddressIndex::class.java)
val GenSrcPagesAddressAddIndexClass = CreateVueComponent(GenSrcPagesAddressAddIndex::class.java)

/** The tab bar (pages.json tabBar.list). */
val tabBar = listOf("/src/pages/index/index", "/src/pages/market/index", "/src/pages/message/index", "/src/pages/personal/index")

/** The route table: every page that is built, its class and whether it is a tab page. */
val routes = listOf(
    UniPageRoute("/src/pages/index/index", GenSrcPagesIndexIndexClass, true),
    UniPageRoute("/src/pages/login/index", GenSrcPagesLoginIndexClass),
    UniPageRoute("/src/pages/login/smsLogin", GenSrcPagesLoginSmsLoginClass),
    UniPageRoute("/src/pages/yinsi/yinsi", GenSrcPagesYinsiYinsiClass),
    // Wallet, personal, workbench.
    UniPageRoute("/src/pages/personal/index", GenSrcPagesPersonalIndexClass, true),
    UniPageRoute("/src/pages/message/index", GenSrcPagesMessageIndexClass, true),
    UniPageRoute("/src/pages/personal/setting/index", GenSrcPagesPersonalSettingIndexClass),
    UniPageRoute("/src/pages/personal/safety/index", GenSrcPagesPersonalSafetyIndexClass),
    UniPageRoute("/src/pages/personal/safety/realName/index", GenSrcPagesPersonalSafetyRealNameIndexClass),
    UniPageRoute("/src/pages/personal/safety/face/index", GenSrcPagesPersonalSafetyFaceIndexClass),
    UniPageRoute("/src/pages/personal/mine/material/index", GenSrcPagesPersonalMineMaterialIndexClass),
    UniPageRoute("/src/pages/personal/mine/edit/avatar/index", GenSrcPagesPersonalMineEditAvatarIndexClass),
    UniPageRoute("/src/pages/personal/bindPhone/index", GenSrcPagesPersonalBindPhoneIndexClass),
    UniPageRoute("/src/pages/personal/destroy/index", GenSrcPagesPersonalDestroyIndexClass),
    UniPageRoute("/src/pages/personal/device/index", GenSrcPagesPersonalDeviceIndexClass),
    UniPageRoute("/src/pages/personal/trace/index", GenSrcPagesPersonalTraceIndexClass),
    UniPageRoute("/src/pages/personal/collect/index", GenSrcPagesPersonalCollectIndexClass),
    UniPageRoute("/src/pages/personal/follow/index", GenSrcPagesPersonalFollowIndexClass),
    UniPageRoute("/src/pages/about/about", GenSrcPagesAboutAboutClass),
    UniPageRoute("/src/pages/wallte/index", GenSrcPagesWallteIndexClass),
    UniPageRoute("/src/pages/wallte/bill/bill", GenSrcPagesWallteBillBillClass),
    UniPageRoute("/src/pages/wallte/bill/details/recharge", GenSrcPagesWallteBillDetailsRechargeClass),
    UniPageRoute("/src/pages/wallte/pay/qrCode/qrCode", GenSrcPagesWalltePayQrCodeQrCodeClass),
    UniPageRoute("/src/pages/wallte/pay/qrCode/qrCode_2", GenSrcPagesWalltePayQrCodeQrCode2Class),
    UniPageRoute("/src/pages/wallte/pay/recharge", GenSrcPagesWalltePayRechargeClass),
    UniPageRoute("/src/pages/wallte/pay/transfer/transfer_1", GenSrcPagesWalltePayTransferTransfer1Class),
    UniPageRoute("/src/pages/wallte/pay/transfer/transfer_2", GenSrcPagesWalltePayTransferTransfer2Class),
    UniPageRoute("/src/pages/wallte/pay/withdraw", GenSrcPagesWalltePayWithdrawClass),
    UniPageRoute("/src/pages/workbench/maker/maker", GenSrcPagesWorkbenchMakerMakerClass),
    UniPageRoute("/src/pages/workbench/client/client", GenSrcPagesWorkbenchClientClientClass),
    UniPageRoute("/src/pages/workbench/bindMaker/bindMaker", GenSrcPagesWorkbenchBindMakerBindMakerClass),
    UniPageRoute("/src/pages/workbench/cashier/cashier", GenSrcPagesWorkbenchCashierCashierClass),
    UniPageRoute("/src/pages/workbench/store/store", GenSrcPagesWorkbenchStoreStoreClass),
    UniPageRoute("/src/pages/workbench/supplier/supplier", GenSrcPagesWorkbenchSupplierSupplierClass),
    UniPageRoute("/src/pages/workbench/supplier/management/management", GenSrcPagesWorkbenchSupplierManagementManagementClass),
    UniPageRoute("/src/pages/workbench/order/order", GenSrcPagesWorkbenchOrderOrderClass),
    UniPageRoute("/src/pages/workbench/levelDesc/levelDesc", GenSrcPagesWorkbenchLevelDescLevelDescClass),
    UniPageRoute("/src/pages/workbench/awardList/awardList", GenSrcPagesWorkbenchAwardListAwardListClass),
    // Shopping.
    UniPageRoute("/src/pages/market/index", GenSrcPagesMarketIndexClass, true),
    UniPageRoute("/src/pages/market/list/index", GenSrcPagesMarketListIndexClass),
    UniPageRoute("/src/pages/shopCar/index", GenSrcPagesShopCarIndexClass),
    UniPageRoute("/src/pages/order/index", GenSrcPagesOrderIndexClass),
    UniPageRoute("/src/pages/order/orderDetails/orderDetails", GenSrcPagesOrderOrderDetailsOrderDetailsClass),
    UniPageRoute("/src/pages/commodity/index/index", GenSrcPagesCommodityIndexIndexClass),
    UniPageRoute("/src/pages/commodity/comment/index", GenSrcPagesCommodityCommentIndexClass),
    UniPageRoute("/src/pages/commodity/buy/index", GenSrcPagesCommodityBuyIndexClass),
    UniPageRoute("/src/components/shopComp/index", GenSrcComponentsShopCompIndexClass),
    UniPageRoute("/src/pages/order/submitOrder/index", GenSrcPagesOrderSubmitOrderIndexClass),
    UniPageRoute("/src/pages/address/index", GenSrcPagesAddressIndexClass),
    UniPageRoute("/src/pages/address/add/index", GenSrcPagesAddressAddIndexClass),
)

/**
 * Calling main touches routes, which initializes this file's top-level properties in written
 * order; the home path given last is both the first tabBar entry and the first route.
 */
fun main() {
    // The first page in pages.json is the home tab; App.uvue's onLaunch then goes on from it.
    UniRuntime.start(GenAppClass, UniAppConfig(), routes, tabBar, "/src/pages/index/index")
}
