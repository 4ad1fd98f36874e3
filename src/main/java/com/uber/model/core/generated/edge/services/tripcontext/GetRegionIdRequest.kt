// Lets the open properties keep accessor names without the "get" prefix.
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.edge.services.tripcontext

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.data.schemas.geo.PositionEvent
import com.uber.model.core.internal.RandomUtil

/**
 * Request body for getRegionId; both the entity and the position are optional.
 */
@GsonSerializable(GetRegionIdRequest_GsonTypeAdapter::class)
open class GetRegionIdRequest(
      @get:JvmName("entity") open val entity: Entity? = null,
      @get:JvmName("position") open val position: PositionEvent? = null
) {
    open fun toBuilder(): Builder = Builder(entity, position)

    operator fun component1(): Entity? = entity

    operator fun component2(): PositionEvent? = position

    fun copy(entity: Entity? = this.entity, position: PositionEvent? = this.position): GetRegionIdRequest =
        GetRegionIdRequest(entity, position)

    /**
     * Equal when both fields are equal, with two nulls counting as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetRegionIdRequest) return false
        return entity == other.entity && position == other.position
    }

    /**
     * A null field counts as 0, so an empty request hashes to 0, and a request with only position
     * set hashes to position's hash alone.
     */
    override fun hashCode(): Int = (entity?.hashCode() ?: 0) * 31 + (position?.hashCode() ?: 0)

    override fun toString(): String = "GetRegionIdRequest(entity=$entity, position=$position)"

    open class Builder(
        private var entity: Entity? = null,
        private var position: PositionEvent? = null
    ) {
        open fun entity(entity: Entity?): Builder = apply { this.entity = entity }
        open fun position(position: PositionEvent?): Builder = apply { this.position = position }

        /**
         * Never throws: unset fields simply stay null, unlike in Entity's builder.
         */
        open fun build(): GetRegionIdRequest = GetRegionIdRequest(
            entity = entity,
            position = position
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Each field is filled through RandomUtil.nullableOf around the nested type's own stub.
         */
        @JvmStatic
        fun stub(): GetRegionIdRequest = GetRegionIdRequest(
            entity = RandomUtil.nullableOf { Entity.stub() },
            position = RandomUtil.nullableOf { PositionEvent.stub() }
        )

        /**
         * Builder seeded from stub(), so its fields already hold whatever stub produced.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()
    }
}
