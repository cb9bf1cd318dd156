/*
 * Sets up the maker page component by creating refs for the load data, the fetched details and two
 * day flags, plus plain holders for the day index and user id, and handing them to
 * MakerLoadHandler and MakerRender. After mount it shows a loading indicator, calls getMakerDetail
 * with the stored id, stores the reply in resData and hides the indicator, so the render picks up
 * the fetched fields once they arrive.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.RendererElement
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

open class GenSrcPagesWorkbenchMakerMaker : VueComponent {
	constructor(__ins: ComponentInternalInstance, __renderer: RendererElement?) : super(__ins, __renderer)
	companion object {
		var setup: (__props: GenSrcPagesWorkbenchMakerMaker) -> Any? = fun(__props: GenSrcPagesWorkbenchMakerMaker): Any? {
			val __ins = getCurrentInstance()!!
			val _ctx = __ins.proxy as GenSrcPagesWorkbenchMakerMaker
			val _cache = __ins.renderCache
			val loadData = ref(UTSJSONObject())
			// mutable holders shared with the load handler and the render function
			val day = object{
				var index: Number = 0
			}
			val userId = object{
				var Id = ""
			}
			val resData = ref(UTSJSONObject())
			val dayFlag = ref<Number>(0)
			val lastDayFlag = ref<Number>(0)
			
			onLoad(MakerLoadHandler(day, loadData, userId))
			// Reads userId.Id when it runs, not when defined, so the id sent is whatever the
			// holder contains at mount time.
			val getMakerInfo = fun(){
				showLoading(ShowLoadingOptions(title = "正在加载"))
				getMakerDetail(userId.Id).then(fun(res: UTSJSONObject){
					console.log("创客", res, " at src/pages/workbench/maker/maker.uvue:31")
					resData.value = res
					hideLoading()
				})
			}
			// Both setters fit the (Number) -> Unit shape the DayFlag and Change2 wrappers take;
			// change writes dayFlag and change_2 writes lastDayFlag.
			val change = fun(idx: Number){
				dayFlag.value = idx
			}
			val change_2 = fun(idx: Number){
				lastDayFlag.value = idx
			}
			onMounted(fun(){
				getMakerInfo()
			})
			return MakerRender(loadData, resData, day, dayFlag, lastDayFlag, change, change_2)
		}
	}
}
