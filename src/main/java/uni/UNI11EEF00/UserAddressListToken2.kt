/*
 * Same captured type as UserAddressListToken1; the request reads only its raw class name.
 */
package uni.UNI11EEF00

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class UserAddressListToken2 : TypeToken<ResponseType<UTSArray<AddressInfo>>>()
