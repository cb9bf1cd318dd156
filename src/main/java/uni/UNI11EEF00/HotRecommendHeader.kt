/*
 * Header for the hot-recommendation request, whose Authorization value is the string form of
 * getToken(), read when the header is constructed.
 */
package uni.UNI11EEF00

import io.dcloud.uts.UTSJSONObject

class HotRecommendHeader:UTSJSONObject(){
    var Authorization = "" + getToken()
}
