/*
 * Wraps a RequestDto with a grpcExclusive flag that defaults to false.
 */
package com.uber.reporter.model.internal

data class GrpcRequestDto(val requestDto: RequestDto, val grpcExclusive: Boolean = false)
