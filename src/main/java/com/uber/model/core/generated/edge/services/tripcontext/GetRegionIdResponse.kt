// Lets the open property keep its accessor name without the "get" prefix.
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.edge.services.tripcontext

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * Response of getRegionId, holding a single required integer region id.
 */
@GsonSerializable(GetRegionIdResponse_GsonTypeAdapter::class)
open class GetRegionIdResponse(
      @get:JvmName("regionId") open val regionId: Int
) {
    open fun toBuilder(): Builder = Builder(regionId)

    operator fun component1(): Int = regionId

    fun copy(regionId: Int = this.regionId): GetRegionIdResponse = GetRegionIdResponse(regionId)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetRegionIdResponse) return false
        return regionId == other.regionId
    }

    /**
     * An Int's hash is the value itself, so regionId 42 hashes to 42.
     */
    override fun hashCode(): Int = regionId.hashCode()

    override fun toString(): String = "GetRegionIdResponse(regionId=$regionId)"

    /**
     * Holds the id as Int? so that an unset value can be told apart from 0.
     */
    open class Builder(
        private var regionId: Int? = null
    ) {
        open fun regionId(regionId: Int): Builder = apply { this.regionId = regionId }

        /**
         * Throws NullPointerException when regionId was never set; any Int, including 0 or a
         * negative value, is accepted.
         */
        open fun build(): GetRegionIdResponse = GetRegionIdResponse(
            regionId = regionId ?: throw NullPointerException("regionId is null!")
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): GetRegionIdResponse = GetRegionIdResponse(
            regionId = RandomUtil.randomInt()
        )

        /**
         * Prefilled with a random id from stub(), so build() works straight away.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()
    }
}
