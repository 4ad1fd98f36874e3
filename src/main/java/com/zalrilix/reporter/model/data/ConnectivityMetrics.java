/*
 * Holds one report of connectivity session measurements as an AutoValue type that Gson writes
 * under snake_case keys. Callers get a Builder from builder(), call any setters they need, and
 * finish with build(). build() rejects a missing name and passes every field to the generated
 * AutoValue_ConnectivityMetrics constructor. createPayload returns the object itself. typeAdapter
 * supplies the Gson adapter that this package's adaptor factories return for the type.
 */
package com.zalrilix.reporter.model.data;

import com.uber.reporter.model.AbstractEvent;

import java.util.Map;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.TypeAdapter;

/**
 * AutoValue turns each abstract accessor below into a field of the generated
 * AutoValue_ConnectivityMetrics subclass, so adding or removing an accessor changes that
 * subclass's constructor.
 */
@AutoValue
public abstract class ConnectivityMetrics extends AbstractEvent {

    /**
     * Each call returns a new Builder with every field null; only the name has to be set before
     * build() succeeds.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Returning this makes the event serve as its own payload, so the serialized payload is
     * exactly the properties declared below.
     */
    @Override
    public Object createPayload() {
        return this;
    }

    @SerializedName(value = "session_id")
    public abstract String sessionId();

    @SerializedName(value = "seq_no")
    public abstract Long seqNo();

    @SerializedName(value = "session_timestamp_key")
    public abstract Long sessionTimestampKey();

    @SerializedName(value = "session_chunk_timestamp_key")
    public abstract Long sessionChunkTimestampKey();

    @SerializedName(value = "session_network_start_time_millis")
    public abstract Long sessionNetworkStartTimeMillis();

    @SerializedName(value = "session_duration_millis")
    public abstract Long sessionDurationMillis();

    @SerializedName(value = "interval_start_time_millis")
    public abstract Long intervalStartTimeMillis();

    @SerializedName(value = "interval_duration_sec")
    public abstract Long intervalDurationSec();

    @SerializedName(value = "connectivity_availability_time_millis")
    public abstract Long connectivityAvailabilityTimeMillis();

    /**
     * The per-key maps use String keys with Long counts or durations; a key absent from a map is
     * simply not written, unlike a null map.
     */
    @SerializedName(value = "mean_time_to_recovery_millis_map")
    public abstract Map<String, Long> meanTimeToRecoveryMillisMap();

    @SerializedName(value = "network_block_time_millis_map")
    public abstract Map<String, Long> networkBlockTimeMillisMap();

    @SerializedName(value = "core_flow_network_latency_millis")
    public abstract Long coreFlowNetworkLatencyMillis();

    @SerializedName(value = "core_endpoint_kpi_millis")
    public abstract Long coreEndpointKpiMillis();

    /**
     * These two maps hold String values rather than Long, so their accessor, Builder field, setter
     * and constructor argument must all stay Map<String, String>.
     */
    @SerializedName(value = "request_latency_tdigest_map")
    public abstract Map<String, String> requestLatencyTDigestMap();

    @SerializedName(value = "task_latency_tdigest_map")
    public abstract Map<String, String> taskLatencyTDigestMap();

    @SerializedName(value = "request_bytes_on_wire_map")
    public abstract Map<String, Long> requestBytesOnWireMap();

    @SerializedName(value = "response_bytes_on_wire_map")
    public abstract Map<String, Long> responseBytesOnWireMap();

    @SerializedName(value = "num_http_non_200s_map")
    public abstract Map<String, Long> numHttpNon200sMap();

    @SerializedName(value = "num_http_307_map")
    public abstract Map<String, Long> numHttp307Map();

    @SerializedName(value = "num_http_requests_map")
    public abstract Map<String, Long> numHttpRequestsMap();

    @SerializedName(value = "num_http_responses_map")
    public abstract Map<String, Long> numHttpResponsesMap();

    @SerializedName(value = "num_task_not_connected_map")
    public abstract Map<String, Long> numTaskNotConnectedMap();

    @SerializedName(value = "num_task_network_error_map")
    public abstract Map<String, Long> numTaskNetworkErrorMap();

    @SerializedName(value = "num_task_all_map")
    public abstract Map<String, Long> numTaskAllMap();

    @SerializedName(value = "num_hostname_switches")
    public abstract Long numHostnameSwitches();

