package com.uber.reporter.model.internal

import ny.c_2

/**
 * fifoQueueId is nullable, so consumers must handle a missing value.
 */
data class VenueBean(
    @c_2(a = "fifoQueueId") val fifoQueueId: String?
)
