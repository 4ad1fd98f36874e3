/*
 * Holds optional metadata for a card's elements: a store UUID, a collection identifier, a list of
 * element UUIDs and a tracking code, with Gson reading and writing it through the adapter named in
 * the annotation. The nested Builder keeps mutable copies of the same four fields. toBuilder seeds
 * a Builder from an instance, and build turns the list back into an ImmutableList. stub supplies
 * random values.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.eats.common.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CardElementsMetadata_GsonTypeAdapter::class)
data class CardElementsMetadata  constructor(
        @get:JvmName("storeUuid") val storeUuid: UUID? = null,
        @get:JvmName("collectionIdentifier") val collectionIdentifier: String? = null,
        @get:JvmName("elements") val elements: ImmutableList<UUID>? = null,
        @get:JvmName("trackingCode") val trackingCode: String? = null

) {
        /**
         * The ImmutableList is handed over as a plain List, so build copies it again on the way
         * back.
         */
        fun toBuilder() = Builder(
                storeUuid,
                collectionIdentifier,
                elements,
                trackingCode
        )

        companion object {
                @JvmStatic
                 fun builder() = Builder()
                // The "defaults" here come from stub, so they are random and possibly null, unlike
                // builder(), which starts with every field null.
                @JvmStatic
                 fun builderWithDefaults() = stub().toBuilder()

                // Each field is chosen independently and may be null; when the list is present,
                // every entry is a non-null random UUID.
                @JvmStatic
                
                 fun stub()  = CardElementsMetadata(
                        storeUuid = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap),
                        collectionIdentifier = RandomUtil.nullableRandomString(),
                        elements = RandomUtil.nullableRandomListOf { RandomUtil.randomUuidTypedef(UUID.Companion::wrap) }?.let { ImmutableList.copyOf(it) },
                        trackingCode = RandomUtil.nullableRandomString()
                )
        }
        /**
         * elements is typed as a plain List so callers can pass any list; immutability is only
         * enforced in build.
         */
        class Builder (
                var storeUuid: UUID? = null,
                var collectionIdentifier: String? = null,
                var elements: List<UUID>? = null,
                var trackingCode: String? = null
         ) {

                fun storeUuid(storeUuid: UUID?) = apply { this.storeUuid = storeUuid }

                fun collectionIdentifier(collectionIdentifier: String?) = apply { this.collectionIdentifier = collectionIdentifier }

                fun elements(elements: List<UUID>?) = apply { this.elements = elements }

                fun trackingCode(trackingCode: String?) = apply { this.trackingCode = trackingCode }
                fun build(): CardElementsMetadata {

                        // ImmutableList.copyOf takes a snapshot, so later changes to the caller's
                        // list don't reach the built object, and it throws NullPointerException if
                        // the list holds a null.
                        return CardElementsMetadata(
                                storeUuid = storeUuid,
                                collectionIdentifier = collectionIdentifier,
                                elements = elements?.let { ImmutableList.copyOf(it) },
                                trackingCode = trackingCode
                        )
                }
        }
}
