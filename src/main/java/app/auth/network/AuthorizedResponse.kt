package app.auth.network

import oauth.TokenRequest
import app.oauth.challenge.AuthChallenge
import okhttp3.Response

/**
 * A wrapper for a [Response] to provide access to the request path and status code.
 * As well as the ability to collect the authentication challenges.
 * This is used by the [oauth.NetworkAuthenticator] to determine if a re-authentication is required.
 */
internal class AuthorizedResponse(
  private val response: Response,
) : TokenRequest {
  /**
   * The path of the HTTP request.
   */
  override fun path(): String {
    return response.request.url.toUri().path
  }

  /**
   * Returns true if the response status code is 401.
   */
  override fun isUnauthorized(): Boolean {
    // Only 401 counts here; a 407 proxy challenge does not trigger re-authentication.
    return response.code == 401
  }

  /**
   * Retrieves all authentication challenges from the response and converts them to
   * [AuthChallenge] objects.
   * Each challenge is transformed by converting its parameters to a map of key-value pairs,
   * skipping parameters without a key, and then creating a new [AuthChallenge] from the
   * scheme and these parameters.
   */
  override fun challenges(): List<AuthChallenge> {
    // OkHttp's challenges() is empty unless the status is 401 or 407. Parameters with a null key,
    // such as token68 values, are dropped, and on duplicate keys the last one wins.
    return response.challenges().map { h ->
      AuthChallenge(
        h.scheme,
        h.authParams.mapNotNull { (key, value) ->
          key?.let { it to value }
        }.toMap(),
      )
    }
  }
}
