/*
 * Builds the parts of the probe pipeline: call parameters from a ParameterProvider, a cached
 * ProbeConfig, a Retrofit-based ProbeRunnerFactory, a result listener and the CallMetricsProvider
 * client. Each function only builds and returns an object; callers pass outputs along, such as the
 * ProbeRunnerFactory into createCallService and the ProbeConfig into createAnalyticsLogger.
 */
package app.network.metrics

import app.grpc.tracing.NetworkPerformanceInterceptor
import app.networking.params.CallParams
import app.networking.params.CallParamsFactory
import app.parameters2.ParameterProvider
import app.probe.model.CachedProbeConfig
import app.probe.model.ProbeConfig
import com.google.common.base.Optional
import com.uber.network.probe.service.ProbeRunnerFactory
import com.uber.network.probe.service.RetrofitProbeServiceFactory
import com.zalrilix.analytics.core.AnalyticsTracker
import cronet.CronetClientOptions
import okhttp3.EventListener
import network.probe.listener.ProbeResultListener
import network.probe.listener.ProbeResultReporter
import time.Clock

object NetworkProbeFactory {
    fun createParameters(cachedParameters: ParameterProvider): CallParams =
        CallParamsFactory.create(cachedParameters)

    fun createConfig(params: CallParams): ProbeConfig = CachedProbeConfig(params)

    fun createNetworkClient(
        networkPerformanceInterceptor: NetworkPerformanceInterceptor,
        eventListener: EventListener,
        cronetClientOptional: Optional<CronetClientOptions>
    ): ProbeRunnerFactory {
        // The event listener and performance interceptor are both attached; an absent Cronet
        // option is passed as null.
        return RetrofitProbeServiceFactory.Builder()
            .withListeners(eventListener, networkPerformanceInterceptor)
            .withClientConfig(cronetClientOptional.orNull())
            .build()
    }

    fun createAnalyticsLogger(
        analytics: AnalyticsTracker,
        config: ProbeConfig
    ): ProbeResultListener {
        // Results reach analytics only when the config reports isSecure; otherwise the noOp
        // listener is returned.
        return if (config.isSecure) {
            ProbeResultReporter(analytics)
        } else {
            ProbeResultListener.noOp
        }
    }

    fun createCallService(clock: Clock, serviceProvider: ProbeRunnerFactory): ProbeClient {
        // Leaves the ticker at its default, the system ticker, for round-trip timing.
        return CallMetricsProvider(
            clientProvider = serviceProvider,
            clock = clock
        )
    }
}
