/*
 * Describes a payment option by selection key, entity UUID and validity, each optional and null by
 * default. Instances are immutable, so changes go through Builder, which starts empty from
 * builder() or filled from toBuilder(). Calling build() copies the builder's current fields into a
 * new instance.
 */
package com.uber.model.core.generated.edge.models.paymentoption

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PaymentOption_GsonTypeAdapter::class)
data class PaymentOption(
    @get:JvmName("selectionKey") val selectionKey: PaymentSelectionKey? = null,
    @get:JvmName("entityUUID") val entityUUID: UUID? = null,
    @get:JvmName("validity") val validity: PaymentOptionValidity? = null
) {
    fun toBuilder() = Builder(selectionKey, entityUUID, validity)
    class Builder(
        private var selectionKey: PaymentSelectionKey? = null,
        private var entityUUID: UUID? = null,
        private var validity: PaymentOptionValidity? = null
    ) {
        // Each setter returns the same Builder through apply, so calls chain, and passing null
        // clears that field.
        fun selectionKey(selectionKey: PaymentSelectionKey?) = apply { this.selectionKey = selectionKey }
        fun entityUUID(entityUUID: UUID?) = apply { this.entityUUID = entityUUID }
        fun validity(validity: PaymentOptionValidity?) = apply { this.validity = validity }
        fun build() = PaymentOption(selectionKey, entityUUID, validity)
    }
    companion object {
        @JvmStatic
        fun builder() = Builder()
        @Suppress("unused")
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        /**
         * Nested stub calls reach into PaymentSelectionKey and PaymentOptionValidity, and the UUID
         * is made by wrapping a generated value.
         */
        @JvmStatic
        fun stub() = PaymentOption(
            selectionKey = RandomUtil.nullableOf { PaymentSelectionKey.stub() },
            entityUUID = RandomUtil.nullableRandomUuidTypedef { UUID.wrap(it) },
            validity = RandomUtil.nullableOf { PaymentOptionValidity.stub() }
        )
    }
}
