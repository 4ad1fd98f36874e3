/*
 * Bundles a gRPC request, its nullable raw response and the refined UrGrpcResponse built from
 * them.
 */
package com.uber.reporter.model.internal

internal data class UrGrpcResponseModel(
    val rawResponse: ReporterGrpcResponse?,
    val refined: UrGrpcResponse,
    val request: ReporterGrpcRequest
)
