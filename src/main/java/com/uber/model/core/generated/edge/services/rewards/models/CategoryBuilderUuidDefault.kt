package com.uber.model.core.generated.edge.services.rewards.models

import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

/** Supplies a random [UUID] as the default value in Category builders. */
internal object CategoryBuilderUuidDefault : () -> UUID {
    /**
     * Each invocation asks RandomUtil for a new value, typed through CategoryBuilderUuidWrap.
     */
    override fun invoke(): UUID = RandomUtil.randomUuidTypedef(CategoryBuilderUuidWrap(UUID.Companion))
}
