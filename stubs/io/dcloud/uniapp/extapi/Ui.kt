// Stand-in for the uni-app x UI APIs (io.dcloud.uniapp.extapi): navigation bar title, tab bar, getElementById.
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.framework.UniRuntime
import io.dcloud.uniapp.framework.extapi.HideTabBarOptions
import io.dcloud.uniapp.framework.extapi.SetNavigationBarTitleOptions
import io.dcloud.uniapp.framework.extapi.ShowTabBarOptions
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.HNode
import io.dcloud.uts.UTSArray

fun setNavigationBarTitle(options: SetNavigationBarTitleOptions) {
    UniRuntime.setTitle(options.title)
    val r = AsyncApiSuccessResult("setNavigationBarTitle:ok")
    options.success?.invoke(r)
    options.complete?.invoke(r)
}

fun showTabBar(options: ShowTabBarOptions? = null) {
    UniRuntime.tabBarVisible = true
    val r = AsyncApiSuccessResult("showTabBar:ok")
    options?.success?.invoke(r)
    options?.complete?.invoke(r)
}

fun hideTabBar(options: HideTabBarOptions? = null) {
    UniRuntime.tabBarVisible = false
    val r = AsyncApiSuccessResult("hideTabBar:ok")
    options?.success?.invoke(r)
    options?.complete?.invoke(r)
}

/** An element of the current page's last render. */
class HostElement(val node: HNode) : UniElement {
    override val tagName: String get() = node.tag.uppercase()
    override val id: String get() = node.props["id"]?.toString() ?: ""
    override val children: UTSArray<UniElement>
        get() {
            val out = UTSArray<UniElement>()
            node.children.forEach { out.add(HostElement(it)) }
            return out
        }
    /**
     * A write only sets this wrapper's field, not the node's props, unlike uni-app x, where
     * setting scrollTop or scrollLeft scrolls the element.
     */
    override var scrollLeft: Number = (node.props["scroll-left"] as? Number) ?: 0
    override var scrollTop: Number = (node.props["scroll-top"] as? Number) ?: 0
    /**
     * Fixed at 0 here, as is offsetWidth; uni-app x reports laid-out widths.
     */
    override val scrollWidth: Number get() = 0
    override val offsetWidth: Number get() = 0
    override fun toString(): String = "UniElement(${node.tag}#$id)"
}

fun getElementById(id: String): UniElement? {
    val page = UniRuntime.current ?: return null
    for (root in page.tree) {
        val n = root.walk().firstOrNull { it.props["id"]?.toString() == id }
        if (n != null) return HostElement(n)
    }
    return null
}
