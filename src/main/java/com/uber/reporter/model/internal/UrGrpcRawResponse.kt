/*
 * Pairs a gRPC request with its raw response, which may be null while the request may not.
 */
package com.uber.reporter.model.internal

data class UrGrpcRawResponse(
    val rawResponse: ReporterGrpcResponse?,
    val request: ReporterGrpcRequest
)
