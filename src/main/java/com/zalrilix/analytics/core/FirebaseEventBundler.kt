/*
 * Turns each kind of reporter or app-state analytics event into an Android Bundle of flat
 * key/value pairs. Most builders start a fresh Bundle and write "type" and "name" from the event's
 * enum names. They then add a constant "urType" tag where one applies, the payload-specific
 * fields, and the uuid and coldLaunchUuid correlation ids. The object holds no state, so builders
 * can be called in any order and each call returns its own Bundle. Optional payload fields are
 * written only when non-null, so consumers must treat those keys as possibly absent.
 */
package com.zalrilix.analytics.core

import android.os.Bundle
import com.uber.platform.analytics.libraries.foundations.presidio.FirebasePresidioAppStateEvent
import com.uber.platform.analytics.libraries.foundations.presidio.FirebasePresidioNetworkStateEvent
import com.uber.platform.analytics.libraries.foundations.reporter.MessageFrequencyStats
import com.uber.platform.analytics.libraries.foundations.reporter.PressureFlushEvent
import com.uber.platform.analytics.libraries.foundations.reporter.ReporterClientErrorEvent
import com.uber.platform.analytics.libraries.foundations.reporter.ReporterDtoCappedEvent
import com.uber.platform.analytics.libraries.foundations.reporter.ReporterExcessiveMsgStatsEvent
import com.uber.platform.analytics.libraries.foundations.reporter.ReporterFirebaseFlushEarlyLifecycleBufferEvent
import com.uber.platform.analytics.libraries.foundations.reporter.ReporterFirebaseHttpErrorEvent
import com.uber.platform.analytics.libraries.foundations.reporter.ReporterGrpcErrorEvent
import com.uber.platform.analytics.libraries.foundations.reporter.ReporterGrpcPerfEvent
import com.uber.reporter.model.internal.GenericFirebaseEvent

object FirebaseEventBundler {
    /**
     * Writes the app state enum's name under "state" only when the payload has a state. uuid and
     * coldLaunchUuid are passed straight to putString here, unlike the gRPC error and DTO-capped
     * builders, which skip them when null.
     */
    fun buildAppStateBundle(event: FirebasePresidioAppStateEvent): Bundle {
        return Bundle().apply {
            putString("type", event.eventType().name)
            putString("name", event.eventUUID().name)
            event.payload().state()?.name?.let { putString("state", it) }
            putString("uuid", event.payload().uuid())
            putString("coldLaunchUuid", event.payload().coldLaunchUuid())
        }
    }

    /**
     * Combines the event with separately passed frequency stats. The stats' message is flattened
     * into a single "identifier" string joined by a colon, so message type "A" with identifier "B"
     * gives "A:B".
     */
    fun buildExcessiveMsgBundle(
        event: ReporterExcessiveMsgStatsEvent,
        stats: MessageFrequencyStats
    ): Bundle {
        return Bundle().apply {
            putString("type", event.eventType().name)
            putString("name", event.eventUUID().name)
            putString("urType", "ur_excessive_msg")
            putInt("frequency", stats.frequency())
            putString("identifier", "${stats.msg().messageType()}:${stats.msg().messageIdentifier()}")
            putString("uuid", event.payload().uuid())
            putString("coldLaunchUuid", event.payload().coldLaunchUuid())
        }
    }

    /**
     * bufferSize is nullable in the payload, so the key is omitted when it is unknown rather than
     * filled with a default.
     */
    fun buildFlushEarlyBundle(event: ReporterFirebaseFlushEarlyLifecycleBufferEvent): Bundle {
        return Bundle().apply {
            putString("type", event.eventType().name)
            putString("name", event.eventUUID().name)
            putString("urType", "ur_flush_early_lifecycle_buffer")
            event.payload().bufferSize()?.let { putInt("bufferSize", it) }
            putString("uuid", event.payload().uuid())
            putString("coldLaunchUuid", event.payload().coldLaunchUuid())
        }
    }

    /**
     * idleDurationMs is optional, while threshold, capacity and occupied are always written as
     * ints. A consumer can therefore compare occupied against capacity and threshold for every
     * such event.
     */
    fun buildPressureFlushBundle(event: PressureFlushEvent): Bundle {
        return Bundle().apply {
            putString("type", event.eventType().name)
            putString("name", event.eventUUID().name)
            event.payload().idleDurationMs()?.let { putLong("idleDurationMs", it) }
            putString("urType", "ur_pressure_flush")
            putString("queueId", event.payload().queueId())
            putInt("threshold", event.payload().threshold())
            putInt("capacity", event.payload().capacity())
            putInt("occupied", event.payload().occupied())
            putString("uuid", event.payload().uuid())
            putString("coldLaunchUuid", event.payload().coldLaunchUuid())
        }
    }

    /**
     * The surface is stored through toString(), so consumers receive its string form rather than a
     * typed value. errorMessage is omitted when absent.
     */
    fun buildClientErrorBundle(event: ReporterClientErrorEvent): Bundle {
        return Bundle().apply {
            putString("type", event.eventType().name)
            putString("name", event.eventUUID().name)
            putString("urType", "ur_client_error")
            event.payload().errorMessage()?.let { putString("errorMessage", it) }
            putString("uuid", event.payload().uuid())
            putString("coldLaunchUuid", event.payload().coldLaunchUuid())
            putString("surface", event.payload().surface().toString())
        }
    }

