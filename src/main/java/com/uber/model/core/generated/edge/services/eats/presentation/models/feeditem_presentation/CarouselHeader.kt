/*
 * Holds an immutable carousel header whose ten fields are all nullable and default to null, and
 * which Gson serializes through the adapter named in its annotation. Values move between the data
 * class and its open Builder. toBuilder copies every field into a new mutable Builder, each setter
 * replaces one field and returns that same Builder, and build makes a fresh instance. The
 * companion gives an empty builder, a stub filled through RandomUtil helpers, and a builder seeded
 * from such a stub.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.models.feeditem_presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModel
import com.uber.model.core.generated.types.common.ui_component.PlatformIllustration
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.generated.ue.types.eater_client_views.Badge
import com.uber.model.core.internal.RandomUtil

/**
 * Because every property has a null default, CarouselHeader() with no arguments is a valid
 * all-empty header, and the JvmName getters give Java callers title() rather than getTitle().
 */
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
     * Arguments are passed by position in the Builder constructor's order, so reordering either
     * list alone would silently swap same-typed values such as title and subtitle, which are both
     * Badge?.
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

    /**
     * State lives in private vars that only the setters and build can reach, and the class and its
     * methods are open so subclasses can override them.
     */
    open class Builder(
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
        // Each setter mutates this builder through apply and returns it, so
        // builder().title(b).endIcon(null).build() gives a header with only title set. Passing
        // null clears a field.
        open fun title(title: Badge?): Builder = apply { this@Builder.title = title }

        open fun subtitle(subtitle: Badge?): Builder = apply { this@Builder.subtitle = subtitle }

        open fun callToAction(callToAction: Badge?): Builder = apply { this@Builder.callToAction = callToAction }

        open fun endIcon(endIcon: String?): Builder = apply { this@Builder.endIcon = endIcon }

        open fun titleRichText(titleRichText: RichText?): Builder = apply { this@Builder.titleRichText = titleRichText }

        open fun subtitleRichText(subtitleRichText: RichText?): Builder = apply { this@Builder.subtitleRichText = subtitleRichText }

        open fun callToActionRichText(callToActionRichText: RichText?): Builder = apply { this@Builder.callToActionRichText = callToActionRichText }

        open fun trailingButton(trailingButton: ButtonViewModel?): Builder = apply { this@Builder.trailingButton = trailingButton }

        open fun trailingButtonActionUrl(trailingButtonActionUrl: String?): Builder = apply { this@Builder.trailingButtonActionUrl = trailingButtonActionUrl }

        open fun leadingIcon(leadingIcon: PlatformIllustration?): Builder = apply { this@Builder.leadingIcon = leadingIcon }

        // Fields are again passed by position, and each call makes a new instance, while nested
        // objects such as Badge or RichText are shared by reference with the builder.
        open fun build(): CarouselHeader = CarouselHeader(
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

    companion object {
        /**
         * Every field starts as null here, unlike builderWithDefaults.
         */
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Fields the caller does not set keep whatever values the stub produced.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): CarouselHeader {
            // Each nested field takes its type's own stub factory through RandomUtil.nullableOf,
            // and the two String fields use nullableRandomString.
            return CarouselHeader(
                title = RandomUtil.nullableOf(Badge.Companion::stub),
                subtitle = RandomUtil.nullableOf(Badge.Companion::stub),
                callToAction = RandomUtil.nullableOf(Badge.Companion::stub),
                endIcon = RandomUtil.nullableRandomString(),
                titleRichText = RandomUtil.nullableOf(RichText.Companion::stub),
                subtitleRichText = RandomUtil.nullableOf(RichText.Companion::stub),
                callToActionRichText = RandomUtil.nullableOf(RichText.Companion::stub),
                trailingButton = RandomUtil.nullableOf(ButtonViewModel.Companion::stub),
                trailingButtonActionUrl = RandomUtil.nullableRandomString(),
                leadingIcon = RandomUtil.nullableOf(PlatformIllustration.Companion::stub)
            )
        }
    }
}
