package uni.UNI11EEF00

/**
 * Adapts the callback to a no-argument handler that always passes 1.
 */
open class OpenEditNickName(openEditNickName: (Number) -> Unit): Function0<Unit> {
  val openEditNickName: (Number) -> Unit
  init {
    this.openEditNickName = openEditNickName
  }
  override fun invoke() {
    return this.openEditNickName(1)
  }
}
