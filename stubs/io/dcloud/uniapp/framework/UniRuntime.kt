// Stand-in for the uni-app x app runtime: app start, the page stack, page and app lifecycle, rendering after each UI task.
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.AsyncApiResult
import io.dcloud.uniapp.appframe.AppConfig
import io.dcloud.uniapp.extapi.AsyncApiSuccessResult
import io.dcloud.uniapp.framework.extapi.NavigateBackFail
import io.dcloud.uniapp.framework.extapi.NavigateFail
import io.dcloud.uniapp.framework.extapi.NavigateToFail
import io.dcloud.uniapp.framework.extapi.OnLaunchOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchFail
import io.dcloud.uniapp.framework.extapi.RedirectToFail
import io.dcloud.uniapp.framework.extapi.SwitchTabFail
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.HNode
import io.dcloud.uniapp.vue.VueRenderer
import io.dcloud.uts.Host
import io.dcloud.uts.UiLoop

/** One page of the route table. */
class UniPageRoute(val path: String, val component: CreateVueComponent, val isTabBar: Boolean = false)

/** A page on the stack (or a kept tab page). */
class PageState(val route: UniPageRoute) {
    val path: String get() = route.path
    var inst: ComponentInternalInstance? = null
        internal set
    var title: String? = null
    /** Host nodes of the last render. */
    var tree: List<HNode> = emptyList()
        internal set
    var renderError: String? = null
        internal set
    /** Host-kept element state by node path (typed input text, swiper current, radio-group value). */
    val elementState = HashMap<String, Any?>()
    var unloaded = false
        internal set
}

object UniRuntime {
    var config: AppConfig? = null
        private set
    val routes = LinkedHashMap<String, UniPageRoute>()
    var tabBar: List<String> = emptyList()
        private set
    var app: ComponentInternalInstance? = null
        private set
    /** The page stack, bottom first. */
    val stack = ArrayList<PageState>()
    /** Tab pages made so far (kept while switching tabs). */
    val tabPages = LinkedHashMap<String, PageState>()
    @Volatile
    var tabBarVisible = true
    @Volatile
    var exited = false
        private set
    /** Called once after exit() (the console host ends the process). */
    @Volatile
    var exitHandler: (() -> Unit)? = null

    /** Drops every page and the app (new start in tests). */
    fun reset() {
        stack.clear()
        tabPages.clear()
        routes.clear()
        app = null
        tabBarVisible = true
        exited = false
        VueRenderer.reset()
    }

    /** Starts the app: makes GenApp, runs onLaunch and onAppShow, shows [entryPage]. */
    fun start(app: CreateVueComponent, config: AppConfig, routes: List<UniPageRoute>, tabBar: List<String>, entryPage: String) {
        UiLoop.call { reset() }
        this.config = config
        for (r in routes) this.routes[normPath(r.path)] = r
        this.tabBar = tabBar.map { normPath(it) }
        UiLoop.afterTask = { afterTask() }
        UiLoop.post {
            val a = VueRenderer.createInstance(app, null, null, false)
            this.app = a
            VueRenderer.callHooks(a, "onLaunch", OnLaunchOptions(path = entryPage))
            VueRenderer.callHooks(a, "onAppShow", OnShowOptions(path = entryPage))
            val (path, query) = splitUrl(entryPage)
            val route = this.routes[path]
            if (route == null) {
                Host.print("[navigate] fail $entryPage: page not found")
            } else {
                openPage(route, query, replaceTop = false)
            }
        }
    }

    val current: PageState? get() = stack.lastOrNull()

    // ---------------------------------------------------------------- rendering

    fun liveInstances(): List<ComponentInternalInstance> {
        val out = ArrayList<ComponentInternalInstance>()
        app?.let { out.add(it) }
        val pages = LinkedHashSet<PageState>()
        pages.addAll(stack)
        pages.addAll(tabPages.values)
        for (p in pages) p.inst?.let { out.addAll(it.allInstances()) }
        return out
    }

