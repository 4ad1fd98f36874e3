/*
 * Three boolean flags describing a request, including whether gRPC applies.
 */
package com.uber.reporter.model.internal

data class RequestDtoProperties(
        val traceOnly: Boolean,
        val grpcApplicable: Boolean,
        val syveRaOnly: Boolean,
)
