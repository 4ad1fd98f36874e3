/*
 * Pairs an InfoLineV2 with a NotificationFrequencySettingType. It uses the same Builder,
 * toBuilder() and stub round trip: builder values stay nullable until build() checks them, and
 * toBuilder() fills a builder from an existing value so edited copies can be made.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(NotificationFrequencySetting_GsonTypeAdapter::class)
data class NotificationFrequencySetting(
    @get:JvmName("infoLine")
    val infoLine: InfoLineV2,
    @get:JvmName("settingType")
    val settingType: NotificationFrequencySettingType = NotificationFrequencySettingType.UNKNOWN
) {
    class Builder constructor(
            private var infoLine: InfoLineV2? = null,
            private var settingType: NotificationFrequencySettingType? = NotificationFrequencySettingType.UNKNOWN
    ) {
        fun infoLine(infoLine: InfoLineV2): Builder = apply { this.infoLine = infoLine }
        fun settingType(settingType: NotificationFrequencySettingType): Builder = apply { this.settingType = settingType }
        /**
         * infoLine starts null, so it must be set before this call. settingType fails only if the
         * constructor was handed an explicit null, because its default is UNKNOWN.
         */
        fun build(): NotificationFrequencySetting = NotificationFrequencySetting(
            infoLine = infoLine ?: throw NullPointerException("infoLine is null!"),
            settingType = settingType ?: throw NullPointerException("settingType is null!")
        )
    }

    fun toBuilder(): Builder = Builder(
            infoLine = infoLine,
            settingType = settingType
    )

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        // Builds the nested InfoLineV2 through its own stub(), so the whole tree is filled.
        @JvmStatic
        fun stub() = NotificationFrequencySetting(infoLine = InfoLineV2.stub(),
            settingType = RandomUtil.randomMemberOf(NotificationFrequencySettingType::class.java))
    }
}
