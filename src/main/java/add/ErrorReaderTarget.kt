/*
 * Pairs a class to read an error body into with an optional type URL.
 */
package add

data class ErrorReaderTarget<T>(
    val targetClass: Class<T>,
    val targetTypeUrl: String?
)
