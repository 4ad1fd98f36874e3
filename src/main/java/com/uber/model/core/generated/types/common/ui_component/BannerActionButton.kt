/*
 * Holds the optional parts of a banner's action button as an immutable data class, whose generated
 * equals, hashCode and copy cover all four fields. Builder and toBuilder() give a mutable route to
 * changed copies, and stub() fills the fields at random.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.types.common.ui_component.RichIllustration
import com.uber.model.core.internal.RandomUtil

/**
 * The action button of a banner: its style, layout, title and illustration.
 */
@GsonSerializable(BannerActionButton_GsonTypeAdapter::class)
data class BannerActionButton(
    @get:JvmName("hierarchy") val hierarchy: ButtonViewModelStyleType? = null,
    @get:JvmName("actionButtonLayout") val actionButtonLayout: BannerActionButtonLayout? = null,
    @get:JvmName("title") val title: RichText? = null,
    @get:JvmName("illustration") val illustration: RichIllustration? = null
) {
    /**
     * Each setter stores its argument, null included, and returns this Builder. Calls therefore
     * chain, and build() reads whatever was set last.
     */
    class Builder(
        private var hierarchy: ButtonViewModelStyleType? = null,
        private var actionButtonLayout: BannerActionButtonLayout? = null,
        private var title: RichText? = null,
        private var illustration: RichIllustration? = null
    ) {
        fun hierarchy(hierarchy: ButtonViewModelStyleType?) = apply { this.hierarchy = hierarchy }
        fun actionButtonLayout(actionButtonLayout: BannerActionButtonLayout?) = apply { this.actionButtonLayout = actionButtonLayout }
        fun title(title: RichText?) = apply { this.title = title }
        fun illustration(illustration: RichIllustration?) = apply { this.illustration = illustration }

        fun build(): BannerActionButton = BannerActionButton(
            hierarchy = hierarchy,
            actionButtonLayout = actionButtonLayout,
            title = title,
            illustration = illustration
        )
    }

    /**
     * Copies every field, so toBuilder().build() is equal to the original under the data class
     * equality.
     */
    fun toBuilder(): Builder = Builder(
        hierarchy = hierarchy,
        actionButtonLayout = actionButtonLayout,
        title = title,
        illustration = illustration
    )

    companion object {
        @JvmStatic
        fun builder() = Builder()

        // Fills the two enum fields through RandomUtil with their class objects and the two nested
        // messages through their own stub() calls, so it depends on RichText.stub() and
        // RichIllustration.stub().
        @JvmStatic
        fun stub(): BannerActionButton = BannerActionButton(
            hierarchy = RandomUtil.nullableRandomMemberOf(ButtonViewModelStyleType::class.java),
            actionButtonLayout = RandomUtil.nullableRandomMemberOf(BannerActionButtonLayout::class.java),
            title = RandomUtil.nullableOf { RichText.stub() },
            illustration = RandomUtil.nullableOf { RichIllustration.stub() }
        )
    }
}
