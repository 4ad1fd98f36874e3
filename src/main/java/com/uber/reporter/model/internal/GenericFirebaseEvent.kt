package com.uber.reporter.model.internal

/**
 * A message as the generic event mirrored to Firebase: its id, the identifier its payload names
 * (if any), its queue, its time and the cold launch it was sent in.
 */
data class GenericFirebaseEvent(
    val messageId: String,
    val messageIdentifier: String?,
    val messageType: String,
    val timeMs: Long,
    val coldLaunchUuid: String?
)
