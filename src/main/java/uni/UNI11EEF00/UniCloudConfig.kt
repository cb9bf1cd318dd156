/*
 * Overrides the uniCloud client configuration with fixed values: development mode off, secure
 * network off, and the cloud space list held as one JSON array inside a string.
 */
package uni.UNI11EEF00

import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudConfig

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class UniCloudConfig: InternalUniCloudConfig {
    constructor(): super() {
    }
    override var debuggerInfo: String? = null
    override var isDev: Boolean = false
    override var secureNetworkEnable: Boolean = false
    override var spaceList: String = "[{\"provider\":\"aliyun\",\"spaceName\":\"demo-space\",\"spaceId\":\"YOUR_SPACE_ID\",\"clientSecret\":\"YOUR_CLIENT_SECRET\",\"endpoint\":\"https://api.next.bspapp.com\"}]"
    override var secureNetworkConfig: String? = ""
}
