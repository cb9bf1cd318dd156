// Stand-in for the uni-app x API result base (io.dcloud.uniapp.AsyncApiResult), given to complete callbacks.
package io.dcloud.uniapp

open class AsyncApiResult(open var errMsg: String = "")
