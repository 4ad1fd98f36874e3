/*
 * Holds the content of a carousel header, where every part is optional. There are plain Badge and
 * RichText variants of the title, subtitle and call-to-action, plus an end icon string, a leading
 * illustration, a trailing button and that button's action URL. Builder collects values one at a
 * time and passes them to the constructor in build(). toBuilder() goes the other way, copying the
 * current values into a Builder so a changed copy can be made. builderWithDefaults() chains stub()
 * into toBuilder(). Every property defaults to null, so builder().build() gives a header with all
 * ten fields null.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.models.shared.list_common

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModel
import com.uber.model.core.generated.types.common.ui_component.PlatformIllustration
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.generated.ue.types.eater_client_views.Badge
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CarouselHeader_GsonTypeAdapter::class)
data class CarouselHeader(
    @get:JvmName("title") val title: Badge? = null,
    @get:JvmName("subtitle") val subtitle: Badge? = null,
    @get:JvmName("callToAction") val callToAction: Badge? = null,
    @get:JvmName("endIcon") val endIcon: String? = null,
    @get:JvmName("titleRichText") val titleRichText: RichText? = null,
    @get:JvmName("subtitleRichText") val subtitleRichText: RichText? = null,
    @get:JvmName("callToActionRichText") val callToActionRichText: RichText? = null,
    @get:JvmName("trailingButton") val trailingButton: ButtonViewModel? = null,
    @get:JvmName("trailingButtonActionUrl") val trailingButtonActionUrl: String? = null,
    @get:JvmName("leadingIcon") val leadingIcon: PlatformIllustration? = null
) {
    /**
     * The constructor parameters follow the same order as the data class properties, because
     * build() and toBuilder() pass values by position. Several neighbours share a type, such as
     * title and subtitle (both Badge?), so reordering them would swap values without a compile
     * error.
     */
    class Builder(
        private var title: Badge? = null,
        private var subtitle: Badge? = null,
        private var callToAction: Badge? = null,
        private var endIcon: String? = null,
        private var titleRichText: RichText? = null,
        private var subtitleRichText: RichText? = null,
        private var callToActionRichText: RichText? = null,
        private var trailingButton: ButtonViewModel? = null,
        private var trailingButtonActionUrl: String? = null,
        private var leadingIcon: PlatformIllustration? = null
    ) {
        /**
         * Each setter uses apply to return this same Builder so calls can chain, and passing null
         * clears a field that was set earlier.
         */
        fun title(title: Badge?) = apply { this.title = title }
        fun subtitle(subtitle: Badge?) = apply { this.subtitle = subtitle }
        fun callToAction(callToAction: Badge?) = apply { this.callToAction = callToAction }
        fun endIcon(endIcon: String?) = apply { this.endIcon = endIcon }
        fun titleRichText(titleRichText: RichText?) = apply { this.titleRichText = titleRichText }
        fun subtitleRichText(subtitleRichText: RichText?) = apply { this.subtitleRichText = subtitleRichText }
        fun callToActionRichText(callToActionRichText: RichText?) = apply { this.callToActionRichText = callToActionRichText }
        fun trailingButton(trailingButton: ButtonViewModel?) = apply { this.trailingButton = trailingButton }
        fun trailingButtonActionUrl(trailingButtonActionUrl: String?) = apply { this.trailingButtonActionUrl = trailingButtonActionUrl }
        fun leadingIcon(leadingIcon: PlatformIllustration?) = apply { this.leadingIcon = leadingIcon }
        /**
         * No checks are needed because every field is optional. A builder that was never touched
         * produces a header with all fields null.
         */
        fun build(): CarouselHeader = CarouselHeader(
            title,
            subtitle,
            callToAction,
            endIcon,
            titleRichText,
            subtitleRichText,
            callToActionRichText,
            trailingButton,
            trailingButtonActionUrl,
            leadingIcon
        )
    }

    /**
     * This copies every property into a new Builder by position. Changing that Builder leaves this
     * immutable instance as it was.
     */
    fun toBuilder(): Builder = Builder(
        title,
        subtitle,
        callToAction,
        endIcon,
        titleRichText,
        subtitleRichText,
        callToActionRichText,
        trailingButton,
        trailingButtonActionUrl,
        leadingIcon
    )

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        // This starts from stub() values, so a caller only overrides the fields a case needs.
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        // Each field is filled through a RandomUtil helper, and nested types come from their own
        // stub() methods.
        @JvmStatic
        fun stub(): CarouselHeader = CarouselHeader(
            title = RandomUtil.nullableOf { Badge.stub() },
            subtitle = RandomUtil.nullableOf { Badge.stub() },
            callToAction = RandomUtil.nullableOf { Badge.stub() },
            endIcon = RandomUtil.nullableRandomString(),
            titleRichText = RandomUtil.nullableOf { RichText.stub() },
            subtitleRichText = RandomUtil.nullableOf { RichText.stub() },
            callToActionRichText = RandomUtil.nullableOf { RichText.stub() },
            trailingButton = RandomUtil.nullableOf { ButtonViewModel.stub() },
            trailingButtonActionUrl = RandomUtil.nullableRandomString(),
            leadingIcon = RandomUtil.nullableOf { PlatformIllustration.stub() }
        )
    }
}
