package uni.UNI11EEF00

/**
 * Wraps change as a no-argument callback that always passes index 1.
 */
class ChangeToOne(
  private val change: (Number) -> Unit
) : () -> Unit {
  override fun invoke() {
    return change(1)
  }
}
