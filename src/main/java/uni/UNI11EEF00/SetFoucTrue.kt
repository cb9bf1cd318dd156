/*
 * Sets the fouc ref to true, whatever its current value.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.Ref

fun setFoucTrue(fouc: Ref<Boolean>): Unit {
    fouc.value = true
}
