/*
 * Wraps one optional FeatureSupport in an immutable value and follows the same builder, toBuilder
 * and stub pattern as the nested types it holds.
 */
package com.uber.model.core.generated.edge.models.feature_support_types

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(FeatureSupportInfo_GsonTypeAdapter::class)
data class FeatureSupportInfo (
    @get:JvmName("featureSupport")
    val featureSupport: FeatureSupport? = null
) {
    class Builder(
        private var featureSupport: FeatureSupport? = null
    ) {
        fun featureSupport(featureSupport: FeatureSupport?) = apply {
            this.featureSupport = featureSupport
        }
        /**
         * Returns a new FeatureSupportInfo; featureSupport stays null if it was never set.
         */
        fun build(): FeatureSupportInfo = FeatureSupportInfo(
            featureSupport = featureSupport
        )
    }

    fun toBuilder(): Builder = Builder(
        featureSupport = featureSupport
    )

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
        // The builder is pre-filled from stub() rather than starting with every field null.
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()
        // Stubbing recurses: the field comes from RandomUtil.nullableOf around
        // FeatureSupport.stub().
        @JvmStatic
        fun stub(): FeatureSupportInfo = FeatureSupportInfo(
            featureSupport = RandomUtil.nullableOf { FeatureSupport.stub() }
        )
    }
}
