/*
 * Exposes UUID.Companion's wrap as a (String) -> UUID function that passes each input string
 * straight to wrap.
 */
package com.uber.model.core.generated.edge.services.rewards.models

import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID

internal class UUIDWrapReference(
    private val receiver: UUID.Companion
) : (String) -> UUID {
    override fun invoke(value: String): UUID = receiver.wrap(value)
}
