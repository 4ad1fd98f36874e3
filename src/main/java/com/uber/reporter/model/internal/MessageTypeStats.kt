/*
 * Pairs a message type id with an integer size.
 */
package com.uber.reporter.model.internal

data class MessageTypeStats(val id: String, val size: Int)
