package com.uber.uflurry.v2.protos.model;

/**
 * Shared by DeliveryLocation and its Builder for read-only access.
 */
public interface DeliveryLocationOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    double getLat();

    double getLng();
}
