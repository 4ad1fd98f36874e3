/*
 * Carries one button label for a trailer-agreement action. The companion, toBuilder and Builder
 * follow the same pattern as the other action types, and build() is the one point that rejects a
 * missing label.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ViewTrailerAgreementAction_GsonTypeAdapter::class)
data class ViewTrailerAgreementAction(
        @get:JvmName("primaryButtonText") val primaryButtonText: String
) {
    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Starts from stub(), so the builder already holds a label and can be built unchanged or
         * overridden with primaryButtonText().
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = ViewTrailerAgreementAction(
                primaryButtonText = RandomUtil.randomString()
        )
    }

    fun toBuilder() = Builder(
            primaryButtonText = primaryButtonText
    )

    open class Builder(
            private var primaryButtonText: String? = null
    ) {
        open fun primaryButtonText(primaryButtonText: String): Builder = apply { this.primaryButtonText = primaryButtonText }
        open fun build(): ViewTrailerAgreementAction {
            return ViewTrailerAgreementAction(
                    primaryButtonText = primaryButtonText ?: throw NullPointerException("primaryButtonText is null!")
            )
        }
    }

}
