package app.signing

import okhttp3.Interceptor
import okhttp3.Response
import com.google.common.base.Optional
import java.io.IOException

/** Interceptor that attests requests and their responses. */
class AttestationInterceptor(
  private val attestor: Attestor,
  private val config: RequestSigningConfig,
) : Interceptor {

  @Throws(IOException::class)
  override fun intercept(chain: Interceptor.Chain): Response {

    // Pass the request through untouched when this config flag is not set
    if (!config.isEnabled()) {
      return chain.proceed(chain.request())
    }

    // Attest the request
    val attestedRequestWrapper: Optional<*> =
      attestor.attest(RequestWrapper(chain.request()), null as AttestationResult?).getOptional()

    // Send the attested request
    val request = if (attestedRequestWrapper.isPresent) {
      (attestedRequestWrapper.get() as RequestWrapper).request
    } else chain.request()
    var response = chain.proceed(request)

    // Attest the response
    var responseResult = attestor.attest(
      ResponseWrapper(response),
      attestedRequestWrapper.isPresent,
      false
    )

    // See if a retry is needed
    if (responseResult != AttestationResult.RESPONSE_OK) {
      // At most one retry: it happens only when the first response is not RESPONSE_OK and the
      // attestor, given that result, returns a retry request.
      val attestRetryRequest: Optional<*> = attestor.attest(
        RequestWrapper(chain.request()),
        responseResult
      ).getOptional()
      if (attestRetryRequest.isPresent) {
        // OkHttp requires the earlier response to be closed before chain.proceed is called again
        // in the same interceptor.
        response.body?.close()
        response = chain.proceed((attestRetryRequest.get() as RequestWrapper).request)
        // The third argument is false for the first response and true for this retried one.
        responseResult = attestor.attest(
          ResponseWrapper(response),
          attestRetryRequest.isPresent,
          true
        )
      }
    }

    // Return the response or throw the matching error (OK, APP_SCOPE, DEVICE_SCOPE, ERROR)
    when (responseResult) {
      // Every other result, including an unmapped result after the retry, ends in
      // ATTESTATION_FAILURE.
      AttestationResult.RESPONSE_OK -> return response
      AttestationResult.INSUFFICIENT_DEVICE_SCOPE -> throw AttestationException(
        AttestationException.ErrorCode.INSUFFICIENT_DEVICE_SCOPE
      )
      AttestationResult.INSUFFICIENT_APP_SCOPE -> throw AttestationException(
        AttestationException.ErrorCode.INSUFFICIENT_APP_SCOPE
      )
      else -> throw AttestationException(
        AttestationException.ErrorCode.ATTESTATION_FAILURE
      )
    }
  }
}
