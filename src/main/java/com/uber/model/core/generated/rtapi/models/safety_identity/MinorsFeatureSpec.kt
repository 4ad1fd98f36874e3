/*
 * Holds three required values, a text, a consent flag and a link, in an immutable data class that
 * Gson serializes through the adapter named in its annotation. The Builder keeps each value
 * nullable until build(), so every setter must be called first. toBuilder() copies an instance
 * back into a Builder, and builderWithDefaults() starts from stub(), whose values come from
 * RandomUtil, so callers can override only the fields they care about.
 */
package com.uber.model.core.generated.rtapi.models.safety_identity

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(MinorsFeatureSpec_GsonTypeAdapter::class)
data class MinorsFeatureSpec
@JvmOverloads
constructor(
    @get:JvmName("compliance_text")
    val compliance_text: String,
    @get:JvmName("consent_required")
    val consent_required: Boolean,
    @get:JvmName("info_link")
    val info_link: String
) {

    fun toBuilder(): Builder = Builder(compliance_text, consent_required, info_link)

    class Builder(
        private var compliance_text: String? = null,
        private var consent_required: Boolean? = null,
        private var info_link: String? = null
    ) {
        fun compliance_text(compliance_text: String) = apply { this.compliance_text = compliance_text }
        fun consent_required(consent_required: Boolean) = apply { this.consent_required = consent_required }
        fun info_link(info_link: String) = apply { this.info_link = info_link }
        // Fields are checked in declaration order, so when several are unset the exception names
        // compliance_text first, then consent_required.
        fun build(): MinorsFeatureSpec = MinorsFeatureSpec(
            compliance_text = compliance_text ?: throw NullPointerException("compliance_text is null!"),
            consent_required = consent_required ?: throw NullPointerException("consent_required is null!"),
            info_link = info_link ?: throw NullPointerException("info_link is null!")
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub() = MinorsFeatureSpec(
            compliance_text = RandomUtil.randomString(),
            consent_required = RandomUtil.randomBoolean(),
            info_link = RandomUtil.randomString()
        )
    }
}
