/*
 * Holds streams of network, console, parameter, extra-device-info and analytics logs plus the
 * session id, and merges one snapshot of each into a signal. combineHealthline takes the first
 * item of each of the six streams and writes the five log lists into the caller's signal fields.
 * It also writes the session id, when present, into the caller's tags, then emits a new metadata
 * map. Nothing is written until the returned Observable is subscribed, and the writes happen again
 * on each subscription.
 */
package com.zalrilix.healthline_data_model.model;

import com.google.common.base.Optional;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's recent logs and session that a Healthline signal carries. Each stream is read again
 * for every signal, so a signal holds the logs of the moment it is sent.
 */
public final class HealthlineMetadataDataBundle {

    public final String buildVersion;

    private final Observable<? extends List<?>> networkLogs;
    private final Observable<? extends List<?>> consoleLogs;
    private final Observable<? extends List<?>> parameterLogs;
    private final Observable<? extends List<?>> extraDeviceInfo;
    private final Observable<? extends List<?>> analyticsLogs;
    private final Observable<Optional<String>> sessionId;

    private HealthlineMetadataDataBundle(Observable<? extends List<?>> networkLogs,
            Observable<? extends List<?>> consoleLogs, Observable<? extends List<?>> parameterLogs,
            Observable<? extends List<?>> extraDeviceInfo, Observable<? extends List<?>> analyticsLogs,
            Observable<Optional<String>> sessionId, String buildVersion) {
        this.networkLogs = networkLogs;
        this.consoleLogs = consoleLogs;
        this.parameterLogs = parameterLogs;
        this.extraDeviceInfo = extraDeviceInfo;
        this.analyticsLogs = analyticsLogs;
        this.sessionId = sessionId;
        this.buildVersion = buildVersion;
    }

    public static HealthlineMetadataDataBundle create(Observable<? extends List<?>> networkLogs,
            Observable<? extends List<?>> consoleLogs, Observable<? extends List<?>> parameterLogs,
            Observable<? extends List<?>> extraDeviceInfo, Observable<? extends List<?>> analyticsLogs,
            Observable<Optional<String>> sessionId, String buildVersion) {
        return new HealthlineMetadataDataBundle(networkLogs, consoleLogs, parameterLogs, extraDeviceInfo,
                analyticsLogs, sessionId, buildVersion);
    }

    /**
     * Puts the current logs into signalFields and the session into tags, then emits the signal's
     * metadata (a map the caller may add to).
     */
    public Observable<Map<String, String>> combineHealthline(Map<String, Object> signalFields,
            Map<String, String> tags) {
        // take(1) keeps only each stream's first item, so zip fires at most once per subscription;
        // if any stream completes without an item, zip completes without calling the function and
        // both maps are left unchanged.
        return Observable.zip(networkLogs.take(1), consoleLogs.take(1), parameterLogs.take(1),
                extraDeviceInfo.take(1), analyticsLogs.take(1), sessionId.take(1),
                (network, console, parameters, device, analytics, session) -> {
                    // Overwrites any earlier value under these keys in the caller's map.
                    signalFields.put("network_logs", network);
                    signalFields.put("console_logs", console);
                    signalFields.put("parameter_logs", parameters);
                    signalFields.put("extra_device_info", device);
                    signalFields.put("analytics_logs", analytics);
                    // A new map on each call of the function, so a caller adding to it doesn't
                    // touch a map emitted earlier.
                    Map<String, String> metadata = new HashMap<>();
                    // With no session, neither the tags nor the metadata get a session_id key.
                    if (session.isPresent()) {
                        tags.put("session_id", session.get());
                        metadata.put("session_id", session.get());
                    }
                    return metadata;
                });
    }
}
