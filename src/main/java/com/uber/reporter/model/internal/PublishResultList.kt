/*
 * Groups publish result JSON entries under a single gRPC support message data type.
 */
package com.uber.reporter.model.internal

data class PublishResultList(
    val list: List<PublishResultJson>,
    val type: GrpcSupportMessageDataType,
)
