package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(RecommendationsGlobalNotificationSetting_GsonTypeAdapter::class)
public data class RecommendationsGlobalNotificationSetting(
    @get:JvmName("infoLine")
    val infoLine: InfoLineV2? = null,
    @get:JvmName("settingTypes")
    val settingTypes: ImmutableList<RecommendationsGlobalNotificationSettingType>? = null
) {

    fun toBuilder(): Builder {
        return Builder(infoLine, settingTypes)
    }

    /**
     * The Builder keeps settingTypes as a plain List; it becomes ImmutableList only in build(), so the
     * setter accepts any List.
     */
    public class Builder(
        private var infoLine: InfoLineV2? = null,
        private var settingTypes: List<RecommendationsGlobalNotificationSettingType>? = null
    ) {

        fun infoLine(infoLine: InfoLineV2?): Builder = apply {
            this.infoLine = infoLine
        }

        fun settingTypes(settingTypes: List<RecommendationsGlobalNotificationSettingType>?): Builder = apply {
            this.settingTypes = settingTypes
        }

        fun build(): RecommendationsGlobalNotificationSetting {
            val infoLine = this.infoLine
            val settingTypes = this.settingTypes
            // A null list stays null instead of becoming an empty ImmutableList. An empty list is still
            // passed to ImmutableList.a, so the two cases stay distinguishable.
            return RecommendationsGlobalNotificationSetting(infoLine, if (settingTypes != null) ImmutableList.copyOf(settingTypes) else null)
        }
    }

    public companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): RecommendationsGlobalNotificationSetting {
            val infoLine = RandomUtil.nullableOf(InfoLineV2.Companion::stub)
            val settingTypes = RandomUtil.nullableRandomListOf(RecommendationsGlobalNotificationSettingType.Companion::stub)
            // Same null check as build(), because the ImmutableList field cannot take the List directly.
            return RecommendationsGlobalNotificationSetting(infoLine, if (settingTypes != null) ImmutableList.copyOf(settingTypes) else null)
        }
    }
}
