/*
 * Subscribes to the filtered QueueInput stream for the lifetime of the given scope and hands each
 * item to the embarking handler. AutoDispose disposes the subscription when the scope ends.
 */
package inbound

import reporter.api.ReporterBindings
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider

internal class FreshEventSubscriber(private val queueInputProducingStreaming: QueueInputProducingStreaming,
        private val messageEmbarkingHandler: MessageEmbarkingHandler) : ReporterBindings {

    override fun subscribeWithScope(scopeProvider: ScopeProvider) {
        queueInputProducingStreaming.filteredEvents()
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribe { messageEmbarkingHandler.embark(it) }
    }
}
