@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.features.model

import com.uber.jenga.models.serverdrivenbindings.BaseActionElement
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(FeatureSetDoubleListStateElement_GsonTypeAdapter::class)
data class FeatureSetDoubleListStateElement(
    @get:JvmName("identifier") val identifier: String? = null,
    @get:JvmName("featureKey") val featureKey: String? = null,
    @get:JvmName("newValue") val newValue: ImmutableList<Double>? = null
) : BaseActionElement {
    /**
     * The builder takes a List<Double>, while the element stores ImmutableList<Double>. Only build() and
     * stub() convert between them.
     */
    class Builder(
        private var identifier: String? = null,
        private var featureKey: String? = null,
        private var newValue: List<Double>? = null
    ) {

        fun identifier(identifier: String?): Builder {
            this.identifier = identifier
            return this
        }

        fun featureKey(featureKey: String?): Builder {
            this.featureKey = featureKey
            return this
        }

        fun newValue(newValue: List<Double>?): Builder {
            this.newValue = newValue
            return this
        }

        /**
         * A null list skips ImmutableList.a and stays null in the built element.
         */
        fun build(): FeatureSetDoubleListStateElement {
            return FeatureSetDoubleListStateElement(
                identifier = identifier,
                featureKey = featureKey,
                // immutable copy of the builder's list
                newValue = newValue?.let { ImmutableList.copyOf(it) }
            )
        }
    }

    /**
     * Handing newValue back as a List means a rebuild wraps it through ImmutableList.a once more.
     */
    fun toBuilder() = Builder(
        identifier = identifier,
        featureKey = featureKey,
        newValue = newValue
    )

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        // A present Double list is wrapped with ImmutableList.a, so the stub's type matches what build()
        // yields.
        @JvmStatic
        fun stub() = FeatureSetDoubleListStateElement(
            identifier = RandomUtil.nullableRandomString(),
            featureKey = RandomUtil.nullableRandomString(),
            newValue = RandomUtil.nullableRandomListOf { RandomUtil.randomDouble() }?.let { ImmutableList.copyOf(it) }
        )
    }
}
