/*
 * Header for the tag product request; getToken is called once per instance.
 */
package uni.app

import io.dcloud.uts.UTSJSONObject
import uni.UNI11EEF00.getToken

class TagListProductHeader : UTSJSONObject() {
	var Authorization = "" + getToken()
}