    /**
     * Stores the per-stage timings as longs and the success flag as a boolean, so the Bundle keeps
     * these types for consumers reading them with getLong or getBoolean.
     */
    fun buildGrpcPerfBundle(event: ReporterGrpcPerfEvent): Bundle {
        return Bundle().apply {
            putString("type", event.eventType().name)
            putString("name", event.eventUUID().name)
            putString("urType", "ur_grpc_perf")
            putLong("requestInboundedMs", event.payload().requestInboundedMs())
            putLong("httpTransport", event.payload().httpTransport())
            putLong("grpcTransform", event.payload().grpcTransform())
            putLong("grpcTransport", event.payload().grpcTransport())
            putBoolean("success", event.payload().success())
            putString("uuid", event.payload().uuid())
            putString("coldLaunchUuid", event.payload().coldLaunchUuid())
        }
    }

    /**
     * Every payload field here except the error type is optional, so uuid and coldLaunchUuid may
     * be missing. The error text goes under the same "errorMessage" key used by the client and
     * HTTP error bundles.
     */
    fun buildGrpcErrorBundle(event: ReporterGrpcErrorEvent): Bundle {
        return Bundle().apply {
            putString("type", event.eventType().name)
            putString("name", event.eventUUID().name)
            putString("urType", "ur_grpc_error")
            // The payload is scoped once with let; the inner lambdas name their parameters because
            // the outer lambda already uses it.
            event.payload().let {
                putString("grpcErrorType", it.type().toString())
                it.msg()?.let { msg -> putString("errorMessage", msg) }
                it.uuid()?.let { uuid -> putString("uuid", uuid) }
                it.coldLaunchUuid()?.let { cold -> putString("coldLaunchUuid", cold) }
            }
        }
    }

    /**
     * httpCode is always written as an int, and errorMessage only when present.
     */
    fun buildHttpErrorBundle(event: ReporterFirebaseHttpErrorEvent): Bundle {
        return Bundle().apply {
            putString("type", event.eventType().name)
            putString("name", event.eventUUID().name)
            putString("urType", "ur_http_error")
            putInt("httpCode", event.payload().httpCode())
            event.payload().errorMessage()?.let { putString("errorMessage", it) }
            putString("uuid", event.payload().uuid())
            putString("coldLaunchUuid", event.payload().coldLaunchUuid())
        }
    }

    /**
     * Summarises the batch statistics through three analyzer lookups. When a lookup finds nothing,
     * both of its keys are absent, so consumers cannot assume maxMsg, maxQueue or mostMsg keys
     * exist.
     */
    fun buildDtoCappedBundle(event: ReporterDtoCappedEvent): Bundle {
        return Bundle().apply {
            putString("type", event.eventType().name)
            putString("name", event.eventUUID().name)
            putString("urType", "ur_http_413_hit")
            val batchStats = event.payload()
            // The first two lookups return Optional-style results consumed with ifPresent, while
            // the third returns a nullable consumed with ?.let. Both styles skip writing the keys
            // when there is no result.
            QueueStatsAnalyzer.findLongestMessage(batchStats).ifPresent { msg ->
                putString("maxMsgId", msg.identifier)
                putInt("maxMsgLength", msg.length)
            }
            QueueStatsAnalyzer.findBusiestQueue(batchStats).ifPresent { queue ->
                putString("maxQueueId", queue.queueId)
                putInt("maxQueueSize", queue.count)
            }
            QueueStatsAnalyzer.findMostFrequentMessage(batchStats)?.let { excess ->
                putString("mostMsgId", excess.identifier)
                putInt("mostMsgCount", excess.count)
            }
            // totalDtoLength is always written; the correlation ids are written only when
            // non-null.
            putInt("totalDtoLength", batchStats.totalDtoLength())
            batchStats.uuid()?.let { putString("uuid", it) }
            batchStats.coldLaunchUuid()?.let { putString("coldLaunchUuid", it) }
        }
    }

    /**
     * Mirrors the app state builder with the same keys, taking "state" from the network state enum
     * and omitting it when null.
     */
    fun buildNetworkStateBundle(event: FirebasePresidioNetworkStateEvent): Bundle {
        return Bundle().apply {
            putString("type", event.eventType().name)
            putString("name", event.eventUUID().name)
            event.payload().state()?.name?.let { putString("state", it) }
            putString("uuid", event.payload().uuid())
            putString("coldLaunchUuid", event.payload().coldLaunchUuid())
        }
    }

    /**
     * No enum-based header here: "type" is the raw message type string, "name" comes from
     * messageIdentifier only when it is set, and messageId is stored under "uuid". This is the
     * only builder that records "timeMs", and it adds no urType.
     */
    fun buildGenericBundle(event: GenericFirebaseEvent): Bundle {
        return Bundle().apply {
            event.messageIdentifier?.let { putString("name", it) }
            putString("type", event.messageType)
            putLong("timeMs", event.timeMs)
            putString("uuid", event.messageId)
            putString("coldLaunchUuid", event.coldLaunchUuid)
        }
    }
}
