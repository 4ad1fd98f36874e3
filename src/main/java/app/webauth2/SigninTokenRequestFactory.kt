/*
 * Builds the sign-in token request for web authentication, passing the state token, the URI as a
 * string and the one-step flag through unchanged.
 */
package app.webauth2

import android.net.Uri
import app.webauth.WebAuthRequestProvider
import com.uber.model.core.generated.rtapi.services.webauth.ArchSigninTokenRequest

class SigninTokenRequestFactory : WebAuthRequestProvider {
    override fun createWebAuthTokenRequest(uri: Uri, stateToken: String, oneStep: Boolean): ArchSigninTokenRequest {
        return ArchSigninTokenRequest(
            stateToken,
            uri.toString(),
            oneStep
        )
    }
}
