/*
 * Holds a nullable identifier, featureKey and Double newValue as an immutable action element,
 * serialized by the Gson adapter named in its annotation. The mutable Builder creates instances.
 * toBuilder() copies the current fields into a new Builder, so a caller can change some of them
 * and build() a fresh instance while the original stays as it was.
 */
package com.uber.model.core.generated.features.model

import com.uber.jenga.models.serverdrivenbindings.BaseActionElement
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * Primitive double based elements
 */
@GsonSerializable(FeatureSetDoubleStateElement_GsonTypeAdapter::class)
data class FeatureSetDoubleStateElement(
        @get:JvmName("identifier") val identifier: String? = null,
        @get:JvmName("featureKey") val featureKey: String? = null,
        @get:JvmName("newValue") val newValue: Double? = null
) : BaseActionElement {

    /**
     * Edits on the returned Builder never reach this instance, because build() constructs a new
     * object.
     */
    fun toBuilder() = Builder(identifier, featureKey, newValue)

    open class Builder(
            private var identifier: String? = null,
            private var featureKey: String? = null,
            private var newValue: Double? = null
    ) {
        open fun identifier(identifier: String?) = apply { this.identifier = identifier }
        open fun featureKey(featureKey: String?) = apply { this.featureKey = featureKey }
        open fun newValue(newValue: Double?) = apply { this.newValue = newValue }

        // Any field never set stays null, and nothing is checked here.
        open fun build(): FeatureSetDoubleStateElement {
            return FeatureSetDoubleStateElement(
                identifier,
                featureKey,
                newValue,
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub(): FeatureSetDoubleStateElement {
            // Each field is drawn on its own, so any mix of null and random values can occur.
            return FeatureSetDoubleStateElement(
                    identifier = RandomUtil.nullableRandomString(),
                    featureKey = RandomUtil.nullableRandomString(),
                    newValue = RandomUtil.nullableRandomDouble(),
            )
        }
    }
}
