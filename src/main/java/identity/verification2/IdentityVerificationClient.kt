/*
 * Wraps a UserIdentityClient behind an interface that asks whether identity verification is needed
 * and requests it, in both Rx Single and suspend forms. The Factory's create returns an anonymous
 * implementation that forwards each request unchanged to the delegate. The Rx methods return the
 * delegate's Single as is. The suspend methods switch to the context from ai_2.a.c() and await
 * that same Single.
 */
package identity.verification2

import com.uber.model.core.generated.rtapi.services.safetyuser.NeedVerificationErrors
import com.uber.model.core.generated.rtapi.services.safetyuser.NeedVerificationRequest
import com.uber.model.core.generated.rtapi.services.safetyuser.NeedVerificationResponse
import com.uber.model.core.generated.rtapi.services.safetyuser.RequestVerificationErrors
import com.uber.model.core.generated.rtapi.services.safetyuser.RequestVerificationRequest
import com.uber.model.core.generated.rtapi.services.safetyuser.RequestVerificationResponse
import com.uber.model.core.generated.rtapi.services.safetyuser.UserIdentityClient
import com.uber.platform.analytics.libraries.feature.safety_identity_verification.IdentityVerificationNeedVerificationOrigin
import com.uber.rib.core.ai_2
import io.reactivex.Single
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import network.ApiResult

interface IdentityVerificationClient {

  /**
   * Callers that omit origin get IdentityVerificationNeedVerificationOrigin.FLOW, and the suspend
   * variant uses the same default.
   */
  fun needVerification(
    request: NeedVerificationRequest,
    origin: IdentityVerificationNeedVerificationOrigin = IdentityVerificationNeedVerificationOrigin.FLOW,
  ): Single<ApiResult<NeedVerificationResponse, NeedVerificationErrors>>

  fun requestVerification(
    request: RequestVerificationRequest,
  ): Single<ApiResult<RequestVerificationResponse, RequestVerificationErrors>>

  /**
   * Returns the same ApiResult the Rx form would emit, suspending until the delegate's Single
   * completes.
   */
  suspend fun needVerificationSuspend(
    request: NeedVerificationRequest,
    origin: IdentityVerificationNeedVerificationOrigin = IdentityVerificationNeedVerificationOrigin.FLOW,
  ): ApiResult<NeedVerificationResponse, NeedVerificationErrors>

  suspend fun requestVerificationSuspend(
    request: RequestVerificationRequest,
  ): ApiResult<RequestVerificationResponse, RequestVerificationErrors>

  /**
   * In the Factory implementation this runs the same code path as requestVerificationSuspend.
   */
  suspend fun requestVerificationDirect(
    request: RequestVerificationRequest,
  ): ApiResult<RequestVerificationResponse, RequestVerificationErrors>

  companion object Factory {

    // @JvmStatic lets Java callers write IdentityVerificationClient.create(...) without going
    // through the Factory instance.
    @JvmStatic
    fun create(delegatingClient: UserIdentityClient<*>): IdentityVerificationClient {
      // The anonymous object keeps no state of its own beyond the captured delegatingClient, so
      // every call goes straight to it.
      return object : IdentityVerificationClient {

        override fun needVerification(
          request: NeedVerificationRequest,
          origin: IdentityVerificationNeedVerificationOrigin
        ): Single<ApiResult<NeedVerificationResponse, NeedVerificationErrors>> {

          return delegatingClient.needVerification(
            request
          )
        }

        override fun requestVerification(
          request: RequestVerificationRequest
        ): Single<ApiResult<RequestVerificationResponse, RequestVerificationErrors>> {

          return delegatingClient.requestVerification(
            request
          )
        }

        // The suspend variants await the Rx call on the RIB coroutine context.
        override suspend fun needVerificationSuspend(
          request: NeedVerificationRequest,
          origin: IdentityVerificationNeedVerificationOrigin,
        ): ApiResult<NeedVerificationResponse, NeedVerificationErrors> = withContext(ai_2.a.c()) {
          // await suspends until the Single emits its single value; if the Single errors, await
          // throws that error to the caller instead of returning an ApiResult.
          delegatingClient.needVerification(request).await()
        }

        override suspend fun requestVerificationSuspend(
          request: RequestVerificationRequest,
        ): ApiResult<RequestVerificationResponse, RequestVerificationErrors> = withContext(ai_2.a.c()) {
          delegatingClient.requestVerification(request).await()
        }

        override suspend fun requestVerificationDirect(
          request: RequestVerificationRequest,
        ): ApiResult<RequestVerificationResponse, RequestVerificationErrors> = withContext(ai_2.a.c()) {
          // Same call and await as requestVerificationSuspend, so errors surface the same way.
          delegatingClient.requestVerification(request).await()
        }
      }
    }
  }
}
