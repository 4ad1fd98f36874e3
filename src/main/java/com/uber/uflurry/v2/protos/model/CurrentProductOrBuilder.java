package com.uber.uflurry.v2.protos.model;

import com.google.protobuf.ByteString;

/**
 * Shared by CurrentProduct and its Builder for read-only access.
 */
public interface CurrentProductOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    String getId();

    ByteString getIdBytes();
}
