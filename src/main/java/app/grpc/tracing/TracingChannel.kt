/*
 * Acts as a call factory that wraps each new call in a TracingClientCall. All calls it creates
 * share one identifier, reporter config, clock and client config.
 */
package app.grpc.tracing

import app.grpc.tracing.TracingClientCall.CallLogger
import app.grpc.tracing.TracingClientCall.LoggerFactory
import app.rpc.DeviceConverter
import app.rpc.DiffJsonBuilder
import app.rpc.ValvoNoUkEkycFlowFactory
import app.rpc.FirebaseAnalytics2
import app.rpc.MethodDescriptor
import time.Clock
import com.google.common.base.Ticker

/**
 * This channel traces each of requests made on this client channel.
 */
internal open class TracingChannel<ReqT, RespT, T>(private val identifier: String,
                                              private val loggerCore: ReporterConfig,
                                              private val clock: Clock,
                                              private val uberClientConfig: DeviceConverter) : ValvoNoUkEkycFlowFactory<ReqT, RespT, T> {

    /**
     * Each call gets its own LoggerFactory. Once newCall supplies the method and options, that
     * factory builds a ChannelCallLogger with this channel's clock and the system ticker.
     */
    override fun createCall(): DiffJsonBuilder<ReqT, RespT, T> {
        return TracingClientCall(
                identifier,
                loggerCore,
                uberClientConfig,
                object : LoggerFactory<ReqT, RespT, T> {
                    override fun createLogger(
                            methodInfo: MethodDescriptor<T>,
                            callOptions: FirebaseAnalytics2): CallLogger<ReqT, RespT, T> {
                        return ChannelCallLogger(
                                methodInfo,
                                callOptions,
                                clock,
                                Ticker.systemTicker())
                    }
                })
    }
}
