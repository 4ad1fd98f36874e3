/*
 * Models a tagged choice among four kinds of feed card group metadata, with a type tag plus one
 * nullable field for each kind. Callers build values in two ways: the companion factories set one
 * field and its matching tag, and Builder requires a non-null tag at build time. toBuilder and
 * builderWithDefaults turn existing or random values back into a Builder. The is* checks read only
 * the tag, while toString reads only the fields, so the two can disagree when a value carries a
 * tag that does not match its set field.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(FeedCardGroupMetadata_GsonTypeAdapter::class)
data class FeedCardGroupMetadata(@get:JvmName("feedCardGroupReservedMetadata") val feedCardGroupReservedMetadata: FeedCardGroupReservedMetadata? = null, @get:JvmName("feedCardGroupBidsMetadata") val feedCardGroupBidsMetadata: FeedCardGroupBidsMetadata? = null, @get:JvmName("feedCardGroupSavedLoadsActiveOffersMetadata") val feedCardGroupSavedLoadsActiveOffersMetadata: FeedCardGroupSavedLoadsActiveOffersMetadata? = null, @get:JvmName("feedCardGroupNotReservedMetadata") val feedCardGroupNotReservedMetadata: FeedCardGroupNotReservedMetadata? = null, @get:JvmName("type") val type: FeedCardGroupMetadataUnionType = FeedCardGroupMetadataUnionType.UNKNOWN) {

    /**
     * Returns the lazily cached string, so the when below runs at most once per instance.
     */
    override fun toString(): String {
        return _toString
    }
    // Shows the type and the first member that is set.
    internal val _toString: String by lazy {
        val valueTypeString: String
        val valueString: String
        // Fields are tried in declaration order and the tag is ignored. If none is set, the else
        // branch still names feedCardGroupNotReservedMetadata, so createUnknown() prints
        // "FeedCardGroupMetadata(type=UNKNOWN, feedCardGroupNotReservedMetadata=null)". If both
        // the bids and not-reserved fields are set, only the bids field appears.
        when {
            feedCardGroupReservedMetadata != null -> {
                valueTypeString = "feedCardGroupReservedMetadata"
                valueString = "$feedCardGroupReservedMetadata"
            }
            feedCardGroupBidsMetadata != null -> {
                valueTypeString = "feedCardGroupBidsMetadata"
                valueString = "$feedCardGroupBidsMetadata"
            }
            feedCardGroupSavedLoadsActiveOffersMetadata != null -> {
                valueTypeString = "feedCardGroupSavedLoadsActiveOffersMetadata"
                valueString = "$feedCardGroupSavedLoadsActiveOffersMetadata"
            }
            else -> {
                valueTypeString = "feedCardGroupNotReservedMetadata"
                valueString = "$feedCardGroupNotReservedMetadata"
            }
        }
        "FeedCardGroupMetadata(type=$type, $valueTypeString=$valueString)"
    }
    /**
     * Each check compares the tag alone, so createFeedCardGroupReservedMetadata(null) answers true
     * here even though its field is null.
     */
    fun isFeedCardGroupReservedMetadata(): Boolean = type == FeedCardGroupMetadataUnionType.FEED_CARD_GROUP_RESERVED_METADATA
    fun isFeedCardGroupBidsMetadata(): Boolean = type == FeedCardGroupMetadataUnionType.FEED_CARD_GROUP_BIDS_METADATA
    fun isFeedCardGroupSavedLoadsActiveOffersMetadata(): Boolean = type == FeedCardGroupMetadataUnionType.FEED_CARD_GROUP_SAVED_LOADS_ACTIVE_OFFERS_METADATA
    fun isFeedCardGroupNotReservedMetadata(): Boolean = type == FeedCardGroupMetadataUnionType.FEED_CARD_GROUP_NOT_RESERVED_METADATA
    fun isUnknown(): Boolean = type == FeedCardGroupMetadataUnionType.UNKNOWN

    /**
     * A fresh Builder starts with all fields empty and the tag UNKNOWN. Every setter returns the
     * same builder for chaining, and the class is open to subclassing.
     */
    open class Builder(
        private var feedCardGroupReservedMetadata: FeedCardGroupReservedMetadata? = null,
        private var feedCardGroupBidsMetadata: FeedCardGroupBidsMetadata? = null,
        private var feedCardGroupSavedLoadsActiveOffersMetadata: FeedCardGroupSavedLoadsActiveOffersMetadata? = null,
        private var feedCardGroupNotReservedMetadata: FeedCardGroupNotReservedMetadata? = null,
        private var type: FeedCardGroupMetadataUnionType? = FeedCardGroupMetadataUnionType.UNKNOWN
    ) {

        fun feedCardGroupReservedMetadata(feedCardGroupReservedMetadata: FeedCardGroupReservedMetadata?) = apply {
            this.feedCardGroupReservedMetadata = feedCardGroupReservedMetadata
        }
        fun feedCardGroupBidsMetadata(feedCardGroupBidsMetadata: FeedCardGroupBidsMetadata?) = apply {
            this.feedCardGroupBidsMetadata = feedCardGroupBidsMetadata
        }
        fun feedCardGroupSavedLoadsActiveOffersMetadata(feedCardGroupSavedLoadsActiveOffersMetadata: FeedCardGroupSavedLoadsActiveOffersMetadata?) = apply {
            this.feedCardGroupSavedLoadsActiveOffersMetadata = feedCardGroupSavedLoadsActiveOffersMetadata
        }
        fun feedCardGroupNotReservedMetadata(feedCardGroupNotReservedMetadata: FeedCardGroupNotReservedMetadata?) = apply {
            this.feedCardGroupNotReservedMetadata = feedCardGroupNotReservedMetadata
        }
        /**
         * This setter takes a non-null tag, so a null tag can only enter through the Builder
         * constructor.
         */
        fun type(type: FeedCardGroupMetadataUnionType) = apply {
            this.type = type
        }
        /**
         * Throws NullPointerException when the tag is null. Fields pass through as they are,
         * unchecked against the tag.
         */
        fun build(): FeedCardGroupMetadata = FeedCardGroupMetadata(
            feedCardGroupReservedMetadata = feedCardGroupReservedMetadata,
            feedCardGroupBidsMetadata = feedCardGroupBidsMetadata,
            feedCardGroupSavedLoadsActiveOffersMetadata = feedCardGroupSavedLoadsActiveOffersMetadata,
            feedCardGroupNotReservedMetadata = feedCardGroupNotReservedMetadata,
            type = type ?: throw NullPointerException("type is null!")
        )
    }

    /**
     * Copies every field and the tag, so calling build() on the result yields a value equal to
     * this one.
     */
    internal fun toBuilder() = Builder(
        feedCardGroupReservedMetadata = feedCardGroupReservedMetadata,
        feedCardGroupBidsMetadata = feedCardGroupBidsMetadata,
        feedCardGroupSavedLoadsActiveOffersMetadata = feedCardGroupSavedLoadsActiveOffersMetadata,
        feedCardGroupNotReservedMetadata = feedCardGroupNotReservedMetadata,
        type = type
    )

    companion object {
        @JvmStatic
        fun builder() = Builder()
        // Starts from a random stub, so the builder's initial contents vary between calls.
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        // Each create factory sets exactly one field plus its tag. The argument may be null, which
        // leaves the tag set with no payload.
        @JvmStatic
        fun createFeedCardGroupReservedMetadata(metadata: FeedCardGroupReservedMetadata?) = FeedCardGroupMetadata(
            feedCardGroupReservedMetadata = metadata,
            type = FeedCardGroupMetadataUnionType.FEED_CARD_GROUP_RESERVED_METADATA
        )
        @JvmStatic
        fun createFeedCardGroupBidsMetadata(metadata: FeedCardGroupBidsMetadata?) = FeedCardGroupMetadata(
            feedCardGroupBidsMetadata = metadata,
            type = FeedCardGroupMetadataUnionType.FEED_CARD_GROUP_BIDS_METADATA
        )
        @JvmStatic
        fun createFeedCardGroupSavedLoadsActiveOffersMetadata(metadata: FeedCardGroupSavedLoadsActiveOffersMetadata?) = FeedCardGroupMetadata(
            feedCardGroupSavedLoadsActiveOffersMetadata = metadata,
            type = FeedCardGroupMetadataUnionType.FEED_CARD_GROUP_SAVED_LOADS_ACTIVE_OFFERS_METADATA
        )
        @JvmStatic
        fun createFeedCardGroupNotReservedMetadata(metadata: FeedCardGroupNotReservedMetadata?) = FeedCardGroupMetadata(
            feedCardGroupNotReservedMetadata = metadata,
            type = FeedCardGroupMetadataUnionType.FEED_CARD_GROUP_NOT_RESERVED_METADATA
        )
        @JvmStatic
        fun createUnknown() = FeedCardGroupMetadata(
            type = FeedCardGroupMetadataUnionType.UNKNOWN
        )
        // Each field comes from RandomUtil.nullableOf over that type's stub, and the tag comes
        // from RandomUtil.randomMemberOf, so nothing here ties the tag to which fields are set.
        @JvmStatic
        fun stub() = FeedCardGroupMetadata(
            feedCardGroupReservedMetadata = RandomUtil.nullableOf(FeedCardGroupReservedMetadata.Companion::stub),
            feedCardGroupBidsMetadata = RandomUtil.nullableOf(FeedCardGroupBidsMetadata.Companion::stub),
            feedCardGroupSavedLoadsActiveOffersMetadata = RandomUtil.nullableOf(FeedCardGroupSavedLoadsActiveOffersMetadata.Companion::stub),
            feedCardGroupNotReservedMetadata = RandomUtil.nullableOf(FeedCardGroupNotReservedMetadata.Companion::stub),
            type = RandomUtil.randomMemberOf(FeedCardGroupMetadataUnionType::class.java)
        )
    }
}
