/*
 * Turns a raw ID token string into a UserIdTokenDTO. parseIdToken parses on the io scheduler and
 * zips the parsed token with the value from fetchUserUuid. It maps that pair through
 * buildUserIdToken and sends every failure through mapError, so subscribers only ever see an
 * IdTokenException.
 */
package identity.idtoken.remote

import app.auth2.SessionManager
import auth.token.IdTokenException
import auth.token.IdTokenParser
import com.uber.identity.oauth.id_token.store.model.UserIdTokenDTO
import io.reactivex.Single
import io.reactivex.rxkotlin.zipWith
import io.reactivex.schedulers.Schedulers
import jwt.MalformedClaimException
import jwt.ParsedIdToken
import jwtparser.InvalidIdTokenException
import jwtparser.JwtParserBuilder

/** Parses an ID token and combines its claims with the signed-in user's uuid. */
class OAuthIdTokenParser(
    private val oAuthTokenManager: SessionManager,
) : IdTokenParser {

  /**
   * subscribeOn covers only the parsing chain above it, while fetchUserUuid is a separate zip
   * source that runs on whichever thread zip subscribes it on.
   */
  override fun parseIdToken(idToken: String): Single<UserIdTokenDTO> = Single
    .fromCallable { createParser() }
    .subscribeOn(Schedulers.io())
    .map { parser -> parser.parse(idToken) }
    .zipWith(fetchUserUuid())
    .map { idTokenWithUserUuid -> buildUserIdToken(p = idTokenWithUserUuid) }
    .onErrorResumeNext { error: Throwable -> mapError<UserIdTokenDTO>(error) }

  /**
   * Fails when accessToken is null or empty, and the value otherwise becomes subjectId. mapError
   * then rewraps that failure as a new IdTokenException with the same message.
   */
  private fun fetchUserUuid(): Single<String> = Single.fromCallable {
    oAuthTokenManager
      .accessToken
      ?.takeIf { tk -> tk.isNotEmpty() }
      ?: throw IdTokenException("No user uuid")
  }

  /**
   * Claims that are missing or of the wrong type fall back: strings to null, flags to false, the
   * list to empty and exp to 0. For example, an exp of 1000 seconds held as a Long becomes 1000000
   * ms, but an exp that is not a Long, such as an Int, also gives 0.
   */
  private fun buildUserIdToken(
      p: Pair<ParsedIdToken, String>,
  ) = UserIdTokenDTO(
      subjectId = p.second,
      givenName = p.first.getClaim("given_name") as? String,
      familyName = p.first.getClaim("family_name") as? String,
      picture = p.first.getClaim("picture") as? String,
      email = p.first.getClaim("email") as? String,
      emailVerified = p.first.getClaim("email_verified") as? Boolean == true,
      phoneNumber = p.first.getClaim("phone_number") as? String,
      phoneNumberVerified = p.first.getClaim("phone_number_verified") as? Boolean == true,
      expiration = (p.first.getClaim("exp") as? Long)?.toMillis() ?: 0,
      crossAppDisabledApps = p.first.getClaim("crossapp_disabled_apps") as? List<String>
          ?: emptyList(),
    )

  private fun createParser() = JwtParserBuilder()
    .skipAllValidators()
    .disableRequireSignature()
    .skipSignatureVerification()
    .build()

  /**
   * Converts the `exp` claim from seconds to milliseconds.
   */
  private fun Long.toMillis(): Long = this * 1000

  private fun <T> mapError(
      error: Throwable,
  ): Single<T> = when (error) {
    is InvalidIdTokenException -> Single.error<T>(IdTokenException(error.message ?: "Invalid ID token"))
    is MalformedClaimException -> Single.error(IdTokenException(error.message ?: "Invalid ID token. Required claim is malformed"))
    else -> Single.error(IdTokenException(error.message ?: "An unknown error occurred"))
  }

  companion object
}
