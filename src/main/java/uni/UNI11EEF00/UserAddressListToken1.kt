/*
 * Gson type token that captures ResponseType<UTSArray<AddressInfo>> for parsing the address list.
 */
package uni.UNI11EEF00

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class UserAddressListToken1 : TypeToken<ResponseType<UTSArray<AddressInfo>>>()
