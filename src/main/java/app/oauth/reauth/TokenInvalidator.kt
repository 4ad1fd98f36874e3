/*
 * Invalidates a refresh token through the identity service and records init, failure and success
 * analytics events around the call. invalidateToken sends the init event, calls the service,
 * retries errors from that call with backoff, then turns the ApiResult into an outcome or a
 * ServiceException. Any error left after that is tracked as a failure and mapped to Cancelled, so
 * the suspend call returns an outcome instead of throwing for request failures. Retry state lives
 * in a counter that retryPolicy creates for each call and that RetryWithBackoff shares across that
 * call's attempts.
 */
package app.oauth.reauth

import app.auth.config.OAuthConfiguration
import app.auth2.ServiceException
import com.uber.model.core.generated.rtapi.models.exception.BadRequest
import com.uber.model.core.generated.rtapi.models.exception.Forbidden
import com.uber.model.core.generated.rtapi.models.exception.NotFound
import com.uber.model.core.generated.rtapi.models.exception.RateLimited
import com.uber.model.core.generated.rtapi.models.exception.ServerError
import com.uber.model.core.generated.rtapi.models.exception.Unauthenticated
import com.uber.model.core.generated.rtapi.services.identity.IdentityClient
import com.uber.model.core.generated.rtapi.services.identity.InvalidateTokenErrors
import com.uber.model.core.generated.rtapi.services.identity.InvalidateTokenRequest
import com.uber.platform.analytics.libraries.common.identity.oauth.OAuthInvalidateTokenFailedEnum
import com.uber.platform.analytics.libraries.common.identity.oauth.OAuthInvalidateTokenFailedEvent
import com.uber.platform.analytics.libraries.common.identity.oauth.OAuthInvalidateTokenInitEnum
import com.uber.platform.analytics.libraries.common.identity.oauth.OAuthInvalidateTokenInitEvent
import com.uber.platform.analytics.libraries.common.identity.oauth.OAuthInvalidateTokenSuccessEnum
import com.uber.platform.analytics.libraries.common.identity.oauth.OAuthInvalidateTokenSuccessEvent
import com.uber.platform.analytics.libraries.common.identity.oauth.OAuthRequiredMessagePayload
import com.zalrilix.analytics.core.AnalyticsTracker
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single
import kotlinx.coroutines.rx2.await
import network.ApiResult
import network.ClientData
import org.reactivestreams.Publisher
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