    /**
     * Values are typed as Number, so one map can mix integer and floating-point entries; Gson
     * writes each as a JSON number.
     */
    public abstract Map<String, Number> metrics();

    public abstract Map<String, String> dimensions();

    /**
     * The one property that build() refuses to leave null.
     */
    public abstract String name();

    /**
     * Declares a single name() accessor; the Builder does not use it and takes the event name as a
     * plain String through setName.
     */
    public interface EventName {
        String name();
    }

    /**
     * Each call builds a fresh ConnectivityMetrics_GsonTypeAdapter bound to the given Gson, which
     * both adaptor factories return for ConnectivityMetrics requests.
     */
    public static TypeAdapter<ConnectivityMetrics> typeAdapter(Gson gson) {
        return new ConnectivityMetrics_GsonTypeAdapter(gson);
    }

    /**
     * Mutable staging object: each setter stores its argument reference directly and returns this
     * for chaining, and calling a setter twice keeps the last value.
     */
    public static class Builder {
        /**
         * Checked in build(); every other field may remain null.
         */
        private String name;
        private String sessionId;
        private Long seqNo;
        private Long sessionTimestampKey;
        private Long sessionChunkTimestampKey;
        private Long sessionNetworkStartTimeMillis;
        private Long sessionDurationMillis;
        private Long intervalStartTimeMillis;
        private Long intervalDurationSec;
        private Long connectivityAvailabilityTimeMillis;

        /**
         * Maps are held by the same reference the caller passed, so changing a caller's map after
         * setting it also changes what build() receives.
         */
        private Map<String, Long> meanTimeToRecoveryMillisMap;
        private Map<String, Long> networkBlockTimeMillisMap;
        private Long coreFlowNetworkLatencyMillis;
        private Long coreEndpointKpiMillis;
        private Map<String, String> requestLatencyTDigestMap;
        private Map<String, String> taskLatencyTDigestMap;
        private Map<String, Long> requestBytesOnWireMap;
        private Map<String, Long> responseBytesOnWireMap;
        private Map<String, Long> numHttpNon200sMap;
        private Map<String, Long> numHttp307Map;
        private Map<String, Long> numHttpRequestsMap;
        private Map<String, Long> numHttpResponsesMap;
        private Map<String, Long> numTaskNotConnectedMap;
        private Map<String, Long> numTaskNetworkErrorMap;
        private Map<String, Long> numTaskAllMap;
        private Long numHostnameSwitches;
        private Map<String, Number> metrics;
        private Map<String, String> dimensions;

        /**
         * Package-private, so code outside this package must go through
         * ConnectivityMetrics.builder().
         */
        Builder() {
        }

