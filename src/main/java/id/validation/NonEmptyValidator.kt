/*
 * Passes any input of at least one character, spaces included, so only an empty string fails.
 */
package id.validation

class NonEmptyValidator : IdValidator {
  override fun isValid(input: String): Boolean {
    return input.isNotEmpty()
  }
}