class TokenInvalidator(
    private val identityClient: IdentityClient<ClientData>,
    private val oAuthConfiguration: OAuthConfiguration,
    private val presidioAnalytics: AnalyticsTracker,
) : InvalidateRefreshTokenUseCase {
    override suspend fun invalidateToken(input: String): InvalidateTokenOutcome {
        sendInitEvent()
        val request = InvalidateTokenRequest(input)
        // retryWhen sits before toSingleResult, so only errors from the service call itself are
        // retried. A server or HTTP error carried inside an ApiResult is converted afterwards and
        // is not retried.
        val source = identityClient.invalidateToken(request)
            .retryWhen(retryPolicy())
            .flatMap { result -> result.toSingleResult() }
            .onErrorReturn { error -> handleError(error) }
            .doOnSuccess { sendSuccessEvent() }
        return source.await()
    }

    /**
     * Checks success first, then the typed server errors, then the HTTP error, and fails with a
     * generic ServiceException when the result carries none of them.
     */
    private fun ApiResult<Unit, InvalidateTokenErrors>.toSingleResult(): Single<InvalidateTokenOutcome> {
        val errors = serverError
        val networkError = httpError
        return when {
            isSuccessful -> Single.just<InvalidateTokenOutcome>(InvalidateTokenOutcome.Completed)
            errors != null -> Single.error<InvalidateTokenOutcome>(errors.invalidateTokenError())
            networkError != null -> Single.error<InvalidateTokenOutcome>(
                ServiceException(10, "3", networkError.message ?: "UNKNOWN NETWORK MESSAGE"),
            )
            else -> Single.error<InvalidateTokenOutcome>(ServiceException(0, "0", "UNKNOWN ERROR"))
        }
    }

    /**
     * Takes the first non-null typed error in the fixed order bad request, unauthenticated, server
     * error, forbidden, not found, rate limited, and wraps its code and message in a
     * ServiceException.
     */
    private fun InvalidateTokenErrors.invalidateTokenError(): Throwable {
        val badRequest: BadRequest? = badRequestError()
        val unauthenticated: Unauthenticated? = unauthorizedError()
        val serverError: ServerError? = internalServerError()
        val forbidden: Forbidden? = forbiddenError()
        val notFound: NotFound? = notFoundError()
        val limited: RateLimited? = rateLimited()
        // Marks that none of the specific errors was set.
        val unknownCode: Any = 4
        val (errorCode, errorMessage) = when {
            badRequest != null -> badRequest.code() to badRequest.message()
            unauthenticated != null -> unauthenticated.code() to unauthenticated.message()
            serverError != null -> serverError.code() to serverError.message()
            forbidden != null -> forbidden.code() to forbidden.message()
            notFound != null -> notFound.code() to notFound.message()
            limited != null -> limited.code() to limited.message()
            else -> unknownCode to "UNKNOWN ERROR"
        }
        // With no typed error, the code falls back to the errors object's own code() and the
        // message to UNKNOWN ERROR.
        return if (errorCode == unknownCode) {
            ServiceException(2, code(), errorMessage)
        } else {
            ServiceException(2, errorCode.toString(), errorMessage)
        }
    }

    /**
     * Every failure left after retries and mapping ends here: its message is tracked and Cancelled
     * is returned, so no error reaches the awaiting caller.
     */
    private fun handleError(error: Throwable): InvalidateTokenOutcome {
        sendFailureEvent(error.message ?: "UNKNOWN ERROR")
        return InvalidateTokenOutcome.Cancelled
    }

    private fun sendFailureEvent(message: String) {
        presidioAnalytics.track(
            event = OAuthInvalidateTokenFailedEvent(
                id = OAuthInvalidateTokenFailedEnum.ID_7BBB0326_A4A2,
                payload = OAuthRequiredMessagePayload(message = message),
            ),
        )
    }

    private fun sendSuccessEvent() {
        presidioAnalytics.track(
            event = OAuthInvalidateTokenSuccessEvent(id = OAuthInvalidateTokenSuccessEnum.ID_9190C9CA_4B23),
        )
    }

    private fun sendInitEvent() {
        presidioAnalytics.track(
            event = OAuthInvalidateTokenInitEvent(id = OAuthInvalidateTokenInitEnum.ID_2379028E_B93E),
        )
    }

    /**
     * A new counter for each call means each invalidateToken starts counting at zero. For example,
     * with maxRetries 2, errors one and two wait delayForAttempt(1) and delayForAttempt(2), and
     * the third error ends retrying.
     */
    private fun retryPolicy(): (Flowable<Throwable>) -> Publisher<*> {
        val maxRetryCount = oAuthConfiguration.maxRetries()
        val delayPolicy = ExponentialBackoffPolicy()
        val currentAttempt = AtomicInteger()
        return { errors ->
            errors.flatMap(
                RetryWithBackoff(
                    currentAttempt = currentAttempt,
                    maxRetries = maxRetryCount,
                    delayPolicy = delayPolicy,
                ),
            )
        }
    }

    private class RetryWithBackoff(
        private val currentAttempt: AtomicInteger,
        private val maxRetries: Long,
        private val delayPolicy: ExponentialBackoffPolicy,
    ) : (Throwable) -> Publisher<out Long> {
        override fun invoke(error: Throwable): Publisher<out Long> {
            // incrementAndGet makes the first error attempt 1; with maxRetries zero or below, the
            // first error fails at once.
            val nextAttempt = currentAttempt.incrementAndGet()
            return if (nextAttempt <= maxRetries) {
                val delay = delayPolicy.delayForAttempt(nextAttempt)
                // The timer's single emission makes retryWhen resubscribe to the service call
                // after the delay.
                Flowable.timer(delay, TimeUnit.MILLISECONDS)
            } else {
                // Emitting the current error ends retryWhen with it, passing it on to
                // onErrorReturn.
                Flowable.create<Long>({ emitter -> emitter.onError(error) }, BackpressureStrategy.LATEST)
            }
        }
    }
}
