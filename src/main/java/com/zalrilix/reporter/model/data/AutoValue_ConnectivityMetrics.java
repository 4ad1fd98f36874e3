/*
 * Stores the 28 properties of one connectivity metrics record: two strings, eleven Long values,
 * eleven maps of String to Long, three maps of String to String and one map of String to Number.
 * The constructor rejects a null name and accepts null for every other property. Each accessor
 * returns its field unchanged. equals and hashCode cover all 28 properties, so two records are
 * equal exactly when each pair of values is equal by Objects.equals.
 */
package com.zalrilix.reporter.model.data;

import java.util.Map;

/**
 * Immutable value class behind ConnectivityMetrics.builder(). Fields keep the references they are given.
 */
final class AutoValue_ConnectivityMetrics extends ConnectivityMetrics {
  /**
   * The only property the constructor requires; every other field may hold null.
   */
  private final String name;
  private final String sessionId;
  /**
   * Counters and times are boxed Long, so null marks a missing value, which is distinct from zero.
   */
  private final Long seqNo;
  private final Long sessionTimestampKey;
  private final Long sessionChunkTimestampKey;
  private final Long sessionNetworkStartTimeMillis;
  private final Long sessionDurationMillis;
  private final Long intervalStartTimeMillis;
  private final Long intervalDurationSec;
  private final Long connectivityAvailabilityTimeMillis;
  /**
   * Each map is stored as passed in, so a later change to it shows through the accessor and
   * changes the results of equals and hashCode.
   */
  private final Map<String, Long> meanTimeToRecoveryMillisMap;
  private final Map<String, Long> networkBlockTimeMillisMap;
  private final Long coreFlowNetworkLatencyMillis;
  private final Long coreEndpointKpiMillis;
  /**
   * These two maps hold String values, so equals compares those values as text.
   */
  private final Map<String, String> requestLatencyTDigestMap;
  private final Map<String, String> taskLatencyTDigestMap;
  private final Map<String, Long> requestBytesOnWireMap;
  private final Map<String, Long> responseBytesOnWireMap;
  private final Map<String, Long> numHttpNon200sMap;
  private final Map<String, Long> numHttp307Map;
  private final Map<String, Long> numHttpResponsesMap;
  private final Map<String, Long> numHttpRequestsMap;
  private final Map<String, Long> numTaskNotConnectedMap;
  private final Map<String, Long> numTaskNetworkErrorMap;
  private final Map<String, Long> numTaskAllMap;
  private final Long numHostnameSwitches;
  /**
   * Values may be any Number subclass, and map equality uses each value's own equals, so a Long 1
   * and an Integer 1 count as different.
   */
  private final Map<String, Number> metrics;
  private final Map<String, String> dimensions;

  /**
   * Package-private, so only code in this package can construct it directly. The arguments follow
   * the field declaration order, and because many share a type, swapping two Long or two map
   * arguments compiles without error.
   */
  AutoValue_ConnectivityMetrics(
      String name,
      String sessionId,
      Long seqNo,
      Long sessionTimestampKey,
      Long sessionChunkTimestampKey,
      Long sessionNetworkStartTimeMillis,
      Long sessionDurationMillis,
      Long intervalStartTimeMillis,
      Long intervalDurationSec,
      Long connectivityAvailabilityTimeMillis,
      Map<String, Long> meanTimeToRecoveryMillisMap,
      Map<String, Long> networkBlockTimeMillisMap,
      Long coreFlowNetworkLatencyMillis,
      Long coreEndpointKpiMillis,
      Map<String, String> requestLatencyTDigestMap,
      Map<String, String> taskLatencyTDigestMap,
      Map<String, Long> requestBytesOnWireMap,
      Map<String, Long> responseBytesOnWireMap,
      Map<String, Long> numHttpNon200sMap,
      Map<String, Long> numHttp307Map,
      Map<String, Long> numHttpResponsesMap,
      Map<String, Long> numHttpRequestsMap,
      Map<String, Long> numTaskNotConnectedMap,
      Map<String, Long> numTaskNetworkErrorMap,
      Map<String, Long> numTaskAllMap,
      Long numHostnameSwitches,
      Map<String, Number> metrics,
      Map<String, String> dimensions) {
    // Throws NullPointerException before any field is assigned, so no instance with a null name
    // can exist.
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    // No other argument is checked; a null is stored as given.
    this.sessionId = sessionId;
    this.seqNo = seqNo;
    this.sessionTimestampKey = sessionTimestampKey;
    this.sessionChunkTimestampKey = sessionChunkTimestampKey;
    this.sessionNetworkStartTimeMillis = sessionNetworkStartTimeMillis;
    this.sessionDurationMillis = sessionDurationMillis;
    this.intervalStartTimeMillis = intervalStartTimeMillis;
    this.intervalDurationSec = intervalDurationSec;
    this.connectivityAvailabilityTimeMillis = connectivityAvailabilityTimeMillis;
    this.meanTimeToRecoveryMillisMap = meanTimeToRecoveryMillisMap;
    this.networkBlockTimeMillisMap = networkBlockTimeMillisMap;
    this.coreFlowNetworkLatencyMillis = coreFlowNetworkLatencyMillis;
    this.coreEndpointKpiMillis = coreEndpointKpiMillis;
    this.requestLatencyTDigestMap = requestLatencyTDigestMap;
    this.taskLatencyTDigestMap = taskLatencyTDigestMap;
    this.requestBytesOnWireMap = requestBytesOnWireMap;
    this.responseBytesOnWireMap = responseBytesOnWireMap;
    this.numHttpNon200sMap = numHttpNon200sMap;
    this.numHttp307Map = numHttp307Map;
    this.numHttpResponsesMap = numHttpResponsesMap;
    this.numHttpRequestsMap = numHttpRequestsMap;
    this.numTaskNotConnectedMap = numTaskNotConnectedMap;
    this.numTaskNetworkErrorMap = numTaskNetworkErrorMap;
    this.numTaskAllMap = numTaskAllMap;
    this.numHostnameSwitches = numHostnameSwitches;
    this.metrics = metrics;
    this.dimensions = dimensions;
  }