    /**
     * This stub has no dependency tracking: after every UI task it renders the top page, then
     * calls runWatchers again up to five times and renders once more each time that returns true.
     * Vue instead re-renders a component only when reactive state that its render read has
     * changed.
     */
    internal fun afterTask() {
        if (exited) return
        VueRenderer.runWatchers(liveInstances())
        val top = current ?: return
        render(top)
        repeat(5) {
            if (!VueRenderer.runWatchers(liveInstances())) return
            render(top)
        }
    }

    fun render(p: PageState) {
        val inst = p.inst ?: return
        try {
            p.tree = VueRenderer.renderInstance(inst, "")
            p.renderError = null
        } catch (e: Throwable) {
            p.renderError = e.toString()
            Host.log("render of ${p.path} failed: " + e.stackTraceToString())
        }
        try {
            VueRenderer.flushMounted()
        } catch (e: Throwable) {
            Host.log("onMounted failed: " + e.stackTraceToString())
        }
    }

    // ---------------------------------------------------------------- pages

    private fun hooks(p: PageState, name: String, vararg args: Any?): List<Any?> {
        val i = p.inst ?: return emptyList()
        return VueRenderer.callHooks(i, name, *args)
    }

    private fun openPage(route: UniPageRoute, query: String, replaceTop: Boolean): PageState {
        val p = PageState(route)
        if (replaceTop && stack.isNotEmpty()) stack[stack.size - 1] = p else stack.add(p)
        if (route.isTabBar) tabPages[route.path] = p
        try {
            p.inst = VueRenderer.createInstance(route.component, null, null, true)
        } catch (e: Throwable) {
            p.renderError = "page failed to start: $e"
            Host.log("page ${route.path} failed to start: " + e.stackTraceToString())
            return p
        }
        hooks(p, "onLoad", decodeQuery(query))
        render(p)
        showPage(p)
        hooks(p, "onReady")
        return p
    }

    private fun hidePage(p: PageState) {
        hooks(p, "onHide")
        hooks(p, "onPageHide")
    }

    private fun showPage(p: PageState) {
        hooks(p, "onShow")
        hooks(p, "onPageShow")
    }

    private fun unloadPage(p: PageState) {
        if (p.unloaded) return
        p.unloaded = true
        hooks(p, "onUnload")
        p.inst?.let { VueRenderer.unmount(it) }
        if (tabPages[p.path] === p) tabPages.remove(p.path)
    }

    private fun <F : AsyncApiResult> finish(
        ok: Boolean,
        api: String,
        msg: String,
        success: ((AsyncApiSuccessResult) -> Unit)?,
        fail: ((F) -> Unit)?,
        complete: ((AsyncApiResult) -> Unit)?,
        failObj: (String) -> F,
    ) {
        try {
            if (ok) {
                val r = AsyncApiSuccessResult("$api:ok")
                success?.invoke(r)
                complete?.invoke(r)
            } else {
                val f = failObj("$api:fail $msg")
                fail?.invoke(f)
                complete?.invoke(f)
            }
        } catch (e: Throwable) {
            Host.log("$api callback failed: " + e.stackTraceToString())
        }
    }

    private fun resolveUrl(url: String): Pair<String, String> {
        val (p0, q) = splitUrl(url)
        var p = p0
        if (!p.startsWith("/")) {
            val base = current?.path ?: "/"
            val dir = base.substringBeforeLast('/', "")
            val parts = ArrayList(dir.split('/').filter { it.isNotEmpty() })
            for (seg in p.split('/')) {
                when (seg) {
                    "", "." -> {}
                    ".." -> if (parts.isNotEmpty()) parts.removeAt(parts.size - 1)
                    else -> parts.add(seg)
                }
            }
            p = "/" + parts.joinToString("/")
        }
        return normPath(p) to q
    }

