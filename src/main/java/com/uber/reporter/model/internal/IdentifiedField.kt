package com.uber.reporter.model.internal

/**
 * Data structure for grpc metadata ignorable fields.
 */
data class IdentifiedField(
    val concatenateKey: String
)
