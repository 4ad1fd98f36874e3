package com.uber.reporter.model.internal

/**
 * Where a map of remote messages in a [DtoPairMap] was built from: the client's JSON payload or
 * one of the uflurry proto versions. Its name labels the side in a diff.
 */
enum class Source {
    JSON,
    UFLURRY_V1,
    UFLURRY_V2
}
