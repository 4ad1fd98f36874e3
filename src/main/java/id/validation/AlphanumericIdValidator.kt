/*
 * Accepts an ID only when it is 6 to 12 characters long and each character is a letter, digit or
 * hyphen.
 */
package id.validation

class AlphanumericIdValidator : IdValidator {
    override fun isValid(input: String): Boolean {
        val length = input.length
        val isLengthValid = length in 6..12  // 6 to 12 characters, both inclusive
        val isAlphanumeric = input.matches(Regex("^[a-zA-Z0-9-]*$"))

        return isLengthValid && isAlphanumeric
    }

    companion object
}
