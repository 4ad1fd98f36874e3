package com.uber.model.core.generated.features.model

import com.uber.jenga.models.serverdrivenbindings.BaseActionElement
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

/**
 * Primitive integer list based elements
 */
@GsonSerializable(FeatureSetIntegerListStateElement_GsonTypeAdapter::class)
data class FeatureSetIntegerListStateElement(
        @get:JvmName("identifier") val identifier: String? = null,
        @get:JvmName("featureKey") val featureKey: String? = null,
        @get:JvmName("newValue") val newValue: ImmutableList<Int>? = null
) : BaseActionElement {

    /**
     * The Builder keeps newValue as a plain List<Int>, and build() passes it through ImmutableList.a again.
     */
    fun toBuilder() = Builder(identifier, featureKey, newValue)

    open class Builder(
            private var identifier: String? = null,
            private var featureKey: String? = null,
            private var newValue: List<Int>? = null
    ) {
        open fun identifier(identifier: String?) = apply { this.identifier = identifier }
        open fun featureKey(featureKey: String?) = apply { this.featureKey = featureKey }
        open fun newValue(newValue: List<Int>?) = apply { this.newValue = newValue }

        // A null newValue stays null and skips ImmutableList.a, while an empty list is still passed through
        // it. Fields never set stay null.
        open fun build(): FeatureSetIntegerListStateElement {
            return FeatureSetIntegerListStateElement(
                identifier,
                featureKey,
                newValue?.let { ImmutableList.copyOf(it) },
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Starts from stub() rather than from nulls, so fields may already be set.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub(): FeatureSetIntegerListStateElement {
            // The random list goes through ImmutableList.a only when it is non-null, the same way build()
            // handles newValue.
            return FeatureSetIntegerListStateElement(
                    identifier = RandomUtil.nullableRandomString(),
                    featureKey = RandomUtil.nullableRandomString(),
                    newValue = RandomUtil.nullableRandomListOf { RandomUtil.randomInt() }?.let { ImmutableList.copyOf(it) },
            )
        }
    }
}
