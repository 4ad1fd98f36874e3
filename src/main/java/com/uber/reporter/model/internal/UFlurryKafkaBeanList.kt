package com.uber.reporter.model.internal

/** The reply's beans of one queue, with the data type that queue's key names. */
data class UFlurryKafkaBeanList(
    val list: List<UFlurryKafkaBean>,
    val messageType: GrpcSupportMessageDataType
)
