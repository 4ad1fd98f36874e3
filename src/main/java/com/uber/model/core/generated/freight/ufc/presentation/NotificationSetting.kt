/*
 * Models a tagged union of notification settings, where type names the case and three nullable
 * members can hold its data. The create* factories each fill one member and set the matching type,
 * and the is* checks read only type. toString() is replaced by a description built lazily. The
 * Builder and the internal toBuilder() allow copies with changed fields.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(NotificationSetting_GsonTypeAdapter::class)
data class NotificationSetting(
    @get:JvmName("unknown")
    val unknown: Boolean? = null,
    @get:JvmName("savedSearchSettings")
    val savedSearchSettings: SavedSearchGlobalNotificationSetting? = null,
    @get:JvmName("recommendationsSettings")
    val recommendationsSettings: RecommendationsGlobalNotificationSetting? = null,
    @get:JvmName("type")
    val type: NotificationSettingUnionType = NotificationSettingUnionType.UNKNOWN_FALLBACK
) {
    // Describes the union by its type and the first member that is set.
    internal val _toString: String by lazy {
        // Picks the first non-null member in declaration order, not the one named by type. If none
        // is set, it falls through to recommendationsSettings and prints null; for example,
        // createUnknown_fallback() yields "NotificationSetting(type=UNKNOWN_FALLBACK,
        // recommendationsSettings=null)".
        val (v, n) = when {
            unknown != null -> unknown.toString() to "unknown"
            savedSearchSettings != null -> savedSearchSettings.toString() to "savedSearchSettings"
            else -> recommendationsSettings.toString() to "recommendationsSettings"
        }
        "NotificationSetting(type=$type, $n=$v)"
    }

    /**
     * These checks compare type only, so isSavedSearchSettings is true even for
     * createSavedSearchSettings(null), whose member is null.
     */
    val isUnknown: Boolean
        get() = type == NotificationSettingUnionType.UNKNOWN

    val isSavedSearchSettings: Boolean
        get() = type == NotificationSettingUnionType.SAVED_SEARCH_SETTINGS

    val isRecommendationsSettings: Boolean
        get() = type == NotificationSettingUnionType.RECOMMENDATIONS_SETTINGS

    /**
     * Unlike the three checks above, this is a function rather than a property, so callers must
     * use parentheses.
     */
    fun isUnknown_fallback(): Boolean = type == NotificationSettingUnionType.UNKNOWN_FALLBACK

    /**
     * Returns the cached text, computed once on first use; every field is a val.
     */
    override fun toString(): String {
        return _toString
    }

    class Builder constructor(
            private var unknown: Boolean? = null,
            private var savedSearchSettings: SavedSearchGlobalNotificationSetting? = null,
            private var recommendationsSettings: RecommendationsGlobalNotificationSetting? = null,
            private var type: NotificationSettingUnionType? = NotificationSettingUnionType.UNKNOWN_FALLBACK
    ) {
        fun unknown(unknown: Boolean?): Builder = apply { this.unknown = unknown }

        fun savedSearchSettings(savedSearchSettings: SavedSearchGlobalNotificationSetting?): Builder = apply { this.savedSearchSettings = savedSearchSettings }

        fun recommendationsSettings(recommendationsSettings: RecommendationsGlobalNotificationSetting?): Builder = apply { this.recommendationsSettings = recommendationsSettings }
        fun type(type: NotificationSettingUnionType): Builder = apply {
            this.type = type
        }
        /**
         * Members are passed through unchecked, so a builder can produce any mix of set members.
         * Only type is required, and it is null only when the constructor was given null
         * explicitly.
         */
        fun build(): NotificationSetting = NotificationSetting(unknown = unknown,
                savedSearchSettings = savedSearchSettings,
                recommendationsSettings = recommendationsSettings,
            type = type ?: throw NullPointerException("type is null!")
        )
    }

    internal fun toBuilder(): Builder = Builder(
            unknown = unknown,
            savedSearchSettings = savedSearchSettings,
            recommendationsSettings = recommendationsSettings,
            type = type
    )

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        // type and each member come from separate RandomUtil calls, so the chosen type need not
        // match which members are set.
        @JvmStatic
        fun stub() = NotificationSetting(unknown = RandomUtil.nullableRandomBoolean(),
                savedSearchSettings = RandomUtil.nullableOf { SavedSearchGlobalNotificationSetting.stub() },
                recommendationsSettings = RandomUtil.nullableOf { RecommendationsGlobalNotificationSetting.stub() },
            type = RandomUtil.randomMemberOf(NotificationSettingUnionType::class.java))

        // A null argument still yields type UNKNOWN, and toString then falls through to
        // recommendationsSettings=null.
        @JvmStatic
        fun createUnknown(unknown: Boolean?): NotificationSetting = NotificationSetting(unknown = unknown, type = NotificationSettingUnionType.UNKNOWN)

        @JvmStatic
        fun createSavedSearchSettings(savedSearchSettings: SavedSearchGlobalNotificationSetting?) = NotificationSetting(savedSearchSettings = savedSearchSettings, type = NotificationSettingUnionType.SAVED_SEARCH_SETTINGS)

        @JvmStatic
        fun createRecommendationsSettings(recommendationsSettings: RecommendationsGlobalNotificationSetting?) = NotificationSetting(recommendationsSettings = recommendationsSettings, type = NotificationSettingUnionType.RECOMMENDATIONS_SETTINGS)

        @JvmStatic
        fun createUnknown_fallback(): NotificationSetting = NotificationSetting(type = NotificationSettingUnionType.UNKNOWN_FALLBACK)
    }
}
