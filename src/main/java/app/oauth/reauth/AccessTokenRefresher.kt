package app.oauth.reauth

import app.auth2.ClientApp
import app.auth2.OAuthTokens
import app.auth2.SessionManager
import com.uber.model.core.generated.rtapi.services.identity.IdentityClient
import io.reactivex.Single
import realtime.CarrierEarningsData

/**
 * Refreshes the session's access token with the refresh grant at the identity service's token
 * endpoint and stores the new tokens in the session. Refreshes run one at a time: one asked for a
 * token that an earlier refresh has already replaced answers with the stored token, so the
 * (single-use) refresh token is not spent twice.
 */
class AccessTokenRefresher(
    private val oAuthClientId: ClientApp,
    private val identityClient: IdentityClient<CarrierEarningsData>,
    private val oAuthTokenManager: SessionManager,
) : TokenRefresher {

    override fun refresh(request: TokenRefresher.Input): Single<TokenResult> =
        Single.fromCallable { refreshOnce(request) }

    @Synchronized
    private fun refreshOnce(request: TokenRefresher.Input): TokenResult {
        val session = oAuthTokenManager.session
            ?: return TokenResult.Failure.Unauthorized("No session to refresh")
        val current = oAuthTokenManager.token
        if (current != null && current != request.currentAccessToken) {
            return TokenResult.Success(current)
        }
        val grant = mapOf<String, Any>(
            "grant_type" to "refresh_token",
            "refresh_token" to session.refreshToken.orEmpty(),
            "client_id" to oAuthClientId.serverId,
        )
        val result = try {
            identityClient.token(grant).blockingGet()
        } catch (error: Exception) {
            return TokenResult.Failure.Unknown(error)
        }
        val response = result.data()
        val accessToken = response?.accessToken
        if (accessToken != null) {
            oAuthTokenManager.updateSession(OAuthTokens.create(accessToken, response.refreshToken,
                response.expiresIn?.get() ?: 0L, session.userUUID))
            return TokenResult.Success(accessToken)
        }
        return when (result.serverError()?.code()) {
            "rtapi.unauthorized" -> TokenResult.Failure.Unauthorized(result.serverError().toString())
            "rtapi.bad_request" -> TokenResult.Failure.BadRequest(result.serverError().toString())
            else -> TokenResult.Failure.Unknown(result.networkError() ?: IllegalStateException(result.toString()))
        }
    }
}
