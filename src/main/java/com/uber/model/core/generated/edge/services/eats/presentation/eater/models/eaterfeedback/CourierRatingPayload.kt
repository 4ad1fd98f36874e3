/*
 * Holds the data for rating a courier as an immutable value whose fields are all optional: an id,
 * rich-text title and subtitle, a rating schema, identifiers, tag sections and a picture URL.
 * Values are made either through the Builder, which accepts plain lists and freezes them on build,
 * or through stub, which fills the fields through RandomUtil.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eaterfeedback

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CourierRatingPayload_GsonTypeAdapter::class)
data class CourierRatingPayload(
    @get:JvmName("courierUUID") val courierUUID: CourierUuid? = null,
    @get:JvmName("title") val title: RichText? = null,
    @get:JvmName("subtitle") val subtitle: RichText? = null,
    @get:JvmName("schema") val schema: RatingSchema? = null,
    @get:JvmName("identifiers") val identifiers: ImmutableList<RatingIdentifier>? = null,
    @get:JvmName("tagSections") val tagSections: ImmutableList<TagSection>? = null,
    @get:JvmName("pictureURL") val pictureURL: String? = null
) {
    /**
     * Passes the current values, including the same ImmutableList instances, into a new Builder,
     * so editing the builder never changes this payload.
     */
    @JvmName("toBuilder")
    fun toBuilder(): Builder = Builder(courierUUID, title, subtitle, schema, identifiers, tagSections, pictureURL)

    /**
     * The list fields are typed as List so callers can pass any list, and each setter returns this
     * builder through apply so that calls chain.
     */
    class Builder(
        private var courierUUID: CourierUuid? = null,
        private var title: RichText? = null,
        private var subtitle: RichText? = null,
        private var schema: RatingSchema? = null,
        private var identifiers: List<RatingIdentifier>? = null,
        private var tagSections: List<TagSection>? = null,
        private var pictureURL: String? = null
    ) {
        @JvmName("courierUUID") fun courierUUID(courierUUID: CourierUuid?) = apply { this.courierUUID = courierUUID }
        // Lists are copied with ImmutableList.copyOf, so changing a list after handing it to the
        // builder leaves the built payload untouched; copyOf throws NullPointerException on a null
        // element, while a null list stays null.
        fun build(): CourierRatingPayload = CourierRatingPayload(
                courierUUID = courierUUID,
                title = title,
                subtitle = subtitle,
                schema = schema,
                identifiers = identifiers?.let { ImmutableList.copyOf(it) },
                tagSections = tagSections?.let { ImmutableList.copyOf(it) },
                pictureURL = pictureURL
        )
        @JvmName("title") fun title(title: RichText?) = apply { this.title = title }
        @JvmName("subtitle") fun subtitle(subtitle: RichText?) = apply { this.subtitle = subtitle }
        @JvmName("schema") fun schema(schema: RatingSchema?) = apply { this.schema = schema }
        @JvmName("identifiers") fun identifiers(identifiers: List<RatingIdentifier>?) = apply { this.identifiers = identifiers }
        @JvmName("tagSections") fun tagSections(tagSections: List<TagSection>?) = apply { this.tagSections = tagSections }
        @JvmName("pictureURL") fun pictureURL(pictureURL: String?) = apply { this.pictureURL = pictureURL }
    }

    companion object {
        @JvmStatic fun builder() = Builder()
        /**
         * Starts from a stub rather than from empty, so any field left unset keeps whatever stub
         * produced.
         */
        @JvmStatic fun builderWithDefaults(): Builder = stub().toBuilder()
        /**
         * Nests RichText.stub and TagSection.stub for the composite fields and wraps the generated
         * lists in ImmutableList, matching what build does.
         */
        @JvmStatic fun stub(): CourierRatingPayload = CourierRatingPayload(
           courierUUID = RandomUtil.nullableRandomUuidTypedef { CourierUuid.wrap(it) },
           title = RandomUtil.nullableOf { RichText.stub() },
           subtitle = RandomUtil.nullableOf { RichText.stub() },
           schema = RandomUtil.nullableRandomMemberOf(RatingSchema::class.java),
           identifiers = RandomUtil.nullableRandomListOf { RandomUtil.randomMemberOf(RatingIdentifier::class.java) }?.let { ImmutableList.copyOf(it) },
           tagSections = RandomUtil.nullableRandomListOf { TagSection.stub() }?.let { ImmutableList.copyOf(it) },
           pictureURL = RandomUtil.nullableRandomString()
        )
    }
}
