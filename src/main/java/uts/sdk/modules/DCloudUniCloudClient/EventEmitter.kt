/*
 * Keeps an ordered list of callbacks for each event name and calls each one with a single argument
 * when that event is emitted. `on` creates the list on first use and ignores a callback that is
 * already in it. `off` removes a matching callback. `emit` runs the callbacks in the order they
 * were added and logs any exception, so one failing callback does not stop the rest.
 */
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.console

open class EventEmitter<T>() {
    var callbacks: Map<String, UTSArray<(arg: T) -> Any>> = Map()
    fun on(eventName: String, callback: (arg: T) -> Any) {
        if (!this.callbacks.has(eventName)) {
            this.callbacks.set(eventName, UTSArray<(arg: T) -> Any>())
        }
        val cbs: UTSArray<(arg: T) -> Any> = this.callbacks.get(eventName)!!
        if (cbs.includes(callback)) {
            return
        }
        cbs.push(callback)
        return
    }
    fun off(eventName: String, callback: (arg: T) -> Any) {
        if (!this.callbacks.has(eventName)) {
            return
        }
        val cbs: UTSArray<(arg: T) -> Any> = this.callbacks.get(eventName)!!
        if (cbs.includes(callback)) {
            // A single splice is enough because `on` never stores the same callback twice.
            cbs.splice(cbs.indexOf(callback), 1)
        }
        return
    }
    fun emit(eventName: String, arg: T) {
        if (!this.callbacks.has(eventName)) {
            return
        }
        this.callbacks.get(eventName)!!.forEach(fun(callback){
            try {
                callback(arg)
            }
             catch (e: Throwable) {
                console.error(e, " at uni_modules/uni-cloud-client/utssdk/utils/utils.uts:131")
            }
            return
        }
        )
        return
    }
}
