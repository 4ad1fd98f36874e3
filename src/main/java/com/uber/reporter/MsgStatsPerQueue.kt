/*
 * Data class pairing a queue priority with its identifier sequence keys.
 */
package com.uber.reporter

import com.uber.reporter.model.internal.MessageTypePriority

internal data class MsgStatsPerQueue(
    val queue: MessageTypePriority, val list: List<IdentifierSequenceKey>)
