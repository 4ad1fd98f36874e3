/*
 * Builds the model that DeliveryErrorActionResolver judges. It pairs the failed request and the
 * config with a status made from the supplied dispatch count and from the error type the network
 * classifier assigns to the thrown exception.
 */
package app.breakdown

import com.uber.reporter.model.internal.DeliveryError
import com.uber.reporter.model.internal.DeliveryErrorConfig
import com.uber.reporter.model.internal.DeliveryErrorModel
import com.uber.reporter.model.internal.DeliveryErrorStatus
import reporter.error.NetworkErrorClassifier

object DeliveryErrorModelFactory {

    fun create(
        deliveryError: DeliveryError,
        dispatchedCount: Int,
        configured: DeliveryErrorConfig
    ): DeliveryErrorModel {
        val retryable = NetworkErrorClassifier.classify(deliveryError.throwable()).errorType
        return DeliveryErrorModel(
            deliveryError.deliveryDto(),
            DeliveryErrorStatus(dispatchedCount, retryable),
            configured
        )
    }
}
