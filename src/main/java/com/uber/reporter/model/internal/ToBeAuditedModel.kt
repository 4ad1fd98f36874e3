/*
 * Pairs one backend published model with one request DTO, and neither may be null.
 */
package com.uber.reporter.model.internal

internal data class ToBeAuditedModel(
    val model: BackendPublishedModel,
    val events: RequestDto
)