    fun navigateTo(url: String, success: ((AsyncApiSuccessResult) -> Unit)?, fail: ((NavigateToFail) -> Unit)?, complete: ((AsyncApiResult) -> Unit)?) {
        if (exited) return
        val (path, query) = resolveUrl(url)
        val route = routes[path]
        if (route == null || route.isTabBar) {
            val why = if (route == null) "page not found" else "can not navigateTo a tabbar page"
            Host.print("[navigate] fail $url: $why")
            finish(false, "navigateTo", if (route == null) "page `$path` is not found" else "can not navigateTo a tabbar page", success, fail, complete) { NavigateToFail(4, it) }
            return
        }
        Host.print("[navigate] $url")
        current?.let { hidePage(it) }
        openPage(route, query, replaceTop = false)
        finish(true, "navigateTo", "", success, fail, complete) { NavigateToFail(4, it) }
    }

    fun redirectTo(url: String, success: ((AsyncApiSuccessResult) -> Unit)?, fail: ((RedirectToFail) -> Unit)?, complete: ((AsyncApiResult) -> Unit)?) {
        if (exited) return
        val (path, query) = resolveUrl(url)
        val route = routes[path]
        if (route == null || route.isTabBar) {
            val why = if (route == null) "page not found" else "can not redirectTo a tabbar page"
            Host.print("[navigate] fail $url: $why")
            finish(false, "redirectTo", if (route == null) "page `$path` is not found" else why, success, fail, complete) { RedirectToFail(4, it) }
            return
        }
        Host.print("[navigate] redirect $url")
        val top = current
        if (top != null && !top.route.isTabBar) {
            unloadPage(top)
            openPage(route, query, replaceTop = true)
        } else {
            top?.let { hidePage(it) }
            openPage(route, query, replaceTop = false)
        }
        finish(true, "redirectTo", "", success, fail, complete) { RedirectToFail(4, it) }
    }

    fun reLaunch(url: String, success: ((AsyncApiSuccessResult) -> Unit)?, fail: ((ReLaunchFail) -> Unit)?, complete: ((AsyncApiResult) -> Unit)?) {
        if (exited) return
        val (path, query) = resolveUrl(url)
        val route = routes[path]
        if (route == null) {
            Host.print("[navigate] fail $url: page not found")
            finish(false, "reLaunch", "page `$path` is not found", success, fail, complete) { ReLaunchFail(4, it) }
            return
        }
        Host.print("[navigate] relaunch $url")
        for (p in stack.reversed()) unloadPage(p)
        for (p in tabPages.values.toList()) unloadPage(p)
        stack.clear()
        tabPages.clear()
        openPage(route, query, replaceTop = false)
        finish(true, "reLaunch", "", success, fail, complete) { ReLaunchFail(4, it) }
    }

    fun switchTab(url: String, success: ((AsyncApiSuccessResult) -> Unit)?, fail: ((SwitchTabFail) -> Unit)?, complete: ((AsyncApiResult) -> Unit)?) {
        if (exited) return
        val (path, _) = resolveUrl(url)
        val route = routes[path]
        if (route == null || !route.isTabBar) {
            val why = if (route == null) "page not found" else "not a tabbar page"
            Host.print("[navigate] fail $url: $why")
            finish(false, "switchTab", if (route == null) "page `$path` is not found" else why, success, fail, complete) { SwitchTabFail(4, it) }
            return
        }
        Host.print("[navigate] tab $path")
        val top = current
        // non-tab pages close; the tab page shown before hides
        for (p in stack.reversed()) {
            if (!p.route.isTabBar) unloadPage(p)
        }
        val kept = tabPages[path]
        if (top != null && top.route.isTabBar && top !== kept) hidePage(top)
        stack.clear()
        if (kept != null) {
            stack.add(kept)
            if (top !== kept) showPage(kept)
        } else {
            openPage(route, "", replaceTop = false)
        }
        finish(true, "switchTab", "", success, fail, complete) { SwitchTabFail(4, it) }
    }

