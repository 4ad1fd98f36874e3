/*
 * Holds one marketplace feed response as an immutable value: item lists, store and composition
 * maps keyed by string, header, filters, paging cursors and display flags, every field optional.
 * Feed is read-only, and changes go through Builder, which toBuilder seeds from an existing Feed
 * and whose build turns any supplied List or Map into Guava immutable collections. The companion
 * gives an empty builder, a stub filled through RandomUtil and nested stub factories, and a
 * builder seeded from that stub.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.marketplace

import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eaterfeedstore.EaterFeedStore
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.sort_and_filter.SortAndFilter
import com.uber.model.core.generated.mobile.sdui.Composition
import com.uber.model.core.generated.rtapi.models.feeditem.FeedHeader
import com.uber.model.core.generated.rtapi.models.feeditem.FeedItem
import com.uber.model.core.internal.RandomUtil

/**
 * The annotation ties this class to Feed_GsonTypeAdapter for Gson. As a data class, equals,
 * hashCode and copy cover all eleven fields. The JvmName getters give Java callers feedItems()
 * style accessors, and isFallbackFeed keeps Kotlin's default Java getter isFallbackFeed().
 */
@GsonSerializable(Feed_GsonTypeAdapter::class)
data class Feed(
    @get:JvmName("feedItems") val feedItems: ImmutableList<FeedItem>? = null,
    @get:JvmName("storesMap") val storesMap: ImmutableMap<String, EaterFeedStore>? = null,
    @get:JvmName("feedHeader") val feedHeader: FeedHeader? = null,
    @get:JvmName("sortAndFilters") val sortAndFilters: ImmutableList<SortAndFilter>? = null,
    @get:JvmName("compositionMap") val compositionMap: ImmutableMap<String, Composition>? = null,
    val isFallbackFeed: Boolean? = null,
    @get:JvmName("feedConfig") val feedConfig: FeedConfig? = null,
    @get:JvmName("segmentedTabGroup") val segmentedTabGroup: SegmentedTabGroup? = null,
    @get:JvmName("cursors") val cursors: CursorInfo? = null,
    @get:JvmName("bottomSheet") val bottomSheet: BottomSheetMeta? = null,
    @get:JvmName("reachedEndOfList") val reachedEndOfList: Boolean? = null
) {

    /**
     * Passes each current field value unchanged into a new Builder, so build on an untouched
     * result gives a Feed equal to this one.
     */
    fun toBuilder(): Builder = Builder(
            feedItems = feedItems,
            storesMap = storesMap,
            feedHeader = feedHeader,
            sortAndFilters = sortAndFilters,
            compositionMap = compositionMap,
            isFallbackFeed = isFallbackFeed,
            feedConfig = feedConfig,
            segmentedTabGroup = segmentedTabGroup,
            cursors = cursors,
            bottomSheet = bottomSheet,
            reachedEndOfList = reachedEndOfList
        )

    /**
     * Holds plain List and Map so callers may pass mutable collections. Nothing is validated or
     * copied until build. The class and its setters are open, so subclasses can override them.
     */
    open class Builder(
        private var feedItems: List<FeedItem>? = null,
        private var storesMap: Map<String, EaterFeedStore>? = null,
        private var feedHeader: FeedHeader? = null,
        private var sortAndFilters: List<SortAndFilter>? = null,
        private var compositionMap: Map<String, Composition>? = null,
        private var isFallbackFeed: Boolean? = null,
        private var feedConfig: FeedConfig? = null,
        private var segmentedTabGroup: SegmentedTabGroup? = null,
        private var cursors: CursorInfo? = null,
        private var bottomSheet: BottomSheetMeta? = null,
        private var reachedEndOfList: Boolean? = null
    ) {
        // Each setter uses apply, so it returns this Builder for chaining, and passing null clears
        // that field.
        open fun feedItems(feedItems: List<FeedItem>?) = apply { this.feedItems = feedItems }
        open fun storesMap(storesMap: Map<String, EaterFeedStore>?) = apply { this.storesMap = storesMap }
        open fun feedHeader(feedHeader: FeedHeader?) = apply { this.feedHeader = feedHeader }
        open fun sortAndFilters(sortAndFilters: List<SortAndFilter>?) = apply { this.sortAndFilters = sortAndFilters }
        open fun compositionMap(compositionMap: Map<String, Composition>?) = apply { this.compositionMap = compositionMap }
        open fun isFallbackFeed(isFallbackFeed: Boolean?) = apply { this.isFallbackFeed = isFallbackFeed }
        open fun feedConfig(feedConfig: FeedConfig?) = apply { this.feedConfig = feedConfig }
        open fun segmentedTabGroup(segmentedTabGroup: SegmentedTabGroup?) = apply { this.segmentedTabGroup = segmentedTabGroup }
        open fun cursors(cursors: CursorInfo?) = apply { this.cursors = cursors }
        open fun bottomSheet(bottomSheet: BottomSheetMeta?) = apply { this.bottomSheet = bottomSheet }
        open fun reachedEndOfList(reachedEndOfList: Boolean?) = apply { this.reachedEndOfList = reachedEndOfList }
        // Every non-null list or map goes through Guava copyOf, so changing the caller's
        // collection after build never reaches the Feed. Guava's copyOf rejects null elements,
        // keys and values with a NullPointerException. Null collections stay null and are not
        // turned into empty ones.
        open fun build(): Feed = Feed(
            feedItems = feedItems?.let { ImmutableList.copyOf(it) },
            storesMap = storesMap?.let { ImmutableMap.copyOf(it) },
            feedHeader = feedHeader,
            sortAndFilters = sortAndFilters?.let { ImmutableList.copyOf(it) },
            compositionMap = compositionMap?.let { ImmutableMap.copyOf(it) },
            isFallbackFeed = isFallbackFeed,
            feedConfig = feedConfig,
            segmentedTabGroup = segmentedTabGroup,
            cursors = cursors,
            bottomSheet = bottomSheet,
            reachedEndOfList = reachedEndOfList
        )
    }

    companion object {
        /**
         * Starts with every field null, matching the constructor defaults.
         */
        @JvmStatic fun builder() = Builder()
        /**
         * Seeds the builder from stub(), so its starting values come from RandomUtil rather than
         * the nulls that builder() gives.
         */
        @JvmStatic fun builderWithDefaults() = stub().toBuilder()
        /**
         * Fills each field through a RandomUtil helper. Nested values come from each type's own
         * stub, and string keys come from RandomUtil.randomString. Lists and maps go through Guava
         * copyOf, as in build, so stub output has the same collection types as built feeds.
         */
        @JvmStatic fun stub(): Feed = Feed(
            feedItems = RandomUtil.nullableRandomListOf(FeedItem.Companion::stub)?.let { ImmutableList.copyOf(it) },
            storesMap = RandomUtil.nullableRandomMapOf(RandomUtil::randomString, EaterFeedStore.Companion::stub)?.let { ImmutableMap.copyOf(it) },
            feedHeader = RandomUtil.nullableOf(FeedHeader.Companion::stub),
            sortAndFilters = RandomUtil.nullableRandomListOf(SortAndFilter.Companion::stub)?.let { ImmutableList.copyOf(it) },
            compositionMap = RandomUtil.nullableRandomMapOf(RandomUtil::randomString, Composition.Companion::stub)?.let { ImmutableMap.copyOf(it) },
            isFallbackFeed = RandomUtil.nullableRandomBoolean(),
            feedConfig = RandomUtil.nullableOf(FeedConfig.Companion::stub),
            segmentedTabGroup = RandomUtil.nullableOf(SegmentedTabGroup.Companion::stub),
            cursors = RandomUtil.nullableOf(CursorInfo.Companion::stub),
            bottomSheet = RandomUtil.nullableOf(BottomSheetMeta.Companion::stub),
            reachedEndOfList = RandomUtil.nullableRandomBoolean()
        )
    }
}
