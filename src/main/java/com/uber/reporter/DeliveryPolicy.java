package com.uber.reporter;

/**
 * How the reporter delivers its messages, as the reporter's config gives it
 * ({@link ReporterConfigProvider#deliveryPolicy()}).
 */
public interface DeliveryPolicy {}
