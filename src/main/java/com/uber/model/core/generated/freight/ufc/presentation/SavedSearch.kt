/*
 * Pairs a saved search UUID with its SavedSearchData as an immutable value in which both fields
 * are required. The Builder holds both as nullable while it is filled, and build rejects either
 * one if it is missing, so a finished SavedSearch never has a null field. toBuilder and copy
 * produce changed instances without altering the original. Equality and hashing cover both fields.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(SavedSearch_GsonTypeAdapter::class)
open class SavedSearch(
        @get:JvmName("savedSearchUUID") val savedSearchUUID: UUID,
        @get:JvmName("savedSearchData") val savedSearchData: SavedSearchData
) {
    open fun toBuilder(): Builder {
        return Builder(
                savedSearchUUID = savedSearchUUID,
                savedSearchData = savedSearchData
        )
    }

    operator fun component1(): UUID = savedSearchUUID

    operator fun component2(): SavedSearchData = savedSearchData

    fun copy(
            savedSearchUUID: UUID = this.savedSearchUUID,
            savedSearchData: SavedSearchData = this.savedSearchData
    ): SavedSearch = SavedSearch(savedSearchUUID, savedSearchData)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SavedSearch) {
            return false
        }
        if (savedSearchUUID != other.savedSearchUUID) {
            return false
        }
        if (savedSearchData != other.savedSearchData) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Multiplies the UUID hash by 31 and adds the data hash; for example, hashes of 2 and 5
        // give 2*31+5 = 67.
        return savedSearchUUID.hashCode() * 31 + savedSearchData.hashCode()
    }

    override fun toString(): String {
        return "SavedSearch(savedSearchUUID=" + savedSearchUUID + ", savedSearchData=" + savedSearchData + ")"
    }

    open class Builder(
        private var savedSearchUUID: UUID? = null,
        private var savedSearchData: SavedSearchData? = null
    ) {

        /**
         * The setters take only non-null types, so once a field is set it cannot be put back to
         * null through the Builder.
         */
        open fun savedSearchUUID(savedSearchUUID: UUID) = apply { this.savedSearchUUID = savedSearchUUID }
        open fun savedSearchData(savedSearchData: SavedSearchData) = apply { this.savedSearchData = savedSearchData }
        /**
         * Checks savedSearchUUID first, so if neither field is set, the exception names
         * savedSearchUUID.
         */
        open fun build(): SavedSearch = SavedSearch(
                savedSearchUUID = savedSearchUUID ?: throw NullPointerException("savedSearchUUID is null!"),
                savedSearchData = savedSearchData ?: throw NullPointerException("savedSearchData is null!")
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = SavedSearch(savedSearchUUID = RandomUtil.randomUuidTypedef(UUID.Companion::wrap),
                savedSearchData = SavedSearchData.stub())
    }
}
