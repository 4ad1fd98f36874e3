/*
 * Pairs a PollingQueueModel with a PollingCappedType value, compared by value.
 */
package com.uber.reporter.model.internal

data class PollingCappedEvent(val type: PollingCappedType, val model: PollingQueueModel)
