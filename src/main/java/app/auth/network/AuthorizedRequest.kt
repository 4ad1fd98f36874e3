package app.auth.network

import okhttp3.Request

/**
 * Wraps an OkHttp request so the authenticator can read its path and get back a copy with the
 * token added.
 */
internal class AuthorizedRequest(
  val request: Request,
) : oauth.Request<AuthorizedRequest> {
  /**
   * The path of the HTTP request.
   */
  override fun path(): String {
    return request.url.toUri().path
  }

  /**
   * Returns a new request with the access token added. If the [accessToken] is empty, returns a
   * request without any changes.
   */
  override fun withToken(accessToken: String): AuthorizedRequest {
    // An empty token leaves the request untouched, so it goes out without authorization. header()
    // replaces any existing value rather than adding a second one.
    return when {
      accessToken.isNotEmpty() -> AuthorizedRequest(
        request.newBuilder()
          .header("Authorization", "Bearer $accessToken")
          .header("x-uber-token", "no-token")
          .build(),
      )
      else -> this
    }
  }
}
