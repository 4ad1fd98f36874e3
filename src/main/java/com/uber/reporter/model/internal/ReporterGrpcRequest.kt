/*
 * Carries publish request data, its gRPC-only flag and assembly time in milliseconds.
 */
package com.uber.reporter.model.internal

data class ReporterGrpcRequest(
    val grpcExclusive: Boolean,
    val payload: PublishMessagesRequestData,
    val payloadAssembledMs: Long,
)
