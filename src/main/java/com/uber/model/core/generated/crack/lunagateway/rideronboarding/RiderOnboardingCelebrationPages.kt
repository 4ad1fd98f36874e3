/*
 * An immutable model holding three optional onboarding pages and optional call-to-action text,
 * with every field defaulting to null. The annotation names the Gson type adapter paired with this
 * class. The Builder holds mutable copies of the four values: toBuilder seeds it from an existing
 * instance, and build produces a fresh one. The companion offers an empty builder and a randomly
 * filled stub.
 */
package com.uber.model.core.generated.crack.lunagateway.rideronboarding

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(RiderOnboardingCelebrationPages_GsonTypeAdapter::class)
data class RiderOnboardingCelebrationPages(
    @get:JvmName("tierUnlock") val tierUnlock: RiderOnboardingPage? = null,
    @get:JvmName("pointEndowment") val pointEndowment: RiderOnboardingPage? = null,
    @get:JvmName("fallback") val fallback: RiderOnboardingPage? = null,
    @get:JvmName("ctaText") val ctaText: String? = null
) {

    /**
     * Only the four references are copied, so the pages are shared rather than cloned, and later
     * builder changes never touch this instance.
     */
    fun toBuilder(): Builder = Builder(tierUnlock, pointEndowment, fallback, ctaText)

    class Builder(
        private var tierUnlock: RiderOnboardingPage? = null,
        private var pointEndowment: RiderOnboardingPage? = null,
        private var fallback: RiderOnboardingPage? = null,
        private var ctaText: String? = null
    ) {

        // Each setter returns the same builder through apply, so calls chain, and passing null
        // clears the field.
        fun tierUnlock(tierUnlock: RiderOnboardingPage?) = apply {
            this.tierUnlock = tierUnlock
        }
        fun pointEndowment(pointEndowment: RiderOnboardingPage?) = apply {
            this.pointEndowment = pointEndowment
        }
        fun fallback(fallback: RiderOnboardingPage?) = apply {
            this.fallback = fallback
        }
        fun ctaText(ctaText: String?) = apply { this.ctaText = ctaText }
        // Every call makes a new instance from the current values, and an all-null result is
        // allowed.
        fun build(): RiderOnboardingCelebrationPages = RiderOnboardingCelebrationPages(
            tierUnlock = tierUnlock,
            pointEndowment = pointEndowment,
            fallback = fallback,
            ctaText = ctaText
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        // Fills every field with random test data, each possibly null.
        @JvmStatic
        fun builderWithDefaults(): Builder = builder()
            .tierUnlock(RandomUtil.nullableOf(RiderOnboardingPage.Companion::stub))
            .pointEndowment(RandomUtil.nullableOf(RiderOnboardingPage.Companion::stub))
            .fallback(RandomUtil.nullableOf(RiderOnboardingPage.Companion::stub))
            .ctaText(RandomUtil.nullableRandomString())

        /**
         * Because the values come from random defaults, the result may differ between calls.
         */
        @JvmStatic
        fun stub(): RiderOnboardingCelebrationPages = builderWithDefaults().build()
    }
}
