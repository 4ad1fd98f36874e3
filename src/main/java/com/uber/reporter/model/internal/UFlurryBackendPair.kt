/*
 * Holds two backend published models, v1 and v2, and both are required and non-null.
 */
package com.uber.reporter.model.internal

internal data class UFlurryBackendPair(
    val v1: BackendPublishedModel,
    val v2: BackendPublishedModel
)
