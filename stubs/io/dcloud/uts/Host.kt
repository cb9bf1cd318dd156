// Stand-in for the phone's screen and log: the console host's output bus and its questions to the person.
package io.dcloud.uts

import java.io.File

object Host {
    /** Lines the console host shows (toasts, loading, modals, navigation). */
    @Volatile
    var print: (String) -> Unit = { println(it) }

    /** console.log/error/warn lines: a file (system property app.log, default ./app.log), or stdout with app.log.console=true. */
    @Volatile
    var log: (String) -> Unit = { line -> defaultLog(line) }

    private val logLock = Any()

    private fun defaultLog(line: String) {
        if (System.getProperty("app.log.console") == "true") {
            println(line)
            return
        }
        synchronized(logLock) {
            try {
                File(System.getProperty("app.log") ?: "./app.log").appendText(line + "\n")
            } catch (e: Exception) {
                System.err.println(line)
            }
        }
    }

    private class Ask(val kind: String, val answer: (String) -> Unit)

    private val asks = ArrayList<Ask>()

    /** A request that waits for a person's command (kind: "modal", "scan", "pick", "face"). */
    fun ask(kind: String, prompt: String, answer: (String) -> Unit) {
        synchronized(asks) { asks.add(Ask(kind, answer)) }
        print(prompt)
    }

    /** Runs the oldest kept answer of [kind] on the UI thread; false if nothing waits. */
    fun answer(kind: String, value: String): Boolean {
        val a = synchronized(asks) {
            val i = asks.indexOfFirst { it.kind == kind }
            if (i < 0) null else asks.removeAt(i)
        } ?: return false
        UiLoop.post { a.answer(value) }
        return true
    }

    /** Kinds now waiting, oldest first. */
    fun waiting(): List<String> = synchronized(asks) { asks.map { it.kind } }

    /** Drop every waiting question (new app start in tests). */
    fun clearWaiting() {
        synchronized(asks) { asks.clear() }
    }
}
