/*
 * Holds the display data for a saved-search push notification setting: a title, the user's chosen
 * frequency, the frequencies offered, an icon and a descriptor line, all optional and null by
 * default. Instances are immutable, so changes go through Builder. A Builder comes from builder()
 * empty, from toBuilder() on an existing value, or from builderWithDefaults(), which starts from
 * stub(). Builder keeps the offered frequencies as a plain List and turns them into an
 * ImmutableList only in build().
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui.PlatformIcon
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(SavedSearchPushNotificationSetting_GsonTypeAdapter::class)
data class SavedSearchPushNotificationSetting(
    @get:JvmName("title") val title: String? = null,
    @get:JvmName("userSelectedSetting") val userSelectedSetting: NotificationFrequencySetting? = null,
    @get:JvmName("availableSettings") val availableSettings: ImmutableList<NotificationFrequencySetting>? = null,
    @get:JvmName("icon") val icon: PlatformIcon? = null,
    @get:JvmName("settingDescriptor") val settingDescriptor: InfoLineV2? = null
) {

    /**
     * Hands the current ImmutableList to the Builder as its List, so calling build() with no
     * changes yields an equal instance.
     */
    fun toBuilder() = Builder(title, userSelectedSetting, availableSettings, icon, settingDescriptor)

    open class Builder(
        private var title: String? = null,
        private var userSelectedSetting: NotificationFrequencySetting? = null,
        private var availableSettings: List<NotificationFrequencySetting>? = null,
        private var icon: PlatformIcon? = null,
        private var settingDescriptor: InfoLineV2? = null
    ) {

        open fun title(title: String?) = apply { this.title = title }
        open fun userSelectedSetting(userSelectedSetting: NotificationFrequencySetting?) = apply { this.userSelectedSetting = userSelectedSetting }
        open fun availableSettings(availableSettings: List<NotificationFrequencySetting>?) = apply { this.availableSettings = availableSettings }
        open fun icon(icon: PlatformIcon?) = apply { this.icon = icon }
        open fun settingDescriptor(settingDescriptor: InfoLineV2?) = apply { this.settingDescriptor = settingDescriptor }

        open fun build(): SavedSearchPushNotificationSetting {
            return SavedSearchPushNotificationSetting(
                title,
                userSelectedSetting,
                availableSettings?.let { ImmutableList.copyOf(it) },
                icon,
                settingDescriptor
            )
        }
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = SavedSearchPushNotificationSetting(
                RandomUtil.nullableRandomString()
                , RandomUtil.nullableOf { NotificationFrequencySetting.stub() }
                , RandomUtil.nullableRandomListOf { NotificationFrequencySetting.stub() }?.let { ImmutableList.copyOf(it) }
                , RandomUtil.nullableRandomMemberOf(PlatformIcon::class.java)
                , RandomUtil.nullableOf { InfoLineV2.stub() }
        )
    }
}
