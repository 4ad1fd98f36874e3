/*
 * Converts a Failover report to and from a JSON object with Gson. write emits the properties in
 * one fixed key order, passing null ones to nullValue; read walks the object's keys in whatever
 * order they arrive, hands each non-null value to the matching Failover.Builder setter and builds
 * the result at the end. Both directions share lazily fetched delegate adapters for String, Long,
 * Integer, Boolean and two map types, each looked up from the injected Gson on first use and then
 * cached in a volatile field. Snake_case keys are the written form; on read, most properties also
 * accept a camelCase spelling.
 */
package com.uber.reporter.model.data;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;

/**
 * Writes every property under its key. Reading accepts each key or its alternate, in any order,
 * and skips unknown keys.
 */
final class Failover_GsonTypeAdapter extends TypeAdapter<Failover> {
  /**
   * The Gson that every delegate adapter is fetched from, so its configuration decides how each
   * single value is written and read.
   */
  private final Gson gson;
  /**
   * Cached delegate adapters, one per value type, each null until its accessor first runs. They
   * are volatile so a reference stored by one thread is visible to other threads calling write or
   * read on the same instance.
   */
  private volatile TypeAdapter<String> string_adapter;
  private volatile TypeAdapter<Map<String, String>> map_string_string_adapter;
  private volatile TypeAdapter<Map<String, Number>> map_string_number_adapter;
  private volatile TypeAdapter<Long> long_adapter;
  private volatile TypeAdapter<Boolean> boolean_adapter;
  private volatile TypeAdapter<Integer> integer_adapter;

  /**
   * Only stores the Gson; no adapter is looked up here. Each accessor runs only when a non-null
   * value of its type is written or a matching key is read, so a delegate that is never needed is
   * never fetched.
   */
  Failover_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  /**
   * The field is read once into a local, so the null check and the return see the same reference
   * even if another thread assigns the field meanwhile. Two threads arriving together may both
   * call getAdapter and both store; the later store replaces the earlier, and each caller returns
   * the adapter it fetched itself.
   */
  private TypeAdapter<String> string_adapter() {
    TypeAdapter<String> adapter = this.string_adapter;
    if (adapter == null) {
      adapter = gson.getAdapter(TypeToken.get(String.class));
      this.string_adapter = adapter;
    }
    return adapter;
  }

  private TypeAdapter<Map<String, String>> map_string_string_adapter() {
    TypeAdapter<Map<String, String>> adapter = this.map_string_string_adapter;
    if (adapter == null) {
      // The anonymous TypeToken subclass keeps the full generic type Map<String, String>, so Gson
      // resolves an adapter for a map with string values; TypeToken.get(Map.class) would lose the
      // type arguments.
      adapter = gson.getAdapter(new TypeToken<Map<String, String>>() {});
      this.map_string_string_adapter = adapter;
    }
    return adapter;
  }

  /**
   * Same lazy pattern for the metrics map. Its values are typed Number, so which Number subclass
   * read produces is decided by Gson's own Number handling, not by this class.
   */
  private TypeAdapter<Map<String, Number>> map_string_number_adapter() {
    TypeAdapter<Map<String, Number>> adapter = this.map_string_number_adapter;
    if (adapter == null) {
      adapter = gson.getAdapter(new TypeToken<Map<String, Number>>() {});
      this.map_string_number_adapter = adapter;
    }
    return adapter;
  }

  /**
   * Backs every numeric property except version. On read, a value with a fractional part such as
   * 1.5 makes the delegate throw rather than truncate.
   */
  private TypeAdapter<Long> long_adapter() {
    TypeAdapter<Long> adapter = this.long_adapter;
    if (adapter == null) {
      adapter = gson.getAdapter(TypeToken.get(Long.class));
      this.long_adapter = adapter;
    }
    return adapter;
  }

  /**
   * Backs the flag properties; each is a nullable Boolean, so true, false and absent are three
   * distinct states.
   */
  private TypeAdapter<Boolean> boolean_adapter() {
    TypeAdapter<Boolean> adapter = this.boolean_adapter;
    if (adapter == null) {
      adapter = gson.getAdapter(TypeToken.get(Boolean.class));
      this.boolean_adapter = adapter;
    }
    return adapter;
  }

  /**
   * Used only by version, the one property typed Integer rather than Long.
   */
  private TypeAdapter<Integer> integer_adapter() {
    TypeAdapter<Integer> adapter = this.integer_adapter;
    if (adapter == null) {
      adapter = gson.getAdapter(TypeToken.get(Integer.class));
      this.integer_adapter = adapter;
    }
    return adapter;
  }

