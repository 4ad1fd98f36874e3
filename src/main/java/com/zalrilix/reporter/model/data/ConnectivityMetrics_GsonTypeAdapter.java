/*
 * Converts ConnectivityMetrics to and from a JSON object with snake_case keys. write emits the 28
 * properties in a fixed order, each through a Gson adapter for its Java type. read walks whatever
 * keys arrive, passes each known one to the matching builder setter and returns the result of
 * build(). The five delegate adapters are looked up from the Gson instance on first use and kept
 * in volatile fields, so concurrent calls see an adapter once any call has stored it.
 */
package com.zalrilix.reporter.model.data;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;

/**
 * Writes every property under its JSON key, unset values as JSON null. Reading accepts the keys in
 * any order and skips unknown ones.
 */
final class ConnectivityMetrics_GsonTypeAdapter extends TypeAdapter<ConnectivityMetrics> {
  /**
   * Used only to look up the five delegate adapters below.
   */
  private final Gson gson;
  /**
   * Null until first needed; each is filled once by its accessor method and reused after that.
   */
  private volatile TypeAdapter<String> string_adapter;
  private volatile TypeAdapter<Long> long_adapter;
  private volatile TypeAdapter<Map<String, Long>> map_string_long_adapter;
  private volatile TypeAdapter<Map<String, String>> map_string_string_adapter;
  private volatile TypeAdapter<Map<String, Number>> map_string_number_adapter;

  ConnectivityMetrics_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  /**
   * Reads the volatile field into a local once, so the null check and the return see the same
   * value. If two threads race, both look up an adapter from the same Gson, the one stored last is
   * kept, and each call still returns the adapter it looked up.
   */
  private TypeAdapter<String> string_adapter() {
    TypeAdapter<String> adapter = this.string_adapter;
    if (adapter == null) {
      // Looked up on first use rather than in the constructor, so creating this adapter never asks
      // Gson for other adapters.
      adapter = gson.getAdapter(TypeToken.get(String.class));
      this.string_adapter = adapter;
    }
    return adapter;
  }

  private TypeAdapter<Long> long_adapter() {
    TypeAdapter<Long> adapter = this.long_adapter;
    if (adapter == null) {
      // Long.class gives the boxed Long adapter, which writes a JSON number and reads one back as
      // a Long.
      adapter = gson.getAdapter(TypeToken.get(Long.class));
      this.long_adapter = adapter;
    }
    return adapter;
  }

  private TypeAdapter<Map<String, Long>> map_string_long_adapter() {
    TypeAdapter<Map<String, Long>> adapter = this.map_string_long_adapter;
    if (adapter == null) {
      // The empty anonymous subclass keeps the full generic type Map<String, Long> at run time,
      // which TypeToken.get(Class) cannot express. Gson then reads and writes a JSON object whose
      // members are the map entries.
      adapter = gson.getAdapter(new TypeToken<Map<String, Long>>() {});
      this.map_string_long_adapter = adapter;
    }
    return adapter;
  }

  private TypeAdapter<Map<String, String>> map_string_string_adapter() {
    TypeAdapter<Map<String, String>> adapter = this.map_string_string_adapter;
    if (adapter == null) {
      adapter = gson.getAdapter(new TypeToken<Map<String, String>>() {});
      this.map_string_string_adapter = adapter;
    }
    return adapter;
  }

  private TypeAdapter<Map<String, Number>> map_string_number_adapter() {
    TypeAdapter<Map<String, Number>> adapter = this.map_string_number_adapter;
    if (adapter == null) {
      // Values are written as the Number each entry holds, for example 3 and 1.5. On reading, the
      // Number type comes from the Gson's number handling and need not match the type that was
      // written.
      adapter = gson.getAdapter(new TypeToken<Map<String, Number>>() {});
      this.map_string_number_adapter = adapter;
    }
    return adapter;
  }

