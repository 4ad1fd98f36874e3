/*
 * Collects timestamps of parameter SDK startup, stream and fetch events, and logs them as one
 * analytics payload per request. Callers feed events through recordEvent, recordRequestEvent or
 * recordRequestEventWithFlag, which all go through storeEventTime. storeEventTime sorts each event
 * by kind into app-wide times, lists of stream emits or per-request maps, and for some kinds also
 * snapshots the parameter store size. setFetchLibrary and setFetchEndpoint attach request metadata
 * by UUID. reportTimeTrace must come after these calls: it reads the shared maps, turns each time
 * into an offset from app launch, logs the payload and clears part of the state.
 */
package app.parameters.trace

import dagger.Lazy as DaggerLazy
import app.parameters.ExperimentParameters
import analytics.ParametersAnalyticsHelper
import app.parameters2.ParameterStore
import app.parameters4.ParameterValueTracker
import com.uber.platform.analytics.libraries.foundations.parameters.ParametersFetchEndpoint
import com.uber.platform.analytics.libraries.foundations.parameters.ParametersFetchLibrary
import com.uber.platform.analytics.libraries.foundations.parameters.ParametersTimeTracePayload

/**
 * Each dependency is read only in reportTimeTrace or recordEventValue. The flag provider is
 * resolved through get() at report time, the tracker supplies the run id, and the store supplies
 * sizes.
 */