        /**
         * Setting null here makes build() throw, the same as never calling this setter.
         */
        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setSessionId(String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        public Builder setSeqNo(Long seqNo) {
            this.seqNo = seqNo;
            return this;
        }

        public Builder setSessionTimestampKey(Long sessionTimestampKey) {
            this.sessionTimestampKey = sessionTimestampKey;
            return this;
        }

        public Builder setSessionChunkTimestampKey(Long sessionChunkTimestampKey) {
            this.sessionChunkTimestampKey = sessionChunkTimestampKey;
            return this;
        }

        public Builder setSessionNetworkStartTimeMillis(Long sessionNetworkStartTimeMillis) {
            this.sessionNetworkStartTimeMillis = sessionNetworkStartTimeMillis;
            return this;
        }

        public Builder setSessionDurationMillis(Long sessionDurationMillis) {
            this.sessionDurationMillis = sessionDurationMillis;
            return this;
        }

        public Builder setIntervalStartTimeMillis(Long intervalStartTimeMillis) {
            this.intervalStartTimeMillis = intervalStartTimeMillis;
            return this;
        }

        public Builder setIntervalDurationSec(Long intervalDurationSec) {
            this.intervalDurationSec = intervalDurationSec;
            return this;
        }

        public Builder setConnectivityAvailabilityTimeMillis(Long connectivityAvailabilityTimeMillis) {
            this.connectivityAvailabilityTimeMillis = connectivityAvailabilityTimeMillis;
            return this;
        }

        public Builder setMeanTimeToRecoveryMillisMap(Map<String, Long> meanTimeToRecoveryMillisMap) {
            this.meanTimeToRecoveryMillisMap = meanTimeToRecoveryMillisMap;
            return this;
        }

        public Builder setNetworkBlockTimeMillisMap(Map<String, Long> networkBlockTimeMillisMap) {
            this.networkBlockTimeMillisMap = networkBlockTimeMillisMap;
            return this;
        }

        public Builder setCoreFlowNetworkLatencyMillis(Long coreFlowNetworkLatencyMillis) {
            this.coreFlowNetworkLatencyMillis = coreFlowNetworkLatencyMillis;
            return this;
        }

        public Builder setCoreEndpointKpiMillis(Long coreEndpointKpiMillis) {
            this.coreEndpointKpiMillis = coreEndpointKpiMillis;
            return this;
        }

        public Builder setRequestLatencyTDigestMap(Map<String, String> requestLatencyTDigestMap) {
            this.requestLatencyTDigestMap = requestLatencyTDigestMap;
            return this;
        }

        public Builder setTaskLatencyTDigestMap(Map<String, String> taskLatencyTDigestMap) {
            this.taskLatencyTDigestMap = taskLatencyTDigestMap;
            return this;
        }

        public Builder setRequestBytesOnWireMap(Map<String, Long> requestBytesOnWireMap) {
            this.requestBytesOnWireMap = requestBytesOnWireMap;
            return this;
        }

        public Builder setResponseBytesOnWireMap(Map<String, Long> responseBytesOnWireMap) {
            this.responseBytesOnWireMap = responseBytesOnWireMap;
            return this;
        }

        public Builder setNumHttpNon200sMap(Map<String, Long> numHttpNon200sMap) {
            this.numHttpNon200sMap = numHttpNon200sMap;
            return this;
        }

        public Builder setNumHttp307Map(Map<String, Long> numHttp307Map) {
            this.numHttp307Map = numHttp307Map;
            return this;
        }

        public Builder setNumHttpResponsesMap(Map<String, Long> numHttpResponsesMap) {
            this.numHttpResponsesMap = numHttpResponsesMap;
            return this;
        }

        public Builder setNumHttpRequestsMap(Map<String, Long> numHttpRequestsMap) {
            this.numHttpRequestsMap = numHttpRequestsMap;
            return this;
        }

        public Builder setNumTaskNotConnectedMap(Map<String, Long> numTaskNotConnectedMap) {
            this.numTaskNotConnectedMap = numTaskNotConnectedMap;
            return this;
        }

        public Builder setNumTaskNetworkErrorMap(Map<String, Long> numTaskNetworkErrorMap) {
            this.numTaskNetworkErrorMap = numTaskNetworkErrorMap;
            return this;
        }

        public Builder setNumTaskAllMap(Map<String, Long> numTaskAllMap) {
            this.numTaskAllMap = numTaskAllMap;
            return this;
        }

        public Builder setNumHostnameSwitches(Long numHostnameSwitches) {
            this.numHostnameSwitches = numHostnameSwitches;
            return this;
        }

        public Builder setMetrics(Map<String, Number> metrics) {
            this.metrics = metrics;
            return this;
        }

        public Builder setDimensions(Map<String, String> dimensions) {
            this.dimensions = dimensions;
            return this;
        }

        /**
         * For example, builder().setSessionId("s").setSeqNo(1L).build() throws
         * IllegalArgumentException because no name was set, while builder().setName("n").build()
         * succeeds with every other field null.
         */
        public ConnectivityMetrics build() {
            // The name is the only field validated here; the other fields are passed through as
            // set, including null.
            if (name == null) {
                throw new IllegalArgumentException("EventName is null");
            }
            // Arguments are positional, so a new property must be added to the Builder and
            // inserted here at the position the generated constructor expects for it.
            return new AutoValue_ConnectivityMetrics(name, sessionId, seqNo, sessionTimestampKey, sessionChunkTimestampKey,
                    sessionNetworkStartTimeMillis, sessionDurationMillis, intervalStartTimeMillis, intervalDurationSec,
                    connectivityAvailabilityTimeMillis, meanTimeToRecoveryMillisMap, networkBlockTimeMillisMap,
                    coreFlowNetworkLatencyMillis, coreEndpointKpiMillis, requestLatencyTDigestMap, taskLatencyTDigestMap,
                    requestBytesOnWireMap, responseBytesOnWireMap, numHttpNon200sMap, numHttp307Map, numHttpResponsesMap,
                    numHttpRequestsMap, numTaskNotConnectedMap, numTaskNetworkErrorMap, numTaskAllMap, numHostnameSwitches,
                    metrics, dimensions);
        }
    }
}
