/*
 * Pairs a UrRequestDto with the millisecond time it was inbounded.
 */
package com.uber.reporter.model.internal

internal data class InboundedRequest(
    val requestInboundedMs: Long,
    val data: UrRequestDto,
)
