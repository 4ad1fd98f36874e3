/*
 * Holds an optional set of trace timings, stream delta lists, flags, counts and fetch descriptors
 * for one parameters request, and writes whichever are set into a string map under prefix plus
 * field name. Every constructor parameter defaults to null, so callers fill just what they
 * measured, through named arguments or the nested builder. The builder's setters each store one
 * value and return the builder, and build copies all stored values into a new payload.
 */
package com.uber.platform.analytics.libraries.foundations.parameters

import app.analytics4.BaseEvent

/**
 * One parameters time trace: the launch-wide, stream and per-request times (milliseconds after app
 * launch), the cache sizes at the tracked events, and the request's endpoint and library. Unset
 * fields stay out of the event's map.
 */
data class ParametersTimeTracePayload(
  val appRunId: String? = null,
  val requestUuid: String? = null,
  val fetchEndpointIndex: Int? = null,
  val appState: String? = null,
  val appDidLaunch: Double? = null,
  val sdkInitStart: Double? = null,
  val sdkInitComplete: Double? = null,
  val veryEleStorageDiskLoadStart: Double? = null,
  val veryEleStorageDiskLoadComplete: Double? = null,
  val conditionManagerStart: Double? = null,
  val storageDiskLoadStart: Double? = null,
  val storageDiskLoadComplete: Double? = null,
  val authStreamDeltas: List<Double>? = null,
  val locationStreamDeltas: List<Double>? = null,
  val foregroundStreamDeltas: List<Double>? = null,
  val networkFetchStart: Double? = null,
  val networkFetchComplete: Double? = null,
  val networkFetchCompleteFlag: Boolean? = null,
  val fetchEndpoint: ParametersFetchEndpoint? = null,
  val fetchLibrary: ParametersFetchLibrary? = null,
  val requestIndex: Int? = null,
  val veryEleStorageDiskLoadCompleteValue: Int? = null,
  val storageDiskLoadCompleteValue: Int? = null,
  val networkFetchStartValue: Int? = null,
  val networkFetchCompleteValue: Int? = null,
  val storageUpdateCompleteValue: Int? = null,
  val storageUpdateStart: Double? = null,
  val storageUpdateComplete: Double? = null,
  val storageUpdateCompleteFlag: Boolean? = null
) : BaseEvent() {

  /**
   * Each field is written only when non-null, so a payload with no values adds no keys, and a
   * prefix such as "trace." turns appRunId into the key "trace.appRunId".
   */
  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    // String fields are stored as they are, since toString on a String gives back the same text.
    appRunId?.let { map[prefix + "appRunId"] = it.toString() }
    requestUuid?.let { map[prefix + "requestUuid"] = it.toString() }
    // Int fields are written as decimal text, so an index of 0 is written as "0" rather than
    // skipped.
    fetchEndpointIndex?.let { map[prefix + "fetchEndpointIndex"] = it.toString() }
    appState?.let { map[prefix + "appState"] = it.toString() }
    // Double fields use Double.toString: 1200.0 becomes "1200.0", but 12345678.0 switches to
    // scientific form as "1.2345678E7", so readers of the map must parse both shapes.
    appDidLaunch?.let { map[prefix + "appDidLaunch"] = it.toString() }
    sdkInitStart?.let { map[prefix + "sdkInitStart"] = it.toString() }
    sdkInitComplete?.let { map[prefix + "sdkInitComplete"] = it.toString() }
    // Each start and complete pair is written independently, with no check that both are present
    // or that complete is not earlier than start.
    veryEleStorageDiskLoadStart?.let { map[prefix + "veryEleStorageDiskLoadStart"] = it.toString() }
    veryEleStorageDiskLoadComplete?.let { map[prefix + "veryEleStorageDiskLoadComplete"] = it.toString() }
    conditionManagerStart?.let { map[prefix + "conditionManagerStart"] = it.toString() }
    storageDiskLoadStart?.let { map[prefix + "storageDiskLoadStart"] = it.toString() }
    storageDiskLoadComplete?.let { map[prefix + "storageDiskLoadComplete"] = it.toString() }
    // A whole list goes under one key in its toString form, so listOf(12.0, 30.5) becomes "[12.0,
    // 30.5]"; an empty list is written as "[]" because only null is skipped.
    authStreamDeltas?.let { map[prefix + "authStreamDeltas"] = it.toString() }
    locationStreamDeltas?.let { map[prefix + "locationStreamDeltas"] = it.toString() }
    foregroundStreamDeltas?.let { map[prefix + "foregroundStreamDeltas"] = it.toString() }
    networkFetchStart?.let { map[prefix + "networkFetchStart"] = it.toString() }
    networkFetchComplete?.let { map[prefix + "networkFetchComplete"] = it.toString() }
    // Flags become "true" or "false", and false is kept, since only null leaves a key out.
    networkFetchCompleteFlag?.let { map[prefix + "networkFetchCompleteFlag"] = it.toString() }
    // Endpoint and library values are written through their own toString.
    fetchEndpoint?.let { map[prefix + "fetchEndpoint"] = it.toString() }
    fetchLibrary?.let { map[prefix + "fetchLibrary"] = it.toString() }
    requestIndex?.let { map[prefix + "requestIndex"] = it.toString() }
    // The count fields are separate from the matching timing fields, so a count can be written
    // without its time and the other way round.
    veryEleStorageDiskLoadCompleteValue?.let { map[prefix + "veryEleStorageDiskLoadCompleteValue"] = it.toString() }
    storageDiskLoadCompleteValue?.let { map[prefix + "storageDiskLoadCompleteValue"] = it.toString() }
    networkFetchStartValue?.let { map[prefix + "networkFetchStartValue"] = it.toString() }
    networkFetchCompleteValue?.let { map[prefix + "networkFetchCompleteValue"] = it.toString() }
    storageUpdateCompleteValue?.let { map[prefix + "storageUpdateCompleteValue"] = it.toString() }
    storageUpdateStart?.let { map[prefix + "storageUpdateStart"] = it.toString() }
    storageUpdateComplete?.let { map[prefix + "storageUpdateComplete"] = it.toString() }
    storageUpdateCompleteFlag?.let { map[prefix + "storageUpdateCompleteFlag"] = it.toString() }
  }

  /**
   * A literal rather than javaClass.simpleName, so the reported schema name stays the same even if
   * the class is renamed.
   */
  override fun schemaName(): String = "ParametersTimeTracePayload"

  companion object {
    /**
     * Lets Java call ParametersTimeTracePayload.builder() directly instead of going through
     * Companion.
     */
    @JvmStatic
    fun builder() = ParametersTimeTracePayloadBuilder()
  }

  /**
   * Setting a field twice keeps the last value, passing null clears an earlier one, and build can
   * be called again to make further payloads from the current values.
   */
  class ParametersTimeTracePayloadBuilder {
    /**
     * Every builder field starts null, so build on a fresh builder gives a payload whose addToMap
     * writes nothing.
     */
    private var appRunId: String? = null
    private var requestUuid: String? = null
    /**
     * Boxed nullable types keep unset apart from zero: an unset Int stays null and is left out of
     * the map, while a set 0 is written.
     */
    private var fetchEndpointIndex: Int? = null
    private var appState: String? = null
    private var appDidLaunch: Double? = null
    private var sdkInitStart: Double? = null
    private var sdkInitComplete: Double? = null
    private var veryEleStorageDiskLoadStart: Double? = null
    private var veryEleStorageDiskLoadComplete: Double? = null
    private var conditionManagerStart: Double? = null
    private var storageDiskLoadStart: Double? = null
    private var storageDiskLoadComplete: Double? = null
    /**
     * The list is kept as passed, not copied, so later changes to a mutable list show up in any
     * payload built from it when addToMap runs.
     */
    private var authStreamDeltas: List<Double>? = null
    private var locationStreamDeltas: List<Double>? = null
    private var foregroundStreamDeltas: List<Double>? = null
    private var networkFetchStart: Double? = null
    private var networkFetchComplete: Double? = null
    private var networkFetchCompleteFlag: Boolean? = null
    private var fetchEndpoint: ParametersFetchEndpoint? = null
    private var fetchLibrary: ParametersFetchLibrary? = null
    private var requestIndex: Int? = null
    private var veryEleStorageDiskLoadCompleteValue: Int? = null
    private var storageDiskLoadCompleteValue: Int? = null
    private var networkFetchStartValue: Int? = null
    private var networkFetchCompleteValue: Int? = null
    private var storageUpdateCompleteValue: Int? = null
    private var storageUpdateStart: Double? = null
    private var storageUpdateComplete: Double? = null
    private var storageUpdateCompleteFlag: Boolean? = null

    /**
     * apply returns this builder, so calls chain, e.g.
     * builder().appRunId("run").requestIndex(2).build() sets two fields and leaves the rest null.
     */
    fun appRunId(appRunId: String?) = apply { this.appRunId = appRunId }
    fun requestUuid(requestUuid: String?) = apply { this.requestUuid = requestUuid }
    fun fetchEndpointIndex(fetchEndpointIndex: Int?) = apply { this.fetchEndpointIndex = fetchEndpointIndex }
    fun appState(appState: String?) = apply { this.appState = appState }
    fun appDidLaunch(appDidLaunch: Double?) = apply { this.appDidLaunch = appDidLaunch }
    fun sdkInitStart(sdkInitStart: Double?) = apply { this.sdkInitStart = sdkInitStart }
    fun sdkInitComplete(sdkInitComplete: Double?) = apply { this.sdkInitComplete = sdkInitComplete }
    fun veryEleStorageDiskLoadStart(veryEleStorageDiskLoadStart: Double?) = apply { this.veryEleStorageDiskLoadStart = veryEleStorageDiskLoadStart }
    fun veryEleStorageDiskLoadComplete(veryEleStorageDiskLoadComplete: Double?) = apply { this.veryEleStorageDiskLoadComplete = veryEleStorageDiskLoadComplete }
    fun conditionManagerStart(conditionManagerStart: Double?) = apply { this.conditionManagerStart = conditionManagerStart }
    fun storageDiskLoadStart(storageDiskLoadStart: Double?) = apply { this.storageDiskLoadStart = storageDiskLoadStart }
    fun storageDiskLoadComplete(storageDiskLoadComplete: Double?) = apply { this.storageDiskLoadComplete = storageDiskLoadComplete }
    fun authStreamDeltas(authStreamDeltas: List<Double>?) = apply { this.authStreamDeltas = authStreamDeltas }
    fun locationStreamDeltas(locationStreamDeltas: List<Double>?) = apply { this.locationStreamDeltas = locationStreamDeltas }
    fun foregroundStreamDeltas(foregroundStreamDeltas: List<Double>?) = apply { this.foregroundStreamDeltas = foregroundStreamDeltas }
    fun networkFetchStart(networkFetchStart: Double?) = apply { this.networkFetchStart = networkFetchStart }
    fun networkFetchComplete(networkFetchComplete: Double?) = apply { this.networkFetchComplete = networkFetchComplete }
    /**
     * Flag setters take Boolean?, so a flag can be reset to null and then drops out of the map.
     */
    fun networkFetchCompleteFlag(networkFetchCompleteFlag: Boolean?) = apply { this.networkFetchCompleteFlag = networkFetchCompleteFlag }
    fun fetchEndpoint(fetchEndpoint: ParametersFetchEndpoint?) = apply { this.fetchEndpoint = fetchEndpoint }
    fun fetchLibrary(fetchLibrary: ParametersFetchLibrary?) = apply { this.fetchLibrary = fetchLibrary }
    fun requestIndex(requestIndex: Int?) = apply { this.requestIndex = requestIndex }
    fun veryEleStorageDiskLoadCompleteValue(veryEleStorageDiskLoadCompleteValue: Int?) = apply { this.veryEleStorageDiskLoadCompleteValue = veryEleStorageDiskLoadCompleteValue }
    fun storageDiskLoadCompleteValue(storageDiskLoadCompleteValue: Int?) = apply { this.storageDiskLoadCompleteValue = storageDiskLoadCompleteValue }
    fun networkFetchStartValue(networkFetchStartValue: Int?) = apply { this.networkFetchStartValue = networkFetchStartValue }
    fun networkFetchCompleteValue(networkFetchCompleteValue: Int?) = apply { this.networkFetchCompleteValue = networkFetchCompleteValue }
    fun storageUpdateCompleteValue(storageUpdateCompleteValue: Int?) = apply { this.storageUpdateCompleteValue = storageUpdateCompleteValue }
    fun storageUpdateStart(storageUpdateStart: Double?) = apply { this.storageUpdateStart = storageUpdateStart }
    fun storageUpdateComplete(storageUpdateComplete: Double?) = apply { this.storageUpdateComplete = storageUpdateComplete }
    fun storageUpdateCompleteFlag(storageUpdateCompleteFlag: Boolean?) = apply { this.storageUpdateCompleteFlag = storageUpdateCompleteFlag }

    /**
     * Arguments go by position in the constructor's declaration order, so inserting or reordering
     * a constructor parameter of the same type must be mirrored here or a value lands in the wrong
     * field without a compile error; no field is validated.
     */
    fun build() = ParametersTimeTracePayload(
      appRunId,
      requestUuid,
      fetchEndpointIndex,
      appState,
      appDidLaunch,
      sdkInitStart,
      sdkInitComplete,
      veryEleStorageDiskLoadStart,
      veryEleStorageDiskLoadComplete,
      conditionManagerStart,
      storageDiskLoadStart,
      storageDiskLoadComplete,
      authStreamDeltas,
      locationStreamDeltas,
      foregroundStreamDeltas,
      networkFetchStart,
      networkFetchComplete,
      networkFetchCompleteFlag,
      fetchEndpoint,
      fetchLibrary,
      requestIndex,
      veryEleStorageDiskLoadCompleteValue,
      storageDiskLoadCompleteValue,
      networkFetchStartValue,
      networkFetchCompleteValue,
      storageUpdateCompleteValue,
      storageUpdateStart,
      storageUpdateComplete,
      storageUpdateCompleteFlag
    )
  }
}
