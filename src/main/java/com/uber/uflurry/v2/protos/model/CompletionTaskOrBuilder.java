/*
 * Read-only accessors for a completion task: a task uuid, a type string and a repeated list of job
 * uuids, each string also available as UTF-8 bytes.
 */
package com.uber.uflurry.v2.protos.model;

import java.util.List;

import com.google.protobuf.ByteString;

/**
 * Shared by CompletionTask and its Builder for read-only access.
 */
public interface CompletionTaskOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    String getTaskUuid();

    ByteString getTaskUuidBytes();

    String getType();

    ByteString getTypeBytes();

    List<String> getJobUuidsList();

    int getJobUuidsCount();

    /**
     * The index runs from zero to getJobUuidsCount minus one.
     */
    String getJobUuids(int index);

    ByteString getJobUuidsBytes(int index);
}
