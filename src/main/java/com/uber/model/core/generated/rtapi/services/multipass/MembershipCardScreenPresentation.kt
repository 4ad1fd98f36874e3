/*
 * Holds the server-described layout of a membership card screen: card lists, header bars, colors,
 * background, entrance animation, shared actions keyed by string, and launch actions. Instances
 * are immutable; changes go through Builder, whose build step turns plain lists and maps into
 * Guava immutable collections. toBuilder and build together make a copy-and-modify round trip. The
 * companion object offers an empty builder, and a stub filled with random, possibly null values
 * for every field.
 */
package com.uber.model.core.generated.rtapi.services.multipass

import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui.SemanticBackgroundColor
import com.uber.model.core.internal.RandomUtil

/**
 * The annotation names MembershipCardScreenPresentation_GsonTypeAdapter as the Gson adapter for
 * this type.
 */
@GsonSerializable(MembershipCardScreenPresentation_GsonTypeAdapter::class)
data class MembershipCardScreenPresentation(
    @get:JvmName("mainCards") val mainCards: ImmutableList<MembershipCard>? = null,
    @get:JvmName("bottomPinnedCards") val bottomPinnedCards: ImmutableList<MembershipCard>? = null,
    @get:JvmName("screenAnalyticsID") val screenAnalyticsID: String? = null,
    @get:JvmName("headerBar") val headerBar: MembershipHeaderBar? = null,
    @get:JvmName("webHeaderBar") val webHeaderBar: MembershipWebHeaderBar? = null,
    @get:JvmName("screenLayout") val screenLayout: String? = null,
    @get:JvmName("backgroundColor") val backgroundColor: SemanticBackgroundColor? = null,
    @get:JvmName("screenBackgroundColor") val screenBackgroundColor: MembershipCardColor? = null,
    @get:JvmName("background") val background: MembershipScreenBackground? = null,
    @get:JvmName("screenEntranceAnimation") val screenEntranceAnimation: MembershipAnimation? = null,
    @get:JvmName("sharedMembershipActions") val sharedMembershipActions: ImmutableMap<String, MembershipActionData>? = null,
    @get:JvmName("launchActions") val launchActions: MembershipLaunchActions? = null
) {

    /**
     * Passes every property into a fresh Builder so one field can be changed and the rest kept;
     * the immutable collections are accepted because the setters take plain List and Map.
     */
    fun toBuilder() = Builder().mainCards(mainCards).bottomPinnedCards(bottomPinnedCards).screenAnalyticsID(screenAnalyticsID).headerBar(headerBar).webHeaderBar(webHeaderBar).screenLayout(screenLayout).backgroundColor(backgroundColor).screenBackgroundColor(screenBackgroundColor).background(background).screenEntranceAnimation(screenEntranceAnimation).sharedMembershipActions(sharedMembershipActions).launchActions(launchActions)

    /**
     * Open, with open setters, so a subclass can override any step; its fields are mutable and use
     * plain List and Map types, unlike the immutable types on the data class.
     */
    open class Builder(
        private var mainCards: List<MembershipCard>? = null,
        private var bottomPinnedCards: List<MembershipCard>? = null,
        private var screenAnalyticsID: String? = null,
        private var headerBar: MembershipHeaderBar? = null,
        private var webHeaderBar: MembershipWebHeaderBar? = null,
        private var screenLayout: String? = null,
        private var backgroundColor: SemanticBackgroundColor? = null,
        private var screenBackgroundColor: MembershipCardColor? = null,
        private var background: MembershipScreenBackground? = null,
        private var screenEntranceAnimation: MembershipAnimation? = null,
        private var sharedMembershipActions: Map<String, MembershipActionData>? = null,
        private var launchActions: MembershipLaunchActions? = null
    ) {

        // Each setter stores its argument and returns this builder through apply for chaining;
        // passing null clears the field, and a later call replaces an earlier one.
        open fun mainCards(mainCards: List<MembershipCard>?) = apply { this.mainCards = mainCards }
        open fun bottomPinnedCards(bottomPinnedCards: List<MembershipCard>?) = apply { this.bottomPinnedCards = bottomPinnedCards }
        open fun screenAnalyticsID(screenAnalyticsID: String?) = apply { this.screenAnalyticsID = screenAnalyticsID }
        open fun headerBar(headerBar: MembershipHeaderBar?) = apply { this.headerBar = headerBar }
        open fun webHeaderBar(webHeaderBar: MembershipWebHeaderBar?) = apply { this.webHeaderBar = webHeaderBar }
        open fun screenLayout(screenLayout: String?) = apply { this.screenLayout = screenLayout }
        open fun backgroundColor(backgroundColor: SemanticBackgroundColor?) = apply { this.backgroundColor = backgroundColor }
        open fun screenBackgroundColor(screenBackgroundColor: MembershipCardColor?) = apply { this.screenBackgroundColor = screenBackgroundColor }
        open fun background(background: MembershipScreenBackground?) = apply { this.background = background }
        open fun screenEntranceAnimation(screenEntranceAnimation: MembershipAnimation?) = apply { this.screenEntranceAnimation = screenEntranceAnimation }
        open fun sharedMembershipActions(sharedMembershipActions: Map<String, MembershipActionData>?) = apply { this.sharedMembershipActions = sharedMembershipActions }
        open fun launchActions(launchActions: MembershipLaunchActions?) = apply { this.launchActions = launchActions }
        // Lists and the map go through Guava copyOf, so later changes to a collection the caller
        // passed in do not reach the built object; a null collection stays null, while a null
        // element, key or value makes copyOf throw.
        open fun build(): MembershipCardScreenPresentation = MembershipCardScreenPresentation(
            mainCards?.let { ImmutableList.copyOf(it) },
            bottomPinnedCards?.let { ImmutableList.copyOf(it) },
            screenAnalyticsID,
            headerBar,
            webHeaderBar,
            screenLayout,
            backgroundColor,
            screenBackgroundColor,
            background,
            screenEntranceAnimation,
            sharedMembershipActions?.let { ImmutableMap.copyOf(it) },
            launchActions
        )
    }

    companion object {

        /**
         * All fields start as null, so build() with no setters gives an object equal to
         * MembershipCardScreenPresentation().
         */
        @JvmStatic
        fun builder() = Builder()

        /**
         * The starting values come from stub(), so they are random and differ between calls rather
         * than fixed defaults.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Each field is independently either null or random: card lists, header bars, colors,
         * background, animation and launch actions come from the nested types' own stub(),
         * backgroundColor is a random member of SemanticBackgroundColor, and map keys are random
         * strings.
         */
        @JvmStatic
        fun stub() = MembershipCardScreenPresentation(mainCards = RandomUtil.nullableRandomListOf { MembershipCard.stub() }?.let { ImmutableList.copyOf(it) }, bottomPinnedCards = RandomUtil.nullableRandomListOf { MembershipCard.stub() }?.let { ImmutableList.copyOf(it) }, screenAnalyticsID = RandomUtil.nullableRandomString(), headerBar = RandomUtil.nullableOf { MembershipHeaderBar.stub() }, webHeaderBar = RandomUtil.nullableOf { MembershipWebHeaderBar.stub() }, screenLayout = RandomUtil.nullableRandomString(), backgroundColor = RandomUtil.nullableRandomMemberOf(SemanticBackgroundColor::class.java), screenBackgroundColor = RandomUtil.nullableOf { MembershipCardColor.stub() }, background = RandomUtil.nullableOf { MembershipScreenBackground.stub() }, screenEntranceAnimation = RandomUtil.nullableOf { MembershipAnimation.stub() }, sharedMembershipActions = RandomUtil.nullableRandomMapOf({ RandomUtil.randomString() }, { MembershipActionData.stub() })?.let { ImmutableMap.copyOf(it) }, launchActions = RandomUtil.nullableOf { MembershipLaunchActions.stub() })
    }
}
