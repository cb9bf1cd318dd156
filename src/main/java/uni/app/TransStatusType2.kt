package uni.app

import io.dcloud.uts.gson.reflect.TypeToken

/**
 * Type token over Any whose raw class name goes with the transfer status request.
 */
class TransStatusType2 : TypeToken<Any>() {}
