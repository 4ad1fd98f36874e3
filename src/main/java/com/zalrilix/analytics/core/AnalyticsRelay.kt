/*
 * Holds a single-consumer event stream and connects it to exactly one AnalyticsTracker. That
 * tracker receives each event pushed into the relay until the scheduler config's scope ends.
 * Binding is one-shot: any later bind call is logged as an error and ignored.
 */
package com.zalrilix.analytics.core

import com.uber.autodispose.AutoDispose
import io.reactivex.Observable
import io.reactivex.subjects.Subject
import io.reactivex.subjects.UnicastSubject
import logging.Logger
import app.reporter.SchedulerConfig
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

class AnalyticsRelay private constructor(
        private val schedulerProvider: SchedulerConfig,
        private val monitoring: XpHelperHolder
) {

    /**
     * A serialized UnicastSubject accepts emissions from several threads and buffers them until
     * its single observer subscribes.
     */
    private val relay: Subject<AnalyticsEvent>
    @Volatile private var presidioAnalytics: AnalyticsTracker? = null

    private val bound: AtomicBoolean = AtomicBoolean()
    private val bindCount: AtomicInteger = AtomicInteger(0)

    init {
        relay = createRelay()
    }

    fun bind(presidioAnalytics: AnalyticsTracker) {
        if (tryBind()) {
            Logger.trace("ur_dev_initial")
                    .info("Binding %s to the relay analytics ", presidioAnalytics)
            this.presidioAnalytics = presidioAnalytics
            subscribeTo(presidioAnalytics)
        } else {
            Logger.monitor("ur_binding_second_time")
                    .error("Skipped to bind analytics for the second time")
        }
    }

    private fun subscribeTo(presidioAnalytics: AnalyticsTracker) {
        relayStream()
                .doOnDispose { logDisposed() }
                .`as`(AutoDispose.autoDisposable(schedulerProvider.scopeProvider))
                .subscribe { presidioAnalytics.track(it) }
    }

    private fun logDisposed() {
        Logger.trace("ur_binding_disposed").info("Disposed")
    }

    /**
     * compareAndSet lets only the first caller, across all threads, see true.
     */
    private fun tryBind(): Boolean {
        return bound.compareAndSet(false, true)
    }

    /**
     * A UnicastSubject rejects a second observer with an error, so once it has an observer,
     * callers get an empty stream instead. hide stops callers from casting the result back to the
     * Subject.
     */
    fun relayStream(): Observable<AnalyticsEvent> {
        return if (relay.hasObservers()) Observable.empty() else relay.hide()
    }

    companion object Factory {
        private fun createRelay(): Subject<AnalyticsEvent> {
            return UnicastSubject.create<AnalyticsEvent>().toSerialized()
        }

        fun create(schedulerProvider: SchedulerConfig, monitoring: XpHelperHolder): AnalyticsRelay {
            return AnalyticsRelay(schedulerProvider, monitoring)
        }
    }
}
