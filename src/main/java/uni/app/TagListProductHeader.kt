package uni.app

import io.dcloud.uts.UTSJSONObject

class TagListProductHeader : UTSJSONObject() {
	/**
	 * getToken() runs once per instance, when the header is constructed.
	 */
	var Authorization = "" + getToken()
}
