/*
 * Wraps a single required primaryButtonText string in an immutable value, with a Builder for
 * creating or changing it. toBuilder copies the text into a Builder, build turns it back into a
 * value, and builderWithDefaults starts from stub, whose text comes from RandomUtil.randomString.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(DedicatedLanesUpsellCardAction_GsonTypeAdapter::class)
data class DedicatedLanesUpsellCardAction(
    @get:JvmName("primaryButtonText") val primaryButtonText: String
) {

    fun toBuilder(): Builder {
        return Builder(
            primaryButtonText = primaryButtonText
        )
    }

    class Builder(
        private var primaryButtonText: String? = null
    ) {
        fun primaryButtonText(primaryButtonText: String) = apply { this.primaryButtonText = primaryButtonText }
        fun build(): DedicatedLanesUpsellCardAction {
            // builder().build() with no text set throws NullPointerException here, because the
            // constructor needs a non-null string.
            val primaryButtonText = this.primaryButtonText ?: throw NullPointerException("primaryButtonText is null!")
            return DedicatedLanesUpsellCardAction(
                primaryButtonText = primaryButtonText
            )
        }
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub() = DedicatedLanesUpsellCardAction(
            primaryButtonText = RandomUtil.randomString()
        )

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }
    }
}
