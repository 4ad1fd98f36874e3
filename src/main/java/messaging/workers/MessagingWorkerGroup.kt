/*
 * Holds six reporter workers and binds all of them to one scope in a fixed order when bindScope is
 * called. The delivery result handler, disk message handler and disk stats notifier bind first,
 * then the persistence subscriber. The queue restorer and polling signal handler bind last.
 */
package messaging.workers

import app.breakdown.DeliveryResultHandler
import app.disk.DiskMessageHandler
import app.polling.PollingSignalHandler
import com.uber.autodispose.ScopeProvider
import inbound.MessageQueueRestorer
import reporter.api.ReporterBindings
import reporter.diskstats.DiskStatsNotifier
import reporter.persistence.MessagePersistenceSubscriber

class MessagingWorkerGroup(
    private val messageEmbarkingWorker: MessageQueueRestorer,
    private val messageDisembarkingWorker: PollingSignalHandler,
    private val messagePersistenceModelWorker: MessagePersistenceSubscriber,
    private val messageDtoConsumerWorker: DeliveryResultHandler,
    private val persistedGroupResultConsumer: DiskMessageHandler,
    private val persistedMessageMonitoringWorker: DiskStatsNotifier,
) : ReporterBindings {
    override fun bindScope(scopeProvider: ScopeProvider) {
        // Each worker receives the same scopeProvider, so all of them share the lifetime of that
        // one scope.
        messageDtoConsumerWorker.bindScope(scopeProvider)
        persistedGroupResultConsumer.bindScope(scopeProvider)
        persistedMessageMonitoringWorker.bindScope(scopeProvider)
        messagePersistenceModelWorker.bindScope(scopeProvider)
        messageEmbarkingWorker.bindScope(scopeProvider)
        messageDisembarkingWorker.bindScope(scopeProvider)
    }
}
