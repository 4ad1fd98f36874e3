/*
 * Wraps another verification client so each need-verification and request-verification call also
 * updates shared state and analytics. needVerification2 stores the returned request UUID in the
 * verification session and publishes the result to the need stream. requestVerification then sends
 * that stored UUID as the flow ID, so a need-verification call is expected to come first. Both
 * request paths share requestVerificationInternal and differ only in whether the result reaches
 * the request stream. The suspend methods await the Rx versions, so they carry the same side
 * effects.
 */
package verification

import analytics.IdentityAnalytics
import com.uber.model.core.generated.rtapi.services.safetyuser.NeedVerificationErrors
import com.uber.model.core.generated.rtapi.services.safetyuser.NeedVerificationRequest
import com.uber.model.core.generated.rtapi.services.safetyuser.NeedVerificationResponse
import com.uber.model.core.generated.rtapi.services.safetyuser.RequestVerificationErrors
import com.uber.model.core.generated.rtapi.services.safetyuser.RequestVerificationRequest
import com.uber.model.core.generated.rtapi.services.safetyuser.RequestVerificationResponse
import com.uber.platform.analytics.libraries.feature.safety_identity_verification.IdentityVerificationNeedVerificationOrigin
import com.uber.rib.core.ai_2
import com.uber.safety.identity.verification.integration.models.IdentityVerificationLaunchContext
import io.reactivex.Single
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import network.ApiResult
import state.NeedVerificationStream
import state.RequestVerificationStream
import state.VerificationSession

class IdentityVerificationClient(
    private val launchContext: IdentityVerificationLaunchContext,
    private val identityAnalytics: IdentityAnalytics,
    private val delegatingClient: client.IdentityVerificationClient,
    private val needVerificationMutableStream: NeedVerificationStream,
    private val requestVerificationMutableStream: RequestVerificationStream,
    private val verificationSession: VerificationSession
) : client.IdentityVerificationClient {

    override fun needVerification2(
        body: NeedVerificationRequest,
        metadata: IdentityVerificationNeedVerificationOrigin
    ): Single<ApiResult<NeedVerificationResponse, NeedVerificationErrors>> {
        return delegatingClient.needVerification2(body, metadata)
            .doOnSuccess { result: ApiResult<NeedVerificationResponse, NeedVerificationErrors> ->
                val response = result.value
                // Runs on each successful emission, so the session value is replaced every time;
                // when the result has no value or no UUID, the value set is null.
                verificationSession.requestUuid.set(response?.requestUuid()?.get())
                needVerificationMutableStream.emit(result)

                // A null value means the ApiResult holds an error or throwable instead of a
                // response, and that case is logged here; doOnError below only sees failures of
                // the Single itself.
                if (response != null) {
                    identityAnalytics.trackNeedVerification(
                        response.verificationRequired(),
                        metadata,
                        body.checkpoint()
                    )
                } else {
                    identityAnalytics.trackNeedVerificationError(
                        metadata,
                        body.checkpoint(),
                        ((result.error ?: result.throwable)?.toString())
                    )
                }
            }
            .doOnError { e: Throwable ->
                identityAnalytics.trackNeedVerificationError(
                    metadata,
                    body.checkpoint(),
                    e.message
                )
            }
    }

    override fun requestVerification(body: RequestVerificationRequest): Single<ApiResult<RequestVerificationResponse, RequestVerificationErrors>> {
        // The caller's flowId is replaced by the UUID from the last need-verification call, and
        // the unchanged request is passed along for its checkpoint.
        return requestVerificationInternal(
            body.copy(
                flowId = verificationSession.requestUuid.get()
            ),
            body
        ) { requestVerificationMutableStream.emit(it) }
    }

    // Same as requestVerification, but the result is not published to the request stream.
    fun requestVerificationSilently(body: RequestVerificationRequest): Single<ApiResult<RequestVerificationResponse, RequestVerificationErrors>> {
        // The empty lambda is the only difference from requestVerification.
        return requestVerificationInternal(
            body.copy(
                flowId = verificationSession.requestUuid.get()
            ),
            body,
            refreshStream = { }
        )
    }

    private fun requestVerificationInternal(
        body: RequestVerificationRequest,
        originalBody: RequestVerificationRequest,
        refreshStream: (ApiResult<RequestVerificationResponse, RequestVerificationErrors>) -> Unit
    ): Single<ApiResult<RequestVerificationResponse, RequestVerificationErrors>> {
        // Analytics reports the flow ID that was actually sent (body) but reads the checkpoint
        // from originalBody; since copy changes only flowId, both checkpoints match.
        return delegatingClient.requestVerification(body)
            .doOnSuccess { result: ApiResult<RequestVerificationResponse, RequestVerificationErrors> ->
                refreshStream.invoke(result)
                val response = result.value

                if (response != null) {
                    identityAnalytics.trackRequestVerification(
                        response.flowId(),
                        response.flowStatus(),
                        originalBody.checkpoint()
                    )
                } else {
                    // For example, a result with an error and no value records that error's
                    // toString, falling back to the throwable's when error is null.
                    identityAnalytics.trackRequestVerificationError(
                        originalBody.checkpoint(),
                        (result.error ?: result.throwable)?.toString(),
                        body.flowId()
                    )
                }
            }
            .doOnError { e: Throwable ->
                identityAnalytics.trackRequestVerificationError(
                    originalBody.checkpoint(),
                    e.message,
                    body.flowId()
                )
            }
    }

    override suspend fun needVerificationSuspend(
        body: NeedVerificationRequest,
        metadata: IdentityVerificationNeedVerificationOrigin
    ): ApiResult<NeedVerificationResponse, NeedVerificationErrors> {
        // await suspends until the Single succeeds or throws its error, so the doOnSuccess or
        // doOnError side effects have already run when this returns.
        return withContext(ai_2.a.c()) {
            needVerification2(body, metadata).await()
        }
    }

    override suspend fun requestVerificationSuspend(body: RequestVerificationRequest): ApiResult<RequestVerificationResponse, RequestVerificationErrors> {
        return withContext(ai_2.a.c()) {
            requestVerification(body).await()
        }
    }

    /**
     * Goes through the silent path, so unlike requestVerificationSuspend nothing is emitted to the
     * request stream.
     */
    override suspend fun requestVerificationDirect(body: RequestVerificationRequest): ApiResult<RequestVerificationResponse, RequestVerificationErrors> {
        return withContext(ai_2.a.c()) {
            requestVerificationSilently(body).await()
        }
    }
}
