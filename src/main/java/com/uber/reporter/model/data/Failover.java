/*
 * Defines one immutable failover report event as a value type whose many flat properties are
 * mostly grouped by prefix into redirect, redirect-loop, failover-state, offload, event-handler,
 * network, canary and hostname statistics. Callers assemble an instance through builder(), setting
 * properties in any order before build(). JSON conversion runs through the Gson adapter that
 * typeAdapter supplies. That adapter writes each property under its snake_case @SerializedName
 * value and, where one is given, also accepts the camelCase alternate on reading. createPayload
 * hands back the event itself, so the payload is this object with the properties declared below.
 */
package com.uber.reporter.model.data;

import com.google.auto.value.AutoValue;
import com.ryanharter.auto.value.gson.GenerateTypeAdapter;
import com.uber.reporter.model.AbstractEvent;

import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

@AutoValue
@GenerateTypeAdapter
public abstract class Failover extends AbstractEvent {

    /**
     * Returns a fresh, empty builder on each call, so builders are not shared between events.
     * Because every property is required, build() throws IllegalStateException naming any property
     * left unset, and each setter rejects null with NullPointerException. A caller with no value
     * for, say, a canary field must still pass a non-null one.
     */
    public static Builder builder() {
        return new AutoValue_Failover.Builder();
    }

    /**
     * Gives Gson the adapter for this type. The adapter is built around the Gson instance passed
     * in, so it can obtain adapters from that instance for the nested String, Long, Boolean,
     * Integer and Map values.
     */
    public static TypeAdapter<Failover> typeAdapter(Gson gson) {
        return new Failover_GsonTypeAdapter(gson);
    }
    /**
     * Like dimensions, metrics and version, this property has no alternate key, so JSON input must
     * use exactly this key to fill it.
     */
    @SerializedName(value = "name")
    public abstract String name();

    /**
     * Holds free-form string key/value tags, where both keys and values must be strings, unlike
     * metrics, whose values are numbers.
     */
    @SerializedName(value = "dimensions")
    public abstract Map<String, String> dimensions();

    /**
     * Holds numeric readings keyed by name. The value type is Number, so integer and fractional
     * measurements share one map; for example, a count of 3 and a ratio of 0.25 can sit side by
     * side.
     */
    @SerializedName(value = "metrics")
    public abstract Map<String, Number> metrics();

    /**
     * Each grouped property follows the same naming rule: value is the snake_case key Gson writes,
     * and alternate is a camelCase key it also accepts when reading. Input from either convention
     * therefore fills the same property; for example, both redirect_stats_endpoint and
     * redirectStatsEndpoint populate redirectStatsEndpoint(). Renaming a value changes the output
     * format, while renaming an accessor alone does not.
     */
    @SerializedName(value = "redirect_stats_original_hostname",
            alternate = "redirectStatsOriginalHostname")
    public abstract String redirectStatsOriginalHostname();

    @SerializedName(value = "redirect_stats_redirected_hostname",
            alternate = "redirectStatsRedirectedHostname")
    public abstract String redirectStatsRedirectedHostname();

    @SerializedName(value = "redirect_stats_endpoint", alternate = "redirectStatsEndpoint")
    public abstract String redirectStatsEndpoint();

    /**
     * Timing and count figures use boxed Long, so JSON numbers up to the 64-bit range fit, but a
     * fractional JSON number here will not read as a Long.
     */
    @SerializedName(value = "time_from_first_307_to_hostname_update_ms",
            alternate = "timeFromFirst307ToHostnameUpdateMs")
    public abstract Long timeFromFirst307ToHostnameUpdateMs();

    @SerializedName(value = "num_events_before_hostname_change_for_redirects",
            alternate = "numEventsBeforeHostnameChangeForRedirects")
    public abstract Long numEventsBeforeHostnameChangeForRedirects();

