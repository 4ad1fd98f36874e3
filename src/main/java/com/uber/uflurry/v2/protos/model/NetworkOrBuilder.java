package com.uber.uflurry.v2.protos.model;

import com.google.protobuf.ByteString;

/**
 * Shared by Network and its Builder for read-only access.
 */
public interface NetworkOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    String getType();

    ByteString getTypeBytes();

    String getLatencyBand();

    ByteString getLatencyBandBytes();
}
