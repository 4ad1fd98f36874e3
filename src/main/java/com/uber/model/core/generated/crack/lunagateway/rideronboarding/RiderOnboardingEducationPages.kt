package com.uber.model.core.generated.crack.lunagateway.rideronboarding

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * Gson reads and writes this model through the adapter class named here.
 */
@GsonSerializable(RiderOnboardingEducationPages_GsonTypeAdapter::class)
data class RiderOnboardingEducationPages(
    /**
    /** List of the education pages that should be shown to riders */
    **/
    @get:JvmName("educationPages")
    val educationPages: ImmutableList<RiderOnboardingPage>? = null,

    /**
    /** Text for the call to action */
    **/
    @get:JvmName("ctaText")
    val ctaText: String? = null,

) {

    // return a builder initialized with this model's values
    open fun toBuilder(): Builder = Builder(educationPages, ctaText)

    /**
     * Holds a plain List so callers can pass any list. The immutable copy is made only in build().
     */
    open class Builder internal constructor(
        private var educationPages: List<RiderOnboardingPage>? = null,
        private var ctaText: String? = null,
    ) {

        open fun educationPages(educationPages: List<RiderOnboardingPage>?): Builder = apply { this.educationPages = educationPages }
        open fun ctaText(ctaText: String?): Builder = apply { this.ctaText = ctaText }

        // Copies the list into an ImmutableList so later changes to the caller's list cannot reach
        // the model. A null list stays null. Guava's copyOf throws NullPointerException if any
        // element is null.
        open fun build(): RiderOnboardingEducationPages = RiderOnboardingEducationPages(
            educationPages = educationPages?.let { ImmutableList.copyOf(it) },
            ctaText = ctaText,
        )
    }

    companion object {

        // return a mutable Builder
        @JvmStatic
        fun builder(): Builder = Builder()

        // return a builder initialized with default values
        @JvmStatic
        fun builderWithDefaults(): Builder = builder()
            .educationPages(RandomUtil.nullableRandomListOf(RiderOnboardingPage.Companion::stub))
            .ctaText(RandomUtil.nullableRandomString())

        // Immutable stub data model with default values
        @JvmStatic
        fun stub(): RiderOnboardingEducationPages = builderWithDefaults().build()
    }
}