  /**
   * Never null, because of the constructor check.
   */
  @Override
  public String name() {
    return name;
  }

  @Override
  public String sessionId() {
    // May be null; like every nullable property, a null here still counts in equals and hashCode.
    return sessionId;
  }

  @Override
  public Long seqNo() {
    return seqNo;
  }

  @Override
  public Long sessionTimestampKey() {
    return sessionTimestampKey;
  }

  @Override
  public Long sessionChunkTimestampKey() {
    return sessionChunkTimestampKey;
  }

  @Override
  public Long sessionNetworkStartTimeMillis() {
    return sessionNetworkStartTimeMillis;
  }

  @Override
  public Long sessionDurationMillis() {
    return sessionDurationMillis;
  }

  @Override
  public Long intervalStartTimeMillis() {
    return intervalStartTimeMillis;
  }

  @Override
  public Long intervalDurationSec() {
    return intervalDurationSec;
  }

  @Override
  public Long connectivityAvailabilityTimeMillis() {
    return connectivityAvailabilityTimeMillis;
  }

  /**
   * Returns the stored map itself, so a caller that changes it changes this record.
   */
  @Override
  public Map<String, Long> meanTimeToRecoveryMillisMap() {
    return meanTimeToRecoveryMillisMap;
  }

  @Override
  public Map<String, Long> networkBlockTimeMillisMap() {
    return networkBlockTimeMillisMap;
  }

  @Override
  public Long coreFlowNetworkLatencyMillis() {
    return coreFlowNetworkLatencyMillis;
  }

  @Override
  public Long coreEndpointKpiMillis() {
    return coreEndpointKpiMillis;
  }

  @Override
  public Map<String, String> requestLatencyTDigestMap() {
    return requestLatencyTDigestMap;
  }

  @Override
  public Map<String, String> taskLatencyTDigestMap() {
    return taskLatencyTDigestMap;
  }

  @Override
  public Map<String, Long> requestBytesOnWireMap() {
    return requestBytesOnWireMap;
  }

  @Override
  public Map<String, Long> responseBytesOnWireMap() {
    return responseBytesOnWireMap;
  }

  @Override
  public Map<String, Long> numHttpNon200sMap() {
    return numHttpNon200sMap;
  }

  @Override
  public Map<String, Long> numHttp307Map() {
    return numHttp307Map;
  }

  @Override
  public Map<String, Long> numHttpResponsesMap() {
    return numHttpResponsesMap;
  }

  @Override
  public Map<String, Long> numHttpRequestsMap() {
    return numHttpRequestsMap;
  }

  @Override
  public Map<String, Long> numTaskNotConnectedMap() {
    return numTaskNotConnectedMap;
  }

  @Override
  public Map<String, Long> numTaskNetworkErrorMap() {
    return numTaskNetworkErrorMap;
  }

  @Override
  public Map<String, Long> numTaskAllMap() {
    return numTaskAllMap;
  }

  @Override
  public Long numHostnameSwitches() {
    // Boxed Long like the other counters; null when the record was built without it.
    return numHostnameSwitches;
  }

  /**
   * The same map object that was passed to the constructor; see the metrics field for how Number
   * values compare.
   */
  @Override
  public Map<String, Number> metrics() {
    return metrics;
  }

