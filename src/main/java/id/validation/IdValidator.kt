package id.validation

/**
 * Checks an identity number as typed by the user.
 */
interface IdValidator {
    fun isValid(input: String): Boolean
}
