package com.uber.reporter.model.internal

/**
 * One message of the back end's publish reply: its id, the event as the back end transformed it
 * (a JSON string) and whether publishing it failed.
 */
data class UFlurryKafkaBean(
    val messageId: String,
    val transformedEventInJson: String,
    val publishFailed: Boolean? = null
)
