/*
 * Wraps an endpoint name as a single-method interface; create returns an instance whose
 * getIdentifier hands back the given string unchanged.
 */
package app.migration

fun interface EndpointIdentifier {

    fun getIdentifier(): String

    companion object IdentifierFactory {
        fun create(identifier: String): EndpointIdentifier {
            return EndpointIdentifier { returnIdentifier(identifier) }
        }

        private fun returnIdentifier(identifier: String): String {
            return identifier
        }
    }
}
