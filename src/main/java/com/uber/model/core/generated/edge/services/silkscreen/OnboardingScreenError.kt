/*
 * Holds an optional screen type, support form, and map from field type to field error. toBuilder
 * passes the three current values into a Builder, and build makes a new instance with the map
 * copied by ImmutableMap.copyOf. stub fills each part from RandomUtil.
 */
package com.uber.model.core.generated.edge.services.silkscreen

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableMap

/**
 * The errors of one screen of a submitted form: a support form, or an error for each rejected field.
 */
@GsonSerializable(OnboardingScreenError_GsonTypeAdapter::class)
open class OnboardingScreenError(
    private val screenType: OnboardingScreenType? = null,
    private val supportForm: SupportForm? = null,
    private val errors: ImmutableMap<OnboardingFieldType, OnboardingFieldError>? = null
) {
    open fun screenType(): OnboardingScreenType? = screenType
    open fun supportForm(): SupportForm? = supportForm
    open fun errors(): ImmutableMap<OnboardingFieldType, OnboardingFieldError>? = errors

    /**
     * All three fields take part in equality and hash. The map compares by entries, so two maps
     * with the same pairs in a different order are equal.
     */
    override fun equals(other: Any?): Boolean = other is OnboardingScreenError && screenType == other.screenType && supportForm == other.supportForm && errors == other.errors
    override fun hashCode(): Int = java.util.Objects.hash(screenType, supportForm, errors)
    override fun toString(): String = "OnboardingScreenError(screenType=$screenType, supportForm=$supportForm, errors=$errors)"

    fun toBuilder(): Builder = Builder(screenType, supportForm, errors)

    open class Builder(
        private var screenType: OnboardingScreenType? = null,
        private var supportForm: SupportForm? = null,
        private var errors: ImmutableMap<OnboardingFieldType, OnboardingFieldError>? = null
    ) {
        open fun screenType(screenType: OnboardingScreenType?) = apply { this.screenType = screenType }
        open fun supportForm(supportForm: SupportForm?) = apply { this.supportForm = supportForm }
        // This setter takes an ImmutableMap, not a plain Map the way OnboardingFormError's builder
        // takes a plain List, so a caller holding a HashMap must convert it first.
        open fun errors(errors: ImmutableMap<OnboardingFieldType, OnboardingFieldError>?) = apply { this.errors = errors }
        // copyOf on a map that is already an ImmutableMap may hand back the same map rather than a
        // new one.
        open fun build(): OnboardingScreenError = OnboardingScreenError(
            screenType = screenType,
            supportForm = supportForm,
            errors = errors?.let { ImmutableMap.copyOf(it) }
        )
    }

    companion object {
        @JvmStatic fun builder(): Builder = Builder()
        @JvmStatic fun builderWithDefaults(): Builder = stub().toBuilder()
        /**
         * ImmutableMap.of builds exactly one pair and rejects null keys and values, so a non-null
         * stub map holds one field type with its error.
         */
        @JvmStatic fun stub(): OnboardingScreenError = OnboardingScreenError(
            screenType = RandomUtil.nullableRandomMemberOf(OnboardingScreenType::class.java),
            supportForm = RandomUtil.nullableOf { SupportForm.stub() },
            errors = RandomUtil.nullableOf { ImmutableMap.of(RandomUtil.randomMemberOf(OnboardingFieldType::class.java), OnboardingFieldError.stub()) }
        )
    }
}
