/*
 * Holds one accumulated failure count, stored as a Long value.
 */
package com.uber.reporter.model.internal

data class DeliveryStatus(
        val accumulatedFailureCount: Long
)
