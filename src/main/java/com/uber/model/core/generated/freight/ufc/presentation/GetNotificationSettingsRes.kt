/*
 * Holds the response for notification settings, made of an optional list of NotificationSetting
 * and an optional InfoLineV2. It is built either directly, through Builder, or from stub values
 * via builderWithDefaults. Both fields default to null, so an empty Builder still builds.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(GetNotificationSettingsRes_GsonTypeAdapter::class)
data class GetNotificationSettingsRes(
    @get:JvmName("settings") val settings: ImmutableList<NotificationSetting>? = null,
    @get:JvmName("infoLine") val infoLine: InfoLineV2? = null
) {
    /**
     * The Builder accepts any List, not only an ImmutableList, so callers can pass mutable lists
     * that build then converts.
     */
    class Builder(
        private var settings: List<NotificationSetting>? = null,
        private var infoLine: InfoLineV2? = null
    ) {
        fun settings(settings: List<NotificationSetting>?) = apply { this.settings = settings }
        fun infoLine(infoLine: InfoLineV2?) = apply { this.infoLine = infoLine }
        /**
         * ImmutableList.copyOf means that later changes to the list given to settings() do not
         * reach the built object; a null list stays null.
         */
        fun build(): GetNotificationSettingsRes = GetNotificationSettingsRes(
            settings = settings?.let { ImmutableList.copyOf(it) },
            infoLine = infoLine
        )
    }

    @Suppress("DEPRECATION")
    fun toBuilder() = Builder(
        settings = settings,
        infoLine = infoLine
    )

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub(): GetNotificationSettingsRes = GetNotificationSettingsRes(
            settings = RandomUtil.nullableRandomListOf { NotificationSetting.stub() }?.let { ImmutableList.copyOf(it) },
            infoLine = RandomUtil.nullableOf { InfoLineV2.stub() }
        )
    }
}
