/*
 * Holds a nullable identifier, featureKey and RichText defaultValue as an immutable data-binding
 * element. A chainable Builder assembles one, and stub() fills every field through RandomUtil.
 * toBuilder() copies the current values into a new Builder, setters replace them there, and
 * build() reads them into a fresh element, leaving the original as it was.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.features.model

import com.uber.jenga.models.serverdrivenbindings.BaseDataBindingElement
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(FeatureRichTextStateElement_GsonTypeAdapter::class)
data class FeatureRichTextStateElement(
    @get:JvmName("identifier") val identifier: String? = null,
    @get:JvmName("featureKey") val featureKey: String? = null,
    @get:JvmName("defaultValue") val defaultValue: RichText? = null
) : BaseDataBindingElement<RichText> {
    /**
     * All fields start null, so a fresh Builder builds the same element as the no-argument
     * constructor. Setters return this so calls chain, and each build() captures the values held
     * at that moment.
     */
    class Builder(
        private var identifier: String? = null,
        private var featureKey: String? = null,
        private var defaultValue: RichText? = null
    ) {

        fun identifier(identifier: String?): Builder {
            this.identifier = identifier
            return this
        }

        fun featureKey(featureKey: String?): Builder {
            this.featureKey = featureKey
            return this
        }

        fun defaultValue(defaultValue: RichText?): Builder {
            this.defaultValue = defaultValue
            return this
        }

        fun build(): FeatureRichTextStateElement {
            return FeatureRichTextStateElement(
                identifier = identifier,
                featureKey = featureKey,
                defaultValue = defaultValue
            )
        }
    }

    fun toBuilder() = Builder(
        identifier = identifier,
        featureKey = featureKey,
        defaultValue = defaultValue
    )

    companion object {
        @JvmStatic
        fun builder() = Builder()

        // The defaults come from stub(), so they are fresh random values rather than the nulls
        // that builder() starts with.
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = FeatureRichTextStateElement(
            identifier = RandomUtil.nullableRandomString(),
            featureKey = RandomUtil.nullableRandomString(),
            defaultValue = RandomUtil.nullableOf { RichText.stub() }
        )
    }
}
