/*
 * Holds three Long millisecond stamps: request inbound, payload assembled and concluded.
 */
package com.uber.reporter.model.internal

data class GrpcTimeSpan(
    val requestInboundedMs: Long,
    val payloadAssembledMs: Long,
    val requestConcludedMs: Long
)
