// Stand-in for the uni-app x Vue shared helpers (io.dcloud.uniapp.vue.shared) the compiled templates call.
package io.dcloud.uniapp.vue.shared

import io.dcloud.uniapp.vue.normalizeClassValue
import io.dcloud.uniapp.vue.normalizeStyleValue
import io.dcloud.uniapp.vue.truthy
import io.dcloud.uts.Map

fun normalizeStyle(value: Any?): Map<String, Any?> = normalizeStyleValue(value)

/** Also takes an empty utsMapOf() (its types come from here). */
fun normalizeStyle(value: Map<String, Any?>): Map<String, Any?> = normalizeStyleValue(value)

fun normalizeClass(value: Any?): String = normalizeClassValue(value)

/** Truthiness as the template's v-if sees it. */
fun isTrue(value: Any?): Boolean = truthy(value)
