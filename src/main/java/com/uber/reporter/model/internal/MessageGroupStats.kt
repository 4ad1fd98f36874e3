/*
 * Wraps a list of per-type message statistics as one value.
 */
package com.uber.reporter.model.internal

internal data class MessageGroupStats(val list: List<MessageTypeStats>)
