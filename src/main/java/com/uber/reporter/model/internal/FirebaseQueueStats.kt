package com.uber.reporter.model.internal

/**
 * @property queueId      the ID of the queue
 * @property length       the RAW bytes of this queue
 * @property count        how many message groups
 */
data class FirebaseQueueStats(
    val queueId: String,
    val length: Int,
    val count: Int
)
