/*
 * Holds an Int maxSeat and a Long maxWeight as one value.
 */
package com.uber.reporter.model.internal

data class PollDtoConstraint(val maxSeat: Int, val maxWeight: Long)
