/*
 * Wraps the http send so that the request data is validated whenever the returned Single is
 * subscribed.
 */
package app.request

import app.reporter.dto.HttpRequestSender
import com.uber.reporter.model.internal.InboundedRequest
import com.uber.reporter.model.internal.UrHttpResponse
import io.reactivex.Single

/**
 * Sends the request over http and validates its payload when subscribed.
 */

internal class HttpValidatingConsumer(private val requestDtoHttpConsumer: HttpRequestSender,
  private val reporterDtoClientProtoValidator: RequestDtoProcessor) {
  fun consume(request: InboundedRequest): Single<UrHttpResponse> {
    // Nothing is validated if the Single is never subscribed, and each new subscription validates
    // again.
    return requestDtoHttpConsumer.send(request)
        .doOnSubscribe { reporterDtoClientProtoValidator.processRequest(request.data) }
  }
}
