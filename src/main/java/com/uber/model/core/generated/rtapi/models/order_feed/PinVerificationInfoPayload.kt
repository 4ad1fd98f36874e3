/*
 * Immutable payload of an optional icon URL string, two optional Badge values and an optional
 * BottomSheet, with hand-written equality, hashing, copy and destructuring. toBuilder() and
 * build() pass the four fields straight across without conversion, so an instance and its builder
 * share the same nested objects. The companion offers an empty builder, a stub with random field
 * values, and a builder seeded from such a stub.
 */
package com.uber.model.core.generated.rtapi.models.order_feed

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.ue.types.eater_client_views.Badge
import com.uber.model.core.generated.ue.types.eater_client_views.BottomSheet
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PinVerificationInfoPayload_GsonTypeAdapter::class)
open class PinVerificationInfoPayload(
    @get:JvmName("iconUrl") open val iconUrl: String? = null,
    @get:JvmName("title") open val title: Badge? = null,
    @get:JvmName("subtitle") open val subtitle: Badge? = null,
    @get:JvmName("bottomSheet") open val bottomSheet: BottomSheet? = null
) {

    /**
     * Nested Badge and BottomSheet objects are passed by reference, not copied.
     */
    open fun toBuilder(): Builder {
        return Builder(
            iconUrl = iconUrl,
            title = title,
            subtitle = subtitle,
            bottomSheet = bottomSheet
        )
    }

    /**
     * component1 to component4 follow constructor order: iconUrl, title, subtitle, bottomSheet.
     */
    operator fun component1(): String? = iconUrl

    operator fun component2(): Badge? = title

    operator fun component3(): Badge? = subtitle

    operator fun component4(): BottomSheet? = bottomSheet

    fun copy(
        iconUrl: String? = this.iconUrl,
        title: Badge? = this.title,
        subtitle: Badge? = this.subtitle,
        bottomSheet: BottomSheet? = this.bottomSheet
    ): PinVerificationInfoPayload = PinVerificationInfoPayload(iconUrl, title, subtitle, bottomSheet)

    /**
     * Compares fields in declaration order and stops at the first mismatch; the is check lets a
     * subclass instance with equal fields match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PinVerificationInfoPayload) return false
        if (iconUrl != other.iconUrl) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (bottomSheet != other.bottomSheet) return false
        return true
    }

    /**
     * Folds left to right with multiplier 31 and nulls as 0: field hashes 1, 2, 3, 4 give ((1 * 31
     * + 2) * 31 + 3) * 31 + 4 = 31810, and larger values wrap under Int arithmetic.
     */
    override fun hashCode(): Int =
        (((iconUrl?.hashCode() ?: 0) * 31 + (title?.hashCode() ?: 0)) * 31 + (subtitle?.hashCode() ?: 0)) * 31 +
            (bottomSheet?.hashCode() ?: 0)

    override fun toString(): String =
        "PinVerificationInfoPayload(iconUrl=$iconUrl, title=$title, subtitle=$subtitle, bottomSheet=$bottomSheet)"

    open class Builder(
        private var iconUrl: String? = null,
        private var title: Badge? = null,
        private var subtitle: Badge? = null,
        private var bottomSheet: BottomSheet? = null
    ) {
        /**
         * Each setter returns this Builder for chaining; title and subtitle share the Badge type,
         * so swapping the two calls still compiles.
         */
        open fun iconUrl(iconUrl: String?): Builder = apply { this.iconUrl = iconUrl }
        open fun title(title: Badge?): Builder = apply { this.title = title }
        open fun subtitle(subtitle: Badge?): Builder = apply { this.subtitle = subtitle }
        open fun bottomSheet(bottomSheet: BottomSheet?): Builder = apply { this.bottomSheet = bottomSheet }
        /**
         * No field is checked, so a builder with nothing set yields a payload whose four fields
         * are null.
         */
        open fun build(): PinVerificationInfoPayload =
            PinVerificationInfoPayload(
                iconUrl = iconUrl,
                title = title,
                subtitle = subtitle,
                bottomSheet = bottomSheet
            )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Unlike builder(), fields left unset here keep the random values from stub().
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() =
            PinVerificationInfoPayload(
                iconUrl = RandomUtil.nullableRandomString(),
                title = RandomUtil.nullableOf { Badge.stub() },
                subtitle = RandomUtil.nullableOf { Badge.stub() },
                bottomSheet = RandomUtil.nullableOf { BottomSheet.stub() }
            )
    }
}
