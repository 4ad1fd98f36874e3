/*
 * Read-only accessors for one analytics event record: counters, a name, tier and event type,
 * string maps of values, trip and job identifiers, rider and driver state, optional nested
 * messages for delivery location, completion task, current product and UI state, and app state,
 * subtype and surface type. Each string field also has a ByteString form that gives its raw UTF-8
 * bytes.
 */
package com.uber.uflurry.v2.protos.model;

/**
 * Shared by AnalyticsData and its Builder for read-only access.
 */
public interface AnalyticsDataOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    long getCounter();

    String getName();

    com.google.protobuf.ByteString getNameBytes();

    /**
     * The raw wire number of the tier; getTier maps it to the Tier enum, which has UNRECOGNIZED
     * for numbers it does not list.
     */
    int getTierValue();

    Tier getTier();

    /**
     * The same pair for the event type: the int keeps numbers that the EventType enum may not
     * know.
     */
    int getTypeValue();

    EventType getType();

    int getValueMapCount();

    boolean containsValueMap(String key);

    java.util.Map<String, String> getValueMapMap();

    String getValueMapOrDefault(String key, String defaultValue);

    String getValueMapOrThrow(String key);

    String getValueMapSchemaName();

    com.google.protobuf.ByteString getValueMapSchemaNameBytes();

    long getFreshCounter();

    String getTripUuid();

    com.google.protobuf.ByteString getTripUuidBytes();

    int getRiderStatusValue();

    RiderStatus getRiderStatus();

    /**
     * The has-methods tell whether a nested message is set, since by protobuf convention the
     * matching getter returns the default instance rather than null when it is not.
     */
    boolean hasDeliveryLocation();

    DeliveryLocation getDeliveryLocation();

    boolean getDriverOnline();

    /**
     * A repeated field: the list, the count and the indexed getters read the same sequence, so an
     * index runs from zero to getJobUuidsCount minus one.
     */
    java.util.List<String> getJobUuidsList();

    int getJobUuidsCount();

    String getJobUuids(int index);

    com.google.protobuf.ByteString getJobUuidsBytes(int index);

    boolean hasCompletionTask();

    CompletionTask getCompletionTask();

    boolean hasCurrentProduct();

    CurrentProduct getCurrentProduct();

    String getAppState();

    com.google.protobuf.ByteString getAppStateBytes();

    boolean hasUiState();

    UIState getUiState();

    String getSubtype();

    com.google.protobuf.ByteString getSubtypeBytes();

    String getSurfaceType();

    com.google.protobuf.ByteString getSurfaceTypeBytes();

    int getEventTypeValueMapCount();

    boolean containsEventTypeValueMap(String key);

    java.util.Map<String, String> getEventTypeValueMapMap();

    String getEventTypeValueMapOrDefault(String key, String defaultValue);

    String getEventTypeValueMapOrThrow(String key);

    int getAppTypeValueMapCount();

    boolean containsAppTypeValueMap(String key);

    java.util.Map<String, String> getAppTypeValueMapMap();

    String getAppTypeValueMapOrDefault(String key, String defaultValue);

    String getAppTypeValueMapOrThrow(String key);

    /**
     * By protobuf's map accessor convention, each of these three returns the same map as its
     * ...Map form.
     */
    @Deprecated
    java.util.Map<String, String> getValueMap();

    @Deprecated
    java.util.Map<String, String> getEventTypeValueMap();

    @Deprecated
    java.util.Map<String, String> getAppTypeValueMap();
}
