/*
 * Holds an immutable payload for rating a store's items: a store id, title and subtitle rich text,
 * a rating schema, a list of rating identifiers and a list of item tag sections. Every field is
 * nullable and defaults to null. Instances are made directly, through the mutable Builder, or
 * through toBuilder(), which copies an existing payload's values into a builder. stub() fills the
 * fields with random values, and builderWithDefaults() starts a builder from such a stub.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eaterfeedback

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(StoreItemsRatingPayload_GsonTypeAdapter::class)
data class StoreItemsRatingPayload(
    @get:JvmName("storeUUID") val storeUUID: StoreUuid? = null,
    @get:JvmName("title") val title: RichText? = null,
    @get:JvmName("subtitle") val subtitle: RichText? = null,
    @get:JvmName("schema") val schema: RatingSchema? = null,
    @get:JvmName("identifiers") val identifiers: ImmutableList<RatingIdentifier>? = null,
    @get:JvmName("itemTagsSection") val itemTagsSection: ImmutableList<ItemTagsSection>? = null) {

    /**
     * Passes the values in constructor order. The immutable lists go back in as plain lists, so
     * build() copies them again.
     */
    fun toBuilder(): Builder{
        return Builder(
            storeUUID,
            title,
            subtitle,
            schema,
            identifiers,
            itemTagsSection
        )
    }
    /**
     * Lists are held as plain List so callers can pass any list. Each setter returns this builder
     * for chaining, and passing null clears that field.
     */
    class Builder(
        private var storeUUID:StoreUuid? = null,
        private var title:RichText? = null,
        private var subtitle:RichText? = null,
        private var schema:RatingSchema? = null,
        private var identifiers:List<RatingIdentifier>? = null,
        private var itemTagsSection:List<ItemTagsSection>? = null
    ) {
        fun storeUUID(storeUUID:StoreUuid?) = apply{this.storeUUID = storeUUID}
        fun title(title:RichText?) = apply{this.title = title}
        fun subtitle(subtitle:RichText?) = apply{this.subtitle = subtitle}
        fun schema(schema:RatingSchema?) = apply{this.schema = schema}
        fun identifiers(identifiers:List<RatingIdentifier>?) = apply{this.identifiers = identifiers}
        fun itemTagsSection(itemTagsSection:List<ItemTagsSection>?) = apply{this.itemTagsSection = itemTagsSection}
        /**
         * ImmutableList.copyOf snapshots each list, so later changes to a list passed to
         * identifiers() or itemTagsSection() do not reach the built payload. A null list stays
         * null rather than becoming empty, and a list containing a null element makes copyOf throw
         * NullPointerException.
         */
        fun build() = StoreItemsRatingPayload (
            storeUUID,
            title,
            subtitle,
            schema,
            identifiers?.let{ImmutableList.copyOf(it)},
            itemTagsSection?.let{ImmutableList.copyOf(it)}
        )}
    companion object {
        @JvmStatic
        fun builder() = Builder()
        /**
         * Because it starts from stub(), each call can yield different field values, and any of
         * them may be null.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        /**
         * Each field is randomized independently and may come out null.
         */
        @JvmStatic
        fun stub () = StoreItemsRatingPayload (
            RandomUtil.nullableRandomUuidTypedef<StoreUuid>{ StoreUuid.wrap(it) },
            RandomUtil.nullableOf{ RichText.stub()},
            RandomUtil.nullableOf{ RichText.stub()},
            RandomUtil.nullableRandomMemberOf(RatingSchema::class.java),
            RandomUtil.nullableRandomListOf{ RandomUtil.randomMemberOf(RatingIdentifier::class.java)}?.let{ImmutableList.copyOf(it)},
            RandomUtil.nullableRandomListOf{ ItemTagsSection.stub()}?.let{ImmutableList.copyOf(it)}
        )}
}