    /**
     * Loop statistics name the two hosts as plain strings and carry the endpoints involved as a
     * single String rather than a list, so any separator inside it is up to whoever sets it. The
     * two counts that follow are Long.
     */
    @SerializedName(value = "redirect_loop_stats_host_a", alternate = "redirectLoopStatsHostA")
    public abstract String redirectLoopStatsHostA();

    @SerializedName(value = "redirect_loop_stats_host_b", alternate = "redirectLoopStatsHostB")
    public abstract String redirectLoopStatsHostB();

    @SerializedName(value = "redirect_loop_stats_endpoints_causing_redirect_loop",
            alternate = "redirectLoopStatsEndpointsCausingRedirectLoop")
    public abstract String redirectLoopStatsEndpointsCausingRedirectLoop();

    @SerializedName(value = "redirect_loop_stats_soft_redirect_loop_count",
            alternate = "redirectLoopStatsSoftRedirectLoopCount")
    public abstract Long redirectLoopStatsSoftRedirectLoopCount();

    @SerializedName(value = "redirect_loop_stats_total_endpoints_in_loop",
            alternate = "redirectLoopStatsTotalEndpointsInLoop")
    public abstract Long redirectLoopStatsTotalEndpointsInLoop();

    /**
     * Each failover state is carried twice, as a Long code and as a String label. Nothing here
     * ties the pair together, so a caller must supply matching values itself.
     */
    @SerializedName(value = "failover_stats_current_failover_state_int",
            alternate = "failoverStatsCurrentFailoverStateInt")
    public abstract Long failoverStatsCurrentFailoverStateInt();

    @SerializedName(value = "failover_stats_current_failover_state_str",
            alternate = "failoverStatsCurrentFailoverStateStr")
    public abstract String failoverStatsCurrentFailoverStateStr();

    @SerializedName(value = "failover_stats_new_failover_state_int",
            alternate = "failoverStatsNewFailoverStateInt")
    public abstract Long failoverStatsNewFailoverStateInt();

    @SerializedName(value = "failover_stats_new_failover_state_str",
            alternate = "failoverStatsNewFailoverStateStr")
    public abstract String failoverStatsNewFailoverStateStr();

    /**
     * Despite the Enum suffix, the reason is typed String, so any text is accepted and no set of
     * allowed values is checked. The _str variant below carries a second String.
     */
    @SerializedName(value = "failover_stats_reason_to_switch_enum",
            alternate = "failoverStatsReasonToSwitchEnum")
    public abstract String failoverStatsReasonToSwitchEnum();

    @SerializedName(value = "failover_stats_reason_to_switch_str",
            alternate = "failoverStatsReasonToSwitchStr")
    public abstract String failoverStatsReasonToSwitchStr();

    @SerializedName(value = "failover_stats_time_taken_in_current_state_ms",
            alternate = "failoverStatsTimeTakenInCurrentStateMs")
    public abstract Long failoverStatsTimeTakenInCurrentStateMs();

    /**
     * The dc_offload_stats group is the largest and is split by sub-prefix into
     * on_hostname_change, on_zone_change, on_timeout and on_canary_failure sets. Every member is
     * required like the rest, so an event about a zone change must still fill the timeout and
     * canary-failure fields.
     */
    @SerializedName(value = "dc_offload_stats_dc_mapping_config_str",
            alternate = "dcOffloadStatsDcMappingConfigStr")
    public abstract String dcOffloadStatsDcMappingConfigStr();

    @SerializedName(value = "dc_offload_stats_time_in_offload_ms",
            alternate = "dcOffloadStatsTimeInOffloadMs")
    public abstract Long dcOffloadStatsTimeInOffloadMs();

    @SerializedName(value = "dc_offload_stats_on_offload_dc_host",
            alternate = "dcOffloadStatsOnOffloadDcHost")
    public abstract String dcOffloadStatsOnOffloadDcHost();

    @SerializedName(value = "dc_offload_stats_on_hostname_change_from_dc_offload_state",
            alternate = "dcOffloadStatsOnHostnameChangeFromDcOffloadState")
    public abstract String dcOffloadStatsOnHostnameChangeFromDcOffloadState();

