package com.uber.model.core.generated.edge.services.rewards.models

import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID

/** Bound reference to [UUID.Companion.wrap], turning a raw string into a typed [UUID]. */
internal class CategoryBuilderUuidWrap(private val receiver: UUID.Companion) : (String) -> UUID {
    /**
     * Passes the string straight through; any validation of its format is left to wrap.
     */
    override fun invoke(value: String): UUID = receiver.wrap(value)
}
