/*
 * Holds an optional UUID and an optional image URL string for one entry of a collection's item
 * list. It follows the same pattern as its container: read-only fields behind open accessors, copy
 * and componentN functions, value-based equality, and a mutable Builder reached through toBuilder
 * or the companion.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.eats.common.UUID
import com.uber.model.core.internal.RandomUtil

/**
 * Both values default to null and are stored without any check.
 */
@GsonSerializable(StylizedCollectionItem_GsonTypeAdapter::class)
open class StylizedCollectionItem(
    private val uuid: UUID? = null,
    private val imageUrl: String? = null
) {
    open fun uuid(): UUID? = uuid
    open fun imageUrl(): String? = imageUrl

    open fun toBuilder(): Builder {
        return Builder(uuid(), imageUrl())
    }

    fun component1(): UUID? = uuid()
    fun component2(): String? = imageUrl()

    /** Omitted arguments keep this instance's values. */
    fun copy(uuid: UUID? = uuid(), imageUrl: String? = imageUrl()): StylizedCollectionItem =
        StylizedCollectionItem(uuid, imageUrl)

    /**
     * The is check accepts subclasses, so a subclass instance with the same two values compares
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StylizedCollectionItem) return false
        if (uuid() != other.uuid()) return false
        if (imageUrl() != other.imageUrl()) return false
        return true
    }

    /**
     * A null value adds 0. For example, with uuid null the result is just imageUrl's hash, and
     * with both null it is 0.
     */
    override fun hashCode(): Int = (uuid()?.hashCode() ?: 0) * 31 + (imageUrl()?.hashCode() ?: 0)

    override fun toString(): String = "StylizedCollectionItem(uuid=${uuid()}, imageUrl=${imageUrl()})"

    /**
     * There is no list to copy, so build() passes both values through unchanged. Each call gives a
     * fresh instance.
     */
    open class Builder(
        private var uuid: UUID? = null,
        private var imageUrl: String? = null
    ) {
        open fun uuid(uuid: UUID?): Builder = apply { this.uuid = uuid }
        open fun imageUrl(imageUrl: String?): Builder = apply { this.imageUrl = imageUrl }
        open fun build(): StylizedCollectionItem = StylizedCollectionItem(
            uuid = uuid,
            imageUrl = imageUrl
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * The starting values come from stub(), so they are random and may be null.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /** Builds an instance with random, possibly null, values. */
        @JvmStatic
        fun stub(): StylizedCollectionItem = StylizedCollectionItem(
            uuid = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap),
            imageUrl = RandomUtil.nullableRandomString()
        )
    }
}