  /**
   * A null record becomes a single JSON null, with no object.
   */
  @Override
  public void write(JsonWriter jsonWriter, ConnectivityMetrics object) throws IOException {
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }
    // Each key is named before its value. When the value is null, nullValue() also drops the
    // pending name unless the writer serializes nulls, so by default an unset property leaves no
    // key at all.
    jsonWriter.beginObject();
    jsonWriter.name("name");
    if (object.name() == null) {
      jsonWriter.nullValue();
    } else {
      string_adapter().write(jsonWriter, object.name());
    }
    jsonWriter.name("session_id");
    if (object.sessionId() == null) {
      jsonWriter.nullValue();
    } else {
      string_adapter().write(jsonWriter, object.sessionId());
    }
    jsonWriter.name("seq_no");
    if (object.seqNo() == null) {
      jsonWriter.nullValue();
    } else {
      // Example: seqNo 5 writes "seq_no":5, while a null seqNo writes "seq_no":null or nothing,
      // depending on the writer.
      long_adapter().write(jsonWriter, object.seqNo());
    }
    jsonWriter.name("session_timestamp_key");
    if (object.sessionTimestampKey() == null) {
      jsonWriter.nullValue();
    } else {
      long_adapter().write(jsonWriter, object.sessionTimestampKey());
    }
    jsonWriter.name("session_chunk_timestamp_key");
    if (object.sessionChunkTimestampKey() == null) {
      jsonWriter.nullValue();
    } else {
      long_adapter().write(jsonWriter, object.sessionChunkTimestampKey());
    }
    jsonWriter.name("session_network_start_time_millis");
    if (object.sessionNetworkStartTimeMillis() == null) {
      jsonWriter.nullValue();
    } else {
      long_adapter().write(jsonWriter, object.sessionNetworkStartTimeMillis());
    }
    jsonWriter.name("session_duration_millis");
    if (object.sessionDurationMillis() == null) {
      jsonWriter.nullValue();
    } else {
      long_adapter().write(jsonWriter, object.sessionDurationMillis());
    }
    jsonWriter.name("interval_start_time_millis");
    if (object.intervalStartTimeMillis() == null) {
      jsonWriter.nullValue();
    } else {
      long_adapter().write(jsonWriter, object.intervalStartTimeMillis());
    }
    jsonWriter.name("interval_duration_sec");
    if (object.intervalDurationSec() == null) {
      jsonWriter.nullValue();
    } else {
      long_adapter().write(jsonWriter, object.intervalDurationSec());
    }
    jsonWriter.name("connectivity_availability_time_millis");
    if (object.connectivityAvailabilityTimeMillis() == null) {
      jsonWriter.nullValue();
    } else {
      long_adapter().write(jsonWriter, object.connectivityAvailabilityTimeMillis());
    }
    jsonWriter.name("mean_time_to_recovery_millis_map");
    if (object.meanTimeToRecoveryMillisMap() == null) {
      jsonWriter.nullValue();
    } else {
      // A map such as {a=2} is written as the nested object {"a":2} under this key.
      map_string_long_adapter().write(jsonWriter, object.meanTimeToRecoveryMillisMap());
    }
    jsonWriter.name("network_block_time_millis_map");
    if (object.networkBlockTimeMillisMap() == null) {
      jsonWriter.nullValue();
    } else {
      map_string_long_adapter().write(jsonWriter, object.networkBlockTimeMillisMap());
    }
    jsonWriter.name("core_flow_network_latency_millis");
    if (object.coreFlowNetworkLatencyMillis() == null) {
      jsonWriter.nullValue();
    } else {
      long_adapter().write(jsonWriter, object.coreFlowNetworkLatencyMillis());
    }
    jsonWriter.name("core_endpoint_kpi_millis");
    if (object.coreEndpointKpiMillis() == null) {
      jsonWriter.nullValue();
    } else {
      long_adapter().write(jsonWriter, object.coreEndpointKpiMillis());
    }
    jsonWriter.name("request_latency_tdigest_map");
    if (object.requestLatencyTDigestMap() == null) {
      jsonWriter.nullValue();
    } else {
      // Maps with String values write each value as a JSON string.
      map_string_string_adapter().write(jsonWriter, object.requestLatencyTDigestMap());
    }
    jsonWriter.name("task_latency_tdigest_map");
    if (object.taskLatencyTDigestMap() == null) {
      jsonWriter.nullValue();
    } else {
      map_string_string_adapter().write(jsonWriter, object.taskLatencyTDigestMap());
    }
    jsonWriter.name("request_bytes_on_wire_map");
    if (object.requestBytesOnWireMap() == null) {
      jsonWriter.nullValue();
    } else {
      map_string_long_adapter().write(jsonWriter, object.requestBytesOnWireMap());
    }
    jsonWriter.name("response_bytes_on_wire_map");
    if (object.responseBytesOnWireMap() == null) {
      jsonWriter.nullValue();
    } else {
      map_string_long_adapter().write(jsonWriter, object.responseBytesOnWireMap());
    }
    jsonWriter.name("num_http_non_200s_map");
    if (object.numHttpNon200sMap() == null) {
      jsonWriter.nullValue();
    } else {
      map_string_long_adapter().write(jsonWriter, object.numHttpNon200sMap());
    }
    jsonWriter.name("num_http_307_map");
    if (object.numHttp307Map() == null) {
      jsonWriter.nullValue();
    } else {
      map_string_long_adapter().write(jsonWriter, object.numHttp307Map());
    }
    jsonWriter.name("num_http_responses_map");
    if (object.numHttpResponsesMap() == null) {
      jsonWriter.nullValue();
    } else {
      map_string_long_adapter().write(jsonWriter, object.numHttpResponsesMap());
    }
    jsonWriter.name("num_http_requests_map");
    if (object.numHttpRequestsMap() == null) {
      jsonWriter.nullValue();
    } else {
      map_string_long_adapter().write(jsonWriter, object.numHttpRequestsMap());
    }
    jsonWriter.name("num_task_not_connected_map");
    if (object.numTaskNotConnectedMap() == null) {
      jsonWriter.nullValue();
    } else {
      map_string_long_adapter().write(jsonWriter, object.numTaskNotConnectedMap());
    }
    jsonWriter.name("num_task_network_error_map");
    if (object.numTaskNetworkErrorMap() == null) {
      jsonWriter.nullValue();
    } else {
      map_string_long_adapter().write(jsonWriter, object.numTaskNetworkErrorMap());
    }
    jsonWriter.name("num_task_all_map");
    if (object.numTaskAllMap() == null) {
      jsonWriter.nullValue();
    } else {
      map_string_long_adapter().write(jsonWriter, object.numTaskAllMap());
    }
    jsonWriter.name("num_hostname_switches");
    if (object.numHostnameSwitches() == null) {
      jsonWriter.nullValue();
    } else {
      long_adapter().write(jsonWriter, object.numHostnameSwitches());
    }
    jsonWriter.name("metrics");
    if (object.metrics() == null) {
      jsonWriter.nullValue();
    } else {
      // metrics is the only property written through the Number map adapter.
      map_string_number_adapter().write(jsonWriter, object.metrics());
    }
    jsonWriter.name("dimensions");
    if (object.dimensions() == null) {
      jsonWriter.nullValue();
    } else {
      map_string_string_adapter().write(jsonWriter, object.dimensions());
    }
    // Closes the object after the 28th key, dimensions. A new property needs a case both here and
    // in read, or one side drops it.
    jsonWriter.endObject();
  }

  /**
   * Reads one JSON value. A null gives null; anything else must be an object, and beginObject
   * throws if it is not.
   */
  @Override
  public ConnectivityMetrics read(JsonReader jsonReader) throws IOException {
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    // Starts from a fresh builder, so a property whose key never appears keeps whatever the
    // builder holds by default.
    ConnectivityMetrics.Builder builder$ = ConnectivityMetrics.builder();
    while (jsonReader.hasNext()) {
      String name$ = jsonReader.nextName();
      // A JSON null under any key is consumed and skipped, so it reads the same as a missing key,
      // and no setter is ever called with null.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }
      // Keys must match exactly. Their order in the input does not matter, because each case sets
      // only its own property.
      switch (name$) {
        // Example: {"name":"n","seq_no":5,"x":{"y":1},"dimensions":null} calls setName("n") and
        // setSeqNo(5L). It skips x through the default case and dimensions through the null check.
        case "name":
          builder$.setName(string_adapter().read(jsonReader));
          break;
        case "session_id":
          builder$.setSessionId(string_adapter().read(jsonReader));
          break;
        case "seq_no":
          builder$.setSeqNo(long_adapter().read(jsonReader));
          break;
        case "session_timestamp_key":
          builder$.setSessionTimestampKey(long_adapter().read(jsonReader));
          break;
        case "session_chunk_timestamp_key":
          builder$.setSessionChunkTimestampKey(long_adapter().read(jsonReader));
          break;
        case "session_network_start_time_millis":
          builder$.setSessionNetworkStartTimeMillis(long_adapter().read(jsonReader));
          break;
        case "session_duration_millis":
          builder$.setSessionDurationMillis(long_adapter().read(jsonReader));
          break;
        case "interval_start_time_millis":
          builder$.setIntervalStartTimeMillis(long_adapter().read(jsonReader));
          break;
        case "interval_duration_sec":
          builder$.setIntervalDurationSec(long_adapter().read(jsonReader));
          break;
        case "connectivity_availability_time_millis":
          builder$.setConnectivityAvailabilityTimeMillis(long_adapter().read(jsonReader));
          break;
        case "mean_time_to_recovery_millis_map":
          // The map's entries come from the JSON members; the Map class used is whatever Gson's
          // map handling creates.
          builder$.setMeanTimeToRecoveryMillisMap(map_string_long_adapter().read(jsonReader));
          break;
        case "network_block_time_millis_map":
          builder$.setNetworkBlockTimeMillisMap(map_string_long_adapter().read(jsonReader));
          break;
        case "core_flow_network_latency_millis":
          builder$.setCoreFlowNetworkLatencyMillis(long_adapter().read(jsonReader));
          break;
        case "core_endpoint_kpi_millis":
          builder$.setCoreEndpointKpiMillis(long_adapter().read(jsonReader));
          break;
        case "request_latency_tdigest_map":
          builder$.setRequestLatencyTDigestMap(map_string_string_adapter().read(jsonReader));
          break;
        case "task_latency_tdigest_map":
          builder$.setTaskLatencyTDigestMap(map_string_string_adapter().read(jsonReader));
          break;
        case "request_bytes_on_wire_map":
          builder$.setRequestBytesOnWireMap(map_string_long_adapter().read(jsonReader));
          break;
        case "response_bytes_on_wire_map":
          builder$.setResponseBytesOnWireMap(map_string_long_adapter().read(jsonReader));
          break;
        case "num_http_non_200s_map":
          builder$.setNumHttpNon200sMap(map_string_long_adapter().read(jsonReader));
          break;
        case "num_http_307_map":
          builder$.setNumHttp307Map(map_string_long_adapter().read(jsonReader));
          break;
        case "num_http_responses_map":
          builder$.setNumHttpResponsesMap(map_string_long_adapter().read(jsonReader));
          break;
        case "num_http_requests_map":
          builder$.setNumHttpRequestsMap(map_string_long_adapter().read(jsonReader));
          break;
        case "num_task_not_connected_map":
          builder$.setNumTaskNotConnectedMap(map_string_long_adapter().read(jsonReader));
          break;
        case "num_task_network_error_map":
          builder$.setNumTaskNetworkErrorMap(map_string_long_adapter().read(jsonReader));
          break;
        case "num_task_all_map":
          builder$.setNumTaskAllMap(map_string_long_adapter().read(jsonReader));
          break;
        case "num_hostname_switches":
          builder$.setNumHostnameSwitches(long_adapter().read(jsonReader));
          break;
        case "metrics":
          builder$.setMetrics(map_string_number_adapter().read(jsonReader));
          break;
        case "dimensions":
          builder$.setDimensions(map_string_string_adapter().read(jsonReader));
          break;
        // skipValue consumes the whole value, nested objects and arrays included, so the next
        // nextName() starts at the following key.
        default:
          jsonReader.skipValue();
      }
    }
    // Must come after the loop, once hasNext() returns false, to consume the closing brace.
    jsonReader.endObject();
    // read checks no property itself. For input without "name", the outcome is whatever build()
    // does with an unset name.
    return builder$.build();
  }
}
