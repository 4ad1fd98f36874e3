/*
 * Read-only accessors for one named health record: seven long counts named added, restored,
 * flushed, retries, dropped, remaining and filtered, a stale time and the record's name.
 */
package com.uber.uflurry.v2.protos.model;

import com.google.protobuf.ByteString;

/**
 * Shared by HealthData and its Builder for read-only access.
 */
public interface HealthDataOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    long getNumAdded();

    long getNumRestored();

    long getNumFlushed();

    long getNumRetries();

    long getNumDropped();

    long getNumRemaining();

    long getNumFiltered();

    long getStaleTime();

    String getName();

    ByteString getNameBytes();
}
