/*
 * Wires the delivery flow once started. Each outbox message goes through the delivery pipeline,
 * and results are moved to the worker scheduler and sent to the error or success handler by type.
 * The subscription is disposed with the given scope. Because flatMapSingle runs deliveries
 * concurrently, results can arrive in a different order than the messages.
 */
package app.breakdown

import app.reporter.SchedulerConfig
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import com.uber.reporter.model.internal.DeliveryResult
import outbox.OutboxMessageSource
import reporter.api.ReporterBindings

internal class DeliveryResultHandler(
    private val schedulerProvider: SchedulerConfig,
    private val messageDtoConsuming: DeliveryPipeline,
    private val messageDtoStreaming: OutboxMessageSource,
    private val messageDeliveryErrorHandling: DeliveryErrorHandler,
    private val messageDeliverySuccessHandler: DeliverySuccessHandler
) : ReporterBindings {

    override fun start(scopeProvider: ScopeProvider) {
        subscribeResults(scopeProvider)
    }

    private fun subscribeResults(provider: ScopeProvider) {
        messageDtoStreaming
            .outboxMessages()
            .flatMapSingle { messageDtoConsuming.consumeOutboxMessageDto(it) }
            .observeOn(schedulerProvider.workerScheduler)
            .`as`(AutoDispose.autoDisposable(provider))
            .subscribe { handleDeliveryResult(it) }
    }

    private fun handleDeliveryResult(result: DeliveryResult) {
        // Any result type other than ERROR or SUCCESS is ignored, with no state update.
        when (getResultType(result)) {
            DeliveryResult.Type.ERROR -> messageDeliveryErrorHandling.handle(result.error())
            DeliveryResult.Type.SUCCESS -> messageDeliverySuccessHandler.handle(result.success())
            else -> {
            }
        }
    }

    private fun getResultType(result: DeliveryResult): DeliveryResult.Type {
        return result.type()
    }
}
