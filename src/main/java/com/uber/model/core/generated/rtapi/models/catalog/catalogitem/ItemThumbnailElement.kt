/*
 * Pairs an optional UUID with an optional thumbnail payload as an immutable value, with a Builder
 * for stepwise construction and toBuilder or copy for deriving altered instances. All copying,
 * comparison, hashing and printing read fields through the open accessors. The companion's stub()
 * fills both fields through RandomUtil, using UUID.Companion::wrap to make the identifier and
 * ItemThumbnailElementPayload's own stub for the payload.
 */
package com.uber.model.core.generated.rtapi.models.catalog.catalogitem

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.ue.types.common.UUID
import com.uber.model.core.internal.RandomUtil

// Thumbnail element with an identifier and a payload
@GsonSerializable(ItemThumbnailElement_GsonTypeAdapter::class)
open class ItemThumbnailElement(

    private val uuid: UUID? = null,
    private val payload: ItemThumbnailElementPayload? = null
) {
    open fun uuid(): UUID? = uuid

    open fun payload(): ItemThumbnailElementPayload? = payload

    open fun toBuilder() = Builder(
        uuid = uuid(),
        payload = payload()
    )

    operator fun component1(): UUID? = uuid()

    operator fun component2(): ItemThumbnailElementPayload? = payload()

    fun copy(
        uuid: UUID? = this.uuid(),
        payload: ItemThumbnailElementPayload? = this.payload()
    ) = ItemThumbnailElement(
        uuid = uuid,
        payload = payload
    )

    /**
     * Compares uuid and payload, so payload equality rests on ItemThumbnailElementPayload's own
     * equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemThumbnailElement) return false
        if (uuid() != other.uuid()) return false
        if (payload() != other.payload()) return false
        return true
    }

    /**
     * Null fields count as 0, so an element with both fields null hashes to 0.
     */
    override fun hashCode(): Int =
        (uuid()?.hashCode() ?: 0) * 31 + (payload()?.hashCode() ?: 0)

    override fun toString(): String =
        "ItemThumbnailElement(uuid=${uuid()}, payload=${payload()})"

    open class Builder(
        private var uuid: UUID? = null,
        private var payload: ItemThumbnailElementPayload? = null
    ) {
        /**
         * Setters change this Builder in place and return it, so a Builder reused after build()
         * carries its values into later builds.
         */
        open fun uuid(uuid: UUID?): Builder = apply { this.uuid = uuid }
        open fun payload(payload: ItemThumbnailElementPayload?): Builder = apply { this.payload = payload }
        open fun build() = ItemThumbnailElement(
            uuid = uuid,
            payload = payload
        ) 
    }

    companion object {
        @JvmStatic fun builder() = Builder()
        @JvmStatic fun builderWithDefaults() = stub().toBuilder()
        @JvmStatic fun stub() = ItemThumbnailElement(
            uuid = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap),
            payload = RandomUtil.nullableOf(ItemThumbnailElementPayload.Companion::stub) 
        )
    }
}
