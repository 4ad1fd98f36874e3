/*
 * Carries the skip button's title, which may be null.
 */
package identity.verification2

data class SkipButtonViewModel(
  val title: CharSequence?,
)
