/*
 * Holds a store rating prompt: the store id, title and subtitle text, a rating schema, a list of
 * rating identifiers and an input view model, all nullable. A payload becomes a mutable Builder
 * through toBuilder and returns through build. build copies the identifier list into an
 * ImmutableList, so later changes to the caller's list don't reach the payload. The companion
 * offers an empty builder, and stub fills each field with a random value or null through
 * RandomUtil. Gson serialization goes through the type adapter named in the annotation.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eaterfeedback

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.InputViewModel
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(StoreRatingPayload_GsonTypeAdapter::class)
data class StoreRatingPayload(
    @get:JvmName("storeUUID") val storeUUID: StoreUuid? = null,
    @get:JvmName("title") val title: RichText? = null,
    @get:JvmName("subtitle") val subtitle: RichText? = null,
    @get:JvmName("schema") val schema: RatingSchema? = null,
    @get:JvmName("identifiers") val identifiers: ImmutableList<RatingIdentifier>? = null,
    @get:JvmName("storeRatingInputViewModel") val storeRatingInputViewModel: InputViewModel? = null
) {
    /**
     * The ImmutableList is handed to the builder's List field without a copy; build copies it
     * again when a new payload is made.
     */
    fun toBuilder() = Builder(
        storeUUID = storeUUID,
        title = title,
        subtitle = subtitle,
        schema = schema,
        identifiers = identifiers,
        storeRatingInputViewModel = storeRatingInputViewModel
    )

    open class Builder(
        private var storeUUID: StoreUuid? = null,
        private var title: RichText? = null,
        private var subtitle: RichText? = null,
        private var schema: RatingSchema? = null,
        private var identifiers: List<RatingIdentifier>? = null,
        private var storeRatingInputViewModel: InputViewModel? = null
    ) {
        open fun storeUUID(storeUUID: StoreUuid?): Builder = apply { this.storeUUID = storeUUID }
        open fun title(title: RichText?): Builder = apply { this.title = title }
        open fun subtitle(subtitle: RichText?): Builder = apply { this.subtitle = subtitle }
        open fun schema(schema: RatingSchema?): Builder = apply { this.schema = schema }
        open fun identifiers(identifiers: List<RatingIdentifier>?): Builder = apply { this.identifiers = identifiers }
        open fun storeRatingInputViewModel(storeRatingInputViewModel: InputViewModel?): Builder = apply { this.storeRatingInputViewModel = storeRatingInputViewModel }
        // Each call makes a new payload from the current field values, so one builder can produce
        // several payloads; null identifiers stay null rather than becoming an empty list.
        open fun build(): StoreRatingPayload = StoreRatingPayload(
            storeUUID = storeUUID,
            title = title,
            subtitle = subtitle,
            schema = schema,
            identifiers = identifiers?.let { ImmutableList.copyOf(it) },
            storeRatingInputViewModel = storeRatingInputViewModel
        )
    }

    companion object {
        @JvmStatic fun builder() = Builder()
        /**
         * Starts from a random stub, so the builder's fields may already hold random values or
         * nulls rather than all nulls.
         */
        @JvmStatic fun builderWithDefaults() = stub().toBuilder()
        @JvmStatic fun stub() = StoreRatingPayload(
            storeUUID = RandomUtil.nullableRandomUuidTypedef(StoreUuid.Companion::wrap),
            title = RandomUtil.nullableOf(RichText.Companion::stub),
            subtitle = RandomUtil.nullableOf(RichText.Companion::stub),
            schema = RandomUtil.nullableRandomMemberOf(RatingSchema::class.java),
            identifiers = RandomUtil.nullableRandomListOf { RandomUtil.randomMemberOf(RatingIdentifier::class.java) }?.let { ImmutableList.copyOf(it) },
            storeRatingInputViewModel = RandomUtil.nullableOf(InputViewModel.Companion::stub)
        )
    }
}
