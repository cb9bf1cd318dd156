/*
 * Turns the given one-argument callback into a no-argument handler that always passes 2.
 */
package uni.UNI11EEF00

open class CloseEditNickNameWith2(colseEditNickName: (Number) -> Unit): Function0<Unit> {
  val colseEditNickName: (Number) -> Unit
  init {
    this.colseEditNickName = colseEditNickName
  }
  override fun invoke() {
    return this.colseEditNickName(2)
  }
}
