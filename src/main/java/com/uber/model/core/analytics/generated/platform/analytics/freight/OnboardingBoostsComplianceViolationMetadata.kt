/*
 * Records onboarding boost compliance violations as an analytics event with two optional fields.
 * The Builder accepts any List of reasons. build copies that list into an ImmutableList, so later
 * changes to the caller's list don't reach the event. stub produces random, possibly null values.
 * addToMap writes the reasons as one JSON string and the title as-is, skipping whichever is null.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList
import com.google.gson.GsonBuilder

/**
 * As a data class, two events with the same reasons in the same order and the same title are
 * equal.
 */
data class OnboardingBoostsComplianceViolationMetadata(
    @get:JvmName("violationReasons") val violationReasons: ImmutableList<String>? = null,
    @get:JvmName("complianceViolationTitle") val complianceViolationTitle: String? = null,
) : BaseEvent() {

    class Builder(
        private var violationReasons: List<String>? = null,
        private var complianceViolationTitle: String? = null,
    ) {
        fun violationReasons(violationReasons: List<String>?) = apply { this.violationReasons = violationReasons }
        fun complianceViolationTitle(complianceViolationTitle: String?) = apply { this.complianceViolationTitle = complianceViolationTitle }

        /**
         * Both fields are optional, so build never fails. A null list stays null instead of going
         * through ImmutableList.a.
         */
        fun build(): OnboardingBoostsComplianceViolationMetadata {
            return OnboardingBoostsComplianceViolationMetadata(
                violationReasons = violationReasons?.let { ImmutableList.copyOf(it) },
                complianceViolationTitle = complianceViolationTitle,
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub(): OnboardingBoostsComplianceViolationMetadata = OnboardingBoostsComplianceViolationMetadata(
            violationReasons = RandomUtil.nullableRandomListOf { RandomUtil.randomString() }?.let { ImmutableList.copyOf(it) },
            complianceViolationTitle = RandomUtil.nullableRandomString(),
        )
    }

    /**
     * violationReasons goes back in as the builder's List<String>, so a later build passes it
     * through ImmutableList.a again.
     */
    fun toBuilder() = Builder(
        violationReasons = violationReasons,
        complianceViolationTitle = complianceViolationTitle,
    )

    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        // The list is stored as its JSON form.
        violationReasons?.let { map["${prefix}violationReasons"] = GsonBuilder().create().toJson(it) }
        complianceViolationTitle?.let { map["${prefix}complianceViolationTitle"] = it.toString() }
    }

    override fun schemaName(): String {
        // Returns "OnboardingBoostsComplianceViolationMetadata", the runtime class's simple name.
        return this::class.java.simpleName
    }
}
