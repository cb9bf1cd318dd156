// Stand-in for the uni-app x UI thread: one daemon thread runs every task, timer and callback in order.
package io.dcloud.uts

import java.util.TreeSet

object UiLoop {
    private class Timer(val id: Int, var due: Long, val seq: Long, val repeatMs: Long?, val task: () -> Unit)

    private val lock = Object()
    private val tasks = ArrayDeque<() -> Unit>()
    private val timers = TreeSet<Timer>(compareBy<Timer>({ it.due }, { it.seq }))
    private val timerById = HashMap<Int, Timer>()
    private var seq = 0L
    private var nextId = 1
    private var running = false
    private var inFlight = 0
    private var thread: Thread? = null

    /** B sets it: re-render the current page, run changed watches. Runs after every task (not after itself). */
    @Volatile
    var afterTask: (() -> Unit)? = null

    private fun ensureThread() {
        // called with lock held
        if (thread == null) {
            val t = Thread({ runLoop() }, "uni-ui")
            t.isDaemon = true
            thread = t
            t.start()
        }
    }

    /** Run later on the UI thread (FIFO). */
    fun post(task: () -> Unit) {
        synchronized(lock) {
            tasks.addLast(task)
            ensureThread()
            lock.notifyAll()
        }
    }

    /** Run [task] after [delayMs] on the UI thread; returns the timer id. */
    fun postDelayed(delayMs: Long, task: () -> Unit): Int = schedule(delayMs, null, task)

    /** Run [task] every [intervalMs] until cancelled; returns the timer id. */
    fun postRepeating(intervalMs: Long, task: () -> Unit): Int = schedule(intervalMs, intervalMs, task)

    private fun schedule(delayMs: Long, repeatMs: Long?, task: () -> Unit): Int {
        synchronized(lock) {
            val id = nextId++
            val t = Timer(id, System.currentTimeMillis() + maxOf(0L, delayMs), seq++, repeatMs?.let { maxOf(1L, it) }, task)
            timers.add(t)
            timerById[id] = t
            ensureThread()
            lock.notifyAll()
            return id
        }
    }

    fun cancel(id: Int) {
        synchronized(lock) {
            val t = timerById.remove(id) ?: return
            timers.remove(t)
            lock.notifyAll()
        }
    }

    fun isUiThread(): Boolean = Thread.currentThread() === thread

    /** Run [block] on the UI thread, wait for it and return its result or rethrow its exception. */
    fun <T> call(block: () -> T): T {
        if (isUiThread()) return block()
        val latch = java.util.concurrent.CountDownLatch(1)
        var result: Any? = null
        var error: Throwable? = null
        post {
            try {
                result = block()
            } catch (e: Throwable) {
                error = e
            } finally {
                latch.countDown()
            }
        }
        latch.await()
        error?.let { throw it }
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    /** Outside work in flight (an HTTP request, ...): counted for [waitIdle]. */
    fun beginWork() {
        synchronized(lock) { inFlight++ }
    }

    fun endWork() {
        synchronized(lock) {
            if (inFlight > 0) inFlight--
            lock.notifyAll()
        }
    }

    private fun idleNow(soonMs: Long): Boolean {
        if (tasks.isNotEmpty() || running || inFlight > 0) return false
        if (timers.isEmpty()) return true
        return timers.first().due > System.currentTimeMillis() + soonMs
    }

    /** True when no task is queued or running, no work in flight and no timer due within [soonMs]. */
    fun waitIdle(timeoutMs: Long = 30000, soonMs: Long = 300): Boolean {
        val deadline = System.currentTimeMillis() + timeoutMs
        synchronized(lock) {
            while (true) {
                if (idleNow(soonMs)) return true
                val now = System.currentTimeMillis()
                if (now >= deadline) return false
                var wait = deadline - now
                if (!running && tasks.isEmpty() && inFlight == 0 && timers.isNotEmpty()) {
                    // only a timer keeps us busy: wake when it stops being "soon"
                    val until = timers.first().due - soonMs - now
                    if (until > 0) wait = minOf(wait, until)
                }
                lock.wait(minOf(wait, 50L).coerceAtLeast(1L))
            }
        }
    }

    /** Drop all tasks and timers (new app start in tests). */
    fun reset() {
        synchronized(lock) {
            tasks.clear()
            timers.clear()
            timerById.clear()
            inFlight = 0
            lock.notifyAll()
        }
    }

    private fun runLoop() {
        while (true) {
            var task: (() -> Unit)? = null
            synchronized(lock) {
                while (task == null) {
                    val now = System.currentTimeMillis()
                    if (tasks.isNotEmpty()) {
                        task = tasks.removeFirst()
                    } else if (timers.isNotEmpty() && timers.first().due <= now) {
                        val t = timers.pollFirst()!!
                        if (t.repeatMs != null) {
                            t.due = now + t.repeatMs
                            timers.add(t)
                        } else {
                            timerById.remove(t.id)
                        }
                        task = t.task
                    } else {
                        val wait = if (timers.isEmpty()) 0L else timers.first().due - now
                        if (timers.isEmpty()) lock.wait() else lock.wait(maxOf(1L, wait))
                    }
                }
                running = true
            }
            try {
                runSafely(task!!)
                val after = afterTask
                if (after != null) runSafely(after)
            } finally {
                synchronized(lock) {
                    running = false
                    lock.notifyAll()
                }
            }
        }
    }

    private fun runSafely(task: () -> Unit) {
        try {
            task()
        } catch (e: Throwable) {
            if (e is InterruptedException) return
            Host.log("Uncaught exception on the UI thread: " + e.stackTraceToString())
        }
    }
}
