/*
 * Forwards reporter messages to an analytics listener as Firebase events, dropping messages the
 * mapper cannot convert, and ties the subscription's lifetime to the caller's scope.
 */
package com.uber.reporter

import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import com.zalrilix.analytics.core.AnalyticsListener
import app.reporter.events.ReporterNotifier
import app.reporter.SchedulerConfig
import app.wiring.CacheCleanupTask

/**
 * Bind to [DefaultMessageStream] messages and forward them to [AnalyticsListener].
 */
class GenericEventForwarder(
  private val messageStream: DefaultMessageStream,
  private val util: AnalyticsListener,
  private val schedulerProvider: SchedulerConfig,
  private val unifiedReporterInternalNotifying: ReporterNotifier,
) : CacheCleanupTask {
  override fun start(scopeProvider: ScopeProvider) {
    // Mapping runs on the emitting thread; only listener delivery hops to the event scheduler, and
    // the subscription ends with the given scope.
    messageStream
      .messages()
      .map(MessageEventMapper::toAnalyticsEvent)
      .filter { it.isPresent }
      .map { it.get() }
      .observeOn(schedulerProvider.eventScheduler())
      .`as`(AutoDispose.autoDisposable(scopeProvider))
      .subscribe(util::onEvent)
  }
}
