// The console host as a Kotlin API for tests: starts the app, acts as a person would, reads the screen.
package host

import io.dcloud.uniapp.extapi.PromptState
import io.dcloud.uniapp.framework.UniRuntime
import io.dcloud.uts.Host
import io.dcloud.uts.UiLoop
import java.util.Collections

class Driver private constructor() {
    private val printed: MutableList<String> = Collections.synchronizedList(ArrayList())
    private var oldPrint: ((String) -> Unit)? = null

    companion object {
        /** Resets the UI loop, starts the app (uni.UNI11EEF00 main) and waits until it is idle. */
        @JvmStatic
        fun start(): Driver {
            val d = Driver()
            UiLoop.reset()
            Host.clearWaiting()
            PromptState.reset()
            d.oldPrint = Host.print
            val echo = System.getProperty("driver.echo") == "true"
            Host.print = { line ->
                d.printed.add(line)
                if (echo) println(line)
            }
            UniRuntime.exitHandler = null
            startApp()
            d.settle()
            return d
        }
    }

    /** Waits until no task is queued or running, no request is in flight and no timer is due soon. */
    fun waitIdle(timeoutMs: Long = 30000): Boolean = UiLoop.waitIdle(timeoutMs)

    private fun settle() = check(waitIdle()) { "the app did not settle within 30 s" }

    private fun <T> act(block: () -> T): T {
        val r = block()
        settle()
        return r
    }

    fun tap(n: Int) = act { Screen.tap(n) }

    /** Taps the innermost numbered element whose own or descendant text contains [text]. */
    fun tap(text: String) = act { Screen.tap(Screen.findByText(text)) }

    fun input(n: Int, value: String) = act { Screen.input(n, value) }

    /** Types into the input whose placeholder or current text contains [which]. */
    fun input(which: String, value: String) = act { Screen.input(Screen.findInput(which), value) }

    fun confirm(n: Int) = act { Screen.confirm(n) }
    fun confirm(which: String) = act { Screen.confirm(Screen.findInput(which)) }
    fun blur(n: Int) = act { Screen.blur(n) }
    fun blur(which: String) = act { Screen.blur(Screen.findInput(which)) }
    fun change(n: Int, value: String) = act { Screen.change(n, value) }
    fun change(text: String, value: String) = act { Screen.change(Screen.findByText(text), value) }
    fun scroll(n: Int) = act { Screen.scroll(n) }
    fun scroll(text: String) = act { Screen.scroll(Screen.findByText(text)) }
    fun back() = act { Screen.back() }
    fun tab(path: String) = act { Screen.tab(path) }

    /** Answers what waits: kind scan/pick/face with a value, modal with ok/cancel (or kind "ok"/"cancel"). */
    fun answer(kind: String, value: String = ""): Boolean = act {
        when (kind) {
            "ok", "cancel" -> Host.answer("modal", kind)
            else -> Host.answer(kind, value)
        }
    }

    /** Exactly what the console host prints for the current page. */
    fun screen(): String = Screen.build().text

    /** The path of the current page. */
    fun route(): String = UiLoop.call { UniRuntime.current?.path ?: "" }

    /** Lines printed since start (toasts, loading, modals, navigation). */
    fun lines(): List<String> = synchronized(printed) { ArrayList(printed) }

    /** Kinds of questions waiting for an answer. */
    fun waiting(): List<String> = Host.waiting()

    val exited: Boolean get() = UniRuntime.exited

    /** Drops the app's tasks and timers and gives Host.print back. */
    fun stop() {
        UiLoop.reset()
        UiLoop.call { UniRuntime.reset() }
        Host.clearWaiting()
        PromptState.reset()
        oldPrint?.let { Host.print = it }
    }
}
