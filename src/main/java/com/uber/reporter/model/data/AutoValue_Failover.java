/*
 * Holds one record of 56 required values: a name, a version, a policy name, two maps, and a long
 * run of redirect, redirect-loop, failover, dcOffload, event-handler, network,
 * redirect-confidence, canary and hostname statistics, each read back through an override of
 * Failover's accessors. Values enter only through the nested Builder. Each setter rejects null and
 * returns the builder so calls can chain. build() refuses to construct the record until every
 * property has been set, then passes them in order to the private constructor. equals and hashCode
 * cover the same 56 values in the same order. The two maps are stored by reference all the way
 * from setter to field, so the record shares them with whoever supplied them.
 */
package com.uber.reporter.model.data;

import java.util.Map;
import java.util.Objects;

/** The value class behind {@link Failover}, built through its Builder. */
final class AutoValue_Failover extends Failover {
  /**
   * Set only through setName. It is the first property in every member list here: the constructor
   * parameters, the equals chain, the hash arguments and the build() checks. Its place there fixes
   * where "name" appears in the missing-properties message.
   */
  private final String name;
  /**
   * Kept as the exact map object passed to setDimensions. Entries the caller later adds to or
   * removes from that map appear here too, and they change what equals and hashCode see, because
   * both read the map's current contents.
   */
  private final Map<String, String> dimensions;
  /**
   * The values are typed Number, so equality goes through each value's own equals. A Long 5 and an
   * Integer 5 under the same key make two records unequal, even though the numbers match.
   */
  private final Map<String, Number> metrics;
  /**
   * First of three redirectStats strings. Like every field here it is non-null in a record made by
   * build(), since each setter throws on null and build() throws when any property was never set.
   * An empty string still passes both checks.
   */
  private final String redirectStatsOriginalHostname;
  private final String redirectStatsRedirectedHostname;
  private final String redirectStatsEndpoint;
  /**
   * Long properties accept any long value, including zero and negatives. Nothing in this class
   * checks range, sign or unit, so the Ms suffix is not enforced anywhere.
   */
  private final Long timeFromFirst307ToHostnameUpdateMs;
  private final Long numEventsBeforeHostnameChangeForRedirects;
  /**
   * The two host strings are stored and compared separately. The same pair with A and B swapped
   * therefore gives a different, unequal record and generally a different hash code.
   */
  private final String redirectLoopStatsHostA;
  private final String redirectLoopStatsHostB;
  private final String redirectLoopStatsEndpointsCausingRedirectLoop;
  /**
   * Count-like values are boxed Longs taken exactly as given. None is derived from another, so
   * redirectLoopStatsTotalEndpointsInLoop is not computed from
   * redirectLoopStatsEndpointsCausingRedirectLoop or checked against it.
   */
  private final Long redirectLoopStatsSoftRedirectLoopCount;
  private final Long redirectLoopStatsTotalEndpointsInLoop;
  /**
   * Each failover state appears twice, once as a Long and once as a String. The class stores the
   * two independently and never checks that they agree, so each pair stays consistent only if the
   * caller sets it that way.
   */
  private final Long failoverStatsCurrentFailoverStateInt;
  private final String failoverStatsCurrentFailoverStateStr;
  private final Long failoverStatsNewFailoverStateInt;
  private final String failoverStatsNewFailoverStateStr;
  /**
   * The reason is also held as two independent strings. Despite its Enum suffix, the first is a
   * plain String, so any text is accepted and no set of allowed values is checked.
   */
  private final String failoverStatsReasonToSwitchEnum;
  private final String failoverStatsReasonToSwitchStr;
  private final Long failoverStatsTimeTakenInCurrentStateMs;
  /**
   * Start of the dcOffloadStats group: seventeen properties mixing Strings, one Long and two
   * Booleans. Sub-prefixes such as OnHostnameChange, OnZoneChange, OnTimeout and OnCanaryFailure
   * split them into sets, yet build() requires every one. A caller filling in one set must still
   * supply values for all the others.
   */
  private final String dcOffloadStatsDcMappingConfigStr;
  private final Long dcOffloadStatsTimeInOffloadMs;
  private final String dcOffloadStatsOnOffloadDcHost;
  private final String dcOffloadStatsOnHostnameChangeFromDcOffloadState;
  private final String dcOffloadStatsOnHostnameChangeFromOriginalHost;
  private final String dcOffloadStatsOnHostnameChangeToNewHost;
  private final String dcOffloadStatsOnHostnameChangeCurrentDcHost;
  private final String dcOffloadStatsOnZoneChangeCurrentZoneInUse;
  private final String dcOffloadStatsOnZoneChangeCurrentDcHostInUse;
  private final String dcOffloadStatsOnZoneChangeNewZone;
  private final String dcOffloadStatsOnZoneChangeNewDcHost;
  private final String dcOffloadStatsOnTimeoutReasonToRegress;
  private final String dcOffloadStatsOnTimeoutDcHost;
  private final String dcOffloadStatsOnCanaryFailureDcHost;
  /**
   * Booleans are boxed, and null is refused like any other property. There is therefore no third
   * "unset" value in a built record; the caller must choose true or false before build() succeeds.
   */
  private final Boolean dcOffloadStatsOnCanaryFailureIsComplete;
  private final Boolean dcOffloadStatsOnCanaryFailureIsSuccess;
  private final String dcOffloadStatsUnknownHostInfoSetStr;
  /**
   * Three eventHandlerStats properties follow, one Boolean and two Longs. They are stored and
   * compared like the rest, with no range checks.
   */
  private final Boolean eventHandlerStatsIsEventHandlerActive;
  private final Long eventHandlerStatsEventQueueTimeMs;
  private final Long eventHandlerStatsEventProcessingTimeMs;
  /**
   * Four networkStats Longs follow. A count and three Ms-suffixed values are held side by side
   * with the same type and no relation enforced between them.
   */
  private final Long networkStatsFailedRequestCountBeforeSwitchToBackup;
  private final Long networkStatsPrimaryNetworkUnavailableTimeMs;
  private final Long networkStatsTimeToRecoverFromBackupMs;
  private final Long networkStatsFirstFailedPrimaryRequestLatencyMs;
  /**
   * The only redirectConfidenceStats property. Being a Long, it can hold only whole numbers.
   */
  private final Long redirectConfidenceStatsConfidenceThresholdVal;
  /**
   * Five canaryStats properties: a hostname, two Booleans and two Longs. Their order is the same
   * in the constructor, equals, hashCode and build().
   */
  private final String canaryStatsCanaryHostname;
  private final Boolean canaryStatsIsCanarySuccess;
  private final Long canaryStatsCanarySendTimeMs;
  private final Long canaryStatsCanaryRttTimeMs;
  private final Boolean canaryStatsIsCanaryComplete;
  /**
   * Four hostnameStats strings. Like the failover pair above, the reason comes as an Enum-suffixed
   * and a Str-suffixed String stored independently.
   */
  private final String hostnameStatsReasonToSwitchEnum;
  private final String hostnameStatsReasonToSwitchStr;
  private final String hostnameStatsCurrentHostname;
  private final String hostnameStatsNewHostname;
  /**
   * The only Integer-typed property; the numeric statistics above are Longs. Its setter takes a
   * boxed Integer and, like the others, rejects null.
   */
  private final Integer version;
  /**
   * Last property. Adding one means extending, in matching order, the field list, constructor,
   * accessors, equals, hashCode, builder field, setter, build() check and the constructor call in
   * build().
   */
  private final String policyName;

