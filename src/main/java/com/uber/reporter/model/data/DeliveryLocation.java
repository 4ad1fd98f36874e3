package com.uber.reporter.model.data;

/**
 * The delivery location an analytics event is sent with.
 */
public final class DeliveryLocation {
}
