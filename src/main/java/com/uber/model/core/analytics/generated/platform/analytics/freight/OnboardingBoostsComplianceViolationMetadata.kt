package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil
import lm.x_2
import nx.f_2

data class OnboardingBoostsComplianceViolationMetadata(
    @get:JvmName("violationReasons") val violationReasons: x_2<String>? = null,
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
         * through x_2.a.
         */
        fun build(): OnboardingBoostsComplianceViolationMetadata {
            return OnboardingBoostsComplianceViolationMetadata(
                violationReasons = violationReasons?.let { x_2.a(it) },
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
            violationReasons = RandomUtil.nullableRandomListOf { RandomUtil.randomString() }?.let { x_2.a(it) },
            complianceViolationTitle = RandomUtil.nullableRandomString(),
        )
    }

    /**
     * violationReasons goes back in as the builder's List<String>, so a later build passes it
     * through x_2.a again.
     */
    fun toBuilder() = Builder(
        violationReasons = violationReasons,
        complianceViolationTitle = complianceViolationTitle,
    )

    /**
     * Null fields are skipped, so an instance with both fields null adds no keys.
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        // The list is stored as its JSON form.
        violationReasons?.let { map["${prefix}violationReasons"] = f_2().d().b(it) }
        complianceViolationTitle?.let { map["${prefix}complianceViolationTitle"] = it.toString() }
    }

    /**
     * Renaming the class changes the schema name reported.
     */
    override fun schemaName(): String {
        return this::class.java.simpleName
    }
}