  /**
   * Private, so outside this class a record can only come from Builder.build(), which has already
   * rejected every null. The constructor checks nothing itself. Its arguments are positional and
   * many neighbouring ones are Strings, so two swapped in a call would compile and silently store
   * values under the wrong accessors.
   */
  private AutoValue_Failover(
      String name,
      Map<String, String> dimensions,
      Map<String, Number> metrics,
      String redirectStatsOriginalHostname,
      String redirectStatsRedirectedHostname,
      String redirectStatsEndpoint,
      Long timeFromFirst307ToHostnameUpdateMs,
      Long numEventsBeforeHostnameChangeForRedirects,
      String redirectLoopStatsHostA,
      String redirectLoopStatsHostB,
      String redirectLoopStatsEndpointsCausingRedirectLoop,
      Long redirectLoopStatsSoftRedirectLoopCount,
      Long redirectLoopStatsTotalEndpointsInLoop,
      Long failoverStatsCurrentFailoverStateInt,
      String failoverStatsCurrentFailoverStateStr,
      Long failoverStatsNewFailoverStateInt,
      String failoverStatsNewFailoverStateStr,
      String failoverStatsReasonToSwitchEnum,
      String failoverStatsReasonToSwitchStr,
      Long failoverStatsTimeTakenInCurrentStateMs,
      String dcOffloadStatsDcMappingConfigStr,
      Long dcOffloadStatsTimeInOffloadMs,
      String dcOffloadStatsOnOffloadDcHost,
      String dcOffloadStatsOnHostnameChangeFromDcOffloadState,
      String dcOffloadStatsOnHostnameChangeFromOriginalHost,
      String dcOffloadStatsOnHostnameChangeToNewHost,
      String dcOffloadStatsOnHostnameChangeCurrentDcHost,
      String dcOffloadStatsOnZoneChangeCurrentZoneInUse,
      String dcOffloadStatsOnZoneChangeCurrentDcHostInUse,
      String dcOffloadStatsOnZoneChangeNewZone,
      String dcOffloadStatsOnZoneChangeNewDcHost,
      String dcOffloadStatsOnTimeoutReasonToRegress,
      String dcOffloadStatsOnTimeoutDcHost,
      String dcOffloadStatsOnCanaryFailureDcHost,
      Boolean dcOffloadStatsOnCanaryFailureIsComplete,
      Boolean dcOffloadStatsOnCanaryFailureIsSuccess,
      String dcOffloadStatsUnknownHostInfoSetStr,
      Boolean eventHandlerStatsIsEventHandlerActive,
      Long eventHandlerStatsEventQueueTimeMs,
      Long eventHandlerStatsEventProcessingTimeMs,
      Long networkStatsFailedRequestCountBeforeSwitchToBackup,
      Long networkStatsPrimaryNetworkUnavailableTimeMs,
      Long networkStatsTimeToRecoverFromBackupMs,
      Long networkStatsFirstFailedPrimaryRequestLatencyMs,
      Long redirectConfidenceStatsConfidenceThresholdVal,
      String canaryStatsCanaryHostname,
      Boolean canaryStatsIsCanarySuccess,
      Long canaryStatsCanarySendTimeMs,
      Long canaryStatsCanaryRttTimeMs,
      Boolean canaryStatsIsCanaryComplete,
      String hostnameStatsReasonToSwitchEnum,
      String hostnameStatsReasonToSwitchStr,
      String hostnameStatsCurrentHostname,
      String hostnameStatsNewHostname,
      Integer version,
      String policyName) {
    // Only references are copied. Strings and the boxed Long, Integer and Boolean values cannot
    // change, so the two maps are the only parts of a record whose contents can change after
    // construction.
    this.name = name;
    // The caller's map object itself becomes this field; the same holds for metrics on the next
    // line.
    this.dimensions = dimensions;
    this.metrics = metrics;
    this.redirectStatsOriginalHostname = redirectStatsOriginalHostname;
    this.redirectStatsRedirectedHostname = redirectStatsRedirectedHostname;
    this.redirectStatsEndpoint = redirectStatsEndpoint;
    this.timeFromFirst307ToHostnameUpdateMs = timeFromFirst307ToHostnameUpdateMs;
    this.numEventsBeforeHostnameChangeForRedirects = numEventsBeforeHostnameChangeForRedirects;
    this.redirectLoopStatsHostA = redirectLoopStatsHostA;
    this.redirectLoopStatsHostB = redirectLoopStatsHostB;
    this.redirectLoopStatsEndpointsCausingRedirectLoop = redirectLoopStatsEndpointsCausingRedirectLoop;
    this.redirectLoopStatsSoftRedirectLoopCount = redirectLoopStatsSoftRedirectLoopCount;
    this.redirectLoopStatsTotalEndpointsInLoop = redirectLoopStatsTotalEndpointsInLoop;
    this.failoverStatsCurrentFailoverStateInt = failoverStatsCurrentFailoverStateInt;
    this.failoverStatsCurrentFailoverStateStr = failoverStatsCurrentFailoverStateStr;
    this.failoverStatsNewFailoverStateInt = failoverStatsNewFailoverStateInt;
    this.failoverStatsNewFailoverStateStr = failoverStatsNewFailoverStateStr;
    this.failoverStatsReasonToSwitchEnum = failoverStatsReasonToSwitchEnum;
    this.failoverStatsReasonToSwitchStr = failoverStatsReasonToSwitchStr;
    this.failoverStatsTimeTakenInCurrentStateMs = failoverStatsTimeTakenInCurrentStateMs;
    this.dcOffloadStatsDcMappingConfigStr = dcOffloadStatsDcMappingConfigStr;
    this.dcOffloadStatsTimeInOffloadMs = dcOffloadStatsTimeInOffloadMs;
    this.dcOffloadStatsOnOffloadDcHost = dcOffloadStatsOnOffloadDcHost;
    this.dcOffloadStatsOnHostnameChangeFromDcOffloadState = dcOffloadStatsOnHostnameChangeFromDcOffloadState;
    this.dcOffloadStatsOnHostnameChangeFromOriginalHost = dcOffloadStatsOnHostnameChangeFromOriginalHost;
    this.dcOffloadStatsOnHostnameChangeToNewHost = dcOffloadStatsOnHostnameChangeToNewHost;
    this.dcOffloadStatsOnHostnameChangeCurrentDcHost = dcOffloadStatsOnHostnameChangeCurrentDcHost;
    this.dcOffloadStatsOnZoneChangeCurrentZoneInUse = dcOffloadStatsOnZoneChangeCurrentZoneInUse;
    this.dcOffloadStatsOnZoneChangeCurrentDcHostInUse = dcOffloadStatsOnZoneChangeCurrentDcHostInUse;
    this.dcOffloadStatsOnZoneChangeNewZone = dcOffloadStatsOnZoneChangeNewZone;
    this.dcOffloadStatsOnZoneChangeNewDcHost = dcOffloadStatsOnZoneChangeNewDcHost;
    this.dcOffloadStatsOnTimeoutReasonToRegress = dcOffloadStatsOnTimeoutReasonToRegress;
    this.dcOffloadStatsOnTimeoutDcHost = dcOffloadStatsOnTimeoutDcHost;
    this.dcOffloadStatsOnCanaryFailureDcHost = dcOffloadStatsOnCanaryFailureDcHost;
    this.dcOffloadStatsOnCanaryFailureIsComplete = dcOffloadStatsOnCanaryFailureIsComplete;
    this.dcOffloadStatsOnCanaryFailureIsSuccess = dcOffloadStatsOnCanaryFailureIsSuccess;
    this.dcOffloadStatsUnknownHostInfoSetStr = dcOffloadStatsUnknownHostInfoSetStr;
    this.eventHandlerStatsIsEventHandlerActive = eventHandlerStatsIsEventHandlerActive;
    this.eventHandlerStatsEventQueueTimeMs = eventHandlerStatsEventQueueTimeMs;
    this.eventHandlerStatsEventProcessingTimeMs = eventHandlerStatsEventProcessingTimeMs;
    this.networkStatsFailedRequestCountBeforeSwitchToBackup = networkStatsFailedRequestCountBeforeSwitchToBackup;
    this.networkStatsPrimaryNetworkUnavailableTimeMs = networkStatsPrimaryNetworkUnavailableTimeMs;
    this.networkStatsTimeToRecoverFromBackupMs = networkStatsTimeToRecoverFromBackupMs;
    this.networkStatsFirstFailedPrimaryRequestLatencyMs = networkStatsFirstFailedPrimaryRequestLatencyMs;
    this.redirectConfidenceStatsConfidenceThresholdVal = redirectConfidenceStatsConfidenceThresholdVal;
    this.canaryStatsCanaryHostname = canaryStatsCanaryHostname;
    this.canaryStatsIsCanarySuccess = canaryStatsIsCanarySuccess;
    this.canaryStatsCanarySendTimeMs = canaryStatsCanarySendTimeMs;
    this.canaryStatsCanaryRttTimeMs = canaryStatsCanaryRttTimeMs;
    this.canaryStatsIsCanaryComplete = canaryStatsIsCanaryComplete;
    this.hostnameStatsReasonToSwitchEnum = hostnameStatsReasonToSwitchEnum;
    this.hostnameStatsReasonToSwitchStr = hostnameStatsReasonToSwitchStr;
    this.hostnameStatsCurrentHostname = hostnameStatsCurrentHostname;
    this.hostnameStatsNewHostname = hostnameStatsNewHostname;
    // version and policyName close the list, matching their position at the end of the parameter
    // list above.
    this.version = version;
    this.policyName = policyName;
  }

  /**
   * Each accessor returns its stored value unchanged, with no computation or copying. For a record
   * made by build(), none of them returns null.
   */
  @Override
  public String name() {
    return name;
  }

  /**
   * Returns the very map the builder received, not a copy or view. A caller who modifies it
   * changes this record's equality and hash code. A record already stored as a HashMap key or
   * HashSet element would then sit in a bucket that no longer matches its hash.
   */
  @Override
  public Map<String, String> dimensions() {
    return dimensions;
  }

  /**
   * Shared with the caller in the same way as dimensions. Each value may be any Number subclass,
   * and the record does not normalise them.
   */
  @Override
  public Map<String, Number> metrics() {
    return metrics;
  }

  /**
   * equals on another record calls this and the other accessors through the Failover type, so an
   * override in another Failover subclass takes part in comparisons made from this side.
   */
  @Override
  public String redirectStatsOriginalHostname() {
    return redirectStatsOriginalHostname;
  }

  @Override
  public String redirectStatsRedirectedHostname() {
    return redirectStatsRedirectedHostname;
  }

  @Override
  public String redirectStatsEndpoint() {
    return redirectStatsEndpoint;
  }

  /**
   * Returns a boxed Long. For a record from build(), unboxing it into a long cannot throw, since
   * null was rejected there. The value may still be zero or negative.
   */
  @Override
  public Long timeFromFirst307ToHostnameUpdateMs() {
    return timeFromFirst307ToHostnameUpdateMs;
  }

  @Override
  public Long numEventsBeforeHostnameChangeForRedirects() {
    return numEventsBeforeHostnameChangeForRedirects;
  }

  @Override
  public String redirectLoopStatsHostA() {
    return redirectLoopStatsHostA;
  }

  @Override
  public String redirectLoopStatsHostB() {
    return redirectLoopStatsHostB;
  }

  @Override
  public String redirectLoopStatsEndpointsCausingRedirectLoop() {
    return redirectLoopStatsEndpointsCausingRedirectLoop;
  }

  /**
   * Returns exactly the count the caller set; it is not tallied from any other property.
   */
  @Override
  public Long redirectLoopStatsSoftRedirectLoopCount() {
    return redirectLoopStatsSoftRedirectLoopCount;
  }

  @Override
  public Long redirectLoopStatsTotalEndpointsInLoop() {
    return redirectLoopStatsTotalEndpointsInLoop;
  }

  /**
   * Paired with failoverStatsCurrentFailoverStateStr(). The two come from separate setters, so
   * code that needs both should read both rather than assume one follows from the other.
   */
  @Override
  public Long failoverStatsCurrentFailoverStateInt() {
    return failoverStatsCurrentFailoverStateInt;
  }

  @Override
  public String failoverStatsCurrentFailoverStateStr() {
    return failoverStatsCurrentFailoverStateStr;
  }

