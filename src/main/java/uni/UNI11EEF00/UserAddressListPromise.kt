/*
 * Wraps the shared UserAddressListRequest object in a promise that resolves to an AddressInfo
 * array.
 */
package uni.UNI11EEF00

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

// 获取用户全部收货地址信息
val getUserAddressList = fun (): UTSPromise<UTSArray<AddressInfo>>  {
	return UTSPromise(UserAddressListRequest);
}
