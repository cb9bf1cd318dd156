package uni.app

import io.dcloud.uts.gson.reflect.TypeToken

/**
 * Type token over Any whose raw class name goes with the tag product request.
 */
class TagListProductType2 : TypeToken<Any>() {}
