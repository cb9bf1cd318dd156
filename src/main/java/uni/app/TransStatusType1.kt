package uni.app

import io.dcloud.uts.gson.reflect.TypeToken

/**
 * Type token over Any for the transfer status response type.
 */
class TransStatusType1 : TypeToken<Any>() {}
