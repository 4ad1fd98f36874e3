/*
 * Pairs a publish call's ApiResult, either a response or an ErrorUnion, with the request data it
 * was sent for.
 */
package com.uber.reporter.model.internal

import add.ErrorUnion
import com.uber.uflurry.v2.protos.PublishMessagesResponse
import realtime.ApiResult

data class ReporterGrpcResponse(
    val response: ApiResult<PublishMessagesResponse, ErrorUnion>,
    val request: PublishMessagesRequestData,
)
