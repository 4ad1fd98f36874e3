/*
 * Immutable model for an email notification setting, holding a title, an email, the chosen
 * frequency, the frequencies on offer, an icon and a descriptor, every one of them nullable. An
 * instance is made directly, through the mutable Builder, or with toBuilder to copy an existing
 * one and change it. build turns the builder's plain list into an ImmutableList. The companion
 * object gives an empty builder, a stub whose values come from RandomUtil, and a builder seeded
 * from that stub.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui.PlatformIcon
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(EmailNotificationSetting_GsonTypeAdapter::class)
data class EmailNotificationSetting(
    @get:JvmName("title") val title: String? = null,
    @get:JvmName("userSelectedSetting") val userSelectedSetting: NotificationFrequencySetting? = null,
    @get:JvmName("userEmail") val userEmail: String? = null,
    @get:JvmName("availableSettings") val availableSettings: ImmutableList<NotificationFrequencySetting>? = null,
    @get:JvmName("icon") val icon: PlatformIcon? = null,
    @get:JvmName("settingDescriptor") val settingDescriptor: InfoLineV2? = null
) {

    /**
     * Copies the current values into a new Builder, so changes made through it never affect this
     * instance, whose properties are vals.
     */
    fun toBuilder(): Builder {
        return Builder(
            title,
            userSelectedSetting,
            userEmail,
            availableSettings,
            icon,
            settingDescriptor
        )
    }

    /**
     * availableSettings is a plain List here so callers can pass any list, and each setter returns
     * this so calls can be chained.
     */
    open class Builder(
        private var title: String? = null,
        private var userSelectedSetting: NotificationFrequencySetting? = null,
        private var userEmail: String? = null,
        private var availableSettings: List<NotificationFrequencySetting>? = null,
        private var icon: PlatformIcon? = null,
        private var settingDescriptor: InfoLineV2? = null
    ) {

        /**
         * The setter assigns without a check, so passing null clears a value that was set before.
         */
        open fun title(title: String?): Builder {
            this.title = title
            return this
        }

        open fun userSelectedSetting(userSelectedSetting: NotificationFrequencySetting?): Builder {
            this.userSelectedSetting = userSelectedSetting
            return this
        }

        open fun userEmail(userEmail: String?): Builder {
            this.userEmail = userEmail
            return this
        }

        open fun availableSettings(availableSettings: List<NotificationFrequencySetting>?): Builder {
            this.availableSettings = availableSettings
            return this
        }

        open fun icon(icon: PlatformIcon?): Builder {
            this.icon = icon
            return this
        }

        open fun settingDescriptor(settingDescriptor: InfoLineV2?): Builder {
            this.settingDescriptor = settingDescriptor
            return this
        }

        open fun build(): EmailNotificationSetting = EmailNotificationSetting(
            title,
            userSelectedSetting,
            userEmail,
            availableSettings?.let { ImmutableList.copyOf(availableSettings!!) },
            icon,
            settingDescriptor
        )
    }

    companion object {

        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // builder() starts with every field null, but this builder starts with the stub's
            // values.
            return stub().toBuilder()
        }

        /**
         * The nested fields are filled by the stub() methods of their own types, so the stub holds
         * a whole object tree.
         */
        @JvmStatic
        fun stub(): EmailNotificationSetting = EmailNotificationSetting(
            title = RandomUtil.nullableRandomString(),
            userSelectedSetting = RandomUtil.nullableOf { NotificationFrequencySetting.stub() },
            userEmail = RandomUtil.nullableRandomString(),
            availableSettings = RandomUtil.nullableRandomListOf {
                NotificationFrequencySetting.stub()
            }?.let { ImmutableList.copyOf(it) },
            icon = RandomUtil.nullableRandomMemberOf(PlatformIcon::class.java),
            settingDescriptor = RandomUtil.nullableOf { InfoLineV2.stub() }
        )
    }
}
