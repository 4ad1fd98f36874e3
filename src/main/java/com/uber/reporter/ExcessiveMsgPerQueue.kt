/*
 * Pairs a priority queue with its above-threshold message stats.
 */
package com.uber.reporter

import com.uber.reporter.model.internal.MessageTypePriority

internal data class ExcessiveMsgPerQueue(
    val queue: MessageTypePriority,
    val stats: ExcessiveMessageStats,
)
