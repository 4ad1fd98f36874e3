/*
 * Gson bean that reads a FIFO queue id from JSON.
 */
package com.uber.reporter.model.internal

import com.google.gson.annotations.SerializedName

data class VenueBean(
    @SerializedName(value = "fifoQueueId") val fifoQueueId: String?
)
