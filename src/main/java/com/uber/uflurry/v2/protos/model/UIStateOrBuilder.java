/*
 * Read-only accessors for a UI state: a name, a repeated list of scene strings, an instance id, a
 * string metadata map and a timestamp.
 */
package com.uber.uflurry.v2.protos.model;

/**
 * Shared by UIState and its Builder for read-only access.
 */
public interface UIStateOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    java.lang.String getName();

    com.google.protobuf.ByteString getNameBytes();

    java.util.List<java.lang.String> getSceneList();

    int getSceneCount();

    java.lang.String getScene(int index);

    com.google.protobuf.ByteString getSceneBytes(int index);

    java.lang.String getInstanceId();

    com.google.protobuf.ByteString getInstanceIdBytes();

    int getMetadataCount();

    /**
     * By protobuf's map accessor convention, this returns the same map as getMetadataMap.
     */
    java.util.Map<java.lang.String, java.lang.String> getMetadata();

    java.util.Map<java.lang.String, java.lang.String> getMetadataMap();

    /**
     * Fails when the key is absent; getMetadataOrDefault is the form that falls back to a given
     * value.
     */
    java.lang.String getMetadataOrThrow(java.lang.String key);

    long getTimestampMs();

    boolean containsMetadata(java.lang.String key);

    java.lang.String getMetadataOrDefault(java.lang.String key, java.lang.String defaultValue);
}
