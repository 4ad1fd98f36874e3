/*
 * Holds an optional item UUID with optional collection reference data as an immutable value that
 * Gson reads and writes through the adapter named in its annotation. Instances are made directly,
 * or through Builder, or copied with toBuilder, changed and rebuilt.
 */
package com.uber.model.core.generated.rtapi.services.eats

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.ue.types.collection.CollectionReferenceData
import com.uber.model.core.generated.ue.types.common.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ItemWithCollectionContext_GsonTypeAdapter::class)
data class ItemWithCollectionContext(
    @get:JvmName("itemUUID") val itemUUID: UUID? = null,
    @get:JvmName("collectionReferenceData") val collectionReferenceData: CollectionReferenceData? = null
) {
    /**
     * Copies both current values into a new Builder, so edits made there leave this instance
     * unchanged.
     */
    fun toBuilder() = Builder(
        itemUUID,
        collectionReferenceData
    )

    class Builder(
        private var itemUUID: UUID? = null,
        private var collectionReferenceData: CollectionReferenceData? = null
    ) {
        fun itemUUID(itemUUID: UUID?) = apply { this.itemUUID = itemUUID }
        fun collectionReferenceData(collectionReferenceData: CollectionReferenceData?) = apply { this.collectionReferenceData = collectionReferenceData }
        fun build() = ItemWithCollectionContext(
            itemUUID,
            collectionReferenceData
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = ItemWithCollectionContext(
            RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap),
            RandomUtil.nullableOf { CollectionReferenceData.stub() }
        )
    }
}
