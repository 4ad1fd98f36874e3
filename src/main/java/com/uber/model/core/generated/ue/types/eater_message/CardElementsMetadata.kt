/*
 * Holds card metadata: a store UUID, a collection identifier, an ordered list of element UUIDs and
 * a tracking code, all of which may be null. Instances are immutable; the nested Builder keeps
 * mutable copies of the fields, toBuilder seeds one from an existing instance, and build turns the
 * element list into an ImmutableList. stub fills every field with random values, and
 * builderWithDefaults starts a Builder from such a stub.
 */
package com.uber.model.core.generated.ue.types.eater_message

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.ue.types.common.UUID
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(CardElementsMetadata_GsonTypeAdapter::class)
data class CardElementsMetadata(
    @get:JvmName("storeUuid") val storeUuid: UUID? = null,
    @get:JvmName("collectionIdentifier") val collectionIdentifier: String? = null,
    @get:JvmName("elements") val elements: ImmutableList<UUID>? = null,
    @get:JvmName("trackingCode") val trackingCode: String? = null
) {

    fun toBuilder(): Builder {
        return Builder(
            storeUuid = storeUuid,
            collectionIdentifier = collectionIdentifier,
            elements = elements,
            trackingCode = trackingCode
        )
    }

    open class Builder(
        private var storeUuid: UUID? = null,
        private var collectionIdentifier: String? = null,
        private var elements: List<UUID>? = null,
        private var trackingCode: String? = null
    ) {
        open fun storeUuid(storeUuid: UUID?) = apply { this.storeUuid = storeUuid }

        open fun collectionIdentifier(collectionIdentifier: String?) = apply { this.collectionIdentifier = collectionIdentifier }

        /**
         * The list is kept by reference until build, so changes the caller makes to it before
         * build show up in the result.
         */
        open fun elements(elements: List<UUID>?) = apply { this.elements = elements }

        open fun trackingCode(trackingCode: String?) = apply { this.trackingCode = trackingCode }

        open fun build(): CardElementsMetadata {
            val elementsCopy = elements

            // A null list stays null, while any non-null list, even an empty one, is copied into a
            // new ImmutableList, so later changes to the Builder's list do not reach the built
            // object.
            return CardElementsMetadata(
                storeUuid = storeUuid,
                collectionIdentifier = collectionIdentifier,
                elements = elementsCopy?.let { ImmutableList.copyOf(it) },
                trackingCode = trackingCode
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Unlike builder(), whose fields all start null, this Builder starts with random
            // values.
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): CardElementsMetadata {
            val storeUuid = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap)
            val collectionIdentifier = RandomUtil.nullableRandomString()
            // The list as a whole may be null, while each entry comes from randomUuidTypedef and
            // is wrapped by UUID.wrap.
            val elements = RandomUtil.nullableRandomListOf { RandomUtil.randomUuidTypedef(UUID.Companion::wrap) }
            val trackingCode = RandomUtil.nullableRandomString()

            return CardElementsMetadata(
                storeUuid = storeUuid,
                collectionIdentifier = collectionIdentifier,
                elements = elements?.let { ImmutableList.copyOf(it) },
                trackingCode = trackingCode
            )
        }
    }
}
