/*
 * Describes the title part of an item's feedback: a badge title, a rating schema and a set of
 * rating identifiers, all optional. It follows the same Builder, toBuilder and stub pattern as
 * ItemTagsSection, with the identifiers turned into an ImmutableSet in build.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eaterfeedback

import com.google.common.collect.ImmutableSet
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.ue.types.eater_client_views.Badge
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ItemTitleSection_GsonTypeAdapter::class)
data class ItemTitleSection(
    @get:JvmName("title") val title: Badge? = null,
    @get:JvmName("schema") val schema: RatingSchema? = null,
    @get:JvmName("identifiers") val identifiers: ImmutableSet<RatingIdentifier>? = null
) {

    class Builder(
        private var title: Badge? = null,
        private var schema: RatingSchema? = null,
        private var identifiers: Set<RatingIdentifier>? = null
    ) {

        fun title(title: Badge?): Builder = apply { this.title = title }
        fun schema(schema: RatingSchema?): Builder = apply { this.schema = schema }
        fun identifiers(identifiers: Set<RatingIdentifier>?): Builder = apply { this.identifiers = identifiers }
        /**
         * The identifiers set is converted with ImmutableSet.copyOf. Because the builder takes a Set, duplicate
         * identifiers are already collapsed before conversion. Null stays null.
         */
        fun build(): ItemTitleSection =
            ItemTitleSection(
                title = title,
                schema = schema,
                identifiers = identifiers?.let { ImmutableSet.copyOf(it) }
            )
    }

    /**
     * The stored ImmutableSet is handed over as a plain Set, and builder setters only replace the
     * reference the builder holds, so changing the builder leaves this instance as it was.
     */
    fun toBuilder(): Builder = Builder(
        title,
        schema,
        identifiers
    )

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub(): ItemTitleSection =
            ItemTitleSection(
                title = RandomUtil.nullableOf(Badge::stub),
                schema = RandomUtil.nullableRandomMemberOf(RatingSchema::class.java),
                identifiers = RandomUtil.nullableRandomSetOf { RandomUtil.randomMemberOf(RatingIdentifier::class.java) }?.let { ImmutableSet.copyOf(it) }
            )
    }
}
