// Stand-in for the uni-app x engine registry (io.dcloud.uniapp.UniSDKEngine): keeps the UTS components modules register.
package io.dcloud.uniapp

object UniSDKEngine {
    val components = LinkedHashMap<String, Pair<Class<*>, Class<*>>>()

    fun registerUniComponent(name: String, component: Class<*>, element: Class<*>) {
        components[name] = component to element
    }
}
