/*
 * Pairs a PolledMessageModel with a MessageTypePriority value, compared by value.
 */
package com.uber.reporter.model.internal

data class PolledQueueSnapshot(val type: MessageTypePriority, val model: PolledMessageModel)
