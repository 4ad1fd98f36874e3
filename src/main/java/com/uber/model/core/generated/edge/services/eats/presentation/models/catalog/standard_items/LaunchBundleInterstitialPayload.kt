/*
 * Wraps one optional ButtonViewModel used as the call to action of a bundle interstitial payload.
 * It follows the same immutable value plus Builder pattern as the other payload types here:
 * toBuilder copies the button reference into a Builder, the setter replaces it, and build()
 * creates a new instance.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.models.catalog.standard_items

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModel
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(LaunchBundleInterstitialPayload_GsonTypeAdapter::class)
data class LaunchBundleInterstitialPayload(
    @get:JvmName("cta") val cta: ButtonViewModel? = null,
) {

    fun toBuilder(): LaunchBundleInterstitialPayload.Builder =
        LaunchBundleInterstitialPayload.Builder(
            cta = cta,
        )

    class Builder(
        private var cta: ButtonViewModel? = null,
    ) {

        fun cta(cta: ButtonViewModel?) = apply { this.cta = cta }

        fun build(): LaunchBundleInterstitialPayload = LaunchBundleInterstitialPayload(
            cta = cta,
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = LaunchBundleInterstitialPayload(
            cta = RandomUtil.nullableOf(ButtonViewModel.Companion::stub),
        )
    }
}
