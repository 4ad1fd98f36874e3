/*
 * Wraps one DeliveryDto in an immutable value with generated equality and copy.
 */
package com.uber.reporter.model.internal

data class OutboxMessageDto(val deliveryDto: DeliveryDto)
