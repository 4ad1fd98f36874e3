/*
 * Holds the two optional inputs of a semantic location lookup, an Entity and a PositionEvent, as
 * an immutable value with copy, destructuring, equality and hashing. Builder gives mutable,
 * chainable construction, and its build() makes a new instance. toBuilder() goes the other way, so
 * an edited copy is toBuilder(), then the setters, then build(). The companion's stub() and
 * builderWithDefaults() start from field values obtained through RandomUtil.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.edge.services.location_resolver.thrift

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.data.schemas.geo.PositionEvent
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetSemanticLocationRequest_GsonTypeAdapter::class)
open class GetSemanticLocationRequest(
        @get:JvmName("entity") open val entity: Entity? = null,
        @get:JvmName("position") open val position: PositionEvent? = null
) {
    open fun toBuilder(): Builder {
        return Builder(
                entity = entity,
                position = position
        )
    }

    /**
     * component1 and component2 let callers write val (entity, position) = request.
     */
    operator fun component1(): Entity? = entity

    operator fun component2(): PositionEvent? = position

    fun copy(
            entity: Entity? = this.entity,
            position: PositionEvent? = this.position
    ): GetSemanticLocationRequest {
        return GetSemanticLocationRequest(entity, position)
    }

    /**
     * The is-check admits subclasses, so a subclass instance with the same two field values
     * compares equal to a plain instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GetSemanticLocationRequest) {
            return false
        }
        if (entity != other.entity) {
            return false
        }
        if (position != other.position) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Null fields count as 0. With an entity hash of 2 and a position hash of 3, the result is
        // 2 * 31 + 3 = 65, and Int arithmetic wraps on overflow.
        return (entity?.hashCode() ?: 0) * 31 + (position?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "GetSemanticLocationRequest(entity=$entity, position=$position)"
    }

    open class Builder(
            private var entity: Entity? = null,
            private var position: PositionEvent? = null
    ) {

        open fun entity(entity: Entity?) = apply { this.entity = entity }

        open fun position(position: PositionEvent?) = apply { this.position = position }

        open fun build(): GetSemanticLocationRequest {
            return GetSemanticLocationRequest(
                    entity = entity,
                    position = position
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): GetSemanticLocationRequest {
            return GetSemanticLocationRequest(
                    entity = RandomUtil.nullableOf { Entity.stub() },
                    position = RandomUtil.nullableOf { PositionEvent.stub() }
            )
        }
    }
}
