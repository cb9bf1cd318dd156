/*
 * A form-encoded request header whose token is read at construction.
 */
package uni.UNI11EEF00

import io.dcloud.uts.UTSJSONObject

class CashierProductInfoHeader : UTSJSONObject {
	var Content_Type = "application/x-www-form-urlencoded"
	var Authorization =""+getToken()
	constructor():super(){
	}
}
