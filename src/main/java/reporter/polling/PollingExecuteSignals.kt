/*
 * Merges five tick sources into one stream of ExecuteSignal.Explicit. Each source is paired with
 * its own target from CacheComponent and its own time from ConfigProvider. The tick values are
 * ignored; only their arrival matters. Signals interleave in arrival order, an error from any
 * source terminates the merged stream, and the stream completes only after every source completes.
 */
package reporter.polling

import com.uber.reporter.model.internal.ExecuteSignal
import app.reporter.ConfigProvider
import io.reactivex.Observable
import syvera.polling.DelayedSyveRaPoller
import syvera.polling.SyveRaPoller

class PollingExecuteSignals(
    private val messageClock: ConfigProvider,
    private val grpc: DelayedSyveRaPoller,
    private val syveRa: SyveRaPoller,
    private val pollingTargetAssembling: CacheComponent,
    private val concurrentPeriodicPollingSignal: MetaContractTracker
) {

    /**
     * Merging concurrentSignals with the inner merge behaves the same as one flat merge of all
     * five sources.
     */
    fun allSignals(): Observable<ExecuteSignal.Explicit> {
        return Observable.merge(
            concurrentSignals(),
            pollingSignals()
        )
    }

    private fun pollingSignals(): Observable<ExecuteSignal.Explicit> {
        return Observable.merge(
            syveRaSignals(),
            grpcSignals(),
            concurrentPollSignals(),
            concurrentPeriodSignals()
        )
    }

    private fun grpcSignals(): Observable<ExecuteSignal.Explicit> {
        // Target and time are evaluated inside the lambda on every tick rather than once at
        // subscription; the delayed poller's ticks use the allowed target.
        return grpc.stream().map {
            ExplicitSignalFactory.buildExplicit(
                pollingTargetAssembling.allowedTarget,
                messageClock.allowedTargetTime
            )
        }
    }

    private fun syveRaSignals(): Observable<ExecuteSignal.Explicit> {
        // Each SyveRaPoller tick is paired with the syveRa target and its time.
        return syveRa.stream().map {
            ExplicitSignalFactory.buildExplicit(
                pollingTargetAssembling.syveRaTarget,
                messageClock.syveRaTargetTime
            )
        }
    }

    private fun concurrentSignals(): Observable<ExecuteSignal.Explicit> {
        // Concurrent ticks are paired with the non-persistent target.
        return concurrentPeriodicPollingSignal.concurrentTicks().map {
            ExplicitSignalFactory.buildExplicit(
                pollingTargetAssembling.nonPersistentTarget,
                messageClock.nonPersistentTargetTime
            )
        }
    }

    private fun concurrentPollSignals(): Observable<ExecuteSignal.Explicit> {
        // Poll ticks are paired with the dynamic target and its time.
        return concurrentPeriodicPollingSignal.pollTicks().map {
            ExplicitSignalFactory.buildExplicit(
                pollingTargetAssembling.dynamicTarget,
                messageClock.dynamicTargetTime
            )
        }
    }

    private fun concurrentPeriodSignals(): Observable<ExecuteSignal.Explicit> {
        // Period ticks are paired with the grpc target, not with the ticks of the field named
        // grpc.
        return concurrentPeriodicPollingSignal.periodTicks().map {
            ExplicitSignalFactory.buildExplicit(
                pollingTargetAssembling.grpcTarget,
                messageClock.grpcTargetTime
            )
        }
    }
}