  /**
   * The new state's Long form, independent of its String form below, as with the current state.
   */
  @Override
  public Long failoverStatsNewFailoverStateInt() {
    return failoverStatsNewFailoverStateInt;
  }

  @Override
  public String failoverStatsNewFailoverStateStr() {
    return failoverStatsNewFailoverStateStr;
  }

  /**
   * Returns whatever string was given; nothing constrains it to a fixed set of names.
   */
  @Override
  public String failoverStatsReasonToSwitchEnum() {
    return failoverStatsReasonToSwitchEnum;
  }

  @Override
  public String failoverStatsReasonToSwitchStr() {
    return failoverStatsReasonToSwitchStr;
  }

  @Override
  public Long failoverStatsTimeTakenInCurrentStateMs() {
    return failoverStatsTimeTakenInCurrentStateMs;
  }

  /**
   * First accessor of the dcOffloadStats group. Each one returns its own stored value; none looks
   * at the others in the group.
   */
  @Override
  public String dcOffloadStatsDcMappingConfigStr() {
    return dcOffloadStatsDcMappingConfigStr;
  }

  @Override
  public Long dcOffloadStatsTimeInOffloadMs() {
    return dcOffloadStatsTimeInOffloadMs;
  }

  @Override
  public String dcOffloadStatsOnOffloadDcHost() {
    return dcOffloadStatsOnOffloadDcHost;
  }

  @Override
  public String dcOffloadStatsOnHostnameChangeFromDcOffloadState() {
    return dcOffloadStatsOnHostnameChangeFromDcOffloadState;
  }

  @Override
  public String dcOffloadStatsOnHostnameChangeFromOriginalHost() {
    return dcOffloadStatsOnHostnameChangeFromOriginalHost;
  }

  @Override
  public String dcOffloadStatsOnHostnameChangeToNewHost() {
    return dcOffloadStatsOnHostnameChangeToNewHost;
  }

  @Override
  public String dcOffloadStatsOnHostnameChangeCurrentDcHost() {
    return dcOffloadStatsOnHostnameChangeCurrentDcHost;
  }

  @Override
  public String dcOffloadStatsOnZoneChangeCurrentZoneInUse() {
    return dcOffloadStatsOnZoneChangeCurrentZoneInUse;
  }

  @Override
  public String dcOffloadStatsOnZoneChangeCurrentDcHostInUse() {
    return dcOffloadStatsOnZoneChangeCurrentDcHostInUse;
  }

  @Override
  public String dcOffloadStatsOnZoneChangeNewZone() {
    return dcOffloadStatsOnZoneChangeNewZone;
  }

  @Override
  public String dcOffloadStatsOnZoneChangeNewDcHost() {
    return dcOffloadStatsOnZoneChangeNewDcHost;
  }

  @Override
  public String dcOffloadStatsOnTimeoutReasonToRegress() {
    return dcOffloadStatsOnTimeoutReasonToRegress;
  }

  @Override
  public String dcOffloadStatsOnTimeoutDcHost() {
    return dcOffloadStatsOnTimeoutDcHost;
  }

  @Override
  public String dcOffloadStatsOnCanaryFailureDcHost() {
    return dcOffloadStatsOnCanaryFailureDcHost;
  }

  /**
   * Returns a boxed Boolean that is non-null for a built record, so unboxing it into boolean
   * cannot throw.
   */
  @Override
  public Boolean dcOffloadStatsOnCanaryFailureIsComplete() {
    return dcOffloadStatsOnCanaryFailureIsComplete;
  }

  @Override
  public Boolean dcOffloadStatsOnCanaryFailureIsSuccess() {
    return dcOffloadStatsOnCanaryFailureIsSuccess;
  }

  @Override
  public String dcOffloadStatsUnknownHostInfoSetStr() {
    return dcOffloadStatsUnknownHostInfoSetStr;
  }

  /**
   * The eventHandlerStats accessors return values set independently; an inactive flag does not
   * zero or hide the two time values.
   */
  @Override
  public Boolean eventHandlerStatsIsEventHandlerActive() {
    return eventHandlerStatsIsEventHandlerActive;
  }

  @Override
  public Long eventHandlerStatsEventQueueTimeMs() {
    return eventHandlerStatsEventQueueTimeMs;
  }

  @Override
  public Long eventHandlerStatsEventProcessingTimeMs() {
    return eventHandlerStatsEventProcessingTimeMs;
  }

  /**
   * The four networkStats values come back exactly as set, with no relation checked between the
   * count and the three time values.
   */
  @Override
  public Long networkStatsFailedRequestCountBeforeSwitchToBackup() {
    return networkStatsFailedRequestCountBeforeSwitchToBackup;
  }

  @Override
  public Long networkStatsPrimaryNetworkUnavailableTimeMs() {
    return networkStatsPrimaryNetworkUnavailableTimeMs;
  }

  @Override
  public Long networkStatsTimeToRecoverFromBackupMs() {
    return networkStatsTimeToRecoverFromBackupMs;
  }

  @Override
  public Long networkStatsFirstFailedPrimaryRequestLatencyMs() {
    return networkStatsFirstFailedPrimaryRequestLatencyMs;
  }

  @Override
  public Long redirectConfidenceStatsConfidenceThresholdVal() {
    return redirectConfidenceStatsConfidenceThresholdVal;
  }

  /**
   * The canary accessors return their values unchanged; a false completion flag does not blank out
   * the send or round-trip times.
   */
  @Override
  public String canaryStatsCanaryHostname() {
    return canaryStatsCanaryHostname;
  }

  @Override
  public Boolean canaryStatsIsCanarySuccess() {
    return canaryStatsIsCanarySuccess;
  }

  @Override
  public Long canaryStatsCanarySendTimeMs() {
    return canaryStatsCanarySendTimeMs;
  }

  @Override
  public Long canaryStatsCanaryRttTimeMs() {
    return canaryStatsCanaryRttTimeMs;
  }

  @Override
  public Boolean canaryStatsIsCanaryComplete() {
    return canaryStatsIsCanaryComplete;
  }

  @Override
  public String hostnameStatsReasonToSwitchEnum() {
    return hostnameStatsReasonToSwitchEnum;
  }

  @Override
  public String hostnameStatsReasonToSwitchStr() {
    return hostnameStatsReasonToSwitchStr;
  }

  @Override
  public String hostnameStatsCurrentHostname() {
    return hostnameStatsCurrentHostname;
  }

  @Override
  public String hostnameStatsNewHostname() {
    return hostnameStatsNewHostname;
  }

  /**
   * Returns the Integer given to setVersion.
   */
  @Override
  public Integer version() {
    return version;
  }

  @Override
  public String policyName() {
    return policyName;
  }