  @Override
  public Map<String, String> dimensions() {
    return dimensions;
  }

  /**
   * Accepts any ConnectivityMetrics, not only this class, and reads the other side through its
   * accessors. Two records with the same 28 values are equal whatever their concrete class.
   */
  @Override
  public boolean equals(Object o) {
    // The identity shortcut avoids comparing all 28 properties against themselves.
    if (o == this) {
      return true;
    }
    // This also returns false for null, because instanceof is false for null.
    if (!(o instanceof ConnectivityMetrics)) {
      return false;
    }
    ConnectivityMetrics that = (ConnectivityMetrics) o;
    // Objects.equals treats two nulls as equal and a null against a value as unequal. So a record
    // whose sessionId is null equals another only if the other's sessionId is also null. Maps
    // compare entry by entry.
    return java.util.Objects.equals(name, that.name())
        && java.util.Objects.equals(sessionId, that.sessionId())
        && java.util.Objects.equals(seqNo, that.seqNo())
        && java.util.Objects.equals(sessionTimestampKey, that.sessionTimestampKey())
        && java.util.Objects.equals(sessionChunkTimestampKey, that.sessionChunkTimestampKey())
        && java.util.Objects.equals(sessionNetworkStartTimeMillis, that.sessionNetworkStartTimeMillis())
        && java.util.Objects.equals(sessionDurationMillis, that.sessionDurationMillis())
        && java.util.Objects.equals(intervalStartTimeMillis, that.intervalStartTimeMillis())
        && java.util.Objects.equals(intervalDurationSec, that.intervalDurationSec())
        && java.util.Objects.equals(connectivityAvailabilityTimeMillis, that.connectivityAvailabilityTimeMillis())
        && java.util.Objects.equals(meanTimeToRecoveryMillisMap, that.meanTimeToRecoveryMillisMap())
        && java.util.Objects.equals(networkBlockTimeMillisMap, that.networkBlockTimeMillisMap())
        && java.util.Objects.equals(coreFlowNetworkLatencyMillis, that.coreFlowNetworkLatencyMillis())
        && java.util.Objects.equals(coreEndpointKpiMillis, that.coreEndpointKpiMillis())
        && java.util.Objects.equals(requestLatencyTDigestMap, that.requestLatencyTDigestMap())
        && java.util.Objects.equals(taskLatencyTDigestMap, that.taskLatencyTDigestMap())
        && java.util.Objects.equals(requestBytesOnWireMap, that.requestBytesOnWireMap())
        && java.util.Objects.equals(responseBytesOnWireMap, that.responseBytesOnWireMap())
        && java.util.Objects.equals(numHttpNon200sMap, that.numHttpNon200sMap())
        && java.util.Objects.equals(numHttp307Map, that.numHttp307Map())
        && java.util.Objects.equals(numHttpResponsesMap, that.numHttpResponsesMap())
        && java.util.Objects.equals(numHttpRequestsMap, that.numHttpRequestsMap())
        && java.util.Objects.equals(numTaskNotConnectedMap, that.numTaskNotConnectedMap())
        && java.util.Objects.equals(numTaskNetworkErrorMap, that.numTaskNetworkErrorMap())
        && java.util.Objects.equals(numTaskAllMap, that.numTaskAllMap())
        && java.util.Objects.equals(numHostnameSwitches, that.numHostnameSwitches())
        && java.util.Objects.equals(metrics, that.metrics())
        && java.util.Objects.equals(dimensions, that.dimensions());
  }

  /**
   * Hashes the same 28 values in field order, so records that are equal under equals get the same
   * hash. If a map changes after the record is put in a HashSet, this value changes too.
   */
  @Override
  public int hashCode() {
    // Objects.hash puts the values in an array and combines them as 31 * result + element hash,
    // where a null adds 0.
    return java.util.Objects.hash(
        name, sessionId, seqNo, sessionTimestampKey, sessionChunkTimestampKey, sessionNetworkStartTimeMillis, sessionDurationMillis, intervalStartTimeMillis, intervalDurationSec, connectivityAvailabilityTimeMillis, meanTimeToRecoveryMillisMap, networkBlockTimeMillisMap, coreFlowNetworkLatencyMillis, coreEndpointKpiMillis, requestLatencyTDigestMap, taskLatencyTDigestMap, requestBytesOnWireMap, responseBytesOnWireMap, numHttpNon200sMap, numHttp307Map, numHttpResponsesMap, numHttpRequestsMap, numTaskNotConnectedMap, numTaskNetworkErrorMap, numTaskAllMap, numHostnameSwitches, metrics, dimensions);
  }
}
