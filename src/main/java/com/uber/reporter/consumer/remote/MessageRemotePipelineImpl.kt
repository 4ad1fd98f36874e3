package com.uber.reporter.consumer.remote

import com.uber.reporter.model.internal.DeliveryDto
import com.uber.reporter.model.internal.DeliveryResult
import delivery.DeliveryExecutor
import delivery.DeliveryHandler
import io.reactivex.Single
import logging.Logger

/**
 * Provide the impl for [DeliveryExecutor].
 *
 * @param executor The instance used to forward request to the backend. Should never be null
 */
class MessageRemotePipelineImpl(
        private val executor: DeliveryHandler
) : DeliveryExecutor {

    /**
     * Logs this instance's identity so that each time a pipeline is created it shows up in the
     * debug log.
     */
    init {
        Logger.tag("ur_dev_initial").debug("MessageRemotePipelineImpl created  $this")
    }

    /**
     * Passes the input straight to the handler. No retry, mapping or error handling is added here.
     */
    override fun deliver(
            input: DeliveryDto
    ): Single<DeliveryResult> = executor.deliver(input)
}