class ParametersTimeTraceRecorder(
    private val parametersAnalyticsHelper: ParametersAnalyticsHelper,
    private val parametersImplParametersLazy: DaggerLazy<ExperimentParameters>,
    private val parametersAppStateManager: ParameterValueTracker,
    private val parameterCache: ParameterStore,
) {

    /**
     * Holds app-wide single timestamps, one per event kind, and a later record of the same kind
     * overwrites the earlier one. Values are nullable because reportTimeTrace copies
     * SDK_INIT_START from LaunchTracer, which may have none.
     */
    private val eventTimes: MutableMap<TraceEvent, Long?> = mutableMapOf()
    /**
     * Holds every emit time of each stream event kind, in call order, until reportTimeTrace clears
     * the whole map.
     */
    private val streamEventTimes: MutableMap<TraceEvent, MutableList<Long>> = mutableMapOf()
    /**
     * Holds per-request times of fetch and storage-update events, keyed by request UUID and then
     * by event.
     */
    private val requestEventTimes: MutableMap<String, MutableMap<TraceEvent, Long>> = mutableMapOf()
    /**
     * Holds per-request boolean flags set through setEventFlag. reportTimeTrace reads only the
     * NETWORK_FETCH_COMPLETE and STORAGE_UPDATE_COMPLETE flags and never clears this map.
     */
    private val requestEventFlags: MutableMap<String, MutableMap<TraceEvent, Boolean>> =
        mutableMapOf()

    // Events at which the parameter cache size is recorded.
    private val trackedEvents: List<TraceEvent> = listOf<TraceEvent>(
        TraceEvent.VERY_ELE_STORAGE_DISK_LOAD_COMPLETE,
        TraceEvent.STORAGE_DISK_LOAD_COMPLETE,
        TraceEvent.CONDITION_MANAGER_NETWORK_FETCH_START,
        TraceEvent.CONDITION_MANAGER_NETWORK_FETCH_COMPLETE,
        TraceEvent.CONDITION_MANAGER_STORAGE_UPDATE_COMPLETE,
    )

    /**
     * Holds the fetch library and endpoint per request UUID, filled by the setters below and read
     * as-is at report time. reportTimeTrace does not remove these entries.
     */
    private val fetchLibraries: MutableMap<String, ParametersFetchLibrary> = mutableMapOf()
    private val fetchEndpoints: MutableMap<String, ParametersFetchEndpoint> = mutableMapOf()

    // Per-request snapshot of the parameter cache size at each tracked event
    // (the empty string "" key holds the disk load events)
    private val requestEventValues: MutableMap<String, MutableMap<TraceEvent, Int>> = mutableMapOf()

    // Per-endpoint-type sequential counters (1-based)
    private var authenticatedCounter: Int = 1
    /**
     * Each counter is shared by two endpoint kinds (see nextEndpointIndex) and advances once per
     * report, not once per recorded event.
     */
    private var prioritizedCounter: Int = 1

    /**
     * Builds the event without a request UUID, so it suits the app-wide and stream kinds handled
     * in storeEventTime.
     */
    fun recordEvent(parametersTrace: TraceEvent) {
        storeEventTime(parametersTraceEvent = ParametersTraceEvent(parametersTrace))
    }

    /**
     * Attaches requestUUID so fetch and storage-update kinds are filed under that request and
     * found later by reportTimeTrace with the same requestId.
     */
    fun recordRequestEvent(parametersTrace: TraceEvent, requestUUID: String) {
        storeEventTime(parametersTraceEvent = ParametersTraceEvent(parametersTrace, requestUUID))
    }

    fun recordRequestEventWithFlag(
        parametersTrace: TraceEvent,
        requestUUID: String,
        flag: Boolean,
    ) {
        val traceEvent = ParametersTraceEvent(parametersTrace, requestUUID)
        val parametersTraceEvent = traceEvent
        storeEventTime(parametersTraceEvent = parametersTraceEvent)
        // Stores the time before the flag. Both branches pass the argument's own value, so the
        // stored flag always equals flag and overwrites any earlier flag for this request and
        // event.
        if (flag) {
            setEventFlag(parametersTraceEvent = parametersTraceEvent, flag = true)
        } else {
            setEventFlag(parametersTraceEvent = parametersTraceEvent, flag = false)
        }
    }

    /**
     * Maps true to GRPC and false to HTTP; a second call for the same UUID replaces the first.
     */
    fun setFetchLibrary(requestUUID: String, isGrpc: Boolean) {
        fetchLibraries[requestUUID] =
            if (isGrpc) ParametersFetchLibrary.GRPC else ParametersFetchLibrary.HTTP
    }

    fun setFetchEndpoint(requestUUID: String, endpoint: ParametersFetchEndpoint) {
        fetchEndpoints.put(requestUUID, endpoint)
    }

    /**
     * Fetches or creates the request's flag map, sets the flag, then writes the map back so that a
     * newly created map is kept.
     */
    fun setEventFlag(parametersTraceEvent: ParametersTraceEvent, flag: Boolean) {
        val flags: MutableMap<TraceEvent, Boolean> =
            requestEventFlags[parametersTraceEvent.requestUuid] ?: mutableMapOf()
        flags[parametersTraceEvent.parametersTrace] = flag
        requestEventFlags[parametersTraceEvent.requestUuid] = flags
    }

    fun storeEventTime(parametersTraceEvent: ParametersTraceEvent) {
        // Routes by event kind. For example, two AUTH_STREAM_EMIT calls at 100 and 250 leave the
        // list [100, 250], while two NETWORK_FETCH_START calls for the same request keep only the
        // later time. Kinds not listed are ignored.
        when (parametersTraceEvent.parametersTrace) {
            TraceEvent.APP_DID_LAUNCH,
            TraceEvent.SDK_INIT_START,
            TraceEvent.SDK_INIT_COMPLETE,
            TraceEvent.CONDITION_MANAGER_START,
            TraceEvent.STORAGE_DISK_LOAD_START,
            TraceEvent.VERY_ELE_STORAGE_DISK_LOAD_START,
            -> eventTimes[parametersTraceEvent.parametersTrace] =
                parametersTraceEvent.timeStamp
            // Disk load completions also snapshot the store size through recordEventValue, after
            // the time is stored.
            TraceEvent.STORAGE_DISK_LOAD_COMPLETE,
            TraceEvent.VERY_ELE_STORAGE_DISK_LOAD_COMPLETE,
            -> {
                eventTimes[parametersTraceEvent.parametersTrace] =
                    parametersTraceEvent.timeStamp
                recordEventValue(traceEvent = parametersTraceEvent)
            }
            TraceEvent.CONDITION_MANAGER_AUTH_STREAM_EMIT,
            TraceEvent.CONDITION_MANAGER_LOCATION_STREAM_EMIT,
            TraceEvent.CONDITION_MANAGER_APP_FOREGROUND_STREAM_EMIT,
            -> {
                // Creating the list when missing and assigning it back keeps the first emit of
                // each stream kind; later emits append to the same list.
                val list: MutableList<Long> =
                    streamEventTimes[parametersTraceEvent.parametersTrace]
                        ?: mutableListOf<Long>()
                val mutableList: MutableList<Long> = list
                mutableList.add(parametersTraceEvent.timeStamp)
                streamEventTimes[parametersTraceEvent.parametersTrace] =
                    mutableList as MutableList<Long>
            }
            TraceEvent.CONDITION_MANAGER_NETWORK_FETCH_START,
            TraceEvent.CONDITION_MANAGER_NETWORK_FETCH_COMPLETE,
            TraceEvent.CONDITION_MANAGER_STORAGE_UPDATE_START,
            TraceEvent.CONDITION_MANAGER_STORAGE_UPDATE_COMPLETE,
            -> {
                // This local name shadows the eventTimes field inside this branch, so the write
                // goes to the per-request map and not the app-wide one.
                val eventTimes: MutableMap<TraceEvent, Long> =
                    requestEventTimes[parametersTraceEvent.requestUuid] ?: mutableMapOf()
                val mutableMap: MutableMap<TraceEvent, Long> = eventTimes
                mutableMap.put(
                    key = parametersTraceEvent.parametersTrace,
                    value = parametersTraceEvent.timeStamp,
                )

                requestEventTimes[parametersTraceEvent.requestUuid] =
                    mutableMap as MutableMap<TraceEvent, Long>
                // STORAGE_UPDATE_START also reaches recordEventValue but is not in trackedEvents,
                // so only the other three kinds in this branch get a size snapshot.
                recordEventValue(traceEvent = parametersTraceEvent)
            }
            // For unhandled events, do nothing here.
            else -> {
            }
        }
    }

    fun reportTimeTrace(requestId: String, appState: String, requestIndex: Int) {
        // The cached enable flag is read on every report. When it is false, nothing is logged and
        // no state is cleared.
        if (!parametersImplParametersLazy
                .get()
                .isTimeTraceReporterEnabled()
                .getCachedValue()
        ) {
            // Do not record
        } else {
            // Launch time anchors every offset. If LaunchTracer has none, the method returns
            // before logging or cleanup.
            val appDidLaunchAt =
                LaunchTracer.INSTANCE.timestamps[TraceEvent.APP_DID_LAUNCH]
                    ?: return

            // Copies launch-time values from LaunchTracer into eventTimes, replacing any recorded
            // through recordEvent. As a result the appDidLaunch offset below is always 0.0, and
            // sdkInitStart is null when LaunchTracer has no value for it.
            eventTimes[TraceEvent.APP_DID_LAUNCH] = appDidLaunchAt
            eventTimes[TraceEvent.SDK_INIT_START] =
                LaunchTracer.INSTANCE.timestamps[
                    TraceEvent.SDK_INIT_START,
                ]

            // A request with no recorded fetch times gets an empty map, so its network and
            // storage-update fields are null.
            val events: MutableMap<TraceEvent, Long>? = requestEventTimes[requestId]
            val resolvedEvents: MutableMap<TraceEvent, Long> = events ?: mutableMapOf()
            val eventsMap: MutableMap<TraceEvent, Long> = resolvedEvents

            // Each time field is the event time minus the launch time as a Double, or null when
            // the event was not recorded. For example, launch at 1000 and NETWORK_FETCH_START at
            // 1450 gives 450.0. Stream lists become lists of offsets. nextEndpointIndex is called
            // while building the payload, so each report advances one counter.
            parametersAnalyticsHelper.log(
                ParametersTimeTracePayload.builder()
                    .appRunId(appRunId = parametersAppStateManager.instanceId)
                    .requestUuid(requestUuid = requestId)
                    .fetchEndpointIndex(
                        nextEndpointIndex(endpoint = fetchEndpoints[requestId]),
                    )
                    .appState(appState = appState)
                    .appDidLaunch(
                        appDidLaunch =
                            eventTimes[TraceEvent.APP_DID_LAUNCH]?.minus(appDidLaunchAt)?.toDouble(),
                    )
                    .sdkInitStart(
                        sdkInitStart =
                            eventTimes[
                                TraceEvent.SDK_INIT_START,
                            ]?.minus(appDidLaunchAt)
                                ?.toDouble(),
                    )
                    .sdkInitComplete(
                        sdkInitComplete =
                            eventTimes[TraceEvent.SDK_INIT_COMPLETE]?.minus(
                                appDidLaunchAt,
                            )?.toDouble(),
                    )
                    .veryEleStorageDiskLoadStart(
                        veryEleStorageDiskLoadStart =
                            eventTimes[
                                TraceEvent.VERY_ELE_STORAGE_DISK_LOAD_START,
                            ]?.minus(appDidLaunchAt)
                                ?.toDouble(),
                    )
                    .veryEleStorageDiskLoadComplete(
                        veryEleStorageDiskLoadComplete =
                            eventTimes[
                                TraceEvent.VERY_ELE_STORAGE_DISK_LOAD_COMPLETE,
                            ]?.minus(appDidLaunchAt)
                                ?.toDouble(),
                    )
                    .conditionManagerStart(
                        conditionManagerStart =
                            eventTimes[TraceEvent.CONDITION_MANAGER_START]?.minus(
                                appDidLaunchAt,
                            )?.toDouble(),
                    )
                    .storageDiskLoadStart(
                        storageDiskLoadStart =
                            eventTimes[TraceEvent.STORAGE_DISK_LOAD_START]?.minus(
                                appDidLaunchAt,
                            )?.toDouble(),
                    )
                    .storageDiskLoadComplete(
                        storageDiskLoadComplete =
                            eventTimes[
                                TraceEvent.STORAGE_DISK_LOAD_COMPLETE,
                            ]?.minus(appDidLaunchAt)
                                ?.toDouble(),
                    )
                    .authStreamDeltas(
                        authStreamDeltas =
                            streamEventTimes[TraceEvent.CONDITION_MANAGER_AUTH_STREAM_EMIT]
                                ?.map { it.toDouble().minus(appDidLaunchAt) },
                    )
                    .locationStreamDeltas(
                        locationStreamDeltas =
                            streamEventTimes[TraceEvent.CONDITION_MANAGER_LOCATION_STREAM_EMIT]
                                ?.map { it.toDouble().minus(appDidLaunchAt) },
                    )
                    .foregroundStreamDeltas(
                        foregroundStreamDeltas =
                            streamEventTimes[TraceEvent.CONDITION_MANAGER_APP_FOREGROUND_STREAM_EMIT]
                                ?.map { it.toDouble().minus(appDidLaunchAt) },
                    )
                    .networkFetchStart(
                        networkFetchStart =
                            eventsMap[
                                TraceEvent.CONDITION_MANAGER_NETWORK_FETCH_START,
                            ]?.minus(appDidLaunchAt)?.toDouble(),
                    )
                    .networkFetchComplete(
                        networkFetchComplete =
                            eventsMap[
                                TraceEvent.CONDITION_MANAGER_NETWORK_FETCH_COMPLETE,
                            ]?.minus(appDidLaunchAt)
                                ?.toDouble(),
                    )
                    .networkFetchCompleteFlag(
                        networkFetchCompleteFlag =
                            requestEventFlags[requestId]?.get(TraceEvent.CONDITION_MANAGER_NETWORK_FETCH_COMPLETE),
                    )
                    .fetchEndpoint(fetchEndpoint = fetchEndpoints[requestId])
                    .fetchLibrary(fetchLibrary = fetchLibraries[requestId])
                    .requestIndex(requestIndex = requestIndex)
                    .veryEleStorageDiskLoadCompleteValue(
                        veryEleStorageDiskLoadCompleteValue =
                            requestEventValues[""]
                                ?.get(TraceEvent.VERY_ELE_STORAGE_DISK_LOAD_COMPLETE),
                    )
                    .storageDiskLoadCompleteValue(
                        storageDiskLoadCompleteValue =
                            requestEventValues[""]
                                ?.get(TraceEvent.STORAGE_DISK_LOAD_COMPLETE),
                    )
                    .networkFetchStartValue(
                        networkFetchStartValue =
                            requestEventValues[requestId]
                                ?.get(TraceEvent.CONDITION_MANAGER_NETWORK_FETCH_START),
                    )
                    .networkFetchCompleteValue(
                        networkFetchCompleteValue =
                            requestEventValues[requestId]
                                ?.get(TraceEvent.CONDITION_MANAGER_NETWORK_FETCH_COMPLETE),
                    )
                    .storageUpdateCompleteValue(
                        storageUpdateCompleteValue =
                            requestEventValues[requestId]
                                ?.get(TraceEvent.CONDITION_MANAGER_STORAGE_UPDATE_COMPLETE),
                    )
                    .storageUpdateStart(
                        storageUpdateStart =
                            eventsMap[
                                TraceEvent.CONDITION_MANAGER_STORAGE_UPDATE_START,
                            ]?.minus(appDidLaunchAt)
                                ?.toDouble(),
                    )
                    .storageUpdateComplete(
                        storageUpdateComplete =
                            eventsMap[
                                TraceEvent.CONDITION_MANAGER_STORAGE_UPDATE_COMPLETE,
                            ]?.minus(appDidLaunchAt)
                                ?.toDouble(),
                    )
                    .storageUpdateCompleteFlag(
                        storageUpdateCompleteFlag =
                            requestEventFlags[requestId]?.get(TraceEvent.CONDITION_MANAGER_STORAGE_UPDATE_COMPLETE),
                    )
                    .build(),
            )
            // Cleanup
            streamEventTimes.clear()
            // Cleanup empties only the stream lists and this request's time and size maps, and the
            // inner maps stay keyed. eventTimes, flags, fetch metadata and other requests' entries
            // remain for later reports.
            requestEventTimes[requestId]?.clear()
            requestEventValues[requestId]?.clear()
        }
    }

    /**
     * Records the current parameter cache size for [traceEvent]'s request UUID
     * when its event is one of the tracked events.
     */
    private fun recordEventValue(traceEvent: ParametersTraceEvent) {
        // Only the five trackedEvents kinds are snapshotted; any other kind returns without
        // reading the store.
        if (!(traceEvent.parametersTrace in trackedEvents)) {
            return
        }

        // The size is read when the event is recorded, so each value is the store size at that
        // moment. A repeat of the same event for the same request overwrites the earlier value.
        val size = parameterCache.size()
        val values: MutableMap<TraceEvent, Int> =
            requestEventValues[traceEvent.requestUuid] ?: mutableMapOf()
        values.put(key = traceEvent.parametersTrace, value = size)
        requestEventValues[traceEvent.requestUuid] = values as MutableMap<TraceEvent, Int>
    }

    /** Returns the next sequential index for the given endpoint type, or -1 if unknown. */
    private fun nextEndpointIndex(endpoint: ParametersFetchEndpoint?): Int = when (endpoint) {
        // AUTHENTICATED and UNAUTHENTICATED share one counter, so reports with AUTHENTICATED and
        // then UNAUTHENTICATED get 1 and then 2. A null or any other endpoint returns -1 without
        // touching either counter.
        ParametersFetchEndpoint.AUTHENTICATED, ParametersFetchEndpoint.UNAUTHENTICATED -> {
            val index = authenticatedCounter
            authenticatedCounter = index + 1
            index
        }
        // Both prioritized kinds share the second counter, which starts at 1 independently of the
        // first.
        ParametersFetchEndpoint.PRIORITIZED_AUTHENTICATED, ParametersFetchEndpoint.PRIORITIZED_AUTHENTICATED_SERIAL -> {
            val index = prioritizedCounter
            prioritizedCounter = index + 1
            index
        }
        else -> -1
    }
}
