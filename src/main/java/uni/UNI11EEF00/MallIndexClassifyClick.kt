/*
 * Forwards a category row's click to handleLevelChange with the category's id field as a Number.
 */
package uni.UNI11EEF00

import io.dcloud.uts.UTSJSONObject

open class MallIndexClassifyClick(private var handleLevelChange: (Number) -> Unit, private var classify: UTSJSONObject): Function0<Unit> {
    override fun invoke() {
        handleLevelChange(classify["id"] as Number);
    }
}
