/*
 * Turns server auth options into a request JSON, asks the credential manager for a credential and
 * parses the returned response JSON into a PasskeyInfo. Errors of type eb.i_2 from the call are
 * remapped into the PasskeysException family, so callers can tell a cancel or unavailability apart
 * from other failures. Any other exception passes through unchanged.
 */
package app.passkeys2

import android.content.Context
import app.feature2.FeatureGate
import com.uber.identity.passkeys.model.PasskeyInfo
import com.uber.identity.passkeys.model.PasskeysContextInfo
import com.uber.model.core.generated.edge.services.webauthn.AuthOptions
import ea.h_2
import ea.i_2
import ea.q_2
import ea.w_2
import eb.n_2
import nx.e_2

/**
 * A class that fetches a user's passkey using the Credential Manager.
 *
 */
class CredentialManagerPasskeyFetcher(
    private val context: Context,
    private val credentialManager: i_2,
    private val credentialGate: FeatureGate?
) : PasskeyAuthenticator {

    override suspend fun authenticate(
        authOptions: AuthOptions,
        passkeysContextInfo: PasskeysContextInfo
    ): PasskeyInfo {
        val requestJsonString = with(AuthOptionsMapper) { authOptions.toRequestBody() }
        try {
            // The five-argument request is used only when the lookup is not manual and the gate
            // exists and is enabled; a null gate counts as disabled.
            val result = if (!passkeysContextInfo.manualLookup && credentialGate?.isEnabled() == true) {
                credentialManager.a(
                    context,
                    q_2(listOf(requestJsonString), null, false, null, true)
                )
            } else {
                credentialManager.a(
                    context,
                    q_2(listOf(requestJsonString))
                )
            }
            val credential = result.a()
            // This exception is not of the caught type, so it reaches the caller with this message
            // as is.
            if (credential !is w_2) {
                throw PasskeysException("PublicKeyCredential credential not available")
            }
            return parseResponse(credential)
        } catch (e: eb.i_2) {
            throw toPasskeyException(e, "Error on getCredential()")
        }
    }

    /**
     * eb.g_2 becomes a canceled exception, with no cause attached, and n_2 becomes a not-available
     * one; every other subtype falls back to the plain PasskeysException with the cause kept.
     */
    private fun toPasskeyException(e: eb.i_2, errorMessage: String) = when (e) {
        is eb.g_2 -> PasskeysCanceledException(message = errorMessage)
        is n_2 -> PasskeysNotAvailableException(message = errorMessage, cause = e)
        else -> PasskeysException(message = errorMessage, cause = e)
    }

    private fun parseResponse(h: h_2): PasskeyInfo {
        // The response JSON string is read from the credential's bundle under this fixed key and
        // handed to e_2 for conversion into PasskeyInfo.
        val responseJsonString = h.a().getString("androidx.credentials.BUNDLE_KEY_AUTHENTICATION_RESPONSE_JSON")

        return e_2().a(responseJsonString, PasskeyInfo::class.java)
    }

    companion object
}
