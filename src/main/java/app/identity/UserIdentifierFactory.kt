/*
 * Builds a UserIdentifier from four descriptive fields and an identifier, putting a random UUID in
 * place of an identifier that is null or blank.
 */
package app.identity

import com.uber.user_identifier.model.UserIdentifier
import java.util.UUID

object UserIdentifierFactory {

    fun createUserIdentifier(
        countryIso: String,
        providerName: String,
        network: String,
        identifierType: String,
        identifier: String?,
    ): UserIdentifier {
        // Blank counts as missing too, so a whitespace-only identifier also gets a fresh UUID.
        val safeIdentifier = if (identifier.isNullOrBlank()) UUID.randomUUID().toString() else identifier

        return UserIdentifier(
            countryIso,
            providerName,
            network,
            identifierType,
            safeIdentifier,
        )
    }
}
