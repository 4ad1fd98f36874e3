package app.auth.network

import oauth.AuthResult
import oauth.NetworkAuthenticator
import oauth.TokenError
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * An interceptor that handles authentication of outgoing HTTP requests.
 * This interceptor uses a [NetworkAuthenticator] to augment requests with authentication
 * information and to handle authentication responses.
 *
 * @param authenticator The authenticator used to add authentication info to requests
 *                      and process authentication responses.
 */
internal class AuthInterceptor(
  private val authenticator: NetworkAuthenticator,
) : Interceptor {
  /**
   * Intercepts the chain and applies authentication logic.
   * This method delegates to [proceedWithAuthentication].
   *
   * @param chain The interceptor chain.
   * @return The HTTP response, possibly modified based on authentication results.
   */
  @Throws(IOException::class)
  override fun intercept(chain: Interceptor.Chain): Response {
    return proceedWithAuthentication(chain)
  }

  /**
   * Implements the core authentication logic for intercepted requests and responses.
   * This function attempts to add authentication information to an outgoing request,
   * proceeds with the request, and then checks the response for authentication failures.
   * If the session has been renewed, the request is retried.
   *
   * @param chain The interceptor chain that allows proceeding with the request.
   * @return The HTTP response from the server.
   * @throws IOException If an I/O error occurs during the request.
   * @throws TokenError If the authenticator aborts the response.
   */
  @Suppress("LoopWithTooManyJumpStatements")
  @Throws(IOException::class)
  private fun proceedWithAuthentication(
    chain: Interceptor.Chain,
  ): Response {
    // Each pass starts again from chain.request(), so a retry carries the renewed token, not the
    // previous one. The cast requires the authenticator to return an AuthorizedRequest; any other
    // type throws ClassCastException. The loop repeats for as long as the authenticator returns
    // Renewed.
    while (true) {
      // Let the authenticator add the access token to the request.
      val request =
        authenticator.authorize(AuthorizedRequest(chain.request())).request

      // Perform the request.
      val response = chain.proceed(request)

      // Let the authenticator decide whether the response is returned, retried or rejected.
      return when (authenticator.handleResponse(AuthorizedResponse(response))) {
        // Skip, Proceed and Fail all return the server's response unchanged, so a Fail still
        // reaches the caller as a normal response.
        AuthResult.Skip,
        AuthResult.Proceed,
        AuthResult.Fail,
        -> response
        is AuthResult.Renewed -> {
          // Session has been renewed retry.
          response.body?.close()
          // The old body was closed just above, which releases its connection before
          // chain.proceed() is called again.
          continue
        }
        // Abort replaces the response with a thrown TokenError, so the caller never sees the 401.
        AuthResult.Abort -> throw TokenError(
          "Response original status is HTTP 401, but it has been re-characterized by mobile network layer since authentication integrity could not be verified.",
        )
      }
    }
  }
}
