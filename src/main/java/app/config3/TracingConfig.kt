/*
 * Reads tracing settings from the two parameter sources once, when the object is built, and
 * returns them through DeviceConverter getters. Parameter changes made later do not reach an
 * existing instance.
 */
package app.config3

import app.grpc.tracing.NetworkParameters
import app.networking.params.GrpcParameters
import app.rpc.DeviceConverter
import java.util.Random

/**
 * Loads and stores tracing related Config values and exposes them easier access.
 */
internal class TracingConfig(
    uberClientParameters: GrpcParameters
    ,networkMonitoringParameters: NetworkParameters
) : DeviceConverter {

    private val random = Random()
    private val disabled =
            !uberClientParameters.enabled().cachedValue

    private val traceMessagesEnabled: Boolean =
            uberClientParameters.traceMessagesEnabled().cachedValue

    private val loggingEnabled: Boolean =
            uberClientParameters.loggingEnabled().cachedValue

    // The sampling rate is clamped to [0, 1] and rolled once per instance.
    private val sampled = uberClientParameters
          .samplingRate().cachedValue.toDouble()
          .coerceIn(0.0, 1.0) > random.nextDouble()

    private val monitoringEnabled: Boolean =
            networkMonitoringParameters.getStandardizedTraceKeys().cachedValue

    override fun isDisabled(): Boolean = disabled

    /**
     * Trace messages count as enabled only while the client is enabled; isLoggingEnabled has no
     * such check.
     */
    override fun isTraceMessagesEnabled(): Boolean = !disabled && traceMessagesEnabled

    override fun isLoggingEnabled(): Boolean = loggingEnabled

    /**
     * The value is fixed per instance. A rate of 0 never samples, because nextDouble is at least
     * 0. Any rate of 1 or more is clamped to 1 and always samples.
     */
    override fun isSampled(): Boolean = sampled

    override fun isMonitoringEnabled(): Boolean = monitoringEnabled
}
