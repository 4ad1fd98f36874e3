package com.uber.uflurry.v2.protos.model;

import com.google.protobuf.ByteString;

/**
 * Shared by Carrier and its Builder for read-only access.
 */
public interface CarrierOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    String getName();

    ByteString getNameBytes();

    String getMcc();

    ByteString getMccBytes();

    String getMnc();

    ByteString getMncBytes();
}
