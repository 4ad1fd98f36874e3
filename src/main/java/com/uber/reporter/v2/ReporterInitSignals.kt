/*
 * Produces a one-shot Single<Unit> that tells the caller when the reporter may bind. A config flag
 * picks the signal. Either background and foreground app-idling events race, with a fallback to a
 * countdown timer if neither wins within the idling timeout, or the countdown timer runs alone. A
 * binding timeout caps the whole chain. Each timeout and the timer use their own scheduler from
 * SchedulerConfig.
 */
package com.uber.reporter.v2

import com.uber.app.lifecycle.event.AppEventStream
import com.uber.app.lifecycle.event.AppIdling
import com.uber.app.lifecycle.event.WorkerPhase
import com.uber.reporter.ReporterConfigProvider
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import logging.Logger
import app.reporter.SchedulerConfig
import java.util.concurrent.TimeUnit

class ReporterInitSignals(private val unifiedReporterXpHelper: ReporterConfigProvider,
    private val schedulerProvider: SchedulerConfig,
    private val appEventStreaming: AppEventStream) {
    /**
     * toSingle(Unit) maps an empty Maybe to Unit, and onErrorReturnItem maps any error, including
     * this timeout, to Unit. The caller therefore gets Unit in every case. With a 5000 ms binding
     * timeout and an 8000 ms countdown, Unit arrives at 5000 ms via the error path.
     */
    fun createBindingSignal(): Single<Unit> =
        selectSignalSource()
            .timeout(unifiedReporterXpHelper.bindingSignalTimeoutMs(), TimeUnit.MILLISECONDS,
                schedulerProvider.bindingTimeoutScheduler()).toSingle(Unit)
            .doOnError {
                Logger.tag(DEV_INITIAL).log("reporterBindingSignalTimeout error ignored:$it ")
            }
            .onErrorReturnItem(Unit)

    private fun selectSignalSource(): Maybe<Unit> =
        if (unifiedReporterXpHelper.useAppIdlingBindingSignal()) {
            createBindingSignalStream().map { Unit }
        } else {
            createDelayedSource().map { Unit }
        }

    private fun logSignal(signalContext: SignalContext) =
        Logger.tag(DEV_INITIAL).log(
            "reporter initialization signal emitted with context $signalContext"
        )

    /**
     * An error from the race, such as the idling timeout, switches to the countdown timer, and its
     * delay counts from that switch because the timer starts on subscription. An empty completion
     * of the race is passed on without the fallback.
     */
    private fun createBindingSignalStream(): Maybe<SignalSource> {
        return createBindingSignalWithTimeout()
            .doAfterSuccess { logSignal(it) }
            .map {
                it.applicableSource
            }
            .doOnError {
                Logger.tag(DEV_INITIAL).log("refinedSignal error ignored:$it ")
            }
            // Falls back to the countdown timer when no idling signal arrives in time
            .onErrorResumeNext(
                createDelayedSource()
            )
    }

    private fun createDelayedSource(): Maybe<SignalSource> {
        val delay = unifiedReporterXpHelper.bindingCountdownMs()
        return createTimerSource(delay)
    }

    /**
     * amb subscribes to both branches, mirrors whichever signals first and disposes the other.
     */
    private fun createBindingSignalWithTimeout(): Maybe<SignalContext> =
        Maybe.amb(listOf(
            createBackgroundSignal(),
            createForegroundSignal()
        )).timeout(
            unifiedReporterXpHelper.appIdlingSignalTimeoutMs(),
            TimeUnit.MILLISECONDS,
            schedulerProvider.idlingTimeoutScheduler()
        )

    /**
     * Only BINDING-phase events count, and only if the app is not in foreground when each event
     * arrives. firstElement stops after the first match.
     */
    private fun createBackgroundSignal(): Maybe<SignalContext> =
        createIdlingSignalStream().filter {
            it.registerPoint === WorkerPhase.BINDING
        }.filter {
            !appEventStreaming.isForeground
        }.map {
            SignalContext(it, SignalSource.BACKGROUND_RUNNING)
        }.firstElement()

    private fun createForegroundSignal(): Maybe<SignalContext> =
        createIdlingSignalStream().filter {
            it.registerPoint === WorkerPhase.FOREGROUNDING
        }.map {
            SignalContext(it, SignalSource.FOREGROUND_RUNNING)
        }.firstElement()

    /**
     * Each call makes a separate subscription to inboundEvents, so both race branches log every
     * event.
     */
    private fun createIdlingSignalStream(): Observable<AppIdling> =
        appEventStreaming.inboundEvents().doOnNext {
            val foreground = appEventStreaming.isForeground
            Logger.tag(DEV_INITIAL).log("appIdlingSignal emitted:$it, isForeground:$foreground ")
        }

    private fun createTimerSource(delay: Long): Maybe<SignalSource> =
        Maybe.timer(
            delay,
            TimeUnit.MILLISECONDS,
            schedulerProvider.countdownScheduler()
        ).doOnSubscribe {
            logCountdownMessage(delay)
        }.map {
            SignalSource.TIMER
        }

    private fun logCountdownMessage(delayMs: Long) =
        Logger.tag(DEV_INITIAL).log("Countdown $delayMs ms to bind UnifiedReporter.")

    enum class SignalSource {
        TIMER,
        BACKGROUND_RUNNING,
        FOREGROUND_RUNNING
    }

    /**
     * Pairs the winning idling event with the branch that accepted it, for logging after success.
     */
    data class SignalContext(val appIdlingContext: AppIdling,
        val applicableSource: SignalSource)

    companion object {
        private const val DEV_INITIAL = "ur_dev_initial"
    }
}
