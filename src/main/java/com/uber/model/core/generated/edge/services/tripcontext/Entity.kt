// Lets the open properties keep accessor names without the "get" prefix.
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.edge.services.tripcontext

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * Immutable pair of an EntityType and a UUID string, both required, serialized through the named
 * Gson adapter.
 */
@GsonSerializable(Entity_GsonTypeAdapter::class)
open class Entity(
      @get:JvmName("entityType") open val entityType: EntityType,
      @get:JvmName("entityUUID") open val entityUUID: String
) {
    open fun toBuilder(): Builder = Builder(entityType, entityUUID)

    operator fun component1(): EntityType = entityType

    operator fun component2(): String = entityUUID

    fun copy(entityType: EntityType = this.entityType, entityUUID: String = this.entityUUID): Entity =
        Entity(entityType, entityUUID)

    /**
     * Value equality: two entities match only when both the type and the UUID string are equal, so
     * equal instances also share a hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Entity) return false
        return entityType == other.entityType && entityUUID == other.entityUUID
    }

    /**
     * Combines the two field hashes as type * 31 + uuid; the Int arithmetic wraps on overflow
     * instead of failing.
     */
    override fun hashCode(): Int = entityType.hashCode() * 31 + entityUUID.hashCode()

    override fun toString(): String = "Entity(entityType=$entityType, entityUUID=$entityUUID)"

    /**
     * Mutable builder whose fields start null, so build can detect a value that was never set.
     */
    open class Builder(
        private var entityType: EntityType? = null,
        private var entityUUID: String? = null
    ) {
        open fun entityType(entityType: EntityType): Builder = apply { this.entityType = entityType }
        open fun entityUUID(entityUUID: String): Builder = apply { this.entityUUID = entityUUID }

        /**
         * Throws NullPointerException naming the first missing field, with the type checked before
         * the UUID.
         */
        open fun build(): Entity = Entity(
            entityType = entityType ?: throw NullPointerException("entityType is null!"),
            entityUUID = entityUUID ?: throw NullPointerException("entityUUID is null!")
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Random filler: one random EntityType constant and a random string.
         */
        @JvmStatic
        fun stub(): Entity = Entity(
            entityType = RandomUtil.randomMemberOf(EntityType::class.java),
            entityUUID = RandomUtil.randomString()
        )

        /**
         * Builder prefilled from stub(), so build() succeeds without any setter being called.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()
    }
}
