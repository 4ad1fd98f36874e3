/*
 * Binds the reporter's background workers to a lifecycle scope and, from a stream of in-memory
 * message batches, erases and persists each message's target through the persistence manager.
 * subscribe first binds the three consumer workers to the scope, then subscribes to the streaming
 * source, with AutoDispose ending that subscription when the scope ends. With no observeOn in the
 * chain, each emitted collection is handled on whatever thread emits it.
 */
package com.uber.reporter

import reporter.api.ReporterBindings
import app.breakdown.DeliveryResultHandler
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import com.uber.reporter.model.internal.TransientMessageModel
import com.uber.reporter.v1.MemoryToDiskStreaming
import app.disk.DiskMessageHandler
import reporter.diskstats.DiskStatsNotifier

class MessagePersistenceCoordinator constructor(
        private val messageDtoConsumerWorker: DeliveryResultHandler,
        private val persistedGroupResultConsumer: DiskMessageHandler,
        private val persistedMessageMonitoringWorker: DiskStatsNotifier,
        private val messageModelPersistenceManager: MessageModelEraserPersister,
        private val toBePersistedMessageModelStreaming: MemoryToDiskStreaming
) : ReporterBindings {

  override fun subscribe(scopeProvider: ScopeProvider) {
    subscribeConsumers(scopeProvider)
    subscribeTransientStream(scopeProvider)
  }

  private fun subscribeConsumers(provider: ScopeProvider) {
    messageDtoConsumerWorker.bind(provider)
    persistedGroupResultConsumer.bindLifecycle(provider)
    persistedMessageMonitoringWorker.subscribe(provider)
  }

  private fun subscribeTransientStream(provider: ScopeProvider) {
    toBePersistedMessageModelStreaming
            .messages()
            .`as`(AutoDispose.autoDisposable(provider))
            .subscribe(::persistTransientModels)
  }

  /**
   * Maps each transient model to its target and passes them one by one, in stream order, to
   * eraseAndPersist; an empty collection persists nothing.
   */
  private fun persistTransientModels(collection: Collection<TransientMessageModel>) {
    collection.stream()
            .map { it.target }
            .forEach(messageModelPersistenceManager::eraseAndPersist)
  }
}
