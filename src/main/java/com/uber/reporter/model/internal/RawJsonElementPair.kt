package com.uber.reporter.model.internal

/** A published event's JSON with the data type it is to be parsed as. */
data class RawJsonElementPair(
    val raw: RawJsonElement,
    val messageType: GrpcSupportMessageDataType
)
