/*
 * Pairs an HTTP response with a gRPC response model, and both are required and non-null.
 */
package com.uber.reporter.model.internal

internal data class UrDualResponse(
    val http: UrHttpResponse,
    val grpc: UrGrpcResponseModel
)
