/*
 * Wraps one optional originalStoreUUID, typed as this package's own UUID class, with a getter, a
 * chained builder, and equals, hashCode and toString over that single value.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.shared.newverticalshoppingstore

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(SmartCartMetadata_GsonTypeAdapter::class)
open class SmartCartMetadata(
    private val originalStoreUUID: UUID? = null
) {
    open fun originalStoreUUID(): UUID? = originalStoreUUID

    /**
     * The UUID class as shown declares no equals, so two SmartCartMetadata values compare equal
     * only when both hold the same UUID instance or both hold null.
     */
    override fun equals(other: Any?): Boolean = other is SmartCartMetadata && originalStoreUUID == other.originalStoreUUID

    override fun hashCode(): Int = java.util.Objects.hash(originalStoreUUID)

    override fun toString(): String = "SmartCartMetadata(originalStoreUUID=$originalStoreUUID)"

    open class Builder(
        private var originalStoreUUID: UUID? = null
    ) {
        open fun originalStoreUUID(originalStoreUUID: UUID?) = apply { this.originalStoreUUID = originalStoreUUID }
        open fun build(): SmartCartMetadata = SmartCartMetadata(originalStoreUUID)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): SmartCartMetadata = SmartCartMetadata()
    }
}