    @SerializedName(value = "dc_offload_stats_on_hostname_change_from_original_host",
            alternate = "dcOffloadStatsOnHostnameChangeFromOriginalHost")
    public abstract String dcOffloadStatsOnHostnameChangeFromOriginalHost();

    @SerializedName(value = "dc_offload_stats_on_hostname_change_to_new_host",
            alternate = "dcOffloadStatsOnHostnameChangeToNewHost")
    public abstract String dcOffloadStatsOnHostnameChangeToNewHost();

    @SerializedName(value = "dc_offload_stats_on_hostname_change_current_dc_host",
            alternate = "dcOffloadStatsOnHostnameChangeCurrentDcHost")
    public abstract String dcOffloadStatsOnHostnameChangeCurrentDcHost();

    @SerializedName(value = "dc_offload_stats_on_zone_change_current_zone_in_use",
            alternate = "dcOffloadStatsOnZoneChangeCurrentZoneInUse")
    public abstract String dcOffloadStatsOnZoneChangeCurrentZoneInUse();

    @SerializedName(value = "dc_offload_stats_on_zone_change_current_dc_host_in_use",
            alternate = "dcOffloadStatsOnZoneChangeCurrentDcHostInUse")
    public abstract String dcOffloadStatsOnZoneChangeCurrentDcHostInUse();

    @SerializedName(value = "dc_offload_stats_on_zone_change_new_zone",
            alternate = "dcOffloadStatsOnZoneChangeNewZone")
    public abstract String dcOffloadStatsOnZoneChangeNewZone();

    @SerializedName(value = "dc_offload_stats_on_zone_change_new_dc_host",
            alternate = "dcOffloadStatsOnZoneChangeNewDcHost")
    public abstract String dcOffloadStatsOnZoneChangeNewDcHost();

    @SerializedName(value = "dc_offload_stats_on_timeout_reason_to_regress",
            alternate = "dcOffloadStatsOnTimeoutReasonToRegress")
    public abstract String dcOffloadStatsOnTimeoutReasonToRegress();

    @SerializedName(value = "dc_offload_stats_on_timeout_dc_host",
            alternate = "dcOffloadStatsOnTimeoutDcHost")
    public abstract String dcOffloadStatsOnTimeoutDcHost();

    @SerializedName(value = "dc_offload_stats_on_canary_failure_dc_host",
            alternate = "dcOffloadStatsOnCanaryFailureDcHost")
    public abstract String dcOffloadStatsOnCanaryFailureDcHost();

    /**
     * These two flags are Boolean objects, read from JSON true/false literals under either key.
     */
    @SerializedName(value = "dc_offload_stats_on_canary_failure_is_complete",
            alternate = "dcOffloadStatsOnCanaryFailureIsComplete")
    public abstract Boolean dcOffloadStatsOnCanaryFailureIsComplete();

    @SerializedName(value = "dc_offload_stats_on_canary_failure_is_success",
            alternate = "dcOffloadStatsOnCanaryFailureIsSuccess")
    public abstract Boolean dcOffloadStatsOnCanaryFailureIsSuccess();

    @SerializedName(value = "dc_offload_stats_unknown_host_info_set_str",
            alternate = "dcOffloadStatsUnknownHostInfoSetStr")
    public abstract String dcOffloadStatsUnknownHostInfoSetStr();

    /**
     * Event-handler figures pair an activity flag with two Long durations, read and written under
     * the same snake_case/camelCase pairing as above.
     */
    @SerializedName(value = "event_handler_stats_is_event_handler_active",
            alternate = "eventHandlerStatsIsEventHandlerActive")
    public abstract Boolean eventHandlerStatsIsEventHandlerActive();

    @SerializedName(value = "event_handler_stats_event_queue_time_ms",
            alternate = "eventHandlerStatsEventQueueTimeMs")
    public abstract Long eventHandlerStatsEventQueueTimeMs();

    @SerializedName(value = "event_handler_stats_event_processing_time_ms",
            alternate = "eventHandlerStatsEventProcessingTimeMs")
    public abstract Long eventHandlerStatsEventProcessingTimeMs();

