/*
 * Loads the category list asynchronously and, when the promise resolves, stores the result in the
 * shared category ref.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class getCategorys (
    private val categoryList: Ref<UTSArray<UTSJSONObject>>,
): Function0<Unit> {
    override operator fun invoke() {
        getCategoryList().then(fun(res){
            categoryList.value = res
        })
    }
}
