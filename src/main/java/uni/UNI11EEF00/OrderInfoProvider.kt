/*
 * Exposes the package-level value order as a no-argument function returning OrderType.
 */
package uni.UNI11EEF00

object OrderInfoProvider :()-> OrderType{
   
  override fun invoke():OrderType {
    return order
  } 
}
