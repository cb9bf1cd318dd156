// Stand-in for UTS's UTSPromise<T>: a JS promise whose then/catch callbacks run as tasks on the UI loop.
package io.dcloud.uts

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class UTSPromise<T> {
    private enum class State { PENDING, FULFILLED, REJECTED }

    private var state = State.PENDING
    private var result: Any? = null
    private var handled = false
    private val reactions = ArrayList<() -> Unit>()

    /** `UTSPromise<T>(fun(resolve, reject){ … })` */
    constructor(executor: (resolve: (T) -> Unit, reject: (Any?) -> Unit) -> Unit) {
        runExecutor { res, rej -> executor(res, rej) }
    }

    /** `UTSPromise<T>({ resolve -> … })` */
    constructor(executor: (resolve: (T) -> Unit) -> Unit) {
        runExecutor { res, _ -> executor(res) }
    }

    private constructor()

    private fun runExecutor(body: ((T) -> Unit, (Any?) -> Unit) -> Unit) {
        try {
            body({ v -> resolveWith(v) }, { e -> settle(State.REJECTED, e) })
        } catch (e: Throwable) {
            settle(State.REJECTED, e)
        }
    }

    /** Resolves with [v]; a promise value is adopted. */
    internal fun resolveWith(v: Any?) {
        if (v is UTSPromise<*>) {
            if (v === this) {
                settle(State.REJECTED, UTSError("Chaining cycle detected for promise")); return
            }
            v.subscribe({ x -> settle(State.FULFILLED, x) }, { e -> settle(State.REJECTED, e) })
        } else settle(State.FULFILLED, v)
    }

    private fun settle(s: State, v: Any?) {
        val toRun: List<() -> Unit>
        synchronized(this) {
            if (state != State.PENDING) return
            state = s
            result = v
            toRun = ArrayList(reactions)
            reactions.clear()
        }
        for (r in toRun) UiLoop.post(r)
        if (s == State.REJECTED) {
            UiLoop.post {
                if (!handled) Host.log("Uncaught (in promise) " + describe(v))
            }
        }
    }

    /** Calls [onOk]/[onErr] (on the UI loop) once settled. */
    private fun subscribe(onOk: (Any?) -> Unit, onErr: (Any?) -> Unit) {
        val reaction: () -> Unit = {
            if (state == State.FULFILLED) onOk(result) else onErr(result)
        }
        synchronized(this) {
            handled = true
            if (state == State.PENDING) {
                reactions.add(reaction); return
            }
        }
        UiLoop.post(reaction)
    }

    private fun <R> chain(onOk: ((T) -> Any?)?, onErr: ((Any?) -> Any?)?): UTSPromise<R> {
        val next = UTSPromise<R>()
        subscribe({ v ->
            if (onOk == null) next.settle(State.FULFILLED, v)
            else try {
                @Suppress("UNCHECKED_CAST")
                next.resolveWith(onOk(v as T))
            } catch (e: Throwable) {
                next.settle(State.REJECTED, e)
            }
        }, { e ->
            if (onErr == null) next.settle(State.REJECTED, e)
            else try {
                next.resolveWith(onErr(e))
            } catch (x: Throwable) {
                next.settle(State.REJECTED, x)
            }
        })
        return next
    }

    fun <R> then(onFulfilled: (T) -> R): UTSPromise<R> = chain(onFulfilled, null)

    @JvmName("thenP")
    fun <R> then(onFulfilled: (T) -> UTSPromise<R>): UTSPromise<R> = chain(onFulfilled, null)

    @JvmName("then2")
    fun <R, E> then(onFulfilled: (T) -> R, onRejected: ((E) -> Unit)? = null): UTSPromise<R> {
        @Suppress("UNCHECKED_CAST")
        return chain(onFulfilled, onRejected?.let { h -> { e: Any? -> h(e as E); null } })
    }

    fun <E> catch(onRejected: (E) -> Unit): UTSPromise<Any?> {
        @Suppress("UNCHECKED_CAST")
        return chain<Any?>(null, { e -> onRejected(e as E); null })
    }

    /** Suspends until settled; a rejection is thrown (a Throwable as is, other reasons in a UTSError). */
    suspend fun await(): T = suspendCancellableCoroutine { cont ->
        subscribe({ v ->
            @Suppress("UNCHECKED_CAST")
            cont.resume(v as T)
        }, { e -> cont.resumeWithException(asThrowable(e)) })
    }

    companion object {
        fun <T> resolve(value: T): UTSPromise<T> {
            val p = UTSPromise<T>()
            p.resolveWith(value)
            return p
        }

        fun <T> reject(reason: Any? = null): UTSPromise<T> {
            val p = UTSPromise<T>()
            p.settle(State.REJECTED, reason)
            return p
        }

        internal fun asThrowable(e: Any?): Throwable = e as? Throwable ?: UTSError(describe(e)).also { it.reason = e }

        internal fun describe(e: Any?): String = when (e) {
            is Throwable -> e.toString()
            is String -> e
            null -> "undefined"
            else -> JSON.stringify(e)
        }
    }
}

/** `await(promise)` inside a coroutine. */
suspend fun <T> await(promise: UTSPromise<T>): T = promise.await()
