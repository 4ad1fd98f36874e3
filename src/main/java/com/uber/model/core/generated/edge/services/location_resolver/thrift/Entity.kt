/*
 * Pairs an optional entity id string with an optional EntityType as an immutable value. Equality,
 * hashing and the text form all cover both fields, and the Builder can set either field in any
 * order before build.
 */
package com.uber.model.core.generated.edge.services.location_resolver.thrift

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(Entity_GsonTypeAdapter::class)
open class Entity(
    private val entityUUID: String? = null,
    private val entityType: EntityType? = null
) {
    open fun entityUUID(): String? = entityUUID
    open fun entityType(): EntityType? = entityType

    /**
     * The is check lets an instance of a subclass equal this one when both fields match.
     */
    override fun equals(other: Any?): Boolean = other is Entity && entityUUID == other.entityUUID && entityType == other.entityType

    /**
     * With both fields null, Objects.hash gives 31 times 31, which is 961.
     */
    override fun hashCode(): Int = java.util.Objects.hash(entityUUID, entityType)

    override fun toString(): String = "Entity(entityUUID=$entityUUID, entityType=$entityType)"

    open class Builder(
        private var entityUUID: String? = null,
        private var entityType: EntityType? = null
    ) {
        open fun entityUUID(entityUUID: String?) = apply { this.entityUUID = entityUUID }
        open fun entityType(entityType: EntityType?) = apply { this.entityType = entityType }
        open fun build(): Entity = Entity(entityUUID, entityType)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): Entity = Entity()
    }
}
