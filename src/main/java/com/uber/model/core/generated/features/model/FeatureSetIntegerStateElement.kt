/*
 * Carries a nullable identifier, featureKey and Int newValue as an immutable action element, with
 * Gson serialization handled by the adapter named in its annotation. Instances come from the
 * constructor, from the chainable Builder whose setters return that same Builder, or from the
 * companion's random stub(). toBuilder() and builderWithDefaults() both start a Builder from
 * existing values, so only the changed fields need setting.
 */
package com.uber.model.core.generated.features.model

import com.uber.jenga.models.serverdrivenbindings.BaseActionElement
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * Primitive integer based elements
 */
@GsonSerializable(FeatureSetIntegerStateElement_GsonTypeAdapter::class)
data class FeatureSetIntegerStateElement(
        @get:JvmName("identifier") val identifier: String? = null,
        @get:JvmName("featureKey") val featureKey: String? = null,
        @get:JvmName("newValue") val newValue: Int? = null
) : BaseActionElement {

    /**
     * Setter calls on the returned Builder only reassign its own fields, so this instance is left
     * unchanged.
     */
    fun toBuilder() = Builder(identifier, featureKey, newValue)

    open class Builder(
            private var identifier: String? = null,
            private var featureKey: String? = null,
            private var newValue: Int? = null
    ) {
        open fun identifier(identifier: String?) = apply { this.identifier = identifier }
        open fun featureKey(featureKey: String?) = apply { this.featureKey = featureKey }
        open fun newValue(newValue: Int?) = apply { this.newValue = newValue }

        // Unset fields come out null, and no field is validated before construction.
        open fun build(): FeatureSetIntegerStateElement {
            return FeatureSetIntegerStateElement(
                identifier,
                featureKey,
                newValue,
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Starts from stub(), so each field is null or random until it is overwritten.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub(): FeatureSetIntegerStateElement {
            return FeatureSetIntegerStateElement(
                    identifier = RandomUtil.nullableRandomString(),
                    featureKey = RandomUtil.nullableRandomString(),
                    newValue = RandomUtil.nullableRandomInt(),
            )
        }
    }
}
