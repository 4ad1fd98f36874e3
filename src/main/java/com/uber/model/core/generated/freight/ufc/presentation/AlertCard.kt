/*
 * Describes an alert card as required message text plus a PlatformIcon that defaults to UNKNOWN.
 * toBuilder and build move values between the immutable card and its Builder. stub fills both
 * fields with random values.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui.PlatformIcon
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(AlertCard_GsonTypeAdapter::class)
data class AlertCard(
    @get:JvmName("alertMessageText")
    val alertMessageText: String,
    @get:JvmName("icon")
    val icon: PlatformIcon = PlatformIcon.UNKNOWN
) {

    fun toBuilder() = Builder(alertMessageText, icon)

    class Builder(
        private var alertMessageText: String? = null,
        private var icon: PlatformIcon? = PlatformIcon.UNKNOWN
    ) {
        fun alertMessageText(alertMessageText: String) = apply { this.alertMessageText = alertMessageText }
        fun icon(icon: PlatformIcon) = apply { this.icon = icon }
        // A Builder from builder() starts with null text, so build throws NullPointerException
        // until alertMessageText is set; icon already has a non-null default.
        fun build(): AlertCard = AlertCard(
            alertMessageText = alertMessageText ?: throw NullPointerException("alertMessageText is null!"),
            icon = icon ?: throw NullPointerException("icon is null!")
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Both fields are non-null here, so a Builder from builderWithDefaults can build right
         * away without any setter calls.
         */
        @JvmStatic
        fun stub() = AlertCard(
            alertMessageText = RandomUtil.randomString(),
            icon = RandomUtil.randomMemberOf(PlatformIcon::class.java)
        )
    }
}
