/*
 * Copies a window info's height and width into the shared moblieWindowSize object.
 */
package uni.UNI11EEF00

object SetMoblieWindowSizes : (WindowInfo) -> Unit {
    override operator fun invoke(info: WindowInfo) {
       moblieWindowSize.apply { 
            height = info.height
            width = info.width                       
       }      
    }
}
