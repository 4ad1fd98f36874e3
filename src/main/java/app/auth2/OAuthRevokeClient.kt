/*
 * Revokes a session token through the identity service client and turns the API result into a
 * Completable. refreshToken builds the request lazily from the given token and sends it. Server
 * and network errors become ServiceException, and the null-token, error and success cases are
 * logged through the analytics helper. The stored session is cleared however the stream ends.
 */
package app.auth2

import app.oauth.analytics.OAuthAnalyticsHelper
import com.uber.model.core.generated.rtapi.services.identity.IdentityClient
import com.uber.model.core.generated.rtapi.services.identity.RevokeAuthSessionErrors
import com.uber.model.core.generated.rtapi.services.identity.RevokeAuthSessionRequest
import io.reactivex.Completable
import io.reactivex.Single
import realtime.ApiResult
import realtime.CarrierEarningsData
import realtime.RealtimeClient

/**
 * Token revoke implementation to revoke an OAuth Token.
 */
class OAuthRevokeClient(
    realtimeClient: RealtimeClient<CarrierEarningsData>,
    private val oAuthTokenManager: SessionManager,
    private val clientId: ClientApp,
    private val oAuthAnalyticsHelper: OAuthAnalyticsHelper
) : AuthEvents, OAuthTokenRevoker {

    private val identityClient: IdentityClient<CarrierEarningsData> = IdentityClient(realtimeClient)

    /**
     * Nothing runs until subscription; a null token becomes an error of the stream, not an
     * exception thrown from this call.
     */
    override fun refreshToken(refreshToken: String?, includeSSO: Boolean?): Completable {
       return Single
            .fromCallable {
                buildRevokeRequest(refreshToken, includeSSO)
            }
            .flatMap {
                identityClient.revokeAuthSession(it)
            }.flatMapCompletable {
                // handleRevokeResponse throws only when errors() or networkError() is set; a
                // failed result with neither falls through and still completes.
                if (!it.isSuccessful || it.hasUnknownError()) {
                    handleRevokeResponse(it, includeSSO == true)
                }

                // Success is logged only for an empty body; a successful response with a body
                // completes silently.
                if (it.isEmptyBody) {
                    logRevokeSuccess(includeSSO == true)
                }
                Completable.complete()
            }.doFinally {
                clearTokensOnFinish()
            }
    }

    private fun buildRevokeRequest(
            refreshToken: String?,
            includeSSO: Boolean?
    ): RevokeAuthSessionRequest {

        // includeSSO == true is used for logging, so null counts as false there, while the builder
        // receives the original nullable value.
        val token: String = refreshToken ?: run {
            logNullTokenRevoke(includeSSO == true)
            throw ServiceException(
                    2,
                    "8",
                    AuthConstants.TOKEN_IS_NULL_MESSAGE
            )
        }

        return RevokeAuthSessionRequest
                .builder()
                .token(token)
                .includeSSO(includeSSO)
                .build()
    }

    private fun clearTokensOnFinish() {
        oAuthTokenManager.updateSession(null)
    }

    private fun handleRevokeResponse(response: ApiResult<Unit, RevokeAuthSessionErrors>, includeSSO: Boolean) {
        when {
            // Server errors are checked before network errors, so a result carrying both is
            // reported as a server error.
            response.errors() != null -> {
                // A missing code is formatted as the text null, giving "Server error code: null".
                logRevokeError(AuthConstants.SERVER_ERROR_MESSAGE.format(response.errors()?.code()), includeSSO)
                val error = response.errors()
                // Falls back to a fixed code when the error carries none.
                throw ServiceException(2, error?.code()
                        ?: "4", AuthConstants.SERVER_ERROR_MESSAGE_2)
            }

            response.networkError() != null -> {
                logRevokeError(AuthConstants.NETWORK_ERROR_MESSAGE, includeSSO)
                throw ServiceException(3, "3", AuthConstants.NETWORK_ERROR_MESSAGE_2)
            }
        }
    }

    private fun logNullTokenRevoke(includeSSO: Boolean) {
        oAuthAnalyticsHelper.logRevokeNullToken(oAuthTokenManager.token, oAuthTokenManager.userId, oAuthTokenManager.isSignedIn, AuthConstants.TOKEN_IS_NULL_MESSAGE, includeSSO = includeSSO
        )
    }

    private fun logRevokeError(errorMessage: String, includeSSO: Boolean) {
        oAuthAnalyticsHelper.logRevokeError(oAuthTokenManager.token, oAuthTokenManager.userId, oAuthTokenManager.isSignedIn, errorMessage, includeSSO = includeSSO)
    }

    private fun logRevokeSuccess(includeSSO: Boolean) {
        oAuthAnalyticsHelper.logRevokeSuccess(oAuthTokenManager.token, oAuthTokenManager.userId, oAuthTokenManager.isSignedIn, AuthConstants.REVOKE_TOKEN_SUCCESS, includeSSO = includeSSO)
    }

    companion object {
        private object AuthConstants {
            const val SERVER_ERROR_MESSAGE = "Server error code: %s"
            const val NETWORK_ERROR_MESSAGE = "Network error"
            const val NETWORK_ERROR_MESSAGE_2 = "network error"
            const val SERVER_ERROR_MESSAGE_2 = "server error occurred"
            const val TOKEN_IS_NULL_MESSAGE = "oauth token was null. Using refresh token:[true]"
            const val REVOKE_TOKEN_SUCCESS = "Revoke token call successfully completed"
        }
    }
}
