/*
 * Function1 wrapper that returns the logical negation of a boolean.
 */
package app.binding

internal object BooleanNegator : Function1<Boolean, Boolean> {
  override fun invoke(value: Boolean): Boolean = negate(value)

  private fun negate(value: Boolean): Boolean {
    return !value
  }
}
