/*
 * Type token over Any that supplies the response type for the stores list request.
 */
package uni.app

import io.dcloud.uts.gson.reflect.TypeToken

class StoresListType1 : TypeToken<Any>() {}
