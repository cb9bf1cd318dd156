// The console host's view of the app (stand-in for the phone screen): the current page as text lines, numbered actions,
// and the person's actions (tap, input, confirm, blur, change, scroll, back, tab) sent to the page's handlers.
package host

import io.dcloud.uniapp.extapi.HostElement
import io.dcloud.uniapp.extapi.PromptState
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.redirectTo
import io.dcloud.uniapp.extapi.switchTab
import io.dcloud.uniapp.framework.PageState
import io.dcloud.uniapp.framework.UniPickerViewChangeEvent
import io.dcloud.uniapp.framework.UniPickerViewChangeEventDetail
import io.dcloud.uniapp.framework.UniRadioGroupChangeEvent
import io.dcloud.uniapp.framework.UniRadioGroupChangeEventDetail
import io.dcloud.uniapp.framework.UniRuntime
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.runtime.UniInputBlurEvent
import io.dcloud.uniapp.runtime.UniInputBlurEventDetail
import io.dcloud.uniapp.runtime.UniInputConfirmEvent
import io.dcloud.uniapp.runtime.UniInputConfirmEventDetail
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.runtime.UniInputEventDetail
import io.dcloud.uniapp.runtime.UniInputFocusEvent
import io.dcloud.uniapp.runtime.UniInputFocusEventDetail
import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.runtime.UniScrollEventDetail
import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import io.dcloud.uniapp.runtime.UniSwiperChangeEventDetail
import io.dcloud.uniapp.vue.HNode
import io.dcloud.uniapp.vue.invokeHandler
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uts.Host
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UiLoop

/** A numbered element of the screen: its number, node and text (its own and its descendants'). */
class Numbered(val n: Int, val node: HNode, val text: String)

/** The screen as printed, with its numbered elements. */
class ScreenText(val text: String, val numbered: List<Numbered>)

/** Builds the screen and runs the person's actions. Everything runs on the UI thread. */
object Screen {
    private val tappableTags = setOf("navigator", "input", "textarea")

    fun build(): ScreenText = UiLoop.call { buildNow() }

    private fun page(): PageState? = UniRuntime.current

    private fun isHidden(n: HNode): Boolean {
        val style = n.props["style"]
        val display: String? = when (style) {
            is Map<*, *> -> style["display"]?.toString()
            is String -> Regex("display\\s*:\\s*([a-z-]+)").find(style)?.groupValues?.get(1)
            else -> null
        }
        if (display?.trim() == "none") return true
        val h = n.props["hidden"]
        if (h == true || h == "true") return true
        val show = n.props["v-show"] ?: n.props["vShow"]
        if (show == false) return true
        return false
    }

    private fun radioGroupOf(n: HNode): HNode? {
        var p = n.parent
        while (p != null) {
            if (p.tag == "radio-group") return p
            p = p.parent
        }
        return null
    }

    private fun isNumbered(n: HNode): Boolean {
        if (n.tag == "#text") return false
        if (n.hasHandlers()) return true
        if (n.tag in tappableTags) return true
        if (n.tag == "radio" && radioGroupOf(n)?.hasHandlers() == true) return true
        return false
    }

    /** What the person set on the element (typed text, picked value), while the bound prop keeps the value it had then. */
    private fun userState(p: PageState, n: HNode, propKeys: List<String>): Any? {
        if (!p.elementState.containsKey(n.path)) return null
        val key = propKeys.firstOrNull { n.props[it] != null }
        val now = key?.let { propText(n.props[it]) }
        if (now != null && p.elementState[n.path + "@prop"] != now) return null
        return p.elementState[n.path]
    }

    private fun propText(v: Any?): String = if (v is List<*>) v.joinToString(",") { toDisplayString(it) } else toDisplayString(v)

    /** Remembers what the person set on the element, with the bound prop's value at that time. */
    private fun setUserState(p: PageState, n: HNode, propKeys: List<String>, value: Any?) {
        p.elementState[n.path] = value
        val key = propKeys.firstOrNull { n.props[it] != null }
        if (key != null) p.elementState[n.path + "@prop"] = propText(n.props[key]) else p.elementState.remove(n.path + "@prop")
    }

    private val inputKeys = listOf("modelValue", "value")

    fun inputValue(p: PageState, n: HNode): String {
        userState(p, n, inputKeys)?.let { return it.toString() }
        for (k in inputKeys) {
            if (n.props[k] != null) return toDisplayString(n.props[k])
        }
        return ""
    }

