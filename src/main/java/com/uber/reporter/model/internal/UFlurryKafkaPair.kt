package com.uber.reporter.model.internal

/** One reply bean with the data type of the queue it came under. */
data class UFlurryKafkaPair(
    val bean: UFlurryKafkaBean,
    val messageType: GrpcSupportMessageDataType
)
