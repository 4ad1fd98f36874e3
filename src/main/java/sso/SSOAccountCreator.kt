/*
 * Saves an SSO account record for a user and reports the outcome to analytics. convert builds the
 * record from the input, passes it to the storage's save, and attaches callbacks so that a success
 * or error event, tagged with the input's flow, is tracked when the returned Completable finishes.
 */
package sso

import com.uber.firstpartysso.storage.model.SSOFirstPartyDTO
import com.uber.platform.analytics.libraries.feature.identity.first_party_sso.SSOAccountCreationErrorEnum
import com.uber.platform.analytics.libraries.feature.identity.first_party_sso.SSOAccountCreationErrorEvent
import com.uber.platform.analytics.libraries.feature.identity.first_party_sso.SSOAccountCreationEventPayload
import com.uber.platform.analytics.libraries.feature.identity.first_party_sso.SSOAccountCreationFlowEnum
import com.uber.platform.analytics.libraries.feature.identity.first_party_sso.SSOAccountCreationSuccessEnum
import com.uber.platform.analytics.libraries.feature.identity.first_party_sso.SSOAccountCreationSuccessEvent
import com.zalrilix.analytics.core.AnalyticsTracker
import io.reactivex.Completable
import app.auth.logout2.SsoStorage

class SSOAccountCreator(
  private val firstPartySSOStorage: SsoStorage,
  private val presidioAnalytics: AnalyticsTracker,
) : AccountCreator {
  /**
   * Nothing is saved or tracked until the caller subscribes. doOnError only observes the error, so
   * the storage error still reaches the subscriber after the error event is sent.
   */
  override fun convert(input: AccountCreator.Input): Completable {
    // The record holds the UUID and inUse from the input, two fixed flags, and the current time in
    // epoch milliseconds.
    return firstPartySSOStorage.save(
        SSOFirstPartyDTO(
          input.userUUID,
          true,
          input.inUse,
          false,
          System.currentTimeMillis(),
        )
      )
      .doOnError { trackError(input.flow) }
      .doOnComplete { trackSuccess(input.flow) }
  }

  /**
   * Builds the same flow payload as trackSuccess; only the event class and its enum constant
   * differ.
   */
  private fun trackError(flow: AccountCreator.Flow) {
    presidioAnalytics.track(
      SSOAccountCreationErrorEvent(
        SSOAccountCreationErrorEnum.ID_DDB84B6E_7BAB,
        payload = SSOAccountCreationEventPayload(flow.toAnalyticsFlow()),
      )
    )
  }

  /**
   * The when is exhaustive over Flow, so adding a Flow value will not compile until it is mapped
   * here.
   */
  private fun AccountCreator.Flow.toAnalyticsFlow(): SSOAccountCreationFlowEnum {
    return when (this) {
      AccountCreator.Flow.EXCHANGE -> SSOAccountCreationFlowEnum.EXCHANGE
      AccountCreator.Flow.BACK_FILL -> SSOAccountCreationFlowEnum.BACK_FILL
      AccountCreator.Flow.LOGIN -> SSOAccountCreationFlowEnum.LOGIN
    }
  }

  private fun trackSuccess(flow: AccountCreator.Flow) {
    presidioAnalytics.track(
      SSOAccountCreationSuccessEvent(
        SSOAccountCreationSuccessEnum.ID_186EA02A_9EA3,
        payload = SSOAccountCreationEventPayload(flow.toAnalyticsFlow()),
      )
    )
  }
}
