/*
 * Read-only accessors for an app's description: its type as raw number and as enum, and string
 * fields for id, version, build type, commit hash, build uuid, installation source and variant,
 * each with its UTF-8 ByteString form.
 */
package com.uber.uflurry.v2.protos.model;

/**
 * Shared by App and its Builder for read-only access.
 */
public interface AppOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    /**
     * The raw wire number; getType maps it to the AppType enum.
     */
    int getTypeValue();

    com.uber.uflurry.v2.protos.model.AppType getType();

    java.lang.String getId();

    com.google.protobuf.ByteString getIdBytes();

    java.lang.String getVersion();

    com.google.protobuf.ByteString getVersionBytes();

    java.lang.String getBuildType();

    com.google.protobuf.ByteString getBuildTypeBytes();

    java.lang.String getCommitHash();

    com.google.protobuf.ByteString getCommitHashBytes();

    java.lang.String getBuildUuid();

    com.google.protobuf.ByteString getBuildUuidBytes();

    java.lang.String getInstallationSource();

    com.google.protobuf.ByteString getInstallationSourceBytes();

    java.lang.String getAppVariant();

    com.google.protobuf.ByteString getAppVariantBytes();
}