    private fun swiperCurrent(p: PageState, n: HNode): Int {
        val s = userState(p, n, listOf("current"))
        if (s is Number) return s.toInt()
        return (n.props["current"] as? Number)?.toInt() ?: 0
    }

    private fun radioChecked(p: PageState, n: HNode): Boolean {
        val g = radioGroupOf(n)
        val v = n.props["value"]
        if (g != null && p.elementState.containsKey(g.path)) return p.elementState[g.path] == v?.let { toDisplayString(it) }
        val own = userState(p, n, listOf("checked"))
        if (own is Boolean) return own
        val c = n.props["checked"]
        return c == true || c == "true"
    }

    private fun pickerValue(p: PageState, n: HNode): List<Int> {
        val v = userState(p, n, listOf("value")) ?: n.props["value"]
        return (v as? List<*>)?.map { (it as? Number)?.toInt() ?: 0 } ?: emptyList()
    }

    private fun plainText(n: HNode): String {
        val sb = StringBuilder()
        for (d in n.walk()) {
            if (d.text != null) {
                if (sb.isNotEmpty()) sb.append(' ')
                sb.append(d.text.trim())
            }
        }
        return sb.toString()
    }

    private fun shortTab(path: String): String = path.removePrefix("/src/pages/").removePrefix("/").removeSuffix("/index")

    /** The line for an element (null: the element prints no line of its own). */
    private fun label(p: PageState, n: HNode, numbered: Boolean): String? {
        val t = n.tag
        return when (t) {
            "#text" -> n.text?.trim()?.takeIf { it.isNotEmpty() }
            "input", "textarea" -> {
                val v = inputValue(p, n)
                val ph = n.props["placeholder"]?.toString() ?: ""
                val pw = n.props["password"] == true || n.props["type"] == "password"
                "$t: " + (if (v.isNotEmpty()) v else "($ph)") + (if (pw) " [password]" else "")
            }
            "image" -> {
                val src = n.props["src"]?.toString()
                if (src.isNullOrEmpty()) (if (numbered) "image" else null) else "image $src"
            }
            "navigator" -> {
                val type = n.props["open-type"]?.toString() ?: "navigate"
                if (type == "navigateBack" || type == "exit") "navigator ($type)" else "navigator -> " + (n.props["url"]?.toString() ?: "")
            }
            "radio" -> {
                val v = n.props["value"]
                "radio " + (if (radioChecked(p, n)) "[x]" else "[ ]") + (if (v != null) " " + toDisplayString(v) else "")
            }
            "picker-view" -> "picker-view " + pickerValue(p, n).joinToString(",", "[", "]")
            "progress" -> "progress " + toDisplayString(n.props["percent"] ?: 0) + "%"
            "switch", "checkbox" -> t + " " + (if (n.props["checked"] == true) "[x]" else "[ ]")
            "swiper" -> if (numbered) "swiper (item " + swiperCurrent(p, n) + " of " + n.children.count { it.tag == "swiper-item" } + ")" else null
            "rich-text" -> "rich-text: " + (n.props["nodes"]?.let { toDisplayString(it) }?.replace(Regex("<[^>]*>"), "") ?: "")
            else -> {
                val txt = n.text?.trim()
                if (txt != null && txt.isNotEmpty()) txt
                else if (numbered) t
                else null
            }
        }
    }