  /**
   * Two records are equal only when all 56 properties are pairwise equal. Any Failover is
   * accepted, not only this class, and the other side is read through its accessors. Another
   * Failover implementation with the same values therefore compares equal from this side.
   */
  @Override
  public boolean equals(Object o) {
    // Identity shortcut that skips the 56 comparisons when a record is compared with itself.
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) returns false here without a separate null
    // test. Other Failover subclasses pass this check and go on to the field-by-field comparison.
    if (!(o instanceof Failover)) {
      return false;
    }
    Failover that = (Failover) o;
    // The && chain stops at the first mismatch: records differing in name cost one comparison, and
    // equal records cost all 56. Objects.equals tolerates null on either side, which can only
    // matter when the other Failover was not built here. Maps compare by entries, strings by
    // characters, and boxed values by type and value.
    return Objects.equals(name, that.name())
        && Objects.equals(dimensions, that.dimensions())
        && Objects.equals(metrics, that.metrics())
        && Objects.equals(redirectStatsOriginalHostname, that.redirectStatsOriginalHostname())
        && Objects.equals(redirectStatsRedirectedHostname, that.redirectStatsRedirectedHostname())
        && Objects.equals(redirectStatsEndpoint, that.redirectStatsEndpoint())
        && Objects.equals(timeFromFirst307ToHostnameUpdateMs, that.timeFromFirst307ToHostnameUpdateMs())
        && Objects.equals(numEventsBeforeHostnameChangeForRedirects, that.numEventsBeforeHostnameChangeForRedirects())
        && Objects.equals(redirectLoopStatsHostA, that.redirectLoopStatsHostA())
        && Objects.equals(redirectLoopStatsHostB, that.redirectLoopStatsHostB())
        && Objects.equals(redirectLoopStatsEndpointsCausingRedirectLoop, that.redirectLoopStatsEndpointsCausingRedirectLoop())
        && Objects.equals(redirectLoopStatsSoftRedirectLoopCount, that.redirectLoopStatsSoftRedirectLoopCount())
        && Objects.equals(redirectLoopStatsTotalEndpointsInLoop, that.redirectLoopStatsTotalEndpointsInLoop())
        && Objects.equals(failoverStatsCurrentFailoverStateInt, that.failoverStatsCurrentFailoverStateInt())
        && Objects.equals(failoverStatsCurrentFailoverStateStr, that.failoverStatsCurrentFailoverStateStr())
        && Objects.equals(failoverStatsNewFailoverStateInt, that.failoverStatsNewFailoverStateInt())
        && Objects.equals(failoverStatsNewFailoverStateStr, that.failoverStatsNewFailoverStateStr())
        && Objects.equals(failoverStatsReasonToSwitchEnum, that.failoverStatsReasonToSwitchEnum())
        && Objects.equals(failoverStatsReasonToSwitchStr, that.failoverStatsReasonToSwitchStr())
        && Objects.equals(failoverStatsTimeTakenInCurrentStateMs, that.failoverStatsTimeTakenInCurrentStateMs())
        && Objects.equals(dcOffloadStatsDcMappingConfigStr, that.dcOffloadStatsDcMappingConfigStr())
        && Objects.equals(dcOffloadStatsTimeInOffloadMs, that.dcOffloadStatsTimeInOffloadMs())
        && Objects.equals(dcOffloadStatsOnOffloadDcHost, that.dcOffloadStatsOnOffloadDcHost())
        && Objects.equals(dcOffloadStatsOnHostnameChangeFromDcOffloadState, that.dcOffloadStatsOnHostnameChangeFromDcOffloadState())
        && Objects.equals(dcOffloadStatsOnHostnameChangeFromOriginalHost, that.dcOffloadStatsOnHostnameChangeFromOriginalHost())
        && Objects.equals(dcOffloadStatsOnHostnameChangeToNewHost, that.dcOffloadStatsOnHostnameChangeToNewHost())
        && Objects.equals(dcOffloadStatsOnHostnameChangeCurrentDcHost, that.dcOffloadStatsOnHostnameChangeCurrentDcHost())
        && Objects.equals(dcOffloadStatsOnZoneChangeCurrentZoneInUse, that.dcOffloadStatsOnZoneChangeCurrentZoneInUse())
        && Objects.equals(dcOffloadStatsOnZoneChangeCurrentDcHostInUse, that.dcOffloadStatsOnZoneChangeCurrentDcHostInUse())
        && Objects.equals(dcOffloadStatsOnZoneChangeNewZone, that.dcOffloadStatsOnZoneChangeNewZone())
        && Objects.equals(dcOffloadStatsOnZoneChangeNewDcHost, that.dcOffloadStatsOnZoneChangeNewDcHost())
        && Objects.equals(dcOffloadStatsOnTimeoutReasonToRegress, that.dcOffloadStatsOnTimeoutReasonToRegress())
        && Objects.equals(dcOffloadStatsOnTimeoutDcHost, that.dcOffloadStatsOnTimeoutDcHost())
        && Objects.equals(dcOffloadStatsOnCanaryFailureDcHost, that.dcOffloadStatsOnCanaryFailureDcHost())
        && Objects.equals(dcOffloadStatsOnCanaryFailureIsComplete, that.dcOffloadStatsOnCanaryFailureIsComplete())
        && Objects.equals(dcOffloadStatsOnCanaryFailureIsSuccess, that.dcOffloadStatsOnCanaryFailureIsSuccess())
        && Objects.equals(dcOffloadStatsUnknownHostInfoSetStr, that.dcOffloadStatsUnknownHostInfoSetStr())
        && Objects.equals(eventHandlerStatsIsEventHandlerActive, that.eventHandlerStatsIsEventHandlerActive())
        && Objects.equals(eventHandlerStatsEventQueueTimeMs, that.eventHandlerStatsEventQueueTimeMs())
        && Objects.equals(eventHandlerStatsEventProcessingTimeMs, that.eventHandlerStatsEventProcessingTimeMs())
        && Objects.equals(networkStatsFailedRequestCountBeforeSwitchToBackup, that.networkStatsFailedRequestCountBeforeSwitchToBackup())
        && Objects.equals(networkStatsPrimaryNetworkUnavailableTimeMs, that.networkStatsPrimaryNetworkUnavailableTimeMs())
        && Objects.equals(networkStatsTimeToRecoverFromBackupMs, that.networkStatsTimeToRecoverFromBackupMs())
        && Objects.equals(networkStatsFirstFailedPrimaryRequestLatencyMs, that.networkStatsFirstFailedPrimaryRequestLatencyMs())
        && Objects.equals(redirectConfidenceStatsConfidenceThresholdVal, that.redirectConfidenceStatsConfidenceThresholdVal())
        && Objects.equals(canaryStatsCanaryHostname, that.canaryStatsCanaryHostname())
        && Objects.equals(canaryStatsIsCanarySuccess, that.canaryStatsIsCanarySuccess())
        && Objects.equals(canaryStatsCanarySendTimeMs, that.canaryStatsCanarySendTimeMs())
        && Objects.equals(canaryStatsCanaryRttTimeMs, that.canaryStatsCanaryRttTimeMs())
        && Objects.equals(canaryStatsIsCanaryComplete, that.canaryStatsIsCanaryComplete())
        && Objects.equals(hostnameStatsReasonToSwitchEnum, that.hostnameStatsReasonToSwitchEnum())
        && Objects.equals(hostnameStatsReasonToSwitchStr, that.hostnameStatsReasonToSwitchStr())
        && Objects.equals(hostnameStatsCurrentHostname, that.hostnameStatsCurrentHostname())
        && Objects.equals(hostnameStatsNewHostname, that.hostnameStatsNewHostname())
        && Objects.equals(version, that.version())
        && Objects.equals(policyName, that.policyName());
  }

  /**
   * Hashes the same 56 values in the same order as equals compares them, so equal records give
   * equal hash codes. Objects.hash puts them in an array and folds them as result = 31 * result +
   * element hash, starting from 1, with null counting as 0. For two strings "a" (97) and "b" (98)
   * that gives 31 * (31 + 97) + 98 = 4066. The hash is recomputed, array included, on every call.
   */
  @Override
  public int hashCode() {
    // equals and this list must change together. A property compared in equals but left out here
    // still keeps the contract. One hashed here but not compared in equals breaks it, since equal
    // records could then hash differently.
    return Objects.hash(
        name,
        dimensions,
        metrics,
        redirectStatsOriginalHostname,
        redirectStatsRedirectedHostname,
        redirectStatsEndpoint,
        timeFromFirst307ToHostnameUpdateMs,
        numEventsBeforeHostnameChangeForRedirects,
        redirectLoopStatsHostA,
        redirectLoopStatsHostB,
        redirectLoopStatsEndpointsCausingRedirectLoop,
        redirectLoopStatsSoftRedirectLoopCount,
        redirectLoopStatsTotalEndpointsInLoop,
        failoverStatsCurrentFailoverStateInt,
        failoverStatsCurrentFailoverStateStr,
        failoverStatsNewFailoverStateInt,
        failoverStatsNewFailoverStateStr,
        failoverStatsReasonToSwitchEnum,
        failoverStatsReasonToSwitchStr,
        failoverStatsTimeTakenInCurrentStateMs,
        dcOffloadStatsDcMappingConfigStr,
        dcOffloadStatsTimeInOffloadMs,
        dcOffloadStatsOnOffloadDcHost,
        dcOffloadStatsOnHostnameChangeFromDcOffloadState,
        dcOffloadStatsOnHostnameChangeFromOriginalHost,
        dcOffloadStatsOnHostnameChangeToNewHost,
        dcOffloadStatsOnHostnameChangeCurrentDcHost,
        dcOffloadStatsOnZoneChangeCurrentZoneInUse,
        dcOffloadStatsOnZoneChangeCurrentDcHostInUse,
        dcOffloadStatsOnZoneChangeNewZone,
        dcOffloadStatsOnZoneChangeNewDcHost,
        dcOffloadStatsOnTimeoutReasonToRegress,
        dcOffloadStatsOnTimeoutDcHost,
        dcOffloadStatsOnCanaryFailureDcHost,
        dcOffloadStatsOnCanaryFailureIsComplete,
        dcOffloadStatsOnCanaryFailureIsSuccess,
        dcOffloadStatsUnknownHostInfoSetStr,
        eventHandlerStatsIsEventHandlerActive,
        eventHandlerStatsEventQueueTimeMs,
        eventHandlerStatsEventProcessingTimeMs,
        networkStatsFailedRequestCountBeforeSwitchToBackup,
        networkStatsPrimaryNetworkUnavailableTimeMs,
        networkStatsTimeToRecoverFromBackupMs,
        networkStatsFirstFailedPrimaryRequestLatencyMs,
        redirectConfidenceStatsConfidenceThresholdVal,
        canaryStatsCanaryHostname,
        canaryStatsIsCanarySuccess,
        canaryStatsCanarySendTimeMs,
        canaryStatsCanaryRttTimeMs,
        canaryStatsIsCanaryComplete,
        hostnameStatsReasonToSwitchEnum,
        hostnameStatsReasonToSwitchStr,
        hostnameStatsCurrentHostname,
        hostnameStatsNewHostname,
        version,
        policyName);
  }

  /**
   * Mutable collector for the 56 properties. All fields start null, and build() reads null as "not
   * yet set". It has no synchronization, so concurrent calls on one builder need outside
   * coordination. It stays usable after build(): later setters do not reach records already built,
   * except through the shared maps, and a second build() returns a new record.
   */
  static final class Builder extends Failover.Builder {
    /**
     * Mirrors the record's fields one for one but without final. Null here only ever means the
     * setter was never called, since every setter refuses null.
     */
    private String name;
    private Map<String, String> dimensions;
    private Map<String, Number> metrics;
    private String redirectStatsOriginalHostname;
    private String redirectStatsRedirectedHostname;
    private String redirectStatsEndpoint;
    private Long timeFromFirst307ToHostnameUpdateMs;
    private Long numEventsBeforeHostnameChangeForRedirects;
    private String redirectLoopStatsHostA;
    private String redirectLoopStatsHostB;
    private String redirectLoopStatsEndpointsCausingRedirectLoop;
    private Long redirectLoopStatsSoftRedirectLoopCount;
    private Long redirectLoopStatsTotalEndpointsInLoop;
    private Long failoverStatsCurrentFailoverStateInt;
    private String failoverStatsCurrentFailoverStateStr;
    private Long failoverStatsNewFailoverStateInt;
    private String failoverStatsNewFailoverStateStr;
    private String failoverStatsReasonToSwitchEnum;
    private String failoverStatsReasonToSwitchStr;
    private Long failoverStatsTimeTakenInCurrentStateMs;
    private String dcOffloadStatsDcMappingConfigStr;
    private Long dcOffloadStatsTimeInOffloadMs;
    private String dcOffloadStatsOnOffloadDcHost;
    private String dcOffloadStatsOnHostnameChangeFromDcOffloadState;
    private String dcOffloadStatsOnHostnameChangeFromOriginalHost;
    private String dcOffloadStatsOnHostnameChangeToNewHost;
    private String dcOffloadStatsOnHostnameChangeCurrentDcHost;
    private String dcOffloadStatsOnZoneChangeCurrentZoneInUse;
    private String dcOffloadStatsOnZoneChangeCurrentDcHostInUse;
    private String dcOffloadStatsOnZoneChangeNewZone;
    private String dcOffloadStatsOnZoneChangeNewDcHost;
    private String dcOffloadStatsOnTimeoutReasonToRegress;
    private String dcOffloadStatsOnTimeoutDcHost;
    private String dcOffloadStatsOnCanaryFailureDcHost;
    private Boolean dcOffloadStatsOnCanaryFailureIsComplete;
    private Boolean dcOffloadStatsOnCanaryFailureIsSuccess;
    private String dcOffloadStatsUnknownHostInfoSetStr;
    private Boolean eventHandlerStatsIsEventHandlerActive;
    private Long eventHandlerStatsEventQueueTimeMs;
    private Long eventHandlerStatsEventProcessingTimeMs;
    private Long networkStatsFailedRequestCountBeforeSwitchToBackup;
    private Long networkStatsPrimaryNetworkUnavailableTimeMs;
    private Long networkStatsTimeToRecoverFromBackupMs;
    private Long networkStatsFirstFailedPrimaryRequestLatencyMs;
    private Long redirectConfidenceStatsConfidenceThresholdVal;
    private String canaryStatsCanaryHostname;
    private Boolean canaryStatsIsCanarySuccess;
    private Long canaryStatsCanarySendTimeMs;
    private Long canaryStatsCanaryRttTimeMs;
    private Boolean canaryStatsIsCanaryComplete;
    private String hostnameStatsReasonToSwitchEnum;
    private String hostnameStatsReasonToSwitchStr;
    private String hostnameStatsCurrentHostname;
    private String hostnameStatsNewHostname;
    private Integer version;
    private String policyName;

    /**
     * Package-private, so only code in this package can create a builder directly. A new builder
     * has every property unset.
     */
    Builder() {
    }

    /**
     * Fails fast on null with a NullPointerException whose message is "Null " followed by the
     * property name, here "Null name". A second call overwrites the first. The return type is
     * Failover.Builder, so chained calls go through that type.
     */
    @Override
    public Failover.Builder setName(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }

    /**
     * Keeps the caller's map object itself. An empty map is accepted; only a null map is refused.
     */
    @Override
    public Failover.Builder setDimensions(Map<String, String> dimensions) {
      if (dimensions == null) {
        throw new NullPointerException("Null dimensions");
      }
      this.dimensions = dimensions;
      return this;
    }

    /**
     * Handled like setDimensions: the reference is kept and an empty map passes. The entries are
     * not inspected, so a null key or value inside the map is not caught here.
     */
    @Override
    public Failover.Builder setMetrics(Map<String, Number> metrics) {
      if (metrics == null) {
        throw new NullPointerException("Null metrics");
      }
      this.metrics = metrics;
      return this;
    }

    /**
     * String setters throughout the builder check only for null. Empty or blank text is stored as
     * given and later satisfies build().
     */
    @Override
    public Failover.Builder setRedirectStatsOriginalHostname(String redirectStatsOriginalHostname) {
      if (redirectStatsOriginalHostname == null) {
        throw new NullPointerException("Null redirectStatsOriginalHostname");
      }
      this.redirectStatsOriginalHostname = redirectStatsOriginalHostname;
      return this;
    }

    @Override
    public Failover.Builder setRedirectStatsRedirectedHostname(String redirectStatsRedirectedHostname) {
      if (redirectStatsRedirectedHostname == null) {
        throw new NullPointerException("Null redirectStatsRedirectedHostname");
      }
      this.redirectStatsRedirectedHostname = redirectStatsRedirectedHostname;
      return this;
    }

    @Override
    public Failover.Builder setRedirectStatsEndpoint(String redirectStatsEndpoint) {
      if (redirectStatsEndpoint == null) {
        throw new NullPointerException("Null redirectStatsEndpoint");
      }
      this.redirectStatsEndpoint = redirectStatsEndpoint;
      return this;
    }

    /**
     * Checks only for null. A value of 0 or -1 is stored as given.
     */
    @Override
    public Failover.Builder setTimeFromFirst307ToHostnameUpdateMs(Long timeFromFirst307ToHostnameUpdateMs) {
      if (timeFromFirst307ToHostnameUpdateMs == null) {
        throw new NullPointerException("Null timeFromFirst307ToHostnameUpdateMs");
      }
      this.timeFromFirst307ToHostnameUpdateMs = timeFromFirst307ToHostnameUpdateMs;
      return this;
    }

    @Override
    public Failover.Builder setNumEventsBeforeHostnameChangeForRedirects(Long numEventsBeforeHostnameChangeForRedirects) {
      if (numEventsBeforeHostnameChangeForRedirects == null) {
        throw new NullPointerException("Null numEventsBeforeHostnameChangeForRedirects");
      }
      this.numEventsBeforeHostnameChangeForRedirects = numEventsBeforeHostnameChangeForRedirects;
      return this;
    }

    /**
     * The host setters are independent; setting both to the same string is accepted.
     */
    @Override
    public Failover.Builder setRedirectLoopStatsHostA(String redirectLoopStatsHostA) {
      if (redirectLoopStatsHostA == null) {
        throw new NullPointerException("Null redirectLoopStatsHostA");
      }
      this.redirectLoopStatsHostA = redirectLoopStatsHostA;
      return this;
    }

    @Override
    public Failover.Builder setRedirectLoopStatsHostB(String redirectLoopStatsHostB) {
      if (redirectLoopStatsHostB == null) {
        throw new NullPointerException("Null redirectLoopStatsHostB");
      }
      this.redirectLoopStatsHostB = redirectLoopStatsHostB;
      return this;
    }

    @Override
    public Failover.Builder setRedirectLoopStatsEndpointsCausingRedirectLoop(String redirectLoopStatsEndpointsCausingRedirectLoop) {
      if (redirectLoopStatsEndpointsCausingRedirectLoop == null) {
        throw new NullPointerException("Null redirectLoopStatsEndpointsCausingRedirectLoop");
      }
      this.redirectLoopStatsEndpointsCausingRedirectLoop = redirectLoopStatsEndpointsCausingRedirectLoop;
      return this;
    }

    @Override
    public Failover.Builder setRedirectLoopStatsSoftRedirectLoopCount(Long redirectLoopStatsSoftRedirectLoopCount) {
      if (redirectLoopStatsSoftRedirectLoopCount == null) {
        throw new NullPointerException("Null redirectLoopStatsSoftRedirectLoopCount");
      }
      this.redirectLoopStatsSoftRedirectLoopCount = redirectLoopStatsSoftRedirectLoopCount;
      return this;
    }

    @Override
    public Failover.Builder setRedirectLoopStatsTotalEndpointsInLoop(Long redirectLoopStatsTotalEndpointsInLoop) {
      if (redirectLoopStatsTotalEndpointsInLoop == null) {
        throw new NullPointerException("Null redirectLoopStatsTotalEndpointsInLoop");
      }
      this.redirectLoopStatsTotalEndpointsInLoop = redirectLoopStatsTotalEndpointsInLoop;
      return this;
    }

    /**
     * The Long and String forms of the state are set by separate calls. Setting one neither fills
     * in nor checks the other, and build() names each one separately if it is missing.
     */
    @Override
    public Failover.Builder setFailoverStatsCurrentFailoverStateInt(Long failoverStatsCurrentFailoverStateInt) {
      if (failoverStatsCurrentFailoverStateInt == null) {
        throw new NullPointerException("Null failoverStatsCurrentFailoverStateInt");
      }
      this.failoverStatsCurrentFailoverStateInt = failoverStatsCurrentFailoverStateInt;
      return this;
    }

    @Override
    public Failover.Builder setFailoverStatsCurrentFailoverStateStr(String failoverStatsCurrentFailoverStateStr) {
      if (failoverStatsCurrentFailoverStateStr == null) {
        throw new NullPointerException("Null failoverStatsCurrentFailoverStateStr");
      }
      this.failoverStatsCurrentFailoverStateStr = failoverStatsCurrentFailoverStateStr;
      return this;
    }

    @Override
    public Failover.Builder setFailoverStatsNewFailoverStateInt(Long failoverStatsNewFailoverStateInt) {
      if (failoverStatsNewFailoverStateInt == null) {
        throw new NullPointerException("Null failoverStatsNewFailoverStateInt");
      }
      this.failoverStatsNewFailoverStateInt = failoverStatsNewFailoverStateInt;
      return this;
    }

    @Override
    public Failover.Builder setFailoverStatsNewFailoverStateStr(String failoverStatsNewFailoverStateStr) {
      if (failoverStatsNewFailoverStateStr == null) {
        throw new NullPointerException("Null failoverStatsNewFailoverStateStr");
      }
      this.failoverStatsNewFailoverStateStr = failoverStatsNewFailoverStateStr;
      return this;
    }

    @Override
    public Failover.Builder setFailoverStatsReasonToSwitchEnum(String failoverStatsReasonToSwitchEnum) {
      if (failoverStatsReasonToSwitchEnum == null) {
        throw new NullPointerException("Null failoverStatsReasonToSwitchEnum");
      }
      this.failoverStatsReasonToSwitchEnum = failoverStatsReasonToSwitchEnum;
      return this;
    }

    @Override
    public Failover.Builder setFailoverStatsReasonToSwitchStr(String failoverStatsReasonToSwitchStr) {
      if (failoverStatsReasonToSwitchStr == null) {
        throw new NullPointerException("Null failoverStatsReasonToSwitchStr");
      }
      this.failoverStatsReasonToSwitchStr = failoverStatsReasonToSwitchStr;
      return this;
    }

    @Override
    public Failover.Builder setFailoverStatsTimeTakenInCurrentStateMs(Long failoverStatsTimeTakenInCurrentStateMs) {
      if (failoverStatsTimeTakenInCurrentStateMs == null) {
        throw new NullPointerException("Null failoverStatsTimeTakenInCurrentStateMs");
      }
      this.failoverStatsTimeTakenInCurrentStateMs = failoverStatsTimeTakenInCurrentStateMs;
      return this;
    }

    /**
     * First setter of the dcOffloadStats group. Every setter in the group must be called before
     * build() succeeds, whichever sub-prefix the caller is reporting.
     */
    @Override
    public Failover.Builder setDcOffloadStatsDcMappingConfigStr(String dcOffloadStatsDcMappingConfigStr) {
      if (dcOffloadStatsDcMappingConfigStr == null) {
        throw new NullPointerException("Null dcOffloadStatsDcMappingConfigStr");
      }
      this.dcOffloadStatsDcMappingConfigStr = dcOffloadStatsDcMappingConfigStr;
      return this;
    }

    @Override
    public Failover.Builder setDcOffloadStatsTimeInOffloadMs(Long dcOffloadStatsTimeInOffloadMs) {
      if (dcOffloadStatsTimeInOffloadMs == null) {
        throw new NullPointerException("Null dcOffloadStatsTimeInOffloadMs");
      }
      this.dcOffloadStatsTimeInOffloadMs = dcOffloadStatsTimeInOffloadMs;
      return this;
    }

    @Override
    public Failover.Builder setDcOffloadStatsOnOffloadDcHost(String dcOffloadStatsOnOffloadDcHost) {
      if (dcOffloadStatsOnOffloadDcHost == null) {
        throw new NullPointerException("Null dcOffloadStatsOnOffloadDcHost");
      }
      this.dcOffloadStatsOnOffloadDcHost = dcOffloadStatsOnOffloadDcHost;
      return this;
    }

    @Override
    public Failover.Builder setDcOffloadStatsOnHostnameChangeFromDcOffloadState(String dcOffloadStatsOnHostnameChangeFromDcOffloadState) {
      if (dcOffloadStatsOnHostnameChangeFromDcOffloadState == null) {
        throw new NullPointerException("Null dcOffloadStatsOnHostnameChangeFromDcOffloadState");
      }
      this.dcOffloadStatsOnHostnameChangeFromDcOffloadState = dcOffloadStatsOnHostnameChangeFromDcOffloadState;
      return this;
    }

    @Override
    public Failover.Builder setDcOffloadStatsOnHostnameChangeFromOriginalHost(String dcOffloadStatsOnHostnameChangeFromOriginalHost) {
      if (dcOffloadStatsOnHostnameChangeFromOriginalHost == null) {
        throw new NullPointerException("Null dcOffloadStatsOnHostnameChangeFromOriginalHost");
      }
      this.dcOffloadStatsOnHostnameChangeFromOriginalHost = dcOffloadStatsOnHostnameChangeFromOriginalHost;
      return this;
    }

    @Override
    public Failover.Builder setDcOffloadStatsOnHostnameChangeToNewHost(String dcOffloadStatsOnHostnameChangeToNewHost) {
      if (dcOffloadStatsOnHostnameChangeToNewHost == null) {
        throw new NullPointerException("Null dcOffloadStatsOnHostnameChangeToNewHost");
      }
      this.dcOffloadStatsOnHostnameChangeToNewHost = dcOffloadStatsOnHostnameChangeToNewHost;
      return this;
    }

    @Override
    public Failover.Builder setDcOffloadStatsOnHostnameChangeCurrentDcHost(String dcOffloadStatsOnHostnameChangeCurrentDcHost) {
      if (dcOffloadStatsOnHostnameChangeCurrentDcHost == null) {
        throw new NullPointerException("Null dcOffloadStatsOnHostnameChangeCurrentDcHost");
      }
      this.dcOffloadStatsOnHostnameChangeCurrentDcHost = dcOffloadStatsOnHostnameChangeCurrentDcHost;
      return this;
    }

    @Override
    public Failover.Builder setDcOffloadStatsOnZoneChangeCurrentZoneInUse(String dcOffloadStatsOnZoneChangeCurrentZoneInUse) {
      if (dcOffloadStatsOnZoneChangeCurrentZoneInUse == null) {
        throw new NullPointerException("Null dcOffloadStatsOnZoneChangeCurrentZoneInUse");
      }
      this.dcOffloadStatsOnZoneChangeCurrentZoneInUse = dcOffloadStatsOnZoneChangeCurrentZoneInUse;
      return this;
    }

    @Override
    public Failover.Builder setDcOffloadStatsOnZoneChangeCurrentDcHostInUse(String dcOffloadStatsOnZoneChangeCurrentDcHostInUse) {
      if (dcOffloadStatsOnZoneChangeCurrentDcHostInUse == null) {
        throw new NullPointerException("Null dcOffloadStatsOnZoneChangeCurrentDcHostInUse");
      }
      this.dcOffloadStatsOnZoneChangeCurrentDcHostInUse = dcOffloadStatsOnZoneChangeCurrentDcHostInUse;
      return this;
    }

    @Override
    public Failover.Builder setDcOffloadStatsOnZoneChangeNewZone(String dcOffloadStatsOnZoneChangeNewZone) {
      if (dcOffloadStatsOnZoneChangeNewZone == null) {
        throw new NullPointerException("Null dcOffloadStatsOnZoneChangeNewZone");
      }
      this.dcOffloadStatsOnZoneChangeNewZone = dcOffloadStatsOnZoneChangeNewZone;
      return this;
    }

    @Override
    public Failover.Builder setDcOffloadStatsOnZoneChangeNewDcHost(String dcOffloadStatsOnZoneChangeNewDcHost) {
      if (dcOffloadStatsOnZoneChangeNewDcHost == null) {
        throw new NullPointerException("Null dcOffloadStatsOnZoneChangeNewDcHost");
      }
      this.dcOffloadStatsOnZoneChangeNewDcHost = dcOffloadStatsOnZoneChangeNewDcHost;
      return this;
    }

    @Override
    public Failover.Builder setDcOffloadStatsOnTimeoutReasonToRegress(String dcOffloadStatsOnTimeoutReasonToRegress) {
      if (dcOffloadStatsOnTimeoutReasonToRegress == null) {
        throw new NullPointerException("Null dcOffloadStatsOnTimeoutReasonToRegress");
      }
      this.dcOffloadStatsOnTimeoutReasonToRegress = dcOffloadStatsOnTimeoutReasonToRegress;
      return this;
    }

    @Override
    public Failover.Builder setDcOffloadStatsOnTimeoutDcHost(String dcOffloadStatsOnTimeoutDcHost) {
      if (dcOffloadStatsOnTimeoutDcHost == null) {
        throw new NullPointerException("Null dcOffloadStatsOnTimeoutDcHost");
      }
      this.dcOffloadStatsOnTimeoutDcHost = dcOffloadStatsOnTimeoutDcHost;
      return this;
    }

    @Override
    public Failover.Builder setDcOffloadStatsOnCanaryFailureDcHost(String dcOffloadStatsOnCanaryFailureDcHost) {
      if (dcOffloadStatsOnCanaryFailureDcHost == null) {
        throw new NullPointerException("Null dcOffloadStatsOnCanaryFailureDcHost");
      }
      this.dcOffloadStatsOnCanaryFailureDcHost = dcOffloadStatsOnCanaryFailureDcHost;
      return this;
    }

    /**
     * A Boolean must be given explicitly even when it is false. Leaving it unset makes build()
     * fail rather than default to false.
     */
    @Override
    public Failover.Builder setDcOffloadStatsOnCanaryFailureIsComplete(Boolean dcOffloadStatsOnCanaryFailureIsComplete) {
      if (dcOffloadStatsOnCanaryFailureIsComplete == null) {
        throw new NullPointerException("Null dcOffloadStatsOnCanaryFailureIsComplete");
      }
      this.dcOffloadStatsOnCanaryFailureIsComplete = dcOffloadStatsOnCanaryFailureIsComplete;
      return this;
    }

    @Override
    public Failover.Builder setDcOffloadStatsOnCanaryFailureIsSuccess(Boolean dcOffloadStatsOnCanaryFailureIsSuccess) {
      if (dcOffloadStatsOnCanaryFailureIsSuccess == null) {
        throw new NullPointerException("Null dcOffloadStatsOnCanaryFailureIsSuccess");
      }
      this.dcOffloadStatsOnCanaryFailureIsSuccess = dcOffloadStatsOnCanaryFailureIsSuccess;
      return this;
    }

    @Override
    public Failover.Builder setDcOffloadStatsUnknownHostInfoSetStr(String dcOffloadStatsUnknownHostInfoSetStr) {
      if (dcOffloadStatsUnknownHostInfoSetStr == null) {
        throw new NullPointerException("Null dcOffloadStatsUnknownHostInfoSetStr");
      }
      this.dcOffloadStatsUnknownHostInfoSetStr = dcOffloadStatsUnknownHostInfoSetStr;
      return this;
    }

    @Override
    public Failover.Builder setEventHandlerStatsIsEventHandlerActive(Boolean eventHandlerStatsIsEventHandlerActive) {
      if (eventHandlerStatsIsEventHandlerActive == null) {
        throw new NullPointerException("Null eventHandlerStatsIsEventHandlerActive");
      }
      this.eventHandlerStatsIsEventHandlerActive = eventHandlerStatsIsEventHandlerActive;
      return this;
    }

    @Override
    public Failover.Builder setEventHandlerStatsEventQueueTimeMs(Long eventHandlerStatsEventQueueTimeMs) {
      if (eventHandlerStatsEventQueueTimeMs == null) {
        throw new NullPointerException("Null eventHandlerStatsEventQueueTimeMs");
      }
      this.eventHandlerStatsEventQueueTimeMs = eventHandlerStatsEventQueueTimeMs;
      return this;
    }

    @Override
    public Failover.Builder setEventHandlerStatsEventProcessingTimeMs(Long eventHandlerStatsEventProcessingTimeMs) {
      if (eventHandlerStatsEventProcessingTimeMs == null) {
        throw new NullPointerException("Null eventHandlerStatsEventProcessingTimeMs");
      }
      this.eventHandlerStatsEventProcessingTimeMs = eventHandlerStatsEventProcessingTimeMs;
      return this;
    }

    /**
     * The network setters share the same pattern: a null check with the property name in the
     * message, then assignment.
     */
    @Override
    public Failover.Builder setNetworkStatsFailedRequestCountBeforeSwitchToBackup(Long networkStatsFailedRequestCountBeforeSwitchToBackup) {
      if (networkStatsFailedRequestCountBeforeSwitchToBackup == null) {
        throw new NullPointerException("Null networkStatsFailedRequestCountBeforeSwitchToBackup");
      }
      this.networkStatsFailedRequestCountBeforeSwitchToBackup = networkStatsFailedRequestCountBeforeSwitchToBackup;
      return this;
    }

    @Override
    public Failover.Builder setNetworkStatsPrimaryNetworkUnavailableTimeMs(Long networkStatsPrimaryNetworkUnavailableTimeMs) {
      if (networkStatsPrimaryNetworkUnavailableTimeMs == null) {
        throw new NullPointerException("Null networkStatsPrimaryNetworkUnavailableTimeMs");
      }
      this.networkStatsPrimaryNetworkUnavailableTimeMs = networkStatsPrimaryNetworkUnavailableTimeMs;
      return this;
    }

    @Override
    public Failover.Builder setNetworkStatsTimeToRecoverFromBackupMs(Long networkStatsTimeToRecoverFromBackupMs) {
      if (networkStatsTimeToRecoverFromBackupMs == null) {
        throw new NullPointerException("Null networkStatsTimeToRecoverFromBackupMs");
      }
      this.networkStatsTimeToRecoverFromBackupMs = networkStatsTimeToRecoverFromBackupMs;
      return this;
    }

    @Override
    public Failover.Builder setNetworkStatsFirstFailedPrimaryRequestLatencyMs(Long networkStatsFirstFailedPrimaryRequestLatencyMs) {
      if (networkStatsFirstFailedPrimaryRequestLatencyMs == null) {
        throw new NullPointerException("Null networkStatsFirstFailedPrimaryRequestLatencyMs");
      }
      this.networkStatsFirstFailedPrimaryRequestLatencyMs = networkStatsFirstFailedPrimaryRequestLatencyMs;
      return this;
    }

    /**
     * Any Long is accepted; no threshold range is enforced here.
     */
    @Override
    public Failover.Builder setRedirectConfidenceStatsConfidenceThresholdVal(Long redirectConfidenceStatsConfidenceThresholdVal) {
      if (redirectConfidenceStatsConfidenceThresholdVal == null) {
        throw new NullPointerException("Null redirectConfidenceStatsConfidenceThresholdVal");
      }
      this.redirectConfidenceStatsConfidenceThresholdVal = redirectConfidenceStatsConfidenceThresholdVal;
      return this;
    }

    @Override
    public Failover.Builder setCanaryStatsCanaryHostname(String canaryStatsCanaryHostname) {
      if (canaryStatsCanaryHostname == null) {
        throw new NullPointerException("Null canaryStatsCanaryHostname");
      }
      this.canaryStatsCanaryHostname = canaryStatsCanaryHostname;
      return this;
    }

    @Override
    public Failover.Builder setCanaryStatsIsCanarySuccess(Boolean canaryStatsIsCanarySuccess) {
      if (canaryStatsIsCanarySuccess == null) {
        throw new NullPointerException("Null canaryStatsIsCanarySuccess");
      }
      this.canaryStatsIsCanarySuccess = canaryStatsIsCanarySuccess;
      return this;
    }

    @Override
    public Failover.Builder setCanaryStatsCanarySendTimeMs(Long canaryStatsCanarySendTimeMs) {
      if (canaryStatsCanarySendTimeMs == null) {
        throw new NullPointerException("Null canaryStatsCanarySendTimeMs");
      }
      this.canaryStatsCanarySendTimeMs = canaryStatsCanarySendTimeMs;
      return this;
    }

    @Override
    public Failover.Builder setCanaryStatsCanaryRttTimeMs(Long canaryStatsCanaryRttTimeMs) {
      if (canaryStatsCanaryRttTimeMs == null) {
        throw new NullPointerException("Null canaryStatsCanaryRttTimeMs");
      }
      this.canaryStatsCanaryRttTimeMs = canaryStatsCanaryRttTimeMs;
      return this;
    }

    /**
     * As with the other Booleans, an unset completion flag does not default; build() lists it as
     * missing.
     */
    @Override
    public Failover.Builder setCanaryStatsIsCanaryComplete(Boolean canaryStatsIsCanaryComplete) {
      if (canaryStatsIsCanaryComplete == null) {
        throw new NullPointerException("Null canaryStatsIsCanaryComplete");
      }
      this.canaryStatsIsCanaryComplete = canaryStatsIsCanaryComplete;
      return this;
    }

    @Override
    public Failover.Builder setHostnameStatsReasonToSwitchEnum(String hostnameStatsReasonToSwitchEnum) {
      if (hostnameStatsReasonToSwitchEnum == null) {
        throw new NullPointerException("Null hostnameStatsReasonToSwitchEnum");
      }
      this.hostnameStatsReasonToSwitchEnum = hostnameStatsReasonToSwitchEnum;
      return this;
    }

    @Override
    public Failover.Builder setHostnameStatsReasonToSwitchStr(String hostnameStatsReasonToSwitchStr) {
      if (hostnameStatsReasonToSwitchStr == null) {
        throw new NullPointerException("Null hostnameStatsReasonToSwitchStr");
      }
      this.hostnameStatsReasonToSwitchStr = hostnameStatsReasonToSwitchStr;
      return this;
    }

    @Override
    public Failover.Builder setHostnameStatsCurrentHostname(String hostnameStatsCurrentHostname) {
      if (hostnameStatsCurrentHostname == null) {
        throw new NullPointerException("Null hostnameStatsCurrentHostname");
      }
      this.hostnameStatsCurrentHostname = hostnameStatsCurrentHostname;
      return this;
    }

    @Override
    public Failover.Builder setHostnameStatsNewHostname(String hostnameStatsNewHostname) {
      if (hostnameStatsNewHostname == null) {
        throw new NullPointerException("Null hostnameStatsNewHostname");
      }
      this.hostnameStatsNewHostname = hostnameStatsNewHostname;
      return this;
    }

    /**
     * Takes an Integer, not a Long like the counters. Null still throws "Null version".
     */
    @Override
    public Failover.Builder setVersion(Integer version) {
      if (version == null) {
        throw new NullPointerException("Null version");
      }
      this.version = version;
      return this;
    }

    /**
     * The last setter. After this and the other 55 have each been called once with non-null
     * values, build() cannot fail.
     */
    @Override
    public Failover.Builder setPolicyName(String policyName) {
      if (policyName == null) {
        throw new NullPointerException("Null policyName");
      }
      this.policyName = policyName;
      return this;
    }

    /**
     * Collects the name of every property still null and then throws once with the whole list, so
     * one failed call reports all the gaps instead of only the first. For example, a builder on
     * which every setter except setVersion and setPolicyName was called fails with "Missing
     * required properties: version policyName". Otherwise the values go to the private
     * constructor.
     */
    @Override
    public Failover build() {
      // The buffer doubles as the flag: if it is still empty after all 56 checks, every property
      // is present.
      StringBuilder missing = new StringBuilder();
      // Checks run in declaration order, which fixes the order of names in the error message. Each
      // name is appended with a leading space.
      if (this.name == null) {
        missing.append(" name");
      }
      if (this.dimensions == null) {
        missing.append(" dimensions");
      }
      if (this.metrics == null) {
        missing.append(" metrics");
      }
      if (this.redirectStatsOriginalHostname == null) {
        missing.append(" redirectStatsOriginalHostname");
      }
      if (this.redirectStatsRedirectedHostname == null) {
        missing.append(" redirectStatsRedirectedHostname");
      }
      if (this.redirectStatsEndpoint == null) {
        missing.append(" redirectStatsEndpoint");
      }
      if (this.timeFromFirst307ToHostnameUpdateMs == null) {
        missing.append(" timeFromFirst307ToHostnameUpdateMs");
      }
      if (this.numEventsBeforeHostnameChangeForRedirects == null) {
        missing.append(" numEventsBeforeHostnameChangeForRedirects");
      }
      if (this.redirectLoopStatsHostA == null) {
        missing.append(" redirectLoopStatsHostA");
      }
      if (this.redirectLoopStatsHostB == null) {
        missing.append(" redirectLoopStatsHostB");
      }
      if (this.redirectLoopStatsEndpointsCausingRedirectLoop == null) {
        missing.append(" redirectLoopStatsEndpointsCausingRedirectLoop");
      }
      if (this.redirectLoopStatsSoftRedirectLoopCount == null) {
        missing.append(" redirectLoopStatsSoftRedirectLoopCount");
      }
      if (this.redirectLoopStatsTotalEndpointsInLoop == null) {
        missing.append(" redirectLoopStatsTotalEndpointsInLoop");
      }
      if (this.failoverStatsCurrentFailoverStateInt == null) {
        missing.append(" failoverStatsCurrentFailoverStateInt");
      }
      if (this.failoverStatsCurrentFailoverStateStr == null) {
        missing.append(" failoverStatsCurrentFailoverStateStr");
      }
      if (this.failoverStatsNewFailoverStateInt == null) {
        missing.append(" failoverStatsNewFailoverStateInt");
      }
      if (this.failoverStatsNewFailoverStateStr == null) {
        missing.append(" failoverStatsNewFailoverStateStr");
      }
      if (this.failoverStatsReasonToSwitchEnum == null) {
        missing.append(" failoverStatsReasonToSwitchEnum");
      }
      if (this.failoverStatsReasonToSwitchStr == null) {
        missing.append(" failoverStatsReasonToSwitchStr");
      }
      if (this.failoverStatsTimeTakenInCurrentStateMs == null) {
        missing.append(" failoverStatsTimeTakenInCurrentStateMs");
      }
      // The seventeen dcOffloadStats checks follow. A caller who set only one of their sub-prefix
      // sets sees the rest listed here.
      if (this.dcOffloadStatsDcMappingConfigStr == null) {
        missing.append(" dcOffloadStatsDcMappingConfigStr");
      }
      if (this.dcOffloadStatsTimeInOffloadMs == null) {
        missing.append(" dcOffloadStatsTimeInOffloadMs");
      }
      if (this.dcOffloadStatsOnOffloadDcHost == null) {
        missing.append(" dcOffloadStatsOnOffloadDcHost");
      }
      if (this.dcOffloadStatsOnHostnameChangeFromDcOffloadState == null) {
        missing.append(" dcOffloadStatsOnHostnameChangeFromDcOffloadState");
      }
      if (this.dcOffloadStatsOnHostnameChangeFromOriginalHost == null) {
        missing.append(" dcOffloadStatsOnHostnameChangeFromOriginalHost");
      }
      if (this.dcOffloadStatsOnHostnameChangeToNewHost == null) {
        missing.append(" dcOffloadStatsOnHostnameChangeToNewHost");
      }
      if (this.dcOffloadStatsOnHostnameChangeCurrentDcHost == null) {
        missing.append(" dcOffloadStatsOnHostnameChangeCurrentDcHost");
      }
      if (this.dcOffloadStatsOnZoneChangeCurrentZoneInUse == null) {
        missing.append(" dcOffloadStatsOnZoneChangeCurrentZoneInUse");
      }
      if (this.dcOffloadStatsOnZoneChangeCurrentDcHostInUse == null) {
        missing.append(" dcOffloadStatsOnZoneChangeCurrentDcHostInUse");
      }
      if (this.dcOffloadStatsOnZoneChangeNewZone == null) {
        missing.append(" dcOffloadStatsOnZoneChangeNewZone");
      }
      if (this.dcOffloadStatsOnZoneChangeNewDcHost == null) {
        missing.append(" dcOffloadStatsOnZoneChangeNewDcHost");
      }
      if (this.dcOffloadStatsOnTimeoutReasonToRegress == null) {
        missing.append(" dcOffloadStatsOnTimeoutReasonToRegress");
      }
      if (this.dcOffloadStatsOnTimeoutDcHost == null) {
        missing.append(" dcOffloadStatsOnTimeoutDcHost");
      }
      if (this.dcOffloadStatsOnCanaryFailureDcHost == null) {
        missing.append(" dcOffloadStatsOnCanaryFailureDcHost");
      }
      if (this.dcOffloadStatsOnCanaryFailureIsComplete == null) {
        missing.append(" dcOffloadStatsOnCanaryFailureIsComplete");
      }
      if (this.dcOffloadStatsOnCanaryFailureIsSuccess == null) {
        missing.append(" dcOffloadStatsOnCanaryFailureIsSuccess");
      }
      if (this.dcOffloadStatsUnknownHostInfoSetStr == null) {
        missing.append(" dcOffloadStatsUnknownHostInfoSetStr");
      }
      // The eventHandler, network, redirect-confidence, canary and hostname checks follow in the
      // same field order.
      if (this.eventHandlerStatsIsEventHandlerActive == null) {
        missing.append(" eventHandlerStatsIsEventHandlerActive");
      }
      if (this.eventHandlerStatsEventQueueTimeMs == null) {
        missing.append(" eventHandlerStatsEventQueueTimeMs");
      }
      if (this.eventHandlerStatsEventProcessingTimeMs == null) {
        missing.append(" eventHandlerStatsEventProcessingTimeMs");
      }
      if (this.networkStatsFailedRequestCountBeforeSwitchToBackup == null) {
        missing.append(" networkStatsFailedRequestCountBeforeSwitchToBackup");
      }
      if (this.networkStatsPrimaryNetworkUnavailableTimeMs == null) {
        missing.append(" networkStatsPrimaryNetworkUnavailableTimeMs");
      }
      if (this.networkStatsTimeToRecoverFromBackupMs == null) {
        missing.append(" networkStatsTimeToRecoverFromBackupMs");
      }
      if (this.networkStatsFirstFailedPrimaryRequestLatencyMs == null) {
        missing.append(" networkStatsFirstFailedPrimaryRequestLatencyMs");
      }
      if (this.redirectConfidenceStatsConfidenceThresholdVal == null) {
        missing.append(" redirectConfidenceStatsConfidenceThresholdVal");
      }
      if (this.canaryStatsCanaryHostname == null) {
        missing.append(" canaryStatsCanaryHostname");
      }
      if (this.canaryStatsIsCanarySuccess == null) {
        missing.append(" canaryStatsIsCanarySuccess");
      }
      if (this.canaryStatsCanarySendTimeMs == null) {
        missing.append(" canaryStatsCanarySendTimeMs");
      }
      if (this.canaryStatsCanaryRttTimeMs == null) {
        missing.append(" canaryStatsCanaryRttTimeMs");
      }
      if (this.canaryStatsIsCanaryComplete == null) {
        missing.append(" canaryStatsIsCanaryComplete");
      }
      if (this.hostnameStatsReasonToSwitchEnum == null) {
        missing.append(" hostnameStatsReasonToSwitchEnum");
      }
      if (this.hostnameStatsReasonToSwitchStr == null) {
        missing.append(" hostnameStatsReasonToSwitchStr");
      }
      if (this.hostnameStatsCurrentHostname == null) {
        missing.append(" hostnameStatsCurrentHostname");
      }
      if (this.hostnameStatsNewHostname == null) {
        missing.append(" hostnameStatsNewHostname");
      }
      // version is checked like the others even though it is an Integer rather than a String or
      // Long.
      if (this.version == null) {
        missing.append(" version");
      }
      if (this.policyName == null) {
        missing.append(" policyName");
      }
      // True exactly when at least one check appended a name. The leading space of the first name
      // separates it from the colon in the message.
      if (missing.length() > 0) {
        // build() signals an unset property with IllegalStateException, while the setters throw
        // NullPointerException, so a caller can tell the two failures apart by type. The builder's
        // values are left as they were, so the caller can set the missing ones and call build()
        // again.
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Arguments must follow the constructor's parameter order exactly; with so many neighbouring
      // Strings, a misordering still compiles. The builder keeps its values afterwards, so each
      // call returns a separate record that shares the same two map objects.
      return new AutoValue_Failover(
          this.name,
          this.dimensions,
          this.metrics,
          this.redirectStatsOriginalHostname,
          this.redirectStatsRedirectedHostname,
          this.redirectStatsEndpoint,
          this.timeFromFirst307ToHostnameUpdateMs,
          this.numEventsBeforeHostnameChangeForRedirects,
          this.redirectLoopStatsHostA,
          this.redirectLoopStatsHostB,
          this.redirectLoopStatsEndpointsCausingRedirectLoop,
          this.redirectLoopStatsSoftRedirectLoopCount,
          this.redirectLoopStatsTotalEndpointsInLoop,
          this.failoverStatsCurrentFailoverStateInt,
          this.failoverStatsCurrentFailoverStateStr,
          this.failoverStatsNewFailoverStateInt,
          this.failoverStatsNewFailoverStateStr,
          this.failoverStatsReasonToSwitchEnum,
          this.failoverStatsReasonToSwitchStr,
          this.failoverStatsTimeTakenInCurrentStateMs,
          this.dcOffloadStatsDcMappingConfigStr,
          this.dcOffloadStatsTimeInOffloadMs,
          this.dcOffloadStatsOnOffloadDcHost,
          this.dcOffloadStatsOnHostnameChangeFromDcOffloadState,
          this.dcOffloadStatsOnHostnameChangeFromOriginalHost,
          this.dcOffloadStatsOnHostnameChangeToNewHost,
          this.dcOffloadStatsOnHostnameChangeCurrentDcHost,
          this.dcOffloadStatsOnZoneChangeCurrentZoneInUse,
          this.dcOffloadStatsOnZoneChangeCurrentDcHostInUse,
          this.dcOffloadStatsOnZoneChangeNewZone,
          this.dcOffloadStatsOnZoneChangeNewDcHost,
          this.dcOffloadStatsOnTimeoutReasonToRegress,
          this.dcOffloadStatsOnTimeoutDcHost,
          this.dcOffloadStatsOnCanaryFailureDcHost,
          this.dcOffloadStatsOnCanaryFailureIsComplete,
          this.dcOffloadStatsOnCanaryFailureIsSuccess,
          this.dcOffloadStatsUnknownHostInfoSetStr,
          this.eventHandlerStatsIsEventHandlerActive,
          this.eventHandlerStatsEventQueueTimeMs,
          this.eventHandlerStatsEventProcessingTimeMs,
          this.networkStatsFailedRequestCountBeforeSwitchToBackup,
          this.networkStatsPrimaryNetworkUnavailableTimeMs,
          this.networkStatsTimeToRecoverFromBackupMs,
          this.networkStatsFirstFailedPrimaryRequestLatencyMs,
          this.redirectConfidenceStatsConfidenceThresholdVal,
          this.canaryStatsCanaryHostname,
          this.canaryStatsIsCanarySuccess,
          this.canaryStatsCanarySendTimeMs,
          this.canaryStatsCanaryRttTimeMs,
          this.canaryStatsIsCanaryComplete,
          this.hostnameStatsReasonToSwitchEnum,
          this.hostnameStatsReasonToSwitchStr,
          this.hostnameStatsCurrentHostname,
          this.hostnameStatsNewHostname,
          this.version,
          this.policyName);
    }
  }
}
