/*
 * Models a tagged union. The type field names the active case, and three nullable payload fields
 * hold the data for the non-fallback cases. The create* factories set the payload field that
 * matches the type and null the other two. The is* methods look only at type, never at which field
 * is non-null. The public constructor, the Builder and stub() can all produce instances whose type
 * and non-null field disagree. toString describes one payload field chosen by null checks, not by
 * type.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(SavedSearchGlobalNotificationSettingType_GsonTypeAdapter::class)
data class SavedSearchGlobalNotificationSettingType(
  @get:JvmName("unknown")
  val unknown: Boolean? = null,
  @get:JvmName("emailSetting")
  val emailSetting: SavedSearchEmailNotificationSetting? = null,
  @get:JvmName("pushNotificationSetting")
  val pushNotificationSetting: SavedSearchPushNotificationSetting? = null,
  @get:JvmName("type")
  val type: SavedSearchGlobalNotificationSettingTypeUnionType = SavedSearchGlobalNotificationSettingTypeUnionType.UNKNOWN_FALLBACK
) {
  /**
   * The string is computed on first use and cached; the fields are vals, so it never goes stale.
   * Fields are tested in the order unknown, then emailSetting, with pushNotificationSetting as the
   * else branch. For example, createEmailSetting(null) leaves unknown and emailSetting null, so it
   * prints "SavedSearchGlobalNotificationSettingType(type=EMAIL_SETTING,
   * pushNotificationSetting=null)".
   */
  private val toStringDelegate = lazy {
    val key: String
    val input: Any?
    when {
      unknown != null -> {
        key = "unknown"
        input = unknown
      }
      emailSetting != null -> {
        key = "emailSetting"
        input = emailSetting
      }
      else -> {
        key = "pushNotificationSetting"
        input = pushNotificationSetting
      }
    }
    return@lazy "SavedSearchGlobalNotificationSettingType(type=$type, $key=$input)"
  }

  internal fun get_toString(): String {
    return toStringDelegate.value
  }

  fun isUnknown(): Boolean {
    return type == SavedSearchGlobalNotificationSettingTypeUnionType.UNKNOWN
  }

  fun isEmailSetting(): Boolean {
    return type == SavedSearchGlobalNotificationSettingTypeUnionType.EMAIL_SETTING
  }

  fun isPushNotificationSetting(): Boolean {
    return type == SavedSearchGlobalNotificationSettingTypeUnionType.PUSH_NOTIFICATION_SETTING
  }

  /**
   * UNKNOWN_FALLBACK is the default type when the constructor gets no type argument.
   */
  fun isUnknown_fallback(): Boolean {
    return type == SavedSearchGlobalNotificationSettingTypeUnionType.UNKNOWN_FALLBACK
  }

  /**
   * All four fields, including type, are carried over, so build() reproduces an equal instance
   * unless a setter is called.
   */
  internal fun toBuilder(): Builder {
    return Builder(
      unknown = unknown,
      emailSetting = emailSetting,
      pushNotificationSetting = pushNotificationSetting,
      type = type
    )
  }

  override fun toString(): String {
    return get_toString()
  }

  /**
   * Outside this module, a Builder comes only from builder() or builderWithDefaults(). The type
   * starts as UNKNOWN_FALLBACK.
   */
  class Builder internal constructor(
    private var unknown: Boolean? = null,
    private var emailSetting: SavedSearchEmailNotificationSetting? = null,
    private var pushNotificationSetting: SavedSearchPushNotificationSetting? = null,
    private var type: SavedSearchGlobalNotificationSettingTypeUnionType? = SavedSearchGlobalNotificationSettingTypeUnionType.UNKNOWN_FALLBACK
  ) {
    fun unknown(unknown: Boolean?) = apply { this.unknown = unknown }
    fun emailSetting(emailSetting: SavedSearchEmailNotificationSetting?) = apply { this.emailSetting = emailSetting }
    fun pushNotificationSetting(pushNotificationSetting: SavedSearchPushNotificationSetting?) = apply { this.pushNotificationSetting = pushNotificationSetting }
    fun type(type: SavedSearchGlobalNotificationSettingTypeUnionType) = apply { this.type = type }
    fun build(): SavedSearchGlobalNotificationSettingType {
      // The type setter takes a non-null value, so this throw is reached only if the builder was
      // constructed with a null type.
      val type = this.type ?: throw NullPointerException("type is null!")
      return SavedSearchGlobalNotificationSettingType(
        unknown = unknown,
        emailSetting = emailSetting,
        pushNotificationSetting = pushNotificationSetting,
        type = type
      )
    }
  }

  companion object {
    @JvmStatic
    fun builder() = Builder()

    @JvmStatic
    fun builderWithDefaults() = stub().toBuilder()

    /**
     * Each field and the type are chosen independently, so a stub's type often does not match its
     * non-null payload.
     */
    @JvmStatic
    fun stub() = SavedSearchGlobalNotificationSettingType(
      unknown = RandomUtil.nullableRandomBoolean(),
      emailSetting = RandomUtil.nullableOf(SavedSearchEmailNotificationSetting.Companion::stub),
      pushNotificationSetting = RandomUtil.nullableOf(SavedSearchPushNotificationSetting.Companion::stub),
      type = RandomUtil.randomMemberOf(SavedSearchGlobalNotificationSettingTypeUnionType::class.java)
    )

    /**
     * Each factory pins type to its case and nulls every other payload field, so the is* check and
     * the set field agree.
     */
    @JvmStatic
    fun createUnknown(unknown: Boolean?): SavedSearchGlobalNotificationSettingType {
      return SavedSearchGlobalNotificationSettingType(unknown = unknown, emailSetting = null, pushNotificationSetting = null, type = SavedSearchGlobalNotificationSettingTypeUnionType.UNKNOWN)
    }

    @JvmStatic
    fun createEmailSetting(emailSetting: SavedSearchEmailNotificationSetting?): SavedSearchGlobalNotificationSettingType {
      return SavedSearchGlobalNotificationSettingType(unknown = null, emailSetting = emailSetting, pushNotificationSetting = null, type = SavedSearchGlobalNotificationSettingTypeUnionType.EMAIL_SETTING)
    }

    @JvmStatic
    fun createPushNotificationSetting(pushNotificationSetting: SavedSearchPushNotificationSetting?): SavedSearchGlobalNotificationSettingType {
      return SavedSearchGlobalNotificationSettingType(unknown = null, emailSetting = null, pushNotificationSetting = pushNotificationSetting, type = SavedSearchGlobalNotificationSettingTypeUnionType.PUSH_NOTIFICATION_SETTING)
    }

    @JvmStatic
    fun createUnknown_fallback(): SavedSearchGlobalNotificationSettingType {
      return SavedSearchGlobalNotificationSettingType(unknown = null, emailSetting = null, pushNotificationSetting = null, type = SavedSearchGlobalNotificationSettingTypeUnionType.UNKNOWN_FALLBACK)
    }
  }
}
