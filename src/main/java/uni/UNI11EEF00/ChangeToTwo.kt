package uni.UNI11EEF00

/**
 * Wraps change as a no-argument callback that always passes index 2.
 */
class ChangeToTwo(
  private val change: (Number) -> Unit
) : () -> Unit {
  override fun invoke() {
    return change(2)
  }
}
