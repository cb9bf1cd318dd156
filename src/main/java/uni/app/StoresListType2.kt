/*
 * Type token over Any whose raw class name goes with the stores list request.
 */
package uni.app

import io.dcloud.uts.gson.reflect.TypeToken

class StoresListType2 : TypeToken<Any>() {}
