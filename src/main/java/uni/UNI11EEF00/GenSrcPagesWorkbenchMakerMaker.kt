/*
 * Drives a workbench page that shows one maker's profile and figures. The page's onLoad handler
 * reads the maker's id and a JSON profile from the page options. The mount hook then requests the
 * maker's detail with that id and stores the response in a reactive holder. Two tab indexes, each
 * changed through its own callback, select what the two cards show. All of this state goes to
 * WorkbenchMakerContent, while the companion's style maps give the layout of the cards, tab
 * buttons and profile row.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.parseInt
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import io.dcloud.uts.console
import kotlin.jvm.internal.Ref.ObjectRef
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

/**
 * A page component whose behaviour lives entirely in companion members: setup builds the state,
 * and the style maps and option fields describe the component to the framework.
 */
open class GenSrcPagesWorkbenchMakerMaker: Page {
  /**
   * Only passes the component instance on to Page; the class holds no per-instance state of its
   * own.
   */
  constructor(instance: ComponentInternalInstance) : super(instance) {}
  /**
   * Class-level component options shared by every instance of the page.
   */
  companion object {
    /**
     * Receives the page instance as __props but never reads it. Creates the state, registers the
     * load and mount hooks, and returns the object that holds state and callbacks for the page.
     */
    var setup: (__props: GenSrcPagesWorkbenchMakerMaker) -> Any? = fun(__props): Any? {
        // A plain mutable holder rather than a ref, so writing element does not trigger
        // re-rendering. It is passed as an object, so the number onLoad stores later is still seen
        // through the reference handed to WorkbenchMakerContent.
        val userId = ObjectRef<Number>().apply { element = 0 }
        // Reactive profile object; it stays an empty UTSJSONObject until onLoad parses one from
        // the options.
        val makerInfo = ref<UTSJSONObject>(UTSJSONObject())
        // Captured by the onLoad and getMakerInfo closures, so both read and write the same
        // variable. It is not reactive and not returned, and serves only as the request argument.
        var userIdStr: String = ""
        // Takes the maker's id and info from the page options
        onLoad(fun(options: Map<String, String>) {
            // The cast to a non-null String needs the userId key to be present in the options.
            val id = options.get("userId") as String
            // The profile arrives as a JSON string in the options, so it must be parsed before
            // use.
            val userInfoStr = options.get("userInfo") as String
            // Fields are filled only when both options are non-empty. If either is empty, userId
            // stays 0, makerInfo stays an empty object, and userIdStr keeps its initial value.
            if (id != "" && userInfoStr != "") {
                // Converted with parseInt, so for example an id of "1024" stores the number 1024
                // while userIdStr below keeps the original text.
                userId.element = parseInt(id)
                // The parsed JSON is cast to an object, so a JSON array or other non-object text
                // fails this cast.
                makerInfo.value = JSON.parse(userInfoStr) as UTSJSONObject
                // The raw string, not the parsed number, is what getMakerInfo later sends.
                userIdStr = id
            }
        })
        // The figures (MakerSetup.kt's setup): fetched on mount, day/month tabs on both cards.
        val resData = ref(UTSJSONObject())
        // Tab index for one card, starting at 0; the template reads it to pick which figures to
        // show.
        val dayFlag = ref<Number>(0)
        // Tab index for the other card, kept separately so switching one card's tab leaves the
        // other unchanged.
        val lastDayFlag = ref<Number>(0)
        // Shows a loading overlay, requests the detail for userIdStr, and hides the overlay once
        // the response has been stored. It reads userIdStr when called, so it must run after
        // onLoad has filled that value.
        val getMakerInfo = fun(){
            showLoading(ShowLoadingOptions(title = "正在加载"))
            // The result comes through the returned promise's then callback, so everything below
            // runs after the request finishes, not in order with the code that follows.
            getMakerDetail(userIdStr).then(fun(res: UTSJSONObject){
                console.log("创客", res, " at src/pages/workbench/maker/maker.uvue:31")
                // Replaces the whole response object instead of merging into it, so fields from an
                // earlier load are not kept.
                resData.value = res
                // Called inside the callback so the overlay stays up until the data is in place.
                hideLoading()
            })
        }
        // Handler for the first card's tabs; it stores the index it is given without checking it.
        val change = fun(idx: Number){
            dayFlag.value = idx
        }
        // Same as change, but for the second card's index, lastDayFlag.
        val change_2 = fun(idx: Number){
            lastDayFlag.value = idx
        }
        // Fetches the figures once each time the page is mounted.
        onMounted(fun(){
            getMakerInfo()
        })
        // Arguments are positional, so their order must match WorkbenchMakerContent's constructor
        // parameters.
        return WorkbenchMakerContent(makerInfo, resData, userId, dayFlag, lastDayFlag, change, change_2)
    }
    /**
     * Merges this page's rules with the app-wide GenApp.styles through normalizeCssStyles. It is a
     * getter with no backing field, so it rebuilds the result on every access.
     */
    val styles: Map<String, Map<String, Map<String, Any>>>
      get() {
        // Page styles come first in the list, followed by the app styles.
        return normalizeCssStyles(utsArrayOf(styles0), utsArrayOf(GenApp.styles))
      }
    /**
     * Also a getter, so each read builds a new map.
     */
    val styles0: Map<String, Map<String, Map<String, Any>>>
      get() {
        // Maps each class name to its rules. Entries wrapped in padStyleMapOf give their
        // declarations with no ancestor selector. The other entries are keyed by the ancestor
        // chain the class must sit in, so one class such as text gets different rules in different
        // places. For example, text inside .btn_1 is white, while inside .btn_2 it is #4E5969.
        // Worked numbers for the .zxa grid: on the 750rpx design width, card_3 is 750−64=686rpx
        // wide and .zxa is 686−64=622rpx. Each .zxc cell takes 308+2=310rpx, so the wrapping row
        // fits two cells per line (620rpx).
        return utsMapOf(
            "card_3" to padStyleMapOf(utsMapOf(
                "marginTop" to "32rpx",
                "marginLeft" to "32rpx",
                "marginRight" to "32rpx",
                "height" to "414rpx",
                "backgroundColor" to "#ffffff",
                "borderRadius" to "20rpx"
            ))
            ,
            "zxa" to utsMapOf(
                ".card_3 " to utsMapOf(
                    "marginTop" to 0,
                    "marginRight" to "32rpx",
                    "marginBottom" to 0,
                    "marginLeft" to "32rpx",
                    "flexDirection" to "row",
                    "flexWrap" to "wrap"
                )
            )
            ,
            "zxc" to utsMapOf(
                ".card_3 .zxa " to utsMapOf(
                    "marginTop" to "1rpx",
                    "marginRight" to "1rpx",
                    "marginBottom" to "1rpx",
                    "marginLeft" to "1rpx",
                    "width" to "308rpx",
                    "height" to "96rpx",
                    "backgroundColor" to "#F2F3F5"
                )
            )
            ,
            "bv" to utsMapOf(
                ".card_3 .zxa .zxc " to utsMapOf(
                    "alignItems" to "center",
                    "flexDirection" to "row",
                    "justifyContent" to "space-between",
                    "marginLeft" to "32rpx",
                    "marginRight" to "32rpx",
                    "height" to "100%"
                )
            )
            ,
            "text_2" to utsMapOf(
                ".card_3 .zxa .zxc .bv " to utsMapOf(
                    "color" to "#1D2129",
                    "textAlign" to "right",
                    "fontSize" to "22rpx",
                    "fontStyle" to "normal",
                    "fontWeight" to "bold",
                    "lineHeight" to "30rpx"
                ),
                ".card_3 .aasd .nx " to utsMapOf(
                    "color" to "#1D2129",
                    "textAlign" to "center",
                    "fontSize" to "40rpx",
                    "fontStyle" to "normal",
                    "fontWeight" to "bold",
                    "lineHeight" to "56rpx"
                ),
                ".card_1 .axa_2 .sx " to utsMapOf(
                    "color" to "#86909C",
                    "textAlign" to "center",
                    "fontFamily" to "RegularFont",
                    "fontSize" to "24rpx",
                    "fontStyle" to "normal",
                    "fontWeight" to "400",
                    "lineHeight" to "32rpx"
                )
            )
            ,
            "text_1" to utsMapOf(
                ".card_3 .zxa .zxc .bv " to utsMapOf(
                    "color" to "#4E5969",
                    "fontFamily" to "RegularFont",
                    "fontSize" to "22rpx",
                    "fontStyle" to "normal",
                    "fontWeight" to "400",
                    "lineHeight" to "30rpx"
                ),
                ".card_3 .aasd .nx " to utsMapOf(
                    "color" to "#86909C",
                    "textAlign" to "center",
                    "fontFamily" to "RegularFont",
                    "fontSize" to "24rpx",
                    "fontStyle" to "normal",
                    "fontWeight" to "400",
                    "lineHeight" to "32rpx"
                ),
                ".card_1 .axa_2 .sx " to utsMapOf(
                    "color" to "#1D2129",
                    "textAlign" to "center",
                    "fontSize" to "40rpx",
                    "fontStyle" to "normal",
                    "fontWeight" to "bold",
                    "lineHeight" to "56rpx"
                ),
                ".info .bx_1 .info_3 " to utsMapOf(
                    "color" to "#86909C",
                    "fontFamily" to "RegularFont",
                    "fontSize" to "24rpx",
                    "fontStyle" to "normal",
                    "fontWeight" to "400",
                    "lineHeight" to "32rpx"
                )
            )
            ,
            "aasd" to utsMapOf(
                ".card_3 " to utsMapOf(
                    "marginTop" to "24rpx",
                    "marginLeft" to "32rpx",
                    "marginRight" to "32rpx",
                    "flexDirection" to "row",
                    "justifyContent" to "space-between"
                )
            )
            ,
            "nx" to utsMapOf(
                ".card_3 .aasd " to utsMapOf(
                    "width" to "210rpx",
                    "height" to "100rpx",
                    "justifyContent" to "space-between",
                    "alignItems" to "center"
                )
            )
            ,
            "xz" to utsMapOf(
                ".card_3 " to utsMapOf(
                    "marginTop" to "32rpx",
                    "marginLeft" to "32rpx",
                    "marginRight" to "32rpx",
                    "flexDirection" to "row",
                    "justifyContent" to "space-between",
                    "height" to "50rpx"
                ),
                ".card_2 " to utsMapOf(
                    "flexDirection" to "row",
                    "justifyContent" to "space-between",
                    "marginTop" to "32rpx",
                    "marginRight" to "32rpx",
                    "marginBottom" to "32rpx",
                    "marginLeft" to "32rpx"
                )
            )
            ,
            "btns" to utsMapOf(
                ".card_3 .xz " to utsMapOf(
                    "flexDirection" to "row",
                    "width" to "200rpx"
                )
            )
            ,
            "btn_2" to utsMapOf(
                ".card_3 .xz .btns " to utsMapOf(
                    "width" to "96rpx",
                    "height" to "50rpx",
                    "backgroundColor" to "#F7F8FA",
                    "justifyContent" to "center",
                    "alignItems" to "center",
                    "borderRadius" to "30rpx"
                )
            )
            ,
            "text" to utsMapOf(
                ".card_3 .xz .btns .btn_2 " to utsMapOf(
                    "color" to "#4E5969",
                    "fontFamily" to "RegularFont",
                    "fontSize" to "24rpx",
                    "fontStyle" to "normal",
                    "fontWeight" to "400",
                    "lineHeight" to "32rpx"
                ),
                ".card_3 .xz .btns .btn_1 " to utsMapOf(
                    "color" to "#FFFFFF",
                    "fontFamily" to "RegularFont",
                    "fontSize" to "24rpx",
                    "fontStyle" to "normal",
                    "fontWeight" to "400",
                    "lineHeight" to "32rpx"
                ),
                ".card_2 .xsa " to utsMapOf(
                    "width" to "526rpx",
                    "overflow" to "hidden",
                    "whiteSpace" to "nowrap",
                    "color" to "#4E5969",
                    "textOverflow" to "ellipsis",
                    "fontFamily" to "RegularFont",
                    "fontSize" to "24rpx",
                    "fontStyle" to "normal",
                    "fontWeight" to "400",
                    "lineHeight" to "32rpx"
                ),
                ".card_2 .xz " to utsMapOf(
                    "color" to "#1D2129",
                    "fontFamily" to "RegularFont",
                    "fontSize" to "28rpx",
                    "fontWeight" to "bold",
                    "lineHeight" to "40rpx"
                ),
                ".card_1 .axa_1 " to utsMapOf(
                    "color" to "#1D2129",
                    "fontFamily" to "RegularFont",
                    "fontSize" to "28rpx",
                    "fontWeight" to "bold",
                    "lineHeight" to "40rpx"
                ),
                ".info .bx_1 .info_2 " to utsMapOf(
                    "color" to "#86909C",
                    "fontFamily" to "RegularFont",
                    "fontSize" to "24rpx",
                    "fontStyle" to "normal",
                    "fontWeight" to "400",
                    "lineHeight" to "32rpx"
                ),
                ".info .bx_1 .info_1 " to utsMapOf(
                    "color" to "#1D2129",
                    "fontFamily" to "RegularFont",
                    "fontSize" to "32rpx",
                    "fontWeight" to "bold",
                    "lineHeight" to "45rpx"
                )
            )
            ,
            "btn_1" to utsMapOf(
                ".card_3 .xz .btns " to utsMapOf(
                    "width" to "96rpx",
                    "height" to "50rpx",
                    "backgroundColor" to "#165DFF",
                    "justifyContent" to "center",
                    "alignItems" to "center",
                    "borderRadius" to "30rpx"
                )
            )
            ,
            "card_2" to padStyleMapOf(utsMapOf(
                "marginTop" to "42rpx",
                "marginLeft" to "32rpx",
                "marginRight" to "32rpx",
                "backgroundColor" to "#ffffff",
                "height" to "154rpx",
                "borderRadius" to "20rpx"
            ))
            ,
            "xsa" to utsMapOf(
                ".card_2 " to utsMapOf(
                    "flexDirection" to "row",
                    "justifyContent" to "space-between",
                    "marginTop" to 0,
                    "marginRight" to "32rpx",
                    "marginBottom" to 0,
                    "marginLeft" to "32rpx"
                )
            )
            ,
            "card_1" to padStyleMapOf(utsMapOf(
                "marginTop" to "42rpx",
                "marginLeft" to "32rpx",
                "marginRight" to "32rpx",
                "backgroundColor" to "#ffffff",
                "height" to "232rpx",
                "borderRadius" to "20rpx"
            ))
            ,
            "axa_2" to utsMapOf(
                ".card_1 " to utsMapOf(
                    "flexDirection" to "row",
                    "marginTop" to 0,
                    "marginRight" to "32rpx",
                    "marginBottom" to 0,
                    "marginLeft" to "32rpx"
                )
            )
            ,
            "sx" to utsMapOf(
                ".card_1 .axa_2 " to utsMapOf(
                    "width" to "152rpx",
                    "height" to "104rpx",
                    "justifyContent" to "space-between",
                    "alignItems" to "center"
                )
            )
            ,
            "axa_1" to utsMapOf(
                ".card_1 " to utsMapOf(
                    "flexDirection" to "row",
                    "justifyContent" to "space-between",
                    "marginTop" to "32rpx",
                    "marginRight" to "32rpx",
                    "marginBottom" to "32rpx",
                    "marginLeft" to "32rpx"
                )
            )
            ,
            "info" to padStyleMapOf(utsMapOf(
                "marginTop" to "32rpx",
                "height" to "120rpx",
                "marginLeft" to "32rpx",
                "marginRight" to "32rpx",
                "flexDirection" to "row"
            ))
            ,
            "bx_1" to utsMapOf(
                ".info " to utsMapOf("marginLeft" to "32rpx")
            )
            ,
            "info_3" to utsMapOf(
                ".info .bx_1 " to utsMapOf(
                    "flexDirection" to "row",
                    "marginTop" to "10rpx"
                )
            )
            ,
            "info_2" to utsMapOf(
                ".info .bx_1 " to utsMapOf("marginTop" to "8rpx")
            )
            ,
            "info_1" to utsMapOf(
                ".info .bx_1 " to utsMapOf(
                    "flexDirection" to "row",
                    "alignItems" to "center",
                    "height" to "44rpx"
                )
            )
            ,
            "levelImg" to utsMapOf(
                ".info .bx_1 .info_1 " to utsMapOf(
                    "marginLeft" to "16rpx",
                    "width" to "65rpx",
                    "height" to "30rpx"
                )
            )
            ,
            "avatar" to utsMapOf(
                ".info " to utsMapOf(
                    "width" to "120rpx",
                    "height" to "120rpx",
                    "borderRadius" to "60rpx"
                )
            )
            ,
            "navi" to padStyleMapOf(utsMapOf(
                "height" to "88rpx",
                "width" to "100%"
            ))
        )
      }
    /**
     * Attributes not declared as props are passed on to the root element.
     */
    var inheritAttrs = true
    /**
     * The page injects nothing from ancestor components.
     */
    var inject: Map<String, Map<String, Any>> = utsMapOf()
    /**
     * No events are declared for parents to listen to.
     */
    var emits: Map<String, Any> = utsMapOf()
    /**
     * The props definition is normalized from an empty map, so the page takes no props.
     */
    var props = normalizePropsOptions(utsMapOf())
    /**
     * Empty because there are no props that need casting.
     */
    var propsNeedCastKeys: UTSArray<String> = UTSArray()
    /**
     * No child components are registered locally on this page.
     */
    var components: Map<String, CreateVueComponent> = utsMapOf()
  }
}
