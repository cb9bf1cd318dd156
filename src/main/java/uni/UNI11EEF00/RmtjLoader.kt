/*
 * Fetches an id list through getrementuijian and stores it in rmtj, where NaviProductAction's
 * handler looks ids up by position.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.console

internal val RmtjLoader = fun (
    rmtj: Ref<UTSArray<Number>>
) {
    getrementuijian()
        .then((
            fun (res: UTSArray<Number>) {
                rmtj.value = res
                console.log("asdkljalkdj", res, " at src/pages/market/index.uvue:59")
            }
        ))
}