  /**
   * Writes one Failover as a JSON object. The key order in the output is set by the sequence of
   * name calls below, so reordering them changes the emitted text, though read accepts any order.
   */
  @Override
  public void write(JsonWriter jsonWriter, Failover object) throws IOException {
    // A null Failover becomes a JSON null rather than an empty object, the inverse of read's first
    // branch.
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }
    // Every property follows the same two steps: name, then either nullValue or the delegate
    // adapter. A null getter result never reaches the delegate. When the JsonWriter has
    // serializeNulls off, nullValue after a name drops that key entirely, so the output may lack
    // keys that read then leaves unset.
    jsonWriter.beginObject();
    // name, dimensions, metrics and version are the only keys written and read under a single
    // spelling, with no camelCase alternate.
    jsonWriter.name("name");
    if (object.name() == null) {
      jsonWriter.nullValue();
    } else {
      string_adapter().write(jsonWriter, object.name());
    }
    // The dimensions map becomes a nested JSON object of string values, for example {"k":"v"}.
    jsonWriter.name("dimensions");
    if (object.dimensions() == null) {
      jsonWriter.nullValue();
    } else {
      map_string_string_adapter().write(jsonWriter, object.dimensions());
    }
    // The metrics map becomes a nested JSON object of numbers, for example {"count":3}.
    jsonWriter.name("metrics");
    if (object.metrics() == null) {
      jsonWriter.nullValue();
    } else {
      map_string_number_adapter().write(jsonWriter, object.metrics());
    }
    // From here on every key is the snake_case spelling; read also accepts a camelCase form of
    // each of these keys.
    jsonWriter.name("redirect_stats_original_hostname");
    if (object.redirectStatsOriginalHostname() == null) {
      jsonWriter.nullValue();
    } else {
      string_adapter().write(jsonWriter, object.redirectStatsOriginalHostname());
    }
    jsonWriter.name("redirect_stats_redirected_hostname");
    if (object.redirectStatsRedirectedHostname() == null) {
      jsonWriter.nullValue();
    } else {
      string_adapter().write(jsonWriter, object.redirectStatsRedirectedHostname());
    }
    jsonWriter.name("redirect_stats_endpoint");
    if (object.redirectStatsEndpoint() == null) {
      jsonWriter.nullValue();
    } else {
      string_adapter().write(jsonWriter, object.redirectStatsEndpoint());
    }
    // Long properties are written as JSON numbers, so 1500L appears as 1500 and not as the string
    // "1500".
    jsonWriter.name("time_from_first_307_to_hostname_update_ms");
    if (object.timeFromFirst307ToHostnameUpdateMs() == null) {
      jsonWriter.nullValue();
    } else {
      long_adapter().write(jsonWriter, object.timeFromFirst307ToHostnameUpdateMs());
    }
    // A count of 0 is written as 0 and survives a round trip; only a null value goes through
    // nullValue, so zero and absent stay distinct.
    jsonWriter.name("num_events_before_hostname_change_for_redirects");
    if (object.numEventsBeforeHostnameChangeForRedirects() == null) {
      jsonWriter.nullValue();
    } else {
      long_adapter().write(jsonWriter, object.numEventsBeforeHostnameChangeForRedirects());
    }
    jsonWriter.name("redirect_loop_stats_host_a");
    if (object.redirectLoopStatsHostA() == null) {
      jsonWriter.nullValue();
    } else {
      string_adapter().write(jsonWriter, object.redirectLoopStatsHostA());
    }
    jsonWriter.name("redirect_loop_stats_host_b");
    if (object.redirectLoopStatsHostB() == null) {
      jsonWriter.nullValue();
    } else {
      string_adapter().write(jsonWriter, object.redirectLoopStatsHostB());
    }
    jsonWriter.name("redirect_loop_stats_endpoints_causing_redirect_loop");
    if (object.redirectLoopStatsEndpointsCausingRedirectLoop() == null) {
      jsonWriter.nullValue();
    } else {
      string_adapter().write(jsonWriter, object.redirectLoopStatsEndpointsCausingRedirectLoop());
    }
    jsonWriter.name("redirect_loop_stats_soft_redirect_loop_count");
    if (object.redirectLoopStatsSoftRedirectLoopCount() == null) {
      jsonWriter.nullValue();
    } else {
      long_adapter().write(jsonWriter, object.redirectLoopStatsSoftRedirectLoopCount());
    }
    jsonWriter.name("redirect_loop_stats_total_endpoints_in_loop");
    if (object.redirectLoopStatsTotalEndpointsInLoop() == null) {
      jsonWriter.nullValue();
    } else {
      long_adapter().write(jsonWriter, object.redirectLoopStatsTotalEndpointsInLoop());
    }
    // The int and str forms of a state are separate nullable properties, each written on its own,
    // so a report may carry one without the other.
    jsonWriter.name("failover_stats_current_failover_state_int");
    if (object.failoverStatsCurrentFailoverStateInt() == null) {
      jsonWriter.nullValue();
    } else {
      long_adapter().write(jsonWriter, object.failoverStatsCurrentFailoverStateInt());
    }
    jsonWriter.name("failover_stats_current_failover_state_str");
    if (object.failoverStatsCurrentFailoverStateStr() == null) {
      jsonWriter.nullValue();
    } else {
      string_adapter().write(jsonWriter, object.failoverStatsCurrentFailoverStateStr());
    }
    jsonWriter.name("failover_stats_new_failover_state_int");
    if (object.failoverStatsNewFailoverStateInt() == null) {
      jsonWriter.nullValue();
    } else {
      long_adapter().write(jsonWriter, object.failoverStatsNewFailoverStateInt());
    }
    jsonWriter.name("failover_stats_new_failover_state_str");
    if (object.failoverStatsNewFailoverStateStr() == null) {
      jsonWriter.nullValue();
    } else {
      string_adapter().write(jsonWriter, object.failoverStatsNewFailoverStateStr());
    }
    jsonWriter.name("failover_stats_reason_to_switch_enum");
    if (object.failoverStatsReasonToSwitchEnum() == null) {
      jsonWriter.nullValue();
    } else {
      string_adapter().write(jsonWriter, object.failoverStatsReasonToSwitchEnum());
    }
    jsonWriter.name("failover_stats_reason_to_switch_str");
    if (object.failoverStatsReasonToSwitchStr() == null) {
      jsonWriter.nullValue();
    } else {
      string_adapter().write(jsonWriter, object.failoverStatsReasonToSwitchStr());
    }
    jsonWriter.name("failover_stats_time_taken_in_current_state_ms");
    if (object.failoverStatsTimeTakenInCurrentStateMs() == null) {
      jsonWriter.nullValue();
    } else {
      long_adapter().write(jsonWriter, object.failoverStatsTimeTakenInCurrentStateMs());
    }
    // All string properties share the single cached string adapter, so only the first non-null
    // string in the object triggers a lookup.
    jsonWriter.name("dc_offload_stats_dc_mapping_config_str");
    if (object.dcOffloadStatsDcMappingConfigStr() == null) {
      jsonWriter.nullValue();
    } else {
      string_adapter().write(jsonWriter, object.dcOffloadStatsDcMappingConfigStr());
    }
    jsonWriter.name("dc_offload_stats_time_in_offload_ms");
    if (object.dcOffloadStatsTimeInOffloadMs() == null) {
      jsonWriter.nullValue();
    } else {
      long_adapter().write(jsonWriter, object.dcOffloadStatsTimeInOffloadMs());
    }
    jsonWriter.name("dc_offload_stats_on_offload_dc_host");
    if (object.dcOffloadStatsOnOffloadDcHost() == null) {
      jsonWriter.nullValue();
    } else {
      string_adapter().write(jsonWriter, object.dcOffloadStatsOnOffloadDcHost());
    }
    jsonWriter.name("dc_offload_stats_on_hostname_change_from_dc_offload_state");
    if (object.dcOffloadStatsOnHostnameChangeFromDcOffloadState() == null) {
      jsonWriter.nullValue();
    } else {
      string_adapter().write(jsonWriter, object.dcOffloadStatsOnHostnameChangeFromDcOffloadState());
    }
    jsonWriter.name("dc_offload_stats_on_hostname_change_from_original_host");
    if (object.dcOffloadStatsOnHostnameChangeFromOriginalHost() == null) {
      jsonWriter.nullValue();
    } else {
      string_adapter().write(jsonWriter, object.dcOffloadStatsOnHostnameChangeFromOriginalHost());
    }
    jsonWriter.name("dc_offload_stats_on_hostname_change_to_new_host");
    if (object.dcOffloadStatsOnHostnameChangeToNewHost() == null) {
      jsonWriter.nullValue();
    } else {
      string_adapter().write(jsonWriter, object.dcOffloadStatsOnHostnameChangeToNewHost());
    }
    jsonWriter.name("dc_offload_stats_on_hostname_change_current_dc_host");
    if (object.dcOffloadStatsOnHostnameChangeCurrentDcHost() == null) {
      jsonWriter.nullValue();
    } else {
      string_adapter().write(jsonWriter, object.dcOffloadStatsOnHostnameChangeCurrentDcHost());
    }
    jsonWriter.name("dc_offload_stats_on_zone_change_current_zone_in_use");
    if (object.dcOffloadStatsOnZoneChangeCurrentZoneInUse() == null) {
      jsonWriter.nullValue();
    } else {
      string_adapter().write(jsonWriter, object.dcOffloadStatsOnZoneChangeCurrentZoneInUse());
    }
    jsonWriter.name("dc_offload_stats_on_zone_change_current_dc_host_in_use");
    if (object.dcOffloadStatsOnZoneChangeCurrentDcHostInUse() == null) {
      jsonWriter.nullValue();
    } else {
      string_adapter().write(jsonWriter, object.dcOffloadStatsOnZoneChangeCurrentDcHostInUse());
    }
    jsonWriter.name("dc_offload_stats_on_zone_change_new_zone");
    if (object.dcOffloadStatsOnZoneChangeNewZone() == null) {
      jsonWriter.nullValue();
    } else {
      string_adapter().write(jsonWriter, object.dcOffloadStatsOnZoneChangeNewZone());
    }
    jsonWriter.name("dc_offload_stats_on_zone_change_new_dc_host");
    if (object.dcOffloadStatsOnZoneChangeNewDcHost() == null) {
      jsonWriter.nullValue();
    } else {
      string_adapter().write(jsonWriter, object.dcOffloadStatsOnZoneChangeNewDcHost());
    }
    jsonWriter.name("dc_offload_stats_on_timeout_reason_to_regress");
    if (object.dcOffloadStatsOnTimeoutReasonToRegress() == null) {
      jsonWriter.nullValue();
    } else {
      string_adapter().write(jsonWriter, object.dcOffloadStatsOnTimeoutReasonToRegress());
    }
    jsonWriter.name("dc_offload_stats_on_timeout_dc_host");
    if (object.dcOffloadStatsOnTimeoutDcHost() == null) {
      jsonWriter.nullValue();
    } else {
      string_adapter().write(jsonWriter, object.dcOffloadStatsOnTimeoutDcHost());
    }
    jsonWriter.name("dc_offload_stats_on_canary_failure_dc_host");
    if (object.dcOffloadStatsOnCanaryFailureDcHost() == null) {
      jsonWriter.nullValue();
    } else {
      string_adapter().write(jsonWriter, object.dcOffloadStatsOnCanaryFailureDcHost());
    }
    // Boolean properties go through the boolean delegate and appear as true or false.
    jsonWriter.name("dc_offload_stats_on_canary_failure_is_complete");
    if (object.dcOffloadStatsOnCanaryFailureIsComplete() == null) {
      jsonWriter.nullValue();
    } else {
      boolean_adapter().write(jsonWriter, object.dcOffloadStatsOnCanaryFailureIsComplete());
    }
    jsonWriter.name("dc_offload_stats_on_canary_failure_is_success");
    if (object.dcOffloadStatsOnCanaryFailureIsSuccess() == null) {
      jsonWriter.nullValue();
    } else {
      boolean_adapter().write(jsonWriter, object.dcOffloadStatsOnCanaryFailureIsSuccess());
    }
    jsonWriter.name("dc_offload_stats_unknown_host_info_set_str");
    if (object.dcOffloadStatsUnknownHostInfoSetStr() == null) {
      jsonWriter.nullValue();
    } else {
      string_adapter().write(jsonWriter, object.dcOffloadStatsUnknownHostInfoSetStr());
    }
    // This group mixes a Boolean flag with Long timings, each written through the delegate for its
    // own type.
    jsonWriter.name("event_handler_stats_is_event_handler_active");
    if (object.eventHandlerStatsIsEventHandlerActive() == null) {
      jsonWriter.nullValue();
    } else {
      boolean_adapter().write(jsonWriter, object.eventHandlerStatsIsEventHandlerActive());
    }
    jsonWriter.name("event_handler_stats_event_queue_time_ms");
    if (object.eventHandlerStatsEventQueueTimeMs() == null) {
      jsonWriter.nullValue();
    } else {
      long_adapter().write(jsonWriter, object.eventHandlerStatsEventQueueTimeMs());
    }
    jsonWriter.name("event_handler_stats_event_processing_time_ms");
    if (object.eventHandlerStatsEventProcessingTimeMs() == null) {
      jsonWriter.nullValue();
    } else {
      long_adapter().write(jsonWriter, object.eventHandlerStatsEventProcessingTimeMs());
    }
    // The snake_case key written here is matched exactly by read, so changing its spelling on one
    // side alone stops the value surviving a round trip.
    jsonWriter.name("network_stats_failed_requests_count_before_switch_to_backup");
    if (object.networkStatsFailedRequestCountBeforeSwitchToBackup() == null) {
      jsonWriter.nullValue();
    } else {
      long_adapter().write(jsonWriter, object.networkStatsFailedRequestCountBeforeSwitchToBackup());
    }
    jsonWriter.name("network_stats_primary_network_unavailable_time_ms");
    if (object.networkStatsPrimaryNetworkUnavailableTimeMs() == null) {
      jsonWriter.nullValue();
    } else {
      long_adapter().write(jsonWriter, object.networkStatsPrimaryNetworkUnavailableTimeMs());
    }
    jsonWriter.name("network_stats_time_to_recover_from_backup_ms");
    if (object.networkStatsTimeToRecoverFromBackupMs() == null) {
      jsonWriter.nullValue();
    } else {
      long_adapter().write(jsonWriter, object.networkStatsTimeToRecoverFromBackupMs());
    }
    jsonWriter.name("network_stats_first_failed_primary_request_latency_ms");
    if (object.networkStatsFirstFailedPrimaryRequestLatencyMs() == null) {
      jsonWriter.nullValue();
    } else {
      long_adapter().write(jsonWriter, object.networkStatsFirstFailedPrimaryRequestLatencyMs());
    }
    // Written as a Long like the other numeric stats, so a threshold with a fractional part cannot
    // be represented here.
    jsonWriter.name("redirect_confidence_stats_confidence_threshold_val");
    if (object.redirectConfidenceStatsConfidenceThresholdVal() == null) {
      jsonWriter.nullValue();
    } else {
      long_adapter().write(jsonWriter, object.redirectConfidenceStatsConfidenceThresholdVal());
    }
    jsonWriter.name("canary_stats_canary_hostname");
    if (object.canaryStatsCanaryHostname() == null) {
      jsonWriter.nullValue();
    } else {
      string_adapter().write(jsonWriter, object.canaryStatsCanaryHostname());
    }
    jsonWriter.name("canary_stats_is_canary_success");
    if (object.canaryStatsIsCanarySuccess() == null) {
      jsonWriter.nullValue();
    } else {
      boolean_adapter().write(jsonWriter, object.canaryStatsIsCanarySuccess());
    }
    jsonWriter.name("canary_stats_canary_send_time_ms");
    if (object.canaryStatsCanarySendTimeMs() == null) {
      jsonWriter.nullValue();
    } else {
      long_adapter().write(jsonWriter, object.canaryStatsCanarySendTimeMs());
    }
    jsonWriter.name("canary_stats_canary_rtt_time_ms");
    if (object.canaryStatsCanaryRttTimeMs() == null) {
      jsonWriter.nullValue();
    } else {
      long_adapter().write(jsonWriter, object.canaryStatsCanaryRttTimeMs());
    }
    jsonWriter.name("canary_stats_is_canary_complete");
    if (object.canaryStatsIsCanaryComplete() == null) {
      jsonWriter.nullValue();
    } else {
      boolean_adapter().write(jsonWriter, object.canaryStatsIsCanaryComplete());
    }
    jsonWriter.name("hostname_stats_reason_to_switch_enum");
    if (object.hostnameStatsReasonToSwitchEnum() == null) {
      jsonWriter.nullValue();
    } else {
      string_adapter().write(jsonWriter, object.hostnameStatsReasonToSwitchEnum());
    }
    jsonWriter.name("hostname_stats_reason_to_switch_str");
    if (object.hostnameStatsReasonToSwitchStr() == null) {
      jsonWriter.nullValue();
    } else {
      string_adapter().write(jsonWriter, object.hostnameStatsReasonToSwitchStr());
    }
    jsonWriter.name("hostname_stats_current_hostname");
    if (object.hostnameStatsCurrentHostname() == null) {
      jsonWriter.nullValue();
    } else {
      string_adapter().write(jsonWriter, object.hostnameStatsCurrentHostname());
    }
    jsonWriter.name("hostname_stats_new_hostname");
    if (object.hostnameStatsNewHostname() == null) {
      jsonWriter.nullValue();
    } else {
      string_adapter().write(jsonWriter, object.hostnameStatsNewHostname());
    }
    // version is the only Integer property and goes through the integer delegate.
    jsonWriter.name("version");
    if (object.version() == null) {
      jsonWriter.nullValue();
    } else {
      integer_adapter().write(jsonWriter, object.version());
    }
    // policy_name is the last key; endObject follows it to close the object.
    jsonWriter.name("policy_name");
    if (object.policyName() == null) {
      jsonWriter.nullValue();
    } else {
      string_adapter().write(jsonWriter, object.policyName());
    }
    jsonWriter.endObject();
  }

  /**
   * Builds a Failover from a JSON object. Keys may arrive in any order and in any subset; only
   * keys present with a non-null value reach the builder, so every other property stays as
   * Failover.builder() leaves it.
   */
  @Override
  public Failover read(JsonReader jsonReader) throws IOException {
    // A top-level JSON null is consumed and returns null. Any other token that is not an object
    // makes beginObject throw IllegalStateException.
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    // One builder collects values across the whole loop; nothing is built until every key has been
    // consumed.
    Failover.Builder builder$ = Failover.builder();
    // hasNext turns false at the closing brace, so the loop runs once per key, including unknown
    // and repeated keys.
    while (jsonReader.hasNext()) {
      String name$ = jsonReader.nextName();
      // A null value is consumed and the key dropped without calling a setter, so {"name":null}
      // reads as if name were missing. The nextNull call is required: skipping it would leave the
      // reader at a value when nextName runs next, and that call would throw.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }
      // String switch compares with equals, so matching is case sensitive: "Name" or "POLICY_NAME"
      // fall through to default and are skipped.
      switch (name$) {
        case "name":
          builder$.setName(string_adapter().read(jsonReader));
          break;
        case "dimensions":
          builder$.setDimensions(map_string_string_adapter().read(jsonReader));
          break;
        case "metrics":
          builder$.setMetrics(map_string_number_adapter().read(jsonReader));
          break;
        // Stacked case labels share one body, so the snake_case key that write emits and its
        // camelCase form both feed the same setter. If both spellings appear in one object, the
        // setter is called once for each, in arrival order.
        case "redirect_stats_original_hostname":
        case "redirectStatsOriginalHostname":
          builder$.setRedirectStatsOriginalHostname(string_adapter().read(jsonReader));
          break;
        case "redirect_stats_redirected_hostname":
        case "redirectStatsRedirectedHostname":
          builder$.setRedirectStatsRedirectedHostname(string_adapter().read(jsonReader));
          break;
        case "redirect_stats_endpoint":
        case "redirectStatsEndpoint":
          builder$.setRedirectStatsEndpoint(string_adapter().read(jsonReader));
          break;
        // For example, {"time_from_first_307_to_hostname_update_ms":1500} and
        // {"timeFromFirst307ToHostnameUpdateMs":1500} both pass 1500L to the same setter.
        case "time_from_first_307_to_hostname_update_ms":
        case "timeFromFirst307ToHostnameUpdateMs":
          builder$.setTimeFromFirst307ToHostnameUpdateMs(long_adapter().read(jsonReader));
          break;
        case "num_events_before_hostname_change_for_redirects":
        case "numEventsBeforeHostnameChangeForRedirects":
          builder$.setNumEventsBeforeHostnameChangeForRedirects(long_adapter().read(jsonReader));
          break;
        case "redirect_loop_stats_host_a":
        case "redirectLoopStatsHostA":
          builder$.setRedirectLoopStatsHostA(string_adapter().read(jsonReader));
          break;
        case "redirect_loop_stats_host_b":
        case "redirectLoopStatsHostB":
          builder$.setRedirectLoopStatsHostB(string_adapter().read(jsonReader));
          break;
        case "redirect_loop_stats_endpoints_causing_redirect_loop":
        case "redirectLoopStatsEndpointsCausingRedirectLoop":
          builder$.setRedirectLoopStatsEndpointsCausingRedirectLoop(string_adapter().read(jsonReader));
          break;
        case "redirect_loop_stats_soft_redirect_loop_count":
        case "redirectLoopStatsSoftRedirectLoopCount":
          builder$.setRedirectLoopStatsSoftRedirectLoopCount(long_adapter().read(jsonReader));
          break;
        case "redirect_loop_stats_total_endpoints_in_loop":
        case "redirectLoopStatsTotalEndpointsInLoop":
          builder$.setRedirectLoopStatsTotalEndpointsInLoop(long_adapter().read(jsonReader));
          break;
        // The int and str state values are read independently; nothing here checks that they
        // agree.
        case "failover_stats_current_failover_state_int":
        case "failoverStatsCurrentFailoverStateInt":
          builder$.setFailoverStatsCurrentFailoverStateInt(long_adapter().read(jsonReader));
          break;
        case "failover_stats_current_failover_state_str":
        case "failoverStatsCurrentFailoverStateStr":
          builder$.setFailoverStatsCurrentFailoverStateStr(string_adapter().read(jsonReader));
          break;
        case "failover_stats_new_failover_state_int":
        case "failoverStatsNewFailoverStateInt":
          builder$.setFailoverStatsNewFailoverStateInt(long_adapter().read(jsonReader));
          break;
        case "failover_stats_new_failover_state_str":
        case "failoverStatsNewFailoverStateStr":
          builder$.setFailoverStatsNewFailoverStateStr(string_adapter().read(jsonReader));
          break;
        case "failover_stats_reason_to_switch_enum":
        case "failoverStatsReasonToSwitchEnum":
          builder$.setFailoverStatsReasonToSwitchEnum(string_adapter().read(jsonReader));
          break;
        case "failover_stats_reason_to_switch_str":
        case "failoverStatsReasonToSwitchStr":
          builder$.setFailoverStatsReasonToSwitchStr(string_adapter().read(jsonReader));
          break;
        case "failover_stats_time_taken_in_current_state_ms":
        case "failoverStatsTimeTakenInCurrentStateMs":
          builder$.setFailoverStatsTimeTakenInCurrentStateMs(long_adapter().read(jsonReader));
          break;
        case "dc_offload_stats_dc_mapping_config_str":
        case "dcOffloadStatsDcMappingConfigStr":
          builder$.setDcOffloadStatsDcMappingConfigStr(string_adapter().read(jsonReader));
          break;
        case "dc_offload_stats_time_in_offload_ms":
        case "dcOffloadStatsTimeInOffloadMs":
          builder$.setDcOffloadStatsTimeInOffloadMs(long_adapter().read(jsonReader));
          break;
        case "dc_offload_stats_on_offload_dc_host":
        case "dcOffloadStatsOnOffloadDcHost":
          builder$.setDcOffloadStatsOnOffloadDcHost(string_adapter().read(jsonReader));
          break;
        case "dc_offload_stats_on_hostname_change_from_dc_offload_state":
        case "dcOffloadStatsOnHostnameChangeFromDcOffloadState":
          builder$.setDcOffloadStatsOnHostnameChangeFromDcOffloadState(string_adapter().read(jsonReader));
          break;
        case "dc_offload_stats_on_hostname_change_from_original_host":
        case "dcOffloadStatsOnHostnameChangeFromOriginalHost":
          builder$.setDcOffloadStatsOnHostnameChangeFromOriginalHost(string_adapter().read(jsonReader));
          break;
        case "dc_offload_stats_on_hostname_change_to_new_host":
        case "dcOffloadStatsOnHostnameChangeToNewHost":
          builder$.setDcOffloadStatsOnHostnameChangeToNewHost(string_adapter().read(jsonReader));
          break;
        case "dc_offload_stats_on_hostname_change_current_dc_host":
        case "dcOffloadStatsOnHostnameChangeCurrentDcHost":
          builder$.setDcOffloadStatsOnHostnameChangeCurrentDcHost(string_adapter().read(jsonReader));
          break;
        case "dc_offload_stats_on_zone_change_current_zone_in_use":
        case "dcOffloadStatsOnZoneChangeCurrentZoneInUse":
          builder$.setDcOffloadStatsOnZoneChangeCurrentZoneInUse(string_adapter().read(jsonReader));
          break;
        case "dc_offload_stats_on_zone_change_current_dc_host_in_use":
        case "dcOffloadStatsOnZoneChangeCurrentDcHostInUse":
          builder$.setDcOffloadStatsOnZoneChangeCurrentDcHostInUse(string_adapter().read(jsonReader));
          break;
        case "dc_offload_stats_on_zone_change_new_zone":
        case "dcOffloadStatsOnZoneChangeNewZone":
          builder$.setDcOffloadStatsOnZoneChangeNewZone(string_adapter().read(jsonReader));
          break;
        case "dc_offload_stats_on_zone_change_new_dc_host":
        case "dcOffloadStatsOnZoneChangeNewDcHost":
          builder$.setDcOffloadStatsOnZoneChangeNewDcHost(string_adapter().read(jsonReader));
          break;
        case "dc_offload_stats_on_timeout_reason_to_regress":
        case "dcOffloadStatsOnTimeoutReasonToRegress":
          builder$.setDcOffloadStatsOnTimeoutReasonToRegress(string_adapter().read(jsonReader));
          break;
        case "dc_offload_stats_on_timeout_dc_host":
        case "dcOffloadStatsOnTimeoutDcHost":
          builder$.setDcOffloadStatsOnTimeoutDcHost(string_adapter().read(jsonReader));
          break;
        case "dc_offload_stats_on_canary_failure_dc_host":
        case "dcOffloadStatsOnCanaryFailureDcHost":
          builder$.setDcOffloadStatsOnCanaryFailureDcHost(string_adapter().read(jsonReader));
          break;
        // Boolean keys are read through the boolean delegate and passed to the builder as Boolean
        // objects.
        case "dc_offload_stats_on_canary_failure_is_complete":
        case "dcOffloadStatsOnCanaryFailureIsComplete":
          builder$.setDcOffloadStatsOnCanaryFailureIsComplete(boolean_adapter().read(jsonReader));
          break;
        case "dc_offload_stats_on_canary_failure_is_success":
        case "dcOffloadStatsOnCanaryFailureIsSuccess":
          builder$.setDcOffloadStatsOnCanaryFailureIsSuccess(boolean_adapter().read(jsonReader));
          break;
        case "dc_offload_stats_unknown_host_info_set_str":
        case "dcOffloadStatsUnknownHostInfoSetStr":
          builder$.setDcOffloadStatsUnknownHostInfoSetStr(string_adapter().read(jsonReader));
          break;
        case "event_handler_stats_is_event_handler_active":
        case "eventHandlerStatsIsEventHandlerActive":
          builder$.setEventHandlerStatsIsEventHandlerActive(boolean_adapter().read(jsonReader));
          break;
        case "event_handler_stats_event_queue_time_ms":
        case "eventHandlerStatsEventQueueTimeMs":
          builder$.setEventHandlerStatsEventQueueTimeMs(long_adapter().read(jsonReader));
          break;
        case "event_handler_stats_event_processing_time_ms":
        case "eventHandlerStatsEventProcessingTimeMs":
          builder$.setEventHandlerStatsEventProcessingTimeMs(long_adapter().read(jsonReader));
          break;
        // The camelCase spelling here is networkStatsFailedRequestCountBeforeSwitchToBackup, with
        // "Request", while the snake_case key has "requests"; each label matches only its exact
        // text.
        case "network_stats_failed_requests_count_before_switch_to_backup":
        case "networkStatsFailedRequestCountBeforeSwitchToBackup":
          builder$.setNetworkStatsFailedRequestCountBeforeSwitchToBackup(long_adapter().read(jsonReader));
          break;
        case "network_stats_primary_network_unavailable_time_ms":
        case "networkStatsPrimaryNetworkUnavailableTimeMs":
          builder$.setNetworkStatsPrimaryNetworkUnavailableTimeMs(long_adapter().read(jsonReader));
          break;
        case "network_stats_time_to_recover_from_backup_ms":
        case "networkStatsTimeToRecoverFromBackupMs":
          builder$.setNetworkStatsTimeToRecoverFromBackupMs(long_adapter().read(jsonReader));
          break;
        case "network_stats_first_failed_primary_request_latency_ms":
        case "networkStatsFirstFailedPrimaryRequestLatencyMs":
          builder$.setNetworkStatsFirstFailedPrimaryRequestLatencyMs(long_adapter().read(jsonReader));
          break;
        case "redirect_confidence_stats_confidence_threshold_val":
        case "redirectConfidenceStatsConfidenceThresholdVal":
          builder$.setRedirectConfidenceStatsConfidenceThresholdVal(long_adapter().read(jsonReader));
          break;
        case "canary_stats_canary_hostname":
        case "canaryStatsCanaryHostname":
          builder$.setCanaryStatsCanaryHostname(string_adapter().read(jsonReader));
          break;
        case "canary_stats_is_canary_success":
        case "canaryStatsIsCanarySuccess":
          builder$.setCanaryStatsIsCanarySuccess(boolean_adapter().read(jsonReader));
          break;
        case "canary_stats_canary_send_time_ms":
        case "canaryStatsCanarySendTimeMs":
          builder$.setCanaryStatsCanarySendTimeMs(long_adapter().read(jsonReader));
          break;
        case "canary_stats_canary_rtt_time_ms":
        case "canaryStatsCanaryRttTimeMs":
          builder$.setCanaryStatsCanaryRttTimeMs(long_adapter().read(jsonReader));
          break;
        case "canary_stats_is_canary_complete":
        case "canaryStatsIsCanaryComplete":
          builder$.setCanaryStatsIsCanaryComplete(boolean_adapter().read(jsonReader));
          break;
        case "hostname_stats_reason_to_switch_enum":
        case "hostnameStatsReasonToSwitchEnum":
          builder$.setHostnameStatsReasonToSwitchEnum(string_adapter().read(jsonReader));
          break;
        case "hostname_stats_reason_to_switch_str":
        case "hostnameStatsReasonToSwitchStr":
          builder$.setHostnameStatsReasonToSwitchStr(string_adapter().read(jsonReader));
          break;
        case "hostname_stats_current_hostname":
        case "hostnameStatsCurrentHostname":
          builder$.setHostnameStatsCurrentHostname(string_adapter().read(jsonReader));
          break;
        case "hostname_stats_new_hostname":
        case "hostnameStatsNewHostname":
          builder$.setHostnameStatsNewHostname(string_adapter().read(jsonReader));
          break;
        // version has a single spelling and is read as Integer; a number outside the int range
        // makes the read fail instead of wrapping.
        case "version":
          builder$.setVersion(integer_adapter().read(jsonReader));
          break;
        case "policy_name":
        case "policyName":
          builder$.setPolicyName(string_adapter().read(jsonReader));
          break;
        // An unrecognized key has its whole value skipped, nested objects and arrays included, so
        // input with extra keys still parses.
        default:
          jsonReader.skipValue();
      }
    }
    // Consumes the closing brace so the reader sits just past this object, letting a caller
    // reading an enclosing array or object carry on from there.
    jsonReader.endObject();
    // Reached only after the whole object has been consumed; malformed or truncated input throws
    // from the reader earlier, so no partly read Failover is returned.
    return builder$.build();
  }
}
