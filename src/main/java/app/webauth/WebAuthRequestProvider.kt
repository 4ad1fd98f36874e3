/*
 * Builds a sign-in token request for a URI. By default each call gets a fresh random UUID as its
 * state and uses one-step auth.
 */
package app.webauth

import android.net.Uri
import com.uber.model.core.generated.rtapi.services.webauth.ArchSigninTokenRequest
import java.util.UUID

interface WebAuthRequestProvider {

    fun createWebAuthTokenRequest(
            uri: Uri,
            state: String = UUID.randomUUID().toString(),
            useOneStepAuth: Boolean = true): ArchSigninTokenRequest
}
