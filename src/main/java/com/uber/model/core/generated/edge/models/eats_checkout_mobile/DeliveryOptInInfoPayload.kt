/*
 * Holds the optional display infos, disclaimer banners, header and footer of a delivery opt-in
 * payload in an immutable data class that DeliveryOptInInfoPayload_GsonTypeAdapter serializes.
 * Builder gathers the same four fields as mutable nullable values, and build turns them into a new
 * payload. toBuilder goes the other way, so an existing payload can be copied and edited. The
 * companion's stub fills every field through RandomUtil, and builderWithDefaults starts a Builder
 * from such a stub. All four fields default to null, so an untouched builder yields a payload with
 * nothing set.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.edge.models.eats_checkout_mobile

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.ListContentViewModel
import com.uber.model.core.internal.RandomUtil

/**
 * delivery opt in info payload
 */
@GsonSerializable(DeliveryOptInInfoPayload_GsonTypeAdapter::class)
data class DeliveryOptInInfoPayload(
    @get:JvmName("displayInfos") open val displayInfos: ImmutableList<OptInDisplayInfo>? = null,
    @get:JvmName("disclaimerBanners") open val disclaimerBanners: ImmutableList<ActionableBanner>? = null,
    @get:JvmName("header") open val header: ListContentViewModel? = null,
    @get:JvmName("footer") open val footer: ListContentViewModel? = null
) {

    /**
     * Builder keeps plain Lists, while the data class holds ImmutableList values; build and toBuilder
     * convert between the two.
     */
    open class Builder(
        private var displayInfos: List<OptInDisplayInfo>? = null,
        private var disclaimerBanners: List<ActionableBanner>? = null,
        private var header: ListContentViewModel? = null,
        private var footer: ListContentViewModel? = null
    ) {

        /**
         * Each setter overwrites its field, null included, and returns this same Builder so calls
         * can chain.
         */
        open fun displayInfos(displayInfos: List<OptInDisplayInfo>?): Builder {
            this.displayInfos = displayInfos
            return this
        }

        open fun disclaimerBanners(disclaimerBanners: List<ActionableBanner>?): Builder {
            this.disclaimerBanners = disclaimerBanners
            return this
        }

        open fun header(header: ListContentViewModel?): Builder {
            this.header = header
            return this
        }

        open fun footer(footer: ListContentViewModel?): Builder {
            this.footer = footer
            return this
        }

        open fun build(): DeliveryOptInInfoPayload {
            // Only non-null lists go through ImmutableList.copyOf; a null list stays null, so build never turns a
            // missing list into an empty one.
            return DeliveryOptInInfoPayload(
                displayInfos?.let { ImmutableList.copyOf(it) },
                disclaimerBanners?.let { ImmutableList.copyOf(it) },
                header,
                footer
            )
        }
    }

    /**
     * The stored ImmutableList values go straight into Builder's List parameters, so a later build passes
     * them through ImmutableList.copyOf again.
     */
    open fun toBuilder(): Builder {
        return Builder(
            displayInfos,
            disclaimerBanners,
            header,
            footer
        )
    }

    companion object {

        /**
         * Starts with all four fields null, unlike builderWithDefaults.
         */
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // A fresh stub is made on each call, so the starting values come from RandomUtil and
            // can differ from one call to the next.
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): DeliveryOptInInfoPayload {
            return DeliveryOptInInfoPayload(
                displayInfos =
                    RandomUtil.nullableRandomListOf {
                        // Each element comes from OptInDisplayInfo.stub. The result is copied into
                        // an ImmutableList only when RandomUtil returns a list; otherwise the
                        // field stays null, and disclaimerBanners below follows the same rule.
                        OptInDisplayInfo.stub() }?.let { ImmutableList.copyOf(it) },
                disclaimerBanners =
                    RandomUtil.nullableRandomListOf {
                        ActionableBanner.stub() }?.let { ImmutableList.copyOf(it) },
                header = RandomUtil.nullableOf { ListContentViewModel.stub() },
                footer = RandomUtil.nullableOf { ListContentViewModel.stub() }
            )
        }
    }
}