    private fun buildNow(): ScreenText {
        val sb = StringBuilder()
        val numbered = ArrayList<Numbered>()
        val p = page()
        if (p == null) {
            sb.append(if (UniRuntime.exited) "(app exited)\n" else "(no page)\n")
            return ScreenText(sb.toString(), numbered)
        }
        sb.append("== ").append(p.path)
        if (!p.title.isNullOrEmpty()) sb.append(" (").append(p.title).append(")")
        sb.append(" ==\n")
        p.renderError?.let { sb.append("!! render error: ").append(it).append('\n') }

        fun line(depth: Int, s: String) {
            repeat(depth) { sb.append("  ") }
            sb.append(s).append('\n')
        }

        fun walk(n: HNode, depth: Int) {
            if (isHidden(n)) return
            val num = isNumbered(n)
            if (n.tag == "picker-view-column") {
                val pv = n.parent
                val colIndex = pv?.children?.filter { it.tag == "picker-view-column" }?.indexOf(n) ?: 0
                val sel = if (pv != null) pickerValue(p, pv).getOrNull(colIndex) ?: 0 else 0
                val items = n.children.map { plainText(it) }
                line(depth, "column: " + items.mapIndexed { i, s -> if (i == sel) "[$s]" else s }.joinToString(" | "))
                return
            }
            val lab = label(p, n, num)
            var childDepth = depth
            if (lab != null) {
                if (num) {
                    val nr = numbered.size + 1
                    numbered.add(Numbered(nr, n, (lab + " " + plainText(n)).trim()))
                    line(depth, "[$nr] $lab")
                } else {
                    line(depth, lab)
                }
                childDepth = depth + 1
            }
            if (n.tag == "swiper") {
                val items = n.children.filter { it.tag == "swiper-item" }
                val cur = swiperCurrent(p, n)
                val show = items.getOrNull(cur)
                for (c in n.children) if (c.tag != "swiper-item" || c === show) walk(c, childDepth)
                return
            }
            for (c in n.children) walk(c, childDepth)
        }
        for (root in p.tree) walk(root, 0)

        if (p.route.isTabBar && UniRuntime.tabBarVisible && UniRuntime.tabBar.isNotEmpty()) {
            sb.append("tabbar: ")
            sb.append(UniRuntime.tabBar.joinToString(" | ") { (if (it == p.path) "*" else "") + shortTab(it) })
            sb.append('\n')
        }
        PromptState.loading?.let { sb.append("(loading: ").append(it).append(")\n") }
        for (w in Host.waiting()) sb.append("(waiting: ").append(w).append(if (w == "modal") " - ok/cancel" else " - $w ...").append(")\n")
        return ScreenText(sb.toString(), numbered)
    }

    // ------------------------------------------------------------------ actions

    private fun find(n: Int): Pair<PageState, HNode> {
        val p = page() ?: throw IllegalStateException("no page")
        val s = buildNow()
        val e = s.numbered.firstOrNull { it.n == n } ?: throw IllegalArgumentException("no element [$n] on the screen")
        return p to e.node
    }

    /** The number of the innermost numbered element whose text contains [text]. */
    fun findByText(text: String): Int = UiLoop.call {
        val s = buildNow()
        val cands = s.numbered.filter { it.text.contains(text) }
        if (cands.isEmpty()) throw IllegalArgumentException("no numbered element shows \"$text\"")
        val nodes = cands.map { it.node }.toSet()
        val inner = cands.firstOrNull { c -> c.node.walk().drop(1).none { it in nodes } } ?: cands.first()
        inner.n
    }

    /** The number of the input whose placeholder or current text contains [text]. */
    fun findInput(text: String): Int = UiLoop.call {
        val p = page() ?: throw IllegalStateException("no page")
        val s = buildNow()
        val e = s.numbered.firstOrNull {
            (it.node.tag == "input" || it.node.tag == "textarea") &&
                ((it.node.props["placeholder"]?.toString() ?: "").contains(text) || inputValue(p, it.node).contains(text))
        } ?: throw IllegalArgumentException("no input shows \"$text\"")
        e.n
    }

    private fun fire(n: HNode, name: String, ev: UniEvent?): Boolean {
        val h = n.props[name] ?: return false
        ev?.target = HostElement(n)
        ev?.currentTarget = ev?.target
        try {
            invokeHandler(h, if (ev == null) arrayOf() else arrayOf(ev))
        } catch (e: Throwable) {
            // as on the phone: the handler's exception is logged, the app goes on
            Host.log("$name handler failed: " + e.stackTraceToString())
        }
        return true
    }

    fun tap(nr: Int) = UiLoop.call {
        val (p, n) = find(nr)
        // A tap on a switch or checkbox only runs its click and tap handlers, and the screen keeps
        // showing the bound checked prop. On the platform, the same tap flips the switch or
        // checkbox and fires its change event.
        var done = fire(n, "onClick", UniPointerEvent("click")) or fire(n, "onTap", UniPointerEvent("tap"))
        when (n.tag) {
            "navigator" -> {
                navigate(n)
                done = true
            }
            "radio" -> {
                val g = radioGroupOf(n)
                if (g != null) {
                    val v = toDisplayString(n.props["value"])
                    p.elementState[g.path] = v
                    fire(g, "onChange", UniRadioGroupChangeEvent("change", UniRadioGroupChangeEventDetail(v)))
                    done = true
                } else {
                    // a radio on its own: each tap flips what it shows
                    setUserState(p, n, listOf("checked"), !radioChecked(p, n))
                }
            }
            "input", "textarea" -> if (!done) done = fire(n, "onFocus", UniInputFocusEvent("focus", UniInputFocusEventDetail(inputValue(p, n)))) || true
        }
        if (!done) throw IllegalArgumentException("[$nr] has nothing to tap")
    }

