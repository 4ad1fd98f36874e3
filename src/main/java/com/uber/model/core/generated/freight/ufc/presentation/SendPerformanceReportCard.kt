/*
 * Models a card with required button text and an optional platform icon. The Builder collects
 * values in nullable fields, build() checks the text, and toBuilder() feeds an existing card's
 * values back in. stub() produces a filled card from helper-made values.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui.PlatformIcon
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(SendPerformanceReportCard_GsonTypeAdapter::class)
data class SendPerformanceReportCard(
    @get:JvmName("buttonText") val buttonText: String,
    @get:JvmName("icon") val icon: PlatformIcon? = null,
) {
    open class Builder(
        private var buttonText: String? = null,
        private var icon: PlatformIcon? = null,
    ) {
        fun buttonText(buttonText: String) = apply { this.buttonText = buttonText }
        fun icon(icon: PlatformIcon?) = apply { this.icon = icon }
        fun build(): SendPerformanceReportCard {
            // An empty string passes this check; only a buttonText that was never set throws.
            val buttonText = buttonText ?: throw NullPointerException("buttonText is null!")
            val icon = icon
            return SendPerformanceReportCard(
                buttonText = buttonText,
                icon = icon
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = SendPerformanceReportCard(
            buttonText = RandomUtil.randomString(),
            icon = RandomUtil.nullableRandomMemberOf(PlatformIcon::class.java)
        )
    }

    fun toBuilder() = Builder(buttonText, icon)
}
