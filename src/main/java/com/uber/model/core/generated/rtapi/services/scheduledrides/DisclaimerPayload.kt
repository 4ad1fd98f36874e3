/*
 * Holds two optional RichText values, terms and a see-terms link description, as an immutable data
 * class that is serialized through the type adapter named in its annotation. Builder keeps the
 * same two fields, and build() copies them into a new instance. toBuilder() goes the other way, so
 * an instance is changed by copying it into a Builder, setting fields and building again. stub()
 * and builderWithDefaults() fill fields through RandomUtil rather than using fixed values.
 */
package com.uber.model.core.generated.rtapi.services.scheduledrides

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(DisclaimerPayload_GsonTypeAdapter::class)
data class DisclaimerPayload(
        @get:JvmName("terms") val terms: RichText? = null,
        @get:JvmName("seeTermsLinkDescription") val seeTermsLinkDescription: RichText? = null
) {
    /**
     * Builder for DisclaimerPayload
     */
    class Builder(
            private var terms: RichText? = null,
            private var seeTermsLinkDescription: RichText? = null
    ) {
        /**
         * Each setter returns this same Builder through apply, so calls can be chained, and
         * passing null clears the field.
         */
        fun terms(terms: RichText?) = apply { this.terms = terms }

        fun seeTermsLinkDescription(seeTermsLinkDescription: RichText?) = apply { this.seeTermsLinkDescription = seeTermsLinkDescription }

        fun build(): DisclaimerPayload {
            return DisclaimerPayload(
                    terms = terms,
                    seeTermsLinkDescription = seeTermsLinkDescription
            )
        }
    }

    fun toBuilder() = Builder(
            terms = terms,
            seeTermsLinkDescription = seeTermsLinkDescription
    )

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = DisclaimerPayload(
                terms = RandomUtil.nullableOf { RichText.stub() },
                seeTermsLinkDescription = RandomUtil.nullableOf { RichText.stub() }
        )
    }
}
