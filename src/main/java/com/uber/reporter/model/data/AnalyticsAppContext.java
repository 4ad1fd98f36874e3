/*
 * Bundles the app state captured for an analytics event into eight final fields, set once through
 * create and read through accessors of the same names. The values are of the same kinds as the
 * matching Analytics.Builder setters take: delivery location, driver online, job uuids, UI state,
 * completion task and current product.
 */
package com.uber.reporter.model.data;

import java.util.List;
import java.util.Map;

/**
 * The app's state an analytics event is sent with: the current job and task, the driver, the
 * screen and the product.
 */
public final class AnalyticsAppContext {

    private final String activeOrderUuidOrTripUuid;
    private final String riderStatus;
    private final DeliveryLocation deliveryLocation;
    private final Boolean driverOnline;
    private final List<String> jobUuids;
    private final UIState uiState;
    private final CompletionTask completionTask;
    private final Map<String, String> currentProductMap;

    private AnalyticsAppContext(String activeOrderUuidOrTripUuid, String riderStatus, DeliveryLocation deliveryLocation,
            Boolean driverOnline, List<String> jobUuids, UIState uiState, CompletionTask completionTask,
            Map<String, String> currentProductMap) {
        this.activeOrderUuidOrTripUuid = activeOrderUuidOrTripUuid;
        this.riderStatus = riderStatus;
        this.deliveryLocation = deliveryLocation;
        this.driverOnline = driverOnline;
        this.jobUuids = jobUuids;
        this.uiState = uiState;
        this.completionTask = completionTask;
        this.currentProductMap = currentProductMap;
    }

    /**
     * Passes its arguments straight through in the same order with no null checks, so any of them
     * may be null. jobUuids and currentProductMap are kept by reference, not copied.
     */
    public static AnalyticsAppContext create(String activeOrderUuidOrTripUuid, String riderStatus,
            DeliveryLocation deliveryLocation, Boolean driverOnline, List<String> jobUuids, UIState uiState,
            CompletionTask completionTask, Map<String, String> currentProductMap) {
        return new AnalyticsAppContext(activeOrderUuidOrTripUuid, riderStatus, deliveryLocation, driverOnline,
                jobUuids, uiState, completionTask, currentProductMap);
    }

    public String activeOrderUuidOrTripUuid() { return activeOrderUuidOrTripUuid; }

    public String riderStatus() { return riderStatus; }

    public DeliveryLocation deliveryLocation() { return deliveryLocation; }

    public Boolean driverOnline() { return driverOnline; }

    public List<String> jobUuids() { return jobUuids; }

    public UIState uiState() { return uiState; }

    public CompletionTask completionTask() { return completionTask; }

    public Map<String, String> currentProductMap() { return currentProductMap; }
}
