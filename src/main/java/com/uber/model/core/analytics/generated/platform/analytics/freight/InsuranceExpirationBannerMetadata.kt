/*
 * Records a page context and an insurance expiration date as an analytics event, both optional.
 * The Builder, reached through builder(), builderWithDefaults() or toBuilder(), collects the two
 * values, and build() copies them into a new immutable instance. addToMap turns whichever values
 * are set into string entries under a caller-supplied prefix.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil

data class InsuranceExpirationBannerMetadata(
        @get:JvmName("pageContext") val pageContext: PageContextV2? = null,
        @get:JvmName("insuranceExpirationDate") val insuranceExpirationDate: Double? = null,
) : BaseEvent() {

    /** Builder for [InsuranceExpirationBannerMetadata]. */
    class Builder internal constructor(
            // initialize with default values if any
            private var pageContext: PageContextV2? = null,
            private var insuranceExpirationDate: Double? = null,
    ) {

        /** @param pageContext The v2 page context  */
        fun pageContext(pageContext: PageContextV2?): Builder  = apply { this.pageContext = pageContext }

        /** @param insuranceExpirationDate The insurance expiration date  */
        fun insuranceExpirationDate(insuranceExpirationDate: Double?): Builder  = apply { this.insuranceExpirationDate = insuranceExpirationDate }

        fun build(): InsuranceExpirationBannerMetadata  = InsuranceExpirationBannerMetadata(
                pageContext = pageContext,
                insuranceExpirationDate = insuranceExpirationDate,
		)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): InsuranceExpirationBannerMetadata {
            // The page context is drawn from the members of PageContextV2 through RandomUtil, and
            // the date from a random double.
            return InsuranceExpirationBannerMetadata(
                pageContext = RandomUtil.nullableRandomMemberOf(PageContextV2::class.java),
                insuranceExpirationDate = RandomUtil.nullableRandomDouble()
			)
        }
    }

    fun toBuilder(): Builder {
        return Builder(
            pageContext = pageContext,
            insuranceExpirationDate = insuranceExpirationDate
		)
    }

    override fun schemaName(): String  = javaClass.simpleName

    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
		// Each set field becomes one entry keyed by prefix plus field name, with its toString()
		// form as the value; null fields are skipped.
		pageContext?.let { value: PageContextV2 ->
            map["${prefix}" + "pageContext"] = value.toString()
        }
        // Double.toString switches to exponent notation for large magnitudes, so a date of
        // 1700000000.0 is stored as "1.7E9".
        insuranceExpirationDate?.let { value: Double ->
            map["${prefix}" + "insuranceExpirationDate"] = value.toString()
        }
    }
}
