/*
 * Pairs a ReporterGrpcRequest with the millisecond time it was inbounded.
 */
package com.uber.reporter.model.internal

internal data class InboundReporterGrpcRequest(
    val request: ReporterGrpcRequest,
    val requestInboundedMs: Long,
)
