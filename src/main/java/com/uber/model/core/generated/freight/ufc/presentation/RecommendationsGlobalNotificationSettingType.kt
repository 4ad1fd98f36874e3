/*
 * Models a union that holds either an unknown Boolean or an email setting, with the `type` tag
 * saying which case applies. The `create` factories set the tag and at most one payload, and the
 * `is` checks read only the tag. The Builder carries all three fields, and `toBuilder` and `build`
 * round-trip an instance through it. `stub` and `builderWithDefaults` fill every field with random
 * values. The cached `toString` picks which payload to print from whether `unknown` is null, not
 * from the tag.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(RecommendationsGlobalNotificationSettingType_GsonTypeAdapter::class)
data class RecommendationsGlobalNotificationSettingType(
    @get:JvmName("unknown") val unknown: Boolean? = null,
    @get:JvmName("emailSetting") val emailSetting: EmailNotificationSetting? = null,
    @get:JvmName("type") val type: RecommendationsGlobalNotificationSettingTypeUnionType = RecommendationsGlobalNotificationSettingTypeUnionType.UNKNOWN_FALLBACK
) {

    /**
     * Computed once on first use and then reused, which is only sound because every field is a
     * read-only val. For example, `createEmailSetting(x)` leaves `unknown` null, so this prints
     * "type=EMAIL_SETTING, emailSetting=x". `createUnknown(null)` prints "type=UNKNOWN,
     * emailSetting=null".
     */
    internal val _toString: String by lazy {
        val (type, value) = when {
            unknown != null -> "unknown" to unknown.toString()
            else -> "emailSetting" to emailSetting.toString()
        }

        ("RecommendationsGlobalNotificationSettingType(" +
            "type=" + this.type + "," +
            " $type=" + value + ")")
    }

    fun isUnknown() = type == RecommendationsGlobalNotificationSettingTypeUnionType.UNKNOWN
    fun isEmailSetting() = type == RecommendationsGlobalNotificationSettingTypeUnionType.EMAIL_SETTING
    fun isUnknown_fallback() = type == RecommendationsGlobalNotificationSettingTypeUnionType.UNKNOWN_FALLBACK

    override fun toString(): String {
        return _toString
    }

    /**
     * Copies all three fields, including the tag, so `build` returns an equal instance unless a
     * setter is called in between.
     */
    internal fun toBuilder() = Builder(unknown, emailSetting, type)

    /**
     * The constructor accepts a nullable `type`, but the `type` setter takes only a non-null
     * value. The default tag is UNKNOWN_FALLBACK.
     */
    class Builder(private var unknown: Boolean? = null, private var emailSetting: EmailNotificationSetting? = null, private var type: RecommendationsGlobalNotificationSettingTypeUnionType? = RecommendationsGlobalNotificationSettingTypeUnionType.UNKNOWN_FALLBACK) {


        fun unknown(unknown: Boolean?) = apply { this.unknown = unknown }

        fun emailSetting(emailSetting: EmailNotificationSetting?) = apply { this.emailSetting = emailSetting }

        fun type(type: RecommendationsGlobalNotificationSettingTypeUnionType) = apply { this.type = type }

        fun build(): RecommendationsGlobalNotificationSettingType {
            val unknown = unknown
            val emailSetting = emailSetting
            // Fails only when null is passed explicitly for `type` in the Builder constructor,
            // because neither the setter nor the default can store null.
            val type = type ?: throw NullPointerException("type is null!")

            return RecommendationsGlobalNotificationSettingType(unknown, emailSetting, type)
        }
    }

    companion object {

        @JvmStatic
         fun builder() = Builder()

        /**
         * Starts from random values rather than empty ones, so every field, including the tag,
         * must be overwritten if it matters to the caller.
         */
        @JvmStatic
         fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
         fun stub(): RecommendationsGlobalNotificationSettingType {
            // Each field is drawn on its own, so the tag can disagree with the payload that is
            // present, and both payloads may be set or both null.
            return RecommendationsGlobalNotificationSettingType(
                RandomUtil.nullableRandomBoolean(),
                RandomUtil.nullableOf(EmailNotificationSetting.Companion::stub),
                type = RandomUtil.randomMemberOf(RecommendationsGlobalNotificationSettingTypeUnionType::class.java))
        }

        @JvmStatic
         fun createUnknown(unknown: Boolean?): RecommendationsGlobalNotificationSettingType {
            val type = RecommendationsGlobalNotificationSettingTypeUnionType.UNKNOWN
            // `emailSetting` keeps its null default.
            return RecommendationsGlobalNotificationSettingType(unknown, type = type)
        }

        @JvmStatic
         fun createEmailSetting(emailSetting: EmailNotificationSetting?): RecommendationsGlobalNotificationSettingType {
            val type = RecommendationsGlobalNotificationSettingTypeUnionType.EMAIL_SETTING
            return RecommendationsGlobalNotificationSettingType(emailSetting = emailSetting, type = type)
        }

        @JvmStatic
         fun createUnknown_fallback(): RecommendationsGlobalNotificationSettingType {
            val type = RecommendationsGlobalNotificationSettingTypeUnionType.UNKNOWN_FALLBACK
            // Both payloads stay null, leaving only the tag.
            return RecommendationsGlobalNotificationSettingType(type = type)
        }
    }
}
