/*
 * Holds an immutable banner description in which only message is required, plus a mutable Builder
 * for assembling one step by step. The @get:JvmName annotations give Java callers, such as the
 * Gson adapter, accessors named message() rather than getMessage(). toBuilder copies every field
 * into a new Builder so a caller can change a few and build again, and build is where the required
 * message is enforced. The companion exposes builder() and stub() as Java statics.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui.SemanticColor
import com.uber.model.core.internal.RandomUtil

/**
 * A banner: its message and headline, state, emphasis, artwork, action button, colours and shape.
 */
@GsonSerializable(BannerViewModel_GsonTypeAdapter::class)
data class BannerViewModel(
    @get:JvmName("message") val message: RichText,
    @get:JvmName("headline") val headline: RichText? = null,
    @get:JvmName("bannerState") val bannerState: BannerState? = null,
    @get:JvmName("hierarchy") val hierarchy: BannerHierarchy? = null,
    @get:JvmName("artworkType") val artworkType: BannerArtworkType? = null,
    @get:JvmName("actionButton") val actionButton: BannerActionButton? = null,
    @get:JvmName("bannerColor") val bannerColor: SemanticColor? = null,
    @get:JvmName("contentColor") val contentColor: SemanticColor? = null,
    @get:JvmName("cornerRadius") val cornerRadius: BannerCornerRadius? = null,
    @get:JvmName("maxNumberOfLines") val maxNumberOfLines: BannerMaxNumberOfLines? = null
) {
    /**
     * Every Builder field is nullable and defaults to null, message included, so a partly filled
     * Builder is legal until build.
     */
    class Builder(
        private var message: RichText? = null,
        private var headline: RichText? = null,
        private var bannerState: BannerState? = null,
        private var hierarchy: BannerHierarchy? = null,
        private var artworkType: BannerArtworkType? = null,
        private var actionButton: BannerActionButton? = null,
        private var bannerColor: SemanticColor? = null,
        private var contentColor: SemanticColor? = null,
        private var cornerRadius: BannerCornerRadius? = null,
        private var maxNumberOfLines: BannerMaxNumberOfLines? = null
    ) {
        /**
         * Unlike the other setters this one takes a non-null RichText, so Kotlin callers cannot
         * clear message once set; a Java caller passing null is rejected by Kotlin's parameter
         * null check.
         */
        fun message(message: RichText) = apply { this.message = message }
        fun headline(headline: RichText?) = apply { this.headline = headline }
        fun bannerState(bannerState: BannerState?) = apply { this.bannerState = bannerState }
        fun hierarchy(hierarchy: BannerHierarchy?) = apply { this.hierarchy = hierarchy }
        fun artworkType(artworkType: BannerArtworkType?) = apply { this.artworkType = artworkType }
        fun actionButton(actionButton: BannerActionButton?) = apply { this.actionButton = actionButton }
        fun bannerColor(bannerColor: SemanticColor?) = apply { this.bannerColor = bannerColor }
        fun contentColor(contentColor: SemanticColor?) = apply { this.contentColor = contentColor }
        fun cornerRadius(cornerRadius: BannerCornerRadius?) = apply { this.cornerRadius = cornerRadius }
        fun maxNumberOfLines(maxNumberOfLines: BannerMaxNumberOfLines?) = apply { this.maxNumberOfLines = maxNumberOfLines }

        /**
         * A Builder whose message was never set, for example one filled from JSON lacking a
         * "message" key, fails here with NullPointerException("message is null!"); every other
         * field passes through as is, null included.
         */
        fun build(): BannerViewModel = BannerViewModel(
            message = message ?: throw NullPointerException("message is null!"),
            headline = headline,
            bannerState = bannerState,
            hierarchy = hierarchy,
            artworkType = artworkType,
            actionButton = actionButton,
            bannerColor = bannerColor,
            contentColor = contentColor,
            cornerRadius = cornerRadius,
            maxNumberOfLines = maxNumberOfLines
        )
    }

    /**
     * Copies the current values, so toBuilder().build() yields an instance equal to this one under
     * the data class's generated equals.
     */
    fun toBuilder(): Builder = Builder(
        message = message,
        headline = headline,
        bannerState = bannerState,
        hierarchy = hierarchy,
        artworkType = artworkType,
        actionButton = actionButton,
        bannerColor = bannerColor,
        contentColor = contentColor,
        cornerRadius = cornerRadius,
        maxNumberOfLines = maxNumberOfLines
    )

    companion object {
        // @JvmStatic lets Java call BannerViewModel.builder() directly, as the Gson adapter does.
        @JvmStatic
        fun builder() = Builder()

        // stub always sets message from RichText.stub(), as the constructor requires; the other
        // fields come from the RandomUtil helper matching each field's kind.
        @JvmStatic
        fun stub(): BannerViewModel = BannerViewModel(
            message = RichText.stub(),
            headline = RandomUtil.nullableOf { RichText.stub() },
            bannerState = RandomUtil.nullableRandomMemberOf(BannerState::class.java),
            hierarchy = RandomUtil.nullableRandomMemberOf(BannerHierarchy::class.java),
            artworkType = RandomUtil.nullableRandomMemberOf(BannerArtworkType::class.java),
            actionButton = RandomUtil.nullableOf { BannerActionButton.stub() },
            bannerColor = RandomUtil.nullableOf { SemanticColor.stub() },
            contentColor = RandomUtil.nullableOf { SemanticColor.stub() },
            cornerRadius = RandomUtil.nullableRandomMemberOf(BannerCornerRadius::class.java),
            maxNumberOfLines = RandomUtil.nullableRandomMemberOf(BannerMaxNumberOfLines::class.java)
        )
    }
}