    /**
     * Here the written key says requests, while the accepted alternate and the accessor say
     * Request, so the alternate must be matched exactly as shown for camelCase input to fill this
     * property.
     */
    @SerializedName(value = "network_stats_failed_requests_count_before_switch_to_backup",
            alternate = "networkStatsFailedRequestCountBeforeSwitchToBackup")
    public abstract Long networkStatsFailedRequestCountBeforeSwitchToBackup();

    @SerializedName(value = "network_stats_primary_network_unavailable_time_ms",
            alternate = "networkStatsPrimaryNetworkUnavailableTimeMs")
    public abstract Long networkStatsPrimaryNetworkUnavailableTimeMs();

    @SerializedName(value = "network_stats_time_to_recover_from_backup_ms",
            alternate = "networkStatsTimeToRecoverFromBackupMs")
    public abstract Long networkStatsTimeToRecoverFromBackupMs();

    @SerializedName(value = "network_stats_first_failed_primary_request_latency_ms",
            alternate = "networkStatsFirstFailedPrimaryRequestLatencyMs")
    public abstract Long networkStatsFirstFailedPrimaryRequestLatencyMs();

    /**
     * The confidence threshold is a whole-number Long, so a fractional threshold cannot be carried
     * in this field.
     */
    @SerializedName(value = "redirect_confidence_stats_confidence_threshold_val",
            alternate = "redirectConfidenceStatsConfidenceThresholdVal")
    public abstract Long redirectConfidenceStatsConfidenceThresholdVal();

    /**
     * Canary fields pair a hostname with success and completion flags and two Long timings. They
     * are separate from the dc_offload_stats_on_canary_failure fields above and are set
     * independently.
     */
    @SerializedName(value = "canary_stats_canary_hostname",
            alternate = "canaryStatsCanaryHostname")
    public abstract String canaryStatsCanaryHostname();

    @SerializedName(value = "canary_stats_is_canary_success",
            alternate = "canaryStatsIsCanarySuccess")
    public abstract Boolean canaryStatsIsCanarySuccess();

    @SerializedName(value = "canary_stats_canary_send_time_ms",
            alternate = "canaryStatsCanarySendTimeMs")
    public abstract Long canaryStatsCanarySendTimeMs();

    @SerializedName(value = "canary_stats_canary_rtt_time_ms",
            alternate = "canaryStatsCanaryRttTimeMs")
    public abstract Long canaryStatsCanaryRttTimeMs();

    @SerializedName(value = "canary_stats_is_canary_complete",
            alternate = "canaryStatsIsCanaryComplete")
    public abstract Boolean canaryStatsIsCanaryComplete();

    /**
     * The hostname_stats reason pair repeats the String enum/str pattern of failover_stats, and
     * the two groups are filled independently of each other.
     */
    @SerializedName(value = "hostname_stats_reason_to_switch_enum",
            alternate = "hostnameStatsReasonToSwitchEnum")
    public abstract String hostnameStatsReasonToSwitchEnum();

    @SerializedName(value = "hostname_stats_reason_to_switch_str",
            alternate = "hostnameStatsReasonToSwitchStr")
    public abstract String hostnameStatsReasonToSwitchStr();

    @SerializedName(value = "hostname_stats_current_hostname",
            alternate = "hostnameStatsCurrentHostname")
    public abstract String hostnameStatsCurrentHostname();

    @SerializedName(value = "hostname_stats_new_hostname",
            alternate = "hostnameStatsNewHostname")
    public abstract String hostnameStatsNewHostname();

    /**
     * Version is the only Integer property and has no alternate key, while the other scalar
     * numbers use Long.
     */
    @SerializedName(value = "version")
    public abstract Integer version();

    /**
     * Policy name accepts policyName as an alternate, unlike the other ungrouped keys name and
     * version.
     */
    @SerializedName(value = "policy_name", alternate = "policyName")
    public abstract String policyName();

