/*
 * Holds a request with a single optional carrier UUID, which Gson serializes through the adapter
 * named in the annotation. An instance comes from the constructor, from Builder, or from copy.
 * Each of these makes a new object and never changes an existing one. Equality, hash and string
 * form depend only on carrierUUID, so two requests that both hold null are equal.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetPendingEducationsReq_GsonTypeAdapter::class)
open class GetPendingEducationsReq(
    @Suppress("INAPPLICABLE_JVM_NAME") @get:JvmName("carrierUUID") open val carrierUUID: UUID? = null
) {

    open class Builder(
        private var carrierUUID: UUID? = null
    ) {
        /**
         * Returns the same builder so calls can chain. Null is allowed, so build() on this builder
         * never throws.
         */
        open fun carrierUUID(carrierUUID: UUID?): Builder = apply { this.carrierUUID = carrierUUID }
        open fun build(): GetPendingEducationsReq = GetPendingEducationsReq(carrierUUID = carrierUUID)
    }

    open fun toBuilder(): Builder = Builder(carrierUUID = carrierUUID)

    operator fun component1(): UUID? = carrierUUID

    fun copy(carrierUUID: UUID? = this.carrierUUID): GetPendingEducationsReq = GetPendingEducationsReq(carrierUUID)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetPendingEducationsReq) return false
        return carrierUUID == other.carrierUUID
    }

    /**
     * A null UUID hashes to 0, which keeps hashCode consistent with equals when both sides are
     * null.
     */
    override fun hashCode(): Int = carrierUUID?.hashCode() ?: 0

    override fun toString(): String = "GetPendingEducationsReq(carrierUUID=$carrierUUID)"

    companion object {
        @JvmStatic fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): GetPendingEducationsReq = GetPendingEducationsReq(
                carrierUUID = RandomUtil.nullableRandomUuidTypedef { UUID.wrap(it) }
        )
    }
}
