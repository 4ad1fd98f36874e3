/*
 * Pairs a PublishResult with the GrpcSupportMessageDataType of its message.
 */
package com.uber.reporter.model.internal

import com.uber.uflurry.v2.protos.PublishResult

data class PublishResultModel(
        val publishResult: PublishResult,
        val type: GrpcSupportMessageDataType
)
