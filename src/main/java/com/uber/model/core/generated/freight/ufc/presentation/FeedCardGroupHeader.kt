/*
 * Models a tagged union of group headers in which type says which of the three nullable members is
 * meant, and nothing checks the members against it. Each create* factory sets at most one member
 * plus its matching type, while the Builder and the constructor accept any combination. Callers
 * should branch on the is* flags, which read only type, and then read the member. toString is
 * computed once, lazily, from the first non-null member.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(FeedCardGroupHeader_GsonTypeAdapter::class)
data class FeedCardGroupHeader(
    @get:JvmName("feedCardGroupTextHeader") val feedCardGroupTextHeader: FeedCardGroupTextHeader? = null,
    @get:JvmName("feedCardGroupDayHeader") val feedCardGroupDayHeader: FeedCardGroupDayHeader? = null,
    @get:JvmName("emptyHeader") val emptyHeader: EmptyFeedCardGroupHeader? = null,
    @get:JvmName("type") val type: FeedCardGroupHeaderUnionType = FeedCardGroupHeaderUnionType.UNKNOWN
) {
    // Describes the type and the first member that is set, falling back to emptyHeader.
    internal val _toString: String by lazy {
        // Order matters here. If several members are set, the text header wins over the day
        // header. The empty header is printed only when neither of the others is set, even if it
        // is null too, giving emptyHeader=null.
        val memberDescription = when {
            feedCardGroupTextHeader != null -> {
                "feedCardGroupTextHeader=${feedCardGroupTextHeader.toString()}"
            }
            feedCardGroupDayHeader != null -> {
                "feedCardGroupDayHeader=${feedCardGroupDayHeader.toString()}"
            }
            else -> {
                "emptyHeader=${emptyHeader.toString()}"
            }
        }
        "FeedCardGroupHeader(type=$type, $memberDescription)"
    }

    /**
     * These flags test type alone. For example, after createFeedCardGroupDayHeader(null),
     * isFeedCardGroupDayHeader is true while feedCardGroupDayHeader is null.
     */
    val isFeedCardGroupTextHeader: Boolean
        get() = type == FeedCardGroupHeaderUnionType.FEED_CARD_GROUP_TEXT_HEADER
    val isFeedCardGroupDayHeader: Boolean
        get() = type == FeedCardGroupHeaderUnionType.FEED_CARD_GROUP_DAY_HEADER
    val isEmptyHeader: Boolean
        get() = type == FeedCardGroupHeaderUnionType.EMPTY_HEADER
    val isUnknown: Boolean
        get() = type == FeedCardGroupHeaderUnionType.UNKNOWN
    
    /**
     * Because this is internal, code outside the module gets a Builder only from builder() or
     * builderWithDefaults().
     */
    internal fun toBuilder(): Builder {
        return Builder(feedCardGroupTextHeader, feedCardGroupDayHeader, emptyHeader, type)
    }

    class Builder(
        private var feedCardGroupTextHeader: FeedCardGroupTextHeader? = null,
        private var feedCardGroupDayHeader: FeedCardGroupDayHeader? = null,
        private var emptyHeader: EmptyFeedCardGroupHeader? = null,
        private var type: FeedCardGroupHeaderUnionType? = FeedCardGroupHeaderUnionType.UNKNOWN
    ) {
        fun feedCardGroupTextHeader(feedCardGroupTextHeader: FeedCardGroupTextHeader?) = apply { this.feedCardGroupTextHeader = feedCardGroupTextHeader }
        fun feedCardGroupDayHeader(feedCardGroupDayHeader: FeedCardGroupDayHeader?) = apply { this.feedCardGroupDayHeader = feedCardGroupDayHeader }
        fun emptyHeader(emptyHeader: EmptyFeedCardGroupHeader?) = apply { this.emptyHeader = emptyHeader }
        fun type(type: FeedCardGroupHeaderUnionType) = apply { this.type = type }

        /**
         * type is the only required field. It starts as UNKNOWN and type() takes a non-null value,
         * so this throw is reached only when null is passed to the Builder's nullable constructor
         * parameter, as in Builder(type = null).
         */
        fun build(): FeedCardGroupHeader {
            val type = type
                ?: throw NullPointerException("type is null!")
            return FeedCardGroupHeader(
                feedCardGroupTextHeader, feedCardGroupDayHeader, emptyHeader, type
             )
        }
    }

    /**
     * Returns the lazily cached string instead of the data class's generated toString. The cached
     * value is built on the first call and reused after that.
     */
    override fun toString(): String {
        return _toString
    }
    
    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        /**
         * Each member and the type are drawn by separate RandomUtil calls. So a stub may name a
         * type whose member is null, or carry members that do not match its type.
         */
        @JvmStatic
        fun stub(): FeedCardGroupHeader {
            return FeedCardGroupHeader(
                feedCardGroupTextHeader = RandomUtil.nullableOf { FeedCardGroupTextHeader.stub() },
                feedCardGroupDayHeader = RandomUtil.nullableOf { FeedCardGroupDayHeader.stub() },
                emptyHeader = RandomUtil.nullableOf { EmptyFeedCardGroupHeader.stub() },
                type = RandomUtil.randomMemberOf(FeedCardGroupHeaderUnionType::class.java)
            )
        }

        @JvmStatic
        fun createFeedCardGroupTextHeader(value: FeedCardGroupTextHeader?) = FeedCardGroupHeader.Builder()
            .feedCardGroupTextHeader(value)
            .type(FeedCardGroupHeaderUnionType.FEED_CARD_GROUP_TEXT_HEADER)
            .build()
            
        @JvmStatic
        fun createFeedCardGroupDayHeader(value: FeedCardGroupDayHeader?) = FeedCardGroupHeader.Builder()
            .feedCardGroupDayHeader(value)
            .type(FeedCardGroupHeaderUnionType.FEED_CARD_GROUP_DAY_HEADER)
            .build()
            
        @JvmStatic
        fun createEmptyHeader(value: EmptyFeedCardGroupHeader?) = FeedCardGroupHeader.Builder()
            .emptyHeader(value)
            .type(FeedCardGroupHeaderUnionType.EMPTY_HEADER)
            .build()
            
        /**
         * Leaves all three members null, and the explicit type call only repeats the Builder's
         * default.
         */
        @JvmStatic
        fun createUnknown() = FeedCardGroupHeader.Builder()
            .type(FeedCardGroupHeaderUnionType.UNKNOWN)
            .build()
    }
}
