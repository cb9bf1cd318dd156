/*
 * Carries one location result's latitude, longitude and address as a UTSObject, each field
 * annotated @JsonNotNull.
 */
package uts.sdk.modules.guitarMap

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class LocationResult(    @JsonNotNull
open var latitude : Number,    @JsonNotNull
open var longitude : Number,    @JsonNotNull
open var address : String) : UTSObject() {
}
