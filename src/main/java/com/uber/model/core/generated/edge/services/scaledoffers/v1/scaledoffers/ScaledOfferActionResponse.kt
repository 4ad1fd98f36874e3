// Accessors keep the plain property names (snackbar(), not getSnackbar()) on the JVM.
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.edge.services.scaledoffers.v1.scaledoffers

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.BannerViewModel
import com.uber.model.core.generated.types.common.ui_component.SnackbarViewModel
import com.uber.model.core.internal.RandomUtil

/**
 * Immutable value with an optional snackbar and an optional banner view model, both null by
 * default, so an empty instance is valid. The class is open, and Kotlin data classes cannot be
 * open, so copy, the component functions, equals, hashCode and toString are written out by hand.
 */
@GsonSerializable(ScaledOfferActionResponse_GsonTypeAdapter::class)
open class ScaledOfferActionResponse(
    @get:JvmName("snackbar") open val snackbar: SnackbarViewModel? = null,
    @get:JvmName("bannerViewModel") open val bannerViewModel: BannerViewModel? = null,
) {

    /**
     * The builder starts from this instance's current values, so setting one field and calling
     * build() gives a new object while this one stays unchanged.
     */
    open fun toBuilder(): Builder = Builder(
        snackbar = snackbar,
        bannerViewModel = bannerViewModel,
    )

    /**
     * Component functions follow constructor order, so val (snackbar, banner) = response
     * destructures correctly.
     */
    operator fun component1(): SnackbarViewModel? = snackbar

    operator fun component2(): BannerViewModel? = bannerViewModel

    fun copy(
        snackbar: SnackbarViewModel? = this.snackbar,
        bannerViewModel: BannerViewModel? = this.bannerViewModel,
    ): ScaledOfferActionResponse = ScaledOfferActionResponse(snackbar, bannerViewModel)

    /**
     * Equality compares the two fields by value with ==, so two instances whose fields are both
     * null are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScaledOfferActionResponse) return false
        if (snackbar != other.snackbar) return false
        if (bannerViewModel != other.bannerViewModel) return false
        return true
    }

    /**
     * The hash is 31 times the snackbar hash plus the banner hash, with null counting as 0, which
     * keeps it consistent with equals; two nulls give 0.
     */
    override fun hashCode(): Int =
        (snackbar?.hashCode() ?: 0) * 31 + (bannerViewModel?.hashCode() ?: 0)

    override fun toString(): String =
        "ScaledOfferActionResponse(snackbar=$snackbar, bannerViewModel=$bannerViewModel)"

    /**
     * Each setter returns the same builder so calls can be chained, and every build() call makes a
     * fresh instance from the current values.
     */
    open class Builder(
        private var snackbar: SnackbarViewModel? = null,
        private var bannerViewModel: BannerViewModel? = null,
    ) {
        open fun snackbar(snackbar: SnackbarViewModel?): Builder = apply { this.snackbar = snackbar }
        open fun bannerViewModel(bannerViewModel: BannerViewModel?): Builder = apply { this.bannerViewModel = bannerViewModel }
        open fun build(): ScaledOfferActionResponse = ScaledOfferActionResponse(
            snackbar = snackbar,
            bannerViewModel = bannerViewModel,
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): ScaledOfferActionResponse = ScaledOfferActionResponse(
            snackbar = RandomUtil.nullableOf(SnackbarViewModel.Companion::stub),
            bannerViewModel = RandomUtil.nullableOf(BannerViewModel.Companion::stub),
        )
    }
}
