/*
 * Carries a nullable identifier, featureKey and Boolean newValue as an immutable action element.
 * It is built through a chainable Builder or filled through RandomUtil by stub(). toBuilder()
 * copies an element's values into a new Builder, setters overwrite them, and build() produces a
 * separate element, leaving the original unchanged.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.features.model

import com.uber.jenga.models.serverdrivenbindings.BaseActionElement
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(FeatureSetBooleanStateElement_GsonTypeAdapter::class)
data class FeatureSetBooleanStateElement(
    @get:JvmName("identifier") val identifier: String? = null,
    @get:JvmName("featureKey") val featureKey: String? = null,
    @get:JvmName("newValue") val newValue: Boolean? = null
) : BaseActionElement {
    /**
     * A null newValue passes through build() as null rather than becoming false, so an unset value
     * stays distinct from an explicit false.
     */
    class Builder(
        private var identifier: String? = null,
        private var featureKey: String? = null,
        private var newValue: Boolean? = null
    ) {

        fun identifier(identifier: String?): Builder {
            this.identifier = identifier
            return this
        }

        fun featureKey(featureKey: String?): Builder {
            this.featureKey = featureKey
            return this
        }

        fun newValue(newValue: Boolean?): Builder {
            this.newValue = newValue
            return this
        }

        fun build(): FeatureSetBooleanStateElement {
            return FeatureSetBooleanStateElement(
                identifier = identifier,
                featureKey = featureKey,
                newValue = newValue
            )
        }
    }

    fun toBuilder() = Builder(
        identifier = identifier,
        featureKey = featureKey,
        newValue = newValue
    )

    companion object {
        @JvmStatic
        fun builder() = Builder()

        // Starts from stub(), so each call gives a builder holding new random values rather than
        // all nulls.
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = FeatureSetBooleanStateElement(
            identifier = RandomUtil.nullableRandomString(),
            featureKey = RandomUtil.nullableRandomString(),
            newValue = RandomUtil.nullableRandomBoolean()
        )
    }
}
