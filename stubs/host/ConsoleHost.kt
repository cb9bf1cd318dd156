// The console host (stand-in for the phone): starts the app, prints the current page after every command read from stdin.
package host

import io.dcloud.uniapp.framework.UniRuntime
import io.dcloud.uts.Host
import io.dcloud.uts.UiLoop
import kotlin.system.exitProcess

/** Calls the app's main (uni.UNI11EEF00.AppMainKt.main, or the class in system property app.main); throws what main throws. */
internal fun startApp() {
    val name = System.getProperty("app.main") ?: "uni.UNI11EEF00.AppMainKt"
    val cls = Class.forName(name)
    val m = cls.methods.firstOrNull { it.name == "main" && it.parameterCount == 0 }
    try {
        if (m != null) {
            m.invoke(null)
        } else {
            cls.getMethod("main", Array<String>::class.java).invoke(null, arrayOf<String>())
        }
    } catch (e: java.lang.reflect.InvocationTargetException) {
        throw e.targetException
    }
}

const val HELP = "commands: tap N | input N TEXT | confirm N | blur N | change N VALUE | scroll N | back | tab PATH | " +
    "scan TEXT | pick PATH | face ok|fail | ok | cancel | show | quit"

/** Runs one command line; returns false for quit. Throws on a bad command. */
internal fun runCommand(line: String): Boolean {
    val t = line.trim()
    if (t.isEmpty()) return true
    val sp = t.indexOf(' ')
    val cmd = if (sp < 0) t else t.substring(0, sp)
    val rest = if (sp < 0) "" else t.substring(sp + 1).trim()
    fun num(s: String): Int = s.trim().toIntOrNull() ?: throw IllegalArgumentException("not a number: $s")
    fun numAndText(): Pair<Int, String> {
        val i = rest.indexOf(' ')
        return if (i < 0) num(rest) to "" else num(rest.substring(0, i)) to rest.substring(i + 1)
    }
    when (cmd) {
        "tap" -> Screen.tap(num(rest))
        "input" -> numAndText().let { (n, s) -> Screen.input(n, s) }
        "confirm" -> Screen.confirm(num(rest))
        "blur" -> Screen.blur(num(rest))
        "change" -> numAndText().let { (n, s) -> Screen.change(n, s) }
        "scroll" -> Screen.scroll(num(rest))
        "back" -> Screen.back()
        "tab" -> Screen.tab(rest)
        "scan", "pick", "face" -> if (!Host.answer(cmd, rest)) throw IllegalArgumentException("nothing waits for $cmd")
        "ok", "cancel" -> if (!Host.answer("modal", cmd)) throw IllegalArgumentException("no modal waits")
        "show" -> {}
        "quit", "exit" -> return false
        "help" -> println(HELP)
        else -> throw IllegalArgumentException("unknown command: $cmd ($HELP)")
    }
    return true
}

fun main(args: Array<String>) {
    val echo = System.console() == null
    UniRuntime.exitHandler = {
        System.out.flush()
        exitProcess(0)
    }
    try {
        startApp()
    } catch (e: Throwable) {
        println("!! the app failed to start: $e")
        Host.log("app start failed: " + e.stackTraceToString())
        exitProcess(1)
    }
    UiLoop.waitIdle()
    print(Screen.build().text)
    System.out.flush()
    val reader = System.`in`.bufferedReader(Charsets.UTF_8)
    while (true) {
        val line = reader.readLine() ?: break
        if (line.isBlank()) continue
        if (echo) println("> " + line.trim())
        val go = try {
            runCommand(line)
        } catch (e: Throwable) {
            val c = if (e is java.lang.reflect.InvocationTargetException) e.targetException else e
            println("! " + (c.message ?: c.toString()))
            true
        }
        if (!go) break
        UiLoop.waitIdle()
        if (UniRuntime.exited) break
        print(Screen.build().text)
        System.out.flush()
    }
    System.out.flush()
    exitProcess(0)
}
