// Stand-in for the uni-app x framework (io.dcloud.uniapp.framework): page and app base classes and their lifecycle hooks.
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.framework.extapi.OnLaunchOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uts.Host

/** A page: a component the page stack shows. */
open class Page : VueComponent {
    constructor(instance: ComponentInternalInstance) : super(instance)
}

/** The app component (GenApp): its constructor registers the app hooks. */
open class BaseApp : VueComponent {
    constructor(instance: ComponentInternalInstance) : super(instance)
}

/** The query of the page's url, decoded. */
typealias OnLoadOptions = io.dcloud.uts.Map<String, String>

typealias SwitchTabOptions = io.dcloud.uniapp.framework.extapi.SwitchTabOptions

open class OnBackPressOptions(open var from: String = "backbutton")

open class OnShowOptions(open var path: String = "", open var query: Any? = null)

private fun addPageHook(name: String, fn: Any, target: ComponentInternalInstance?) {
    val inst = target ?: getCurrentInstance()
    if (inst == null) {
        Host.log("$name called outside a component setup")
        return
    }
    // page hooks registered by a child component belong to its page
    val owner = if (target != null) target else (inst.page ?: inst)
    owner.addHook(name, fn)
}

fun onLoad(hook: (options: OnLoadOptions) -> Unit, target: ComponentInternalInstance? = null) = addPageHook("onLoad", hook, target)
fun onShow(hook: () -> Unit, target: ComponentInternalInstance? = null) = addPageHook("onShow", hook, target)
fun onReady(hook: () -> Unit, target: ComponentInternalInstance? = null) = addPageHook("onReady", hook, target)
fun onHide(hook: () -> Unit, target: ComponentInternalInstance? = null) = addPageHook("onHide", hook, target)
fun onPageShow(hook: () -> Unit, target: ComponentInternalInstance? = null) = addPageHook("onPageShow", hook, target)
fun onPageHide(hook: () -> Unit, target: ComponentInternalInstance? = null) = addPageHook("onPageHide", hook, target)
fun onUnload(hook: () -> Unit, target: ComponentInternalInstance? = null) = addPageHook("onUnload", hook, target)
fun onBackPress(hook: (options: OnBackPressOptions) -> Boolean, target: ComponentInternalInstance? = null) = addPageHook("onBackPress", hook, target)

fun onLaunch(hook: (options: OnLaunchOptions) -> Unit, target: ComponentInternalInstance? = null) = addPageHook("onLaunch", hook, target)
fun onAppShow(hook: (options: OnShowOptions) -> Unit, target: ComponentInternalInstance? = null) = addPageHook("onAppShow", hook, target)
fun onExit(hook: () -> Unit, target: ComponentInternalInstance? = null) = addPageHook("onExit", hook, target)
fun onLastPageBackPress(hook: () -> Unit, target: ComponentInternalInstance? = null) = addPageHook("onLastPageBackPress", hook, target)
