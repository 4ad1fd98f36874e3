/*
 * Runs one probe per call and turns its outcome into a CallResult carrying timing and status. The
 * Single from the ProbeRunnerFactory is subscribed on the IO scheduler. Start time comes from the
 * Clock and round-trip time from a Stopwatch on the Ticker, both set when the Single is
 * subscribed. A probe error becomes a normal result rather than an error signal.
 */
package app.network.metrics

import com.google.common.base.Stopwatch
import com.google.common.base.Ticker
import com.uber.network.probe.service.ProbeResult
import com.uber.network.probe.service.ProbeRunnerFactory
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import time.Clock

class CallMetricsProvider(
    private val clientProvider: ProbeRunnerFactory,
    private val clock: Clock,
    private val ticker: Ticker = Ticker.systemTicker()
) : ProbeClient {

    override fun sendProbe(config: CallConfiguration): Single<CallResult> {
        return buildCall(config)
            .subscribeOn(Schedulers.io())
    }

    private fun buildCall(config: CallConfiguration): Single<CallResult> {
        // This first value is replaced in doOnSubscribe; the map and error lambdas read the same
        // captured variable, so they see the subscribe time.
        var startTimeMs = clock.currentTimeMillis()
        // Left unstarted so elapsed time runs only from subscription to result or error.
        val stopwatch = Stopwatch.createUnstarted(ticker)
        return clientProvider
            .create(config)
            .run()
            .doOnSubscribe { _ ->
                // Timing starts when the call is actually subscribed.
                stopwatch.start()
                startTimeMs = clock.currentTimeMillis()
            }
            .map { o ->
                buildResult(
                    config = config,
                    timer = CallTimer(
                        startTimeMs = startTimeMs,
                        rttMs = stopwatch.elapsed(TimeUnit.MILLISECONDS)
                    ),
                    result = o
                )
            }
            .onErrorReturn { e: Throwable ->
                buildErrorResult(
                    config = config,
                    timer = CallTimer(
                        startTimeMs = startTimeMs,
                        rttMs = stopwatch.elapsed(TimeUnit.MILLISECONDS)
                    ),
                    e = e
                )
            }
    }

    /**
     * Copies the probe's own status, protocol, message and error, so errorCause here comes from
     * the ProbeResult, not from a thrown exception.
     */
    private fun buildResult(
        config: CallConfiguration,
        timer: CallTimer,
        result: ProbeResult<Unit>
    ): CallResult {
        return CallResult.Factory.create(
            config,
            ApplicationMetrics(
                startTimeMs = timer.startTimeMs,
                rttMs = timer.rttMs,
                statusCode = result.statusCode,
                usedProtocol = result.protocol,
                errorMessage = result.message,
                errorCause = result.error
            )
        )
    }

    /**
     * Used when the probe Single fails; sets status 0 and UNKNOWN protocol and keeps the
     * exception's message and the exception itself.
     */
    private fun buildErrorResult(
        config: CallConfiguration,
        timer: CallTimer,
        e: Throwable
    ): CallResult {
        return CallResult.Factory.create(
            config,
            ApplicationMetrics(
                startTimeMs = timer.startTimeMs,
                rttMs = timer.rttMs,
                statusCode = 0,
                usedProtocol = ProtocolVersion.UNKNOWN,
                errorMessage = e.message,
                errorCause = e
            )
        )
    }

    /**
     * Pairs the subscribe-time wall clock with the elapsed milliseconds read when the result or
     * error arrives.
     */
    private data class CallTimer(
        val startTimeMs: Long,
        val rttMs: Long
    )
}
