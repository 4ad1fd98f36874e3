/*
 * Converts UserIdentifier to and from JSON with a Gson instance the caller supplies; parsing reads
 * one object and wraps it in a list.
 */
package app.identity

import com.uber.user_identifier.model.UserIdentifier
import com.google.gson.Gson

object UserIdentifierJson {

    fun parseUserIdentifiers(
        userIdentifierString: String,
        gson: Gson,
    ): List<UserIdentifier> {
        val identifier: UserIdentifier? = gson.fromJson(userIdentifierString, UserIdentifier::class.java)

        // A null result from Gson becomes an empty list, so callers never receive a list holding
        // null.
        return if (identifier != null) {
            listOf(identifier)
        } else {
            emptyList()
        }
    }

    fun toJsonString(userIdentifier: UserIdentifier, gson: Gson): String =
        gson.toJson(userIdentifier)
}
