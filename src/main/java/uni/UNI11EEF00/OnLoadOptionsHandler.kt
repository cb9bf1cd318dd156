/*
 * Page load handler that logs the options and, when an id option is present, parses it into the
 * product id ref.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map
import io.dcloud.uts.console
import io.dcloud.uts.parseInt

open class OnLoadOptionsHandler(private val `$productId`: Ref<Number>): Function1<Map<String, String>, Unit> {
	override fun invoke(options: Map<String, String>) {
		console.log("onLoad", options, " at src/pages/commodity/index/index.uvue:95")
		
		// Without an id option, the ref keeps its earlier value.
		options.get("id")?.let {
			`$productId`.value = parseInt(it)
		}
	}
}
