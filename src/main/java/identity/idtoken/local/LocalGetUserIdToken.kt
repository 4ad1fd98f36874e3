/*
 * Looks up a stored ID token by the input key, converts it to the business model and reports
 * progress to analytics. get returns a lazy Maybe: a START event is tracked on subscription, and a
 * missing token completes empty with no further event. Any failure is tracked and then re-emitted
 * as a GetUserIdTokenException.
 */
package identity.idtoken.local

import app.auth.token.UserIdTokenStore
import auth.token.GetUserIdTokenException
import auth.token.GetUserIdTokenUseCase
import auth.token.UserIdToken
import com.uber.platform.analytics.libraries.common.identity.oauth.id_token.GetIdTokenEnum
import com.uber.platform.analytics.libraries.common.identity.oauth.id_token.GetIdTokenErrorType
import com.uber.platform.analytics.libraries.common.identity.oauth.id_token.GetIdTokenEvent
import com.uber.platform.analytics.libraries.common.identity.oauth.id_token.GetIdTokenEventPayload
import com.uber.platform.analytics.libraries.common.identity.oauth.id_token.IdTokenEventStepEnum
import com.zalrilix.analytics.core.AnalyticsTracker
import io.reactivex.Maybe

/**
 * Get ID token from local storage.
 */
class LocalGetUserIdToken(
    private val idTokenStore: UserIdTokenStore,
    private val presidioAnalytics: AnalyticsTracker,
) : GetUserIdTokenUseCase {

  /**
   * doOnError sits before onErrorResumeNext, so the error that is tracked is the original one from
   * findToken or toBusinessModel, and the wrapper keeps it as its cause.
   */
  override fun get(input: String): Maybe<UserIdToken> =
      idTokenStore.findToken(input)
          .map { dto -> dto.toBusinessModel() }
          .doOnSubscribe { trackStart() }
          .doOnError { error -> trackError(error) }
          .onErrorResumeNext { error: Throwable ->
            Maybe.error(GetUserIdTokenException(error.message, error))
          }

  private fun trackStart() {
    presidioAnalytics.track(
        GetIdTokenEvent(
            eventUUID = GetIdTokenEnum.ID_F4484D28_9778,
            payload = GetIdTokenEventPayload(
                step = IdTokenEventStepEnum.START
            )
        )
    )
  }

  /**
   * Uses the same event id as trackStart and always reports STORAGE as the error type.
   */
  private fun trackError(error: Throwable) {
    presidioAnalytics.track(
        GetIdTokenEvent(
            eventUUID = GetIdTokenEnum.ID_F4484D28_9778,
            payload = GetIdTokenEventPayload(
                step = IdTokenEventStepEnum.ERROR,
                errorType = GetIdTokenErrorType.STORAGE,
                errorMessage = error.message
            )
        )
    )
  }
}
