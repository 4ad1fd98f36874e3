package app.identity

import com.uber.user_identifier.model.UserIdentifier
import nx.e_2

object UserIdentifierJson {

    fun parseUserIdentifiers(
        userIdentifierString: String,
        gson: e_2,
    ): List<UserIdentifier> {
        val identifier: UserIdentifier? = gson.a(userIdentifierString, UserIdentifier::class.java)

        // A null parse result becomes an empty list, so callers get zero or one identifier, never
        // null.
        return if (identifier != null) {
            listOf(identifier)
        } else {
            emptyList()
        }
    }

    fun toJsonString(userIdentifier: UserIdentifier, gson: e_2): String =
        gson.b(userIdentifier)
}
