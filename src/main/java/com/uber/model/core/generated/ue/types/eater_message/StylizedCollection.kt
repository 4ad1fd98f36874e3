/*
 * Models a styled collection tied to a store: two UUIDs, an identifier, header and footer views,
 * image items, an action and a tracking code, all optional. Instances are immutable, so edits go
 * through toBuilder(), the Builder's chained setters and build(), which freezes the item list as a
 * Guava ImmutableList. The companion gives an empty builder, a random stub, and a builder seeded
 * from such a stub.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.ue.types.eater_message

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.ue.types.common.UUID
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(StylizedCollection_GsonTypeAdapter::class)
data class StylizedCollection(
    @get:JvmName("uuid") val uuid: UUID? = null,
    @get:JvmName("storeUuid") val storeUuid: UUID? = null,
    @get:JvmName("collectionIdentifier") val collectionIdentifier: String? = null,
    @get:JvmName("footer") val footer: StylizedCollectionSupplementaryView? = null,
    @get:JvmName("imageItems") val imageItems: ImmutableList<StylizedCollectionItem>? = null,
    @get:JvmName("actionUrl") val actionUrl: Action? = null,
    @get:JvmName("trackingCode") val trackingCode: String? = null,
    @get:JvmName("header") val header: StylizedCollectionSupplementaryView? = null
) {

    fun toBuilder(): Builder {
        // Arguments are positional. Swapping two fields of the same type here, such as uuid and
        // storeUuid or footer and header, would still compile and would silently mix them up.
        return Builder(uuid, storeUuid, collectionIdentifier, footer, imageItems, actionUrl, trackingCode, header)
    }

    /**
     * Every field starts null, so build() on a fresh Builder gives all eight properties null.
     * Setters also accept null to clear a field.
     */
    class Builder(
        private var uuid: UUID? = null,
        private var storeUuid: UUID? = null,
        private var collectionIdentifier: String? = null,
        private var footer: StylizedCollectionSupplementaryView? = null,
        private var imageItems: List<StylizedCollectionItem>? = null,
        private var actionUrl: Action? = null,
        private var trackingCode: String? = null,
        private var header: StylizedCollectionSupplementaryView? = null
    ) {

        fun uuid(uuid: UUID?): Builder {
            return apply { this.uuid = uuid }
        }

        fun storeUuid(storeUuid: UUID?): Builder {
            return apply { this.storeUuid = storeUuid }
        }

        fun collectionIdentifier(collectionIdentifier: String?): Builder {
            return apply { this.collectionIdentifier = collectionIdentifier }
        }

        fun footer(footer: StylizedCollectionSupplementaryView?): Builder {
            return apply { this.footer = footer }
        }

        /**
         * The given list is kept by reference until build(), so changes the caller makes to it
         * before then still reach the result.
         */
        fun imageItems(imageItems: List<StylizedCollectionItem>?): Builder {
            return apply { this.imageItems = imageItems }
        }

        fun actionUrl(actionUrl: Action?): Builder {
            return apply { this.actionUrl = actionUrl }
        }

        fun trackingCode(trackingCode: String?): Builder {
            return apply { this.trackingCode = trackingCode }
        }

        fun header(header: StylizedCollectionSupplementaryView?): Builder {
            return apply { this.header = header }
        }

        /**
         * A non-null item list is copied into an ImmutableList, which throws NullPointerException
         * if any element is null. A null list stays null rather than becoming empty.
         */
        fun build(): StylizedCollection {
            return StylizedCollection(
                uuid,
                storeUuid,
                collectionIdentifier,
                footer,
                imageItems?.let { ImmutableList.copyOf(it) },
                actionUrl,
                trackingCode,
                header
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): StylizedCollection {
            // Each field is randomized on its own and may come out null. Nested views, items and
            // the action come from their own stub methods.
            return StylizedCollection(
                uuid = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap),
                storeUuid = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap),
                collectionIdentifier = RandomUtil.nullableRandomString(),
                footer = RandomUtil.nullableOf(StylizedCollectionSupplementaryView.Companion::stub),
                imageItems = RandomUtil.nullableRandomListOf(StylizedCollectionItem.Companion::stub)?.let { ImmutableList.copyOf(it) },
                actionUrl = RandomUtil.nullableOf(Action.Companion::stub),
                trackingCode = RandomUtil.nullableRandomString(),
                header = RandomUtil.nullableOf(StylizedCollectionSupplementaryView.Companion::stub)
            )
        }
    }
}
