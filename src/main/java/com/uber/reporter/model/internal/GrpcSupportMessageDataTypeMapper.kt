package com.uber.reporter.model.internal

/** The data type of a queue's messages, by the queue's key. */
object GrpcSupportMessageDataTypeMapper {
    /** The health queue carries health data; every other (analytics) queue, analytics data. */
    fun toType(messageId: String): GrpcSupportMessageDataType =
        if (messageId == MessageTypeStatus.HEALTH.messageId) GrpcSupportMessageDataType.HEALTH_DATA
        else GrpcSupportMessageDataType.ANALYTICS_DATA
}
