package com.uber.reporter.model.internal

/**
 * @property identifier message identifier
 * @property length The length of RAW bytes of the message
 */
data class FirebaseMessageStats(
    val identifier: String,
    val length: Int
)
