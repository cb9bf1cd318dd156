/*
 * Replaces the shared order with the given order info object.
 */
package uni.UNI11EEF00

object SetOrderInfo : (OrderType) -> Unit {
    override operator fun invoke(info: OrderType) {
        order = info        
    }
}