    /**
     * Overrides AbstractEvent's payload hook by returning this same immutable object, so
     * serializing the payload serializes the Failover with the keys declared above; no wrapper is
     * made.
     */
    @Override public Object createPayload() {
        return this;
    }

    /**
     * Declares a minimal contract exposing only name(); an enum that declares it implements this
     * satisfies it through Enum.name() without extra code.
     */
    public interface EventName {
        String name();
    }

    /**
     * Setters may be called in any order, and each returns this builder for chaining; calling one
     * twice keeps the last value.
     */
    @AutoValue.Builder public abstract static class Builder {
        public abstract Builder setName(String name);

        public abstract Builder setDimensions(Map<String, String> dimensions);

        public abstract Builder setMetrics(Map<String, Number> metrics);

        public abstract Builder setRedirectStatsOriginalHostname(String redirectStatsOriginalHostname);

        public abstract Builder setRedirectStatsRedirectedHostname(String redirectStatsRedirectedHostname);

        public abstract Builder setRedirectStatsEndpoint(String redirectStatsEndpoint);

        public abstract Builder setTimeFromFirst307ToHostnameUpdateMs(
                Long timeFromFirst307ToHostnameUpdateMs);

        public abstract Builder setNumEventsBeforeHostnameChangeForRedirects(
                Long numEventsBeforeHostnameChangeForRedirects);

        public abstract Builder setRedirectLoopStatsHostA(String redirectLoopStatsHostA);

        public abstract Builder setRedirectLoopStatsHostB(String redirectLoopStatsHostB);

        public abstract Builder setRedirectLoopStatsEndpointsCausingRedirectLoop(
                String redirectLoopStatsEndpointsCausingRedirectLoop);

        public abstract Builder setRedirectLoopStatsTotalEndpointsInLoop(
                Long redirectLoopStatsTotalEndpointsInLoop);

        public abstract Builder setRedirectLoopStatsSoftRedirectLoopCount(
                Long redirectLoopStatsSoftRedirectLoopCount);

        public abstract Builder setFailoverStatsCurrentFailoverStateInt(
                Long failoverStatsCurrentFailoverStateInt);

        public abstract Builder setFailoverStatsNewFailoverStateInt(Long failoverStatsNewFailoverStateInt);

        public abstract Builder setFailoverStatsCurrentFailoverStateStr(
                String failoverStatsCurrentFailoverStateStr);

        public abstract Builder setFailoverStatsNewFailoverStateStr(
                String failoverStatsNewFailoverStateStr);

        public abstract Builder setFailoverStatsReasonToSwitchStr(String failoverStatsReasonToSwitchStr);

        public abstract Builder setFailoverStatsReasonToSwitchEnum(String failoverStatsReasonToSwitchEnum);

        public abstract Builder setFailoverStatsTimeTakenInCurrentStateMs(
                Long failoverStatsTimeTakenInCurrentStateMs);

        public abstract Builder setDcOffloadStatsDcMappingConfigStr(String dcOffloadStatsDcMappingConfigStr);

        public abstract Builder setDcOffloadStatsTimeInOffloadMs(Long dcOffloadStatsTimeInOffloadMs);

        public abstract Builder setDcOffloadStatsOnOffloadDcHost(String dcOffloadStatsOnOffloadDcHost);

        public abstract Builder setDcOffloadStatsOnHostnameChangeFromDcOffloadState(
                String dcOffloadStatsOnHostnameChangeFromDcOffloadState);

        public abstract Builder setDcOffloadStatsOnHostnameChangeFromOriginalHost(
                String dcOffloadStatsOnHostnameChangeFromOriginalHost);

        public abstract Builder setDcOffloadStatsOnHostnameChangeToNewHost(
                String dcOffloadStatsOnHostnameChangeToNewHost);

        public abstract Builder setDcOffloadStatsOnHostnameChangeCurrentDcHost(
                String dcOffloadStatsOnHostnameChangeCurrentDcHost);

        public abstract Builder setDcOffloadStatsOnZoneChangeCurrentZoneInUse(
                String dcOffloadStatsOnZoneChangeCurrentZoneInUse);

        public abstract Builder setDcOffloadStatsOnZoneChangeCurrentDcHostInUse(
                String dcOffloadStatsOnZoneChangeCurrentDcHostInUse);

        public abstract Builder setDcOffloadStatsOnZoneChangeNewZone(String dcOffloadStatsOnZoneChangeNewZone);

        public abstract Builder setDcOffloadStatsOnZoneChangeNewDcHost(
                String dcOffloadStatsOnZoneChangeNewDcHost);

        public abstract Builder setDcOffloadStatsOnTimeoutReasonToRegress(
                String dcOffloadStatsOnTimeoutReasonToRegress);

        public abstract Builder setDcOffloadStatsOnTimeoutDcHost(String dcOffloadStatsOnTimeoutDcHost);

        public abstract Builder setDcOffloadStatsOnCanaryFailureDcHost(
                String dcOffloadStatsOnCanaryFailureDcHost);

        public abstract Builder setDcOffloadStatsOnCanaryFailureIsComplete(
                Boolean dcOffloadStatsOnCanaryFailureIsComplete);

        public abstract Builder setDcOffloadStatsOnCanaryFailureIsSuccess(
                Boolean dcOffloadStatsOnCanaryFailureIsSuccess);

        public abstract Builder setDcOffloadStatsUnknownHostInfoSetStr(
                String dcOffloadStatsUnknownHostInfoSetStr);

        public abstract Builder setEventHandlerStatsIsEventHandlerActive(
                Boolean eventHandlerStatsIsEventHandlerActive);

        public abstract Builder setEventHandlerStatsEventQueueTimeMs(Long eventHandlerStatsEventQueueTimeMs);

        public abstract Builder setEventHandlerStatsEventProcessingTimeMs(
                Long eventHandlerStatsEventProcessingTimeMs);

        public abstract Builder setNetworkStatsFailedRequestCountBeforeSwitchToBackup(
                Long networkStatsFailedRequestCountBeforeSwitchToBackup);

        public abstract Builder setNetworkStatsPrimaryNetworkUnavailableTimeMs(
                Long networkStatsPrimaryNetworkUnavailableTimeMs);

        public abstract Builder setNetworkStatsTimeToRecoverFromBackupMs(
                Long networkStatsTimeToRecoverFromBackupMs);

        public abstract Builder setNetworkStatsFirstFailedPrimaryRequestLatencyMs(
                Long networkStatsFirstFailedPrimaryRequestLatencyMs);

        public abstract Builder setRedirectConfidenceStatsConfidenceThresholdVal(
                Long redirectConfidenceStatsConfidenceThresholdVal);

        public abstract Builder setCanaryStatsCanaryHostname(String canaryStatsCanaryHostname);

        public abstract Builder setCanaryStatsIsCanarySuccess(Boolean canaryStatsIsCanarySuccess);

        public abstract Builder setCanaryStatsCanarySendTimeMs(Long canaryStatsCanarySendTimeMs);

        public abstract Builder setCanaryStatsCanaryRttTimeMs(Long canaryStatsCanaryRttTimeMs);

        public abstract Builder setCanaryStatsIsCanaryComplete(Boolean canaryStatsIsCanaryComplete);

        public abstract Builder setHostnameStatsCurrentHostname(String hostnameStatsCurrentHostname);

        public abstract Builder setHostnameStatsNewHostname(String hostnameStatsNewHostname);

        public abstract Builder setHostnameStatsReasonToSwitchStr(String hostnameStatsReasonToSwitchStr);

        public abstract Builder setHostnameStatsReasonToSwitchEnum(String hostnameStatsReasonToSwitchEnum);

        public abstract Builder setVersion(Integer version);

        public abstract Builder setPolicyName(String policyName);

        /**
         * Checks that all properties are set, throwing IllegalStateException that lists the
         * missing ones otherwise, and returns the immutable AutoValue_Failover.
         */
        public abstract Failover build();
    }
}
