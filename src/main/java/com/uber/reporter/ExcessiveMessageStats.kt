package com.uber.reporter

/**
 * The message identifiers (type and subtype, with their counts) whose count is above the excessive
 * message threshold, as [ExcessiveMessageReporter] compares and reports them.
 */
internal data class ExcessiveMessageStats(
    val keys: List<IdentifierSequenceKey>
)
