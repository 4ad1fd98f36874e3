/*
 * Immutable value with nine optional banner fields, each null by default, whose Java getter names
 * are fixed by @JvmName. The annotation names PassBanner_GsonTypeAdapter as its JSON adapter. A
 * mutable Builder collects fields, and toBuilder and build carry all nine across, so an existing
 * banner can be edited and rebuilt. Because it is a data class, equals, hashCode, toString and
 * copy cover all nine constructor properties.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_mobile

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.ue.types.eater_client_views.Badge
import com.uber.model.core.generated.types.common.ui.SemanticBackgroundColor

@GsonSerializable(PassBanner_GsonTypeAdapter::class)
data class PassBanner(
  @get:JvmName("topLine")
  val topLine: Badge? = null,
  @get:JvmName("middleLine")
  val middleLine: Badge? = null,
  @get:JvmName("bottomLine")
  val bottomLine: Badge? = null,
  @get:JvmName("iconURL")
  val iconURL: String? = null,
  @get:JvmName("linkURL")
  val linkURL: String? = null,
  @get:JvmName("backgroundColor")
  val backgroundColor: SemanticBackgroundColor? = null,
  @get:JvmName("savingsAmountWithCurrencySymbol")
  val savingsAmountWithCurrencySymbol: String? = null,
  @get:JvmName("metadata")
  val metadata: PassBannerMetadata? = null,
  @get:JvmName("lobSpecificMetadata")
  val lobSpecificMetadata: String? = null
) {

    /**
     * Every builder slot defaults to null, so Builder() starts empty. Each setter returns the same
     * builder through apply for chaining, and passing null clears a field.
     */
    class Builder(
        private var topLine: Badge? = null,
        private var middleLine: Badge? = null,
        private var bottomLine: Badge? = null,
        private var iconURL: String? = null,
        private var linkURL: String? = null,
        private var backgroundColor: SemanticBackgroundColor? = null,
        private var savingsAmountWithCurrencySymbol: String? = null,
        private var metadata: PassBannerMetadata? = null,
        private var lobSpecificMetadata: String? = null
    ) {

        fun topLine(topLine: Badge?) = apply { this.topLine = topLine }
        fun middleLine(middleLine: Badge?) = apply { this.middleLine = middleLine }
        fun bottomLine(bottomLine: Badge?) = apply { this.bottomLine = bottomLine }
        fun iconURL(iconURL: String?) = apply { this.iconURL = iconURL }
        fun linkURL(linkURL: String?) = apply { this.linkURL = linkURL }
        fun backgroundColor(backgroundColor: SemanticBackgroundColor?) = apply { this.backgroundColor = backgroundColor }
        fun savingsAmountWithCurrencySymbol(savingsAmountWithCurrencySymbol: String?) = apply { this.savingsAmountWithCurrencySymbol = savingsAmountWithCurrencySymbol }
        fun metadata(metadata: PassBannerMetadata?) = apply { this.metadata = metadata }
        fun lobSpecificMetadata(lobSpecificMetadata: String?) = apply { this.lobSpecificMetadata = lobSpecificMetadata }

        /**
         * Fields are passed by name, so the constructor's parameter order does not matter here. A
         * newly added property must also appear here and in toBuilder, or it is lost on a round
         * trip.
         */
        fun build(): PassBanner {
            return PassBanner(
                topLine = this.topLine,
                middleLine = this.middleLine,
                bottomLine = this.bottomLine,
                iconURL = this.iconURL,
                linkURL = this.linkURL,
                backgroundColor = this.backgroundColor,
                savingsAmountWithCurrencySymbol = this.savingsAmountWithCurrencySymbol,
                metadata = this.metadata,
                lobSpecificMetadata = this.lobSpecificMetadata
            )
        }
    }

    /**
     * References are copied as they are, so the builder and the original share the same Badge,
     * PassBannerMetadata and String objects until a setter replaces one.
     */
    fun toBuilder(): Builder {
        return Builder(
            topLine = this.topLine,
            middleLine = this.middleLine,
            bottomLine = this.bottomLine,
            iconURL = this.iconURL,
            linkURL = this.linkURL,
            backgroundColor = this.backgroundColor,
            savingsAmountWithCurrencySymbol = this.savingsAmountWithCurrencySymbol,
            metadata = this.metadata,
            lobSpecificMetadata = this.lobSpecificMetadata
        )
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        /**
         * Returns an instance with every field null, equal to PassBanner() and to
         * builder().build().
         */
        @JvmStatic
        fun stub(): PassBanner = PassBanner()
    }
}
