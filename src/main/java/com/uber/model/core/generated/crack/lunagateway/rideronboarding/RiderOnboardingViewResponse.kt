/*
 * Holds the three optional onboarding page groups (consent, education, celebration) in an
 * immutable data class that is serialized through the adapter named in its annotation. A mutable
 * Builder collects the same fields, and build copies them into a new instance. toBuilder goes the
 * other way, so a changed copy is toBuilder, then a setter, then build. The companion supplies
 * empty and stub-filled builders.
 */
package com.uber.model.core.generated.crack.lunagateway.rideronboarding

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(RiderOnboardingViewResponse_GsonTypeAdapter::class)
data class RiderOnboardingViewResponse(
    @get:JvmName("consentPage") val consentPage: RiderOnboardingConsentPage? = null,
    @get:JvmName("educationPages") val educationPages: RiderOnboardingEducationPages? = null,
    @get:JvmName("celebrationPages") val celebrationPages: RiderOnboardingCelebrationPages? = null
) {
    /**
     * Every field defaults to null, so build on a fresh Builder yields a response with all three
     * pages absent.
     */
    open class Builder(
        private var consentPage: RiderOnboardingConsentPage? = null,
        private var educationPages: RiderOnboardingEducationPages? = null,
        private var celebrationPages: RiderOnboardingCelebrationPages? = null
    ) {

        /**
         * Each setter returns this so calls chain, and passing null clears a value set earlier.
         */
        open fun consentPage(consentPage: RiderOnboardingConsentPage?): Builder {
            this.consentPage = consentPage
            return this
        }

        open fun educationPages(educationPages: RiderOnboardingEducationPages?): Builder {
            this.educationPages = educationPages
            return this
        }

        open fun celebrationPages(celebrationPages: RiderOnboardingCelebrationPages?): Builder {
            this.celebrationPages = celebrationPages
            return this
        }

        open fun build(): RiderOnboardingViewResponse {
            return RiderOnboardingViewResponse(
                        consentPage = consentPage,
                        educationPages = educationPages,
                        celebrationPages = celebrationPages
            )
        }
    }
    open fun toBuilder(): Builder = Builder(consentPage, educationPages, celebrationPages)
    companion object {
        @JvmStatic fun builder(): Builder = Builder()
        // Each field gets RandomUtil.nullableOf wrapped around that page type's stub, so whether a
        // page is present is decided by that call, not here.
        @JvmStatic fun builderWithDefaults(): Builder = builder()
                    .consentPage(RandomUtil.nullableOf { RiderOnboardingConsentPage.stub() })
                    .educationPages(RandomUtil.nullableOf { RiderOnboardingEducationPages.stub() })
                    .celebrationPages(RandomUtil.nullableOf { RiderOnboardingCelebrationPages.stub() })
        @JvmStatic fun stub(): RiderOnboardingViewResponse = builderWithDefaults().build()
    }
}
