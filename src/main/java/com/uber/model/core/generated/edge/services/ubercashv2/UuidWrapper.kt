package com.uber.model.core.generated.edge.services.ubercashv2

import com.uber.model.core.generated.finprod.ubercash.UUID

/**
 * Turns the UUID companion's wrap into a plain String-to-UUID function value.
 */
internal class UuidWrapper(
    private val receiver: UUID.Companion
) : (String) -> UUID {
    override fun invoke(p1: String): UUID = receiver.wrap(p1)
}
