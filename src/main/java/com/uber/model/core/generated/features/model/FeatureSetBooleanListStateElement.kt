@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.features.model

import com.uber.jenga.models.serverdrivenbindings.BaseActionElement
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(FeatureSetBooleanListStateElement_GsonTypeAdapter::class)
data class FeatureSetBooleanListStateElement(
    @get:JvmName("identifier") val identifier: String? = null,
    @get:JvmName("featureKey") val featureKey: String? = null,
    @get:JvmName("newValue") val newValue: ImmutableList<Boolean>? = null
) : BaseActionElement {
    /**
     * The builder holds a plain List, while the element stores ImmutableList. The conversion happens only in
     * build() and stub().
     */
    class Builder(
        private var identifier: String? = null,
        private var featureKey: String? = null,
        private var newValue: List<Boolean>? = null
    ) {

        fun identifier(identifier: String?): Builder {
            this.identifier = identifier
            return this
        }

        fun featureKey(featureKey: String?): Builder {
            this.featureKey = featureKey
            return this
        }

        fun newValue(newValue: List<Boolean>?): Builder {
            this.newValue = newValue
            return this
        }

        /**
         * A null list skips ImmutableList.a and stays null in the built element.
         */
        fun build(): FeatureSetBooleanListStateElement {
            return FeatureSetBooleanListStateElement(
                identifier = identifier,
                featureKey = featureKey,
                // immutable copy of the builder's list
                newValue = newValue?.let { ImmutableList.copyOf(it) }
            )
        }
    }

    /**
     * The stored value goes back into the builder as it is, and the next build() passes it through
     * ImmutableList.a again.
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

        // A present list goes through ImmutableList.a the same way build() does, so a stub and a built
        // element hold the same type.
        @JvmStatic
        fun stub() = FeatureSetBooleanListStateElement(
            identifier = RandomUtil.nullableRandomString(),
            featureKey = RandomUtil.nullableRandomString(),
            newValue = RandomUtil.nullableRandomListOf { RandomUtil.randomBoolean() }?.let { ImmutableList.copyOf(it) }
        )
    }
}
