/*
 * Models an action whose only data is optional primary button text, as an immutable data class
 * with a mutable Builder and companion factories. toBuilder and builderWithDefaults copy current
 * or stub values into a Builder, and build makes a new instance, so existing objects are never
 * changed.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(RetryCarrierPerfSummaryAction_GsonTypeAdapter::class)
data class RetryCarrierPerfSummaryAction(

    @get:JvmName("primaryButtonText")
    val primaryButtonText: String? = null

) {

    fun toBuilder() = Builder(
        primaryButtonText = primaryButtonText
    )

    class Builder(
        private var primaryButtonText: String? = null

    ) {

        fun primaryButtonText(primaryButtonText: String?) = apply {
            this.primaryButtonText = primaryButtonText

        }

        // The field is nullable, so build never throws, even on a fresh builder() with nothing
        // set.
        fun build(): RetryCarrierPerfSummaryAction {
            return RetryCarrierPerfSummaryAction(
                primaryButtonText = primaryButtonText

            )
        }
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = RetryCarrierPerfSummaryAction(
            primaryButtonText = com.uber.model.core.internal.RandomUtil.nullableRandomString()

        )

    }
}
