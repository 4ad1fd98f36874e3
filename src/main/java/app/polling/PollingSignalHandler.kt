/*
 * Subscribes to the merged execute signal stream and, for each signal, resolves a polling target
 * and dispatches it. Each signal is paired with one polling config, built lazily from the helper's
 * poll DTO limit and threshold, its dynamic priority config and its polling setting. That config
 * is then reused, so later helper values are not picked up. After dispatch returns, the signal is
 * posted back to the relays.
 */
package app.polling

import app.reporter.SchedulerConfig
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import com.uber.reporter.LogCategory
import com.uber.reporter.ReporterHelper
import com.uber.reporter.ReporterDebugLog
import com.uber.reporter.model.internal.ExecuteSignal
import com.uber.reporter.model.internal.PollDtoConstraint
import com.uber.reporter.model.internal.PollingCitrusConfig
import com.uber.reporter.model.internal.RawPollingSignal
import reporter.api.ReporterBindings
import reporter.convert.DynamicPriorityCitrusConfigFactory
import reporter.polling.ExecuteSignalMerger
import reporter.polling.PollingSignalRelays
import reporter.polling.PollingTargetResolver

class PollingSignalHandler constructor(private val xpHelper: ReporterHelper,
                                       private val schedulerProvider: SchedulerConfig,
                                       private val externalSignalStream: PollingSignalRelays,
                                       private val messageDisembarkingHandler: PollingTargetDispatcher,
                                       private val primaryExecuteSignalStreamSource: ExecuteSignalMerger) : ReporterBindings {
    /**
     * Built on the first signal and shared by every later signal for the handler's lifetime.
     */
    private val pollingCitrusConfig by lazy { createPollingIdlCitrusConfig() }

    override fun subscribe(scopeProvider: ScopeProvider) {
        // Signals are handled on the observe scheduler after being logged. AutoDispose ends the
        // subscription when the scope from scopeProvider ends.
        primaryExecuteSignalStreamSource
                .mergeSignals()
                .observeOn(schedulerProvider.observeScheduler())
                .doOnNext({ logReceivedSignal(it) })
                .`as`(AutoDispose.autoDisposable<ExecuteSignal>(scopeProvider))
                .subscribe(this::executePollingTarget)
    }

    private fun getPollingCitrusConfig(): PollingCitrusConfig {
        return pollingCitrusConfig
    }

    private fun executePollingTarget(signal: ExecuteSignal) {
        val rawSignal = RawPollingSignal(signal, getPollingCitrusConfig())
        val target = PollingTargetResolver.resolve(rawSignal)
        // postExecute only runs after dispatch has returned for this signal, so relays see the
        // signal once its target has been dispatched.
        messageDisembarkingHandler.dispatch(target)
        externalSignalStream.postExecute(signal)
    }

    private fun createPollingIdlCitrusConfig(): PollingCitrusConfig {
        return PollingCitrusConfig(buildPollDtoConstraint(xpHelper),
                DynamicPriorityCitrusConfigFactory.createCitrusConfig(xpHelper),
                xpHelper.pollingCitrusSetting())
    }

    private fun buildPollDtoConstraint(helper: ReporterHelper): PollDtoConstraint {
        return PollDtoConstraint(helper.pollDtoLimit(), helper.pollDtoThreshold())
    }

    private fun logReceivedSignal(signal: ExecuteSignal) {
        ReporterDebugLog.log(LogCategory.SIGNAL, "Received primary execute signal:%s", signal)
    }
}
