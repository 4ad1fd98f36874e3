/*
 * Cuts a substring using an optional start index and an optional inclusive end index, defaulting
 * to the whole string, and returns Invalid instead of throwing on bad bounds.
 */
package app.binding

import bindingerror.BindingErrorKind
import bindingresult.BindingResult
import com.google.common.base.Optional

internal object SubstringResolver :
    Function3<String, Optional<Int>, Optional<Int>, BindingResult<String>> {
  override fun invoke(
      sourceString: String,
      startIndexOptional: Optional<Int>,
      endIndexOptional: Optional<Int>,
  ): BindingResult<String> =
      substring(sourceString, startIndexOptional, endIndexOptional)

  private fun substring(
      sourceString: String,
      startIndexOptional: Optional<Int>,
      endIndexOptional: Optional<Int>,
  ): BindingResult<String> {
    // Guava's or() supplies the default when an index is absent; with both absent on "hello",
    // start is 0 and end is 4 + 1, giving "hello".
    val startIndex = startIndexOptional.or(0)
    // The end index is inclusive; substring() takes an exclusive end.
    val endIndex = endIndexOptional.or(sourceString.length - 1) + 1
    // A start past the end yields Invalid, and so does an empty source with no indices, since
    // endIndex 0 is not greater than startIndex 0.
    return if (startIndex < 0 || endIndex > sourceString.length || endIndex <= startIndex) {
      BindingResult.error(BindingErrorKind.Invalid)
    } else {
      val substring = sourceString.substring(startIndex, endIndex)
      BindingResult.success(substring)
    }
  }
}