    private fun navigate(n: HNode) {
        val url = n.props["url"]?.toString() ?: ""
        when (n.props["open-type"]?.toString() ?: "navigate") {
            "navigateBack" -> navigateBack(NavigateBackOptions(delta = (n.props["delta"] as? Number) ?: 1))
            "switchTab" -> switchTab(SwitchTabOptions(url = url))
            "redirect", "redirectTo" -> redirectTo(RedirectToOptions(url = url))
            "reLaunch" -> reLaunch(ReLaunchOptions(url = url))
            "exit" -> io.dcloud.uniapp.extapi.exit(null)
            else -> navigateTo(NavigateToOptions(url = url))
        }
    }

    fun input(nr: Int, text: String) = UiLoop.call {
        val (p, n) = find(nr)
        var v = text
        // Without a maxlength prop, this gives no limit (-1), so typed text is never cut.
        // uni-app's input and textarea cut at 140 characters when maxlength is not set.
        val max = (n.props["maxlength"] as? Number)?.toInt() ?: (n.props["maxlength"] as? String)?.toIntOrNull() ?: -1
        if (max >= 0 && v.length > max) v = v.substring(0, max)
        setUserState(p, n, inputKeys, v)
        fire(n, "onInput", UniInputEvent("input", UniInputEventDetail(v, v.length)))
    }

    fun confirm(nr: Int) = UiLoop.call {
        val (p, n) = find(nr)
        if (!fire(n, "onConfirm", UniInputConfirmEvent("confirm", UniInputConfirmEventDetail(inputValue(p, n)))))
            throw IllegalArgumentException("[$nr] has no confirm handler")
    }

    fun blur(nr: Int) = UiLoop.call {
        val (p, n) = find(nr)
        if (!fire(n, "onBlur", UniInputBlurEvent("blur", UniInputBlurEventDetail(inputValue(p, n)))))
            throw IllegalArgumentException("[$nr] has no blur handler")
    }

    fun change(nr: Int, value: String) = UiLoop.call {
        val (p, n) = find(nr)
        val ev: UniEvent = when (n.tag) {
            "picker-view" -> {
                val arr = UTSArray<Number>()
                value.split(',').map { it.trim() }.filter { it.isNotEmpty() }.forEach { arr.add(it.toInt()) }
                setUserState(p, n, listOf("value"), arr)
                UniPickerViewChangeEvent("change", UniPickerViewChangeEventDetail(arr))
            }
            "swiper" -> {
                val cur = value.trim().toInt()
                setUserState(p, n, listOf("current"), cur)
                UniSwiperChangeEvent("change", UniSwiperChangeEventDetail(cur))
            }
            else -> {
                // Every other component gets a radio-group change event whose detail value is the
                // raw string. On the platform, a slider or checkbox-group sends its own event,
                // with a number or a list as its value.
                p.elementState[n.path] = value
                UniRadioGroupChangeEvent("change", UniRadioGroupChangeEventDetail(value))
            }
        }
        if (!fire(n, "onChange", ev)) throw IllegalArgumentException("[$nr] has no change handler")
    }

    fun scroll(nr: Int) = UiLoop.call {
        val (_, n) = find(nr)
        // Both scroll and scrolltolower fire at once, each with a fixed scrollTop of 10000. On the
        // platform, scroll carries the real offset, and scrolltolower fires only when the end
        // comes near.
        val a = fire(n, "onScroll", UniScrollEvent("scroll", UniScrollEventDetail(scrollTop = 10000)))
        val b = fire(n, "onScrolltolower", UniScrollEvent("scrolltolower", UniScrollEventDetail(scrollTop = 10000)))
        if (!a && !b) throw IllegalArgumentException("[$nr] has no scroll handler")
    }

    fun back() = UiLoop.call { UniRuntime.backPress() }

    /** Taps the tab bar item [path] (a full path or the short name shown). */
    fun tab(path: String) = UiLoop.call {
        val target = UniRuntime.tabBar.firstOrNull { it == path || it == UniRuntime.normPath(path) }
            ?: UniRuntime.tabBar.firstOrNull { shortTab(it) == path.trim('/') }
            ?: throw IllegalArgumentException("no tab $path (tabs: ${UniRuntime.tabBar.joinToString(" ")})")
        if (UniRuntime.current?.path != target) UniRuntime.switchTab(target, null, null, null)
    }
}
