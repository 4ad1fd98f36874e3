/*
 * Runs a single network probe when started, if the probe configuration is enabled. It builds a
 * call configuration from the probe settings, sends it through the probe client on the IO
 * scheduler, and passes a successful result to the listener. The subscription is tied to the given
 * scope, so it is disposed when that scope ends.
 */
package network.probe.plugin

import app.network.metrics.CallConfiguration
import app.network.metrics.ProbeClient
import app.probe.model.ProbeConfig
import app.wiring.CacheCleanupTask
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import network.probe.listener.ProbeResultListener

/**
 * uuidGenerator defaults to random UUIDs and can be replaced by a fixed generator.
 */
internal class NetworkProbePlugin(
    private val networkProbe: ProbeClient,
    private val probeConfig: ProbeConfig,
    private val listener: ProbeResultListener,
    private val uuidGenerator: () -> UUID = UUID::randomUUID
) : CacheCleanupTask {

    override fun start(scopeProvider: ScopeProvider) {
        // Enablement is read when start runs, so a configuration turned off after creation still
        // stops the probe.
        if (!probeConfig.isEnabled) {
            return
        }
        networkProbe
            .sendProbe(buildProbeRequest(probeConfig))
            .doOnSuccess(listener::onProbeResult)
            .subscribeOn(Schedulers.io())
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe()
    }

    /**
     * Each request gets a fresh UUID from the generator, and the config's region becomes the
     * request's endpoint path.
     */
    private fun buildProbeRequest(config: ProbeConfig): CallConfiguration =
        CallConfiguration(
            hostname = config.host,
            endpointPath = config.region,
            timeoutMs = config.durationMs,
            protocol = config.protocol,
            uuid = uuidGenerator()
        )
}
