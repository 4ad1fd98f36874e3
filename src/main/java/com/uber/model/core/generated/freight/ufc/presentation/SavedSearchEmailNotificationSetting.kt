/*
 * Holds an immutable, all-optional description of a saved search's email notification setting,
 * including the user's current frequency choice and the choices offered. toBuilder copies the
 * fields into a mutable Builder, whose chained setters replace values before build makes a new
 * instance. The companion offers an empty builder, a stub filled through RandomUtil, and a builder
 * seeded from that stub.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui.PlatformIcon
import com.uber.model.core.internal.RandomUtil

/**
 * The annotation ties serialization to the named Gson type adapter, and JvmName on each getter
 * keeps Java callers using title() rather than getTitle().
 */
@GsonSerializable(SavedSearchEmailNotificationSetting_GsonTypeAdapter::class)
data class SavedSearchEmailNotificationSetting(
    @get:JvmName("title")
    val title: String? = null,
    /* Current setting selected by user. */
    @get:JvmName("userSelectedSetting")
    val userSelectedSetting: NotificationFrequencySetting? = null,
    /* User's account email. */
    @get:JvmName("userEmail")
    val userEmail: String? = null,
    @get:JvmName("availableSettings")
    val availableSettings: ImmutableList<NotificationFrequencySetting>? = null,
    @get:JvmName("icon")
    val icon: PlatformIcon? = null,
    @get:JvmName("settingDescriptor")
    val settingDescriptor: InfoLineV2? = null
) {

    /**
     * Carries availableSettings over as it is; because the builder accepts any List, the list is
     * made immutable again only when build copies it.
     */
    fun toBuilder() = Builder(
        title = title,
        userSelectedSetting = userSelectedSetting,
        userEmail = userEmail,
        availableSettings = availableSettings,
        icon = icon,
        settingDescriptor = settingDescriptor
    )

    /**
     * Every field starts null, so build on a fresh builder yields an instance with all fields
     * null.
     */
    class Builder(
        private var title: String? = null,
        private var userSelectedSetting: NotificationFrequencySetting? = null,
        private var userEmail: String? = null,
        private var availableSettings: List<NotificationFrequencySetting>? = null,
        private var icon: PlatformIcon? = null,
        private var settingDescriptor: InfoLineV2? = null
    ) {
        fun title(title: String?) = apply { this.title = title }
        fun userSelectedSetting(userSelectedSetting: NotificationFrequencySetting?) = apply { this.userSelectedSetting = userSelectedSetting }
        fun userEmail(userEmail: String?) = apply { this.userEmail = userEmail }
        fun availableSettings(availableSettings: List<NotificationFrequencySetting>?) = apply { this.availableSettings = availableSettings }
        fun icon(icon: PlatformIcon?) = apply { this.icon = icon }
        fun settingDescriptor(settingDescriptor: InfoLineV2?) = apply { this.settingDescriptor = settingDescriptor }
        // Copies availableSettings into an ImmutableList, so later changes to a list passed to the
        // setter do not reach the built object; a null list stays null.
        fun build() = SavedSearchEmailNotificationSetting(
            title = title,
            userSelectedSetting = userSelectedSetting,
            userEmail = userEmail,
            availableSettings = availableSettings?.let { ImmutableList.copyOf(it) },
            icon = icon,
            settingDescriptor = settingDescriptor
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Starts from random stub values rather than nulls, so any field the caller leaves unset
         * keeps whatever stub chose.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Each field goes through a RandomUtil nullable helper, so any field may come back null or
         * filled; the nested settings and the descriptor come from their own stubs.
         */
        @JvmStatic
        fun stub() = SavedSearchEmailNotificationSetting(
            title = RandomUtil.nullableRandomString(),
            userSelectedSetting = RandomUtil.nullableOf { NotificationFrequencySetting.stub() },
            userEmail = RandomUtil.nullableRandomString(),
            availableSettings = RandomUtil.nullableRandomListOf { NotificationFrequencySetting.stub() }?.let { ImmutableList.copyOf(it) },
            icon = RandomUtil.nullableRandomMemberOf(PlatformIcon::class.java),
            settingDescriptor = RandomUtil.nullableOf { InfoLineV2.stub() }
        )
    }
}