    fun navigateBack(delta: Int, success: ((AsyncApiSuccessResult) -> Unit)?, fail: ((NavigateBackFail) -> Unit)?, complete: ((AsyncApiResult) -> Unit)?) {
        if (exited) return
        if (stack.size <= 1) {
            finish(false, "navigateBack", "cannot navigate back at first page.", success, fail, complete) { NavigateBackFail(4, it) }
            return
        }
        val n = maxOf(1, minOf(delta, stack.size - 1))
        repeat(n) {
            val p = stack.removeAt(stack.size - 1)
            unloadPage(p)
        }
        val top = stack.last()
        Host.print("[navigate] back ${top.path}")
        showPage(top)
        finish(true, "navigateBack", "", success, fail, complete) { NavigateBackFail(4, it) }
    }

    /** The phone's back button. */
    fun backPress() {
        if (exited) return
        val top = current ?: return
        val blocked = hooks(top, "onBackPress", OnBackPressOptions("backbutton")).any { it == true }
        if (blocked) return
        if (stack.size > 1) {
            navigateBack(1, null, null, null)
        } else {
            val a = app
            if (a != null && a.hooksOf("onLastPageBackPress").isNotEmpty()) {
                VueRenderer.callHooks(a, "onLastPageBackPress")
            } else {
                exit()
            }
        }
    }

    /** Ends the app: onExit, "[exit]", then the host's exit handler. */
    fun exit() {
        if (exited) return
        app?.let { VueRenderer.callHooks(it, "onExit") }
        exited = true
        Host.print("[exit]")
        exitHandler?.invoke()
    }

    fun setTitle(title: String) {
        current?.title = title
    }

    // ---------------------------------------------------------------- urls

    fun normPath(p: String): String {
        var s = p.trim()
        if (!s.startsWith("/")) s = "/$s"
        return s
    }

    fun splitUrl(url: String): Pair<String, String> {
        val i = url.indexOf('?')
        return if (i < 0) normPath(url) to "" else normPath(url.substring(0, i)) to url.substring(i + 1)
    }

    /** Query string to OnLoadOptions; '&' only splits where a name= follows (JSON values may hold '&'). */
    fun decodeQuery(query: String): OnLoadOptions {
        val out = OnLoadOptions()
        if (query.isEmpty()) return out
        val parts = ArrayList<String>()
        val re = Regex("&(?=[A-Za-z_$][A-Za-z0-9_$.\\-]*=)")
        var last = 0
        for (m in re.findAll(query)) {
            parts.add(query.substring(last, m.range.first))
            last = m.range.last + 1
        }
        parts.add(query.substring(last))
        for (part in parts) {
            if (part.isEmpty()) continue
            val i = part.indexOf('=')
            val k = if (i < 0) part else part.substring(0, i)
            val v = if (i < 0) "" else part.substring(i + 1)
            out[percentDecode(k)] = percentDecode(v)
        }
        return out
    }

    /** Decodes %XX sequences (UTF-8); anything else, '+' included, stays. */
    fun percentDecode(s: String): String {
        if (!s.contains('%')) return s
        val bytes = java.io.ByteArrayOutputStream()
        var i = 0
        val sb = StringBuilder()
        fun flush() {
            if (bytes.size() > 0) {
                sb.append(String(bytes.toByteArray(), Charsets.UTF_8))
                bytes.reset()
            }
        }
        while (i < s.length) {
            val c = s[i]
            if (c == '%' && i + 2 < s.length && isHex(s[i + 1]) && isHex(s[i + 2])) {
                bytes.write(s.substring(i + 1, i + 3).toInt(16))
                i += 3
            } else {
                flush()
                sb.append(c)
                i++
            }
        }
        flush()
        return sb.toString()
    }

    private fun isHex(c: Char) = c in '0'..'9' || c in 'a'..'f' || c in 'A'..'F'
}
