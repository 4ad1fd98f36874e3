/*
 * Models a saved-search notification setting as a tagged union: the type field names one of five
 * member slots, and each slot is a nullable value. The createX factories fill one slot and set the
 * matching type. The isX flags read only type and never the slots. Builder, reached through
 * builder(), toBuilder() or builderWithDefaults(), collects the same six values, and build() turns
 * them into an instance. stub() fills every slot and the type at random, independently of each
 * other, so its results need not be consistent.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(SavedSearchNotificationSetting_GsonTypeAdapter::class)
data class SavedSearchNotificationSetting(
    @get:JvmName("unknown") val unknown: Boolean? = null,
    @get:JvmName("onEnabled") val onEnabled: SavedSearchNotificationSettingOnEnabled? = null,
    @get:JvmName("onDisabled") val onDisabled: SavedSearchNotificationSettingOnDisabled? = null,
    @get:JvmName("offEnabled") val offEnabled: SavedSearchNotificationSettingOffEnabled? = null,
    @get:JvmName("offDisabled") val offDisabled: SavedSearchNotificationSettingOffDisabled? = null,
    @get:JvmName("type") val type: SavedSearchNotificationSettingUnionType = SavedSearchNotificationSettingUnionType.UNKNOWN_FALLBACK
) {
  // Shows the union type together with the first member that is set.
  internal val _toString: String by lazy {
    // Order breaks ties: the first non-null slot wins even if type names another one, and an
    // unknown of false still counts as set. When every slot is null, as from
    // createUnknown_fallback(), the text ends in offDisabled=null. Example: createOffEnabled(x)
    // gives SavedSearchNotificationSetting(type=OFF_ENABLED, offEnabled=x).
    val (value, key) = when {
      unknown != null -> unknown to "unknown"
      onEnabled != null -> onEnabled to "onEnabled"
      onDisabled != null -> onDisabled to "onDisabled"
      offEnabled != null -> offEnabled to "offEnabled"
      else -> offDisabled to "offDisabled"
    }
    "SavedSearchNotificationSetting(type=$type, $key=$value)"
  }

  /**
   * Each isX flag compares only type, so a slot can hold a value while its flag is false when the
   * instance came from the constructor, Builder or stub().
   */
  val isUnknown: Boolean
    get() = type == SavedSearchNotificationSettingUnionType.UNKNOWN

  val isOnEnabled: Boolean
    get() = type == SavedSearchNotificationSettingUnionType.ON_ENABLED

  val isOnDisabled: Boolean
    get() = type == SavedSearchNotificationSettingUnionType.ON_DISABLED

  val isOffEnabled: Boolean
    get() = type == SavedSearchNotificationSettingUnionType.OFF_ENABLED

  val isOffDisabled: Boolean
    get() = type == SavedSearchNotificationSettingUnionType.OFF_DISABLED

  /**
   * Returns the lazily built text, so the when over the slots runs at most once per instance.
   */
  override fun toString() = _toString

  /**
   * Copies all six values, type included, so build() on an unchanged builder gives an equal
   * instance.
   */
  internal fun toBuilder() = Builder(unknown, onEnabled, onDisabled, offEnabled, offDisabled, type)

  /**
   * UNKNOWN_FALLBACK is the default type in both the constructor and Builder, so an instance made
   * without a type reports true here.
   */
  val isUnknown_fallback: Boolean
    get() = type == SavedSearchNotificationSettingUnionType.UNKNOWN_FALLBACK

  /**
   * Each setter returns the builder through apply so calls chain, and none of them checks the type
   * against the slots filled.
   */
  open class Builder(
      private var unknown: Boolean? = null,
      private var onEnabled: SavedSearchNotificationSettingOnEnabled? = null,
      private var onDisabled: SavedSearchNotificationSettingOnDisabled? = null,
      private var offEnabled: SavedSearchNotificationSettingOffEnabled? = null,
      private var offDisabled: SavedSearchNotificationSettingOffDisabled? = null,
      private var type: SavedSearchNotificationSettingUnionType? = SavedSearchNotificationSettingUnionType.UNKNOWN_FALLBACK
  ) {
    open fun unknown(unknown: Boolean?) = apply { this.unknown = unknown }
    open fun onEnabled(onEnabled: SavedSearchNotificationSettingOnEnabled?) = apply { this.onEnabled = onEnabled }
    open fun onDisabled(onDisabled: SavedSearchNotificationSettingOnDisabled?) = apply { this.onDisabled = onDisabled }
    open fun offEnabled(offEnabled: SavedSearchNotificationSettingOffEnabled?) = apply { this.offEnabled = offEnabled }
    open fun offDisabled(offDisabled: SavedSearchNotificationSettingOffDisabled?) = apply { this.offDisabled = offDisabled }
    open fun type(type: SavedSearchNotificationSettingUnionType) = apply { this.type = type }
    open fun build(): SavedSearchNotificationSetting {
      // type can be null only through the Builder constructor, since type() takes a non-null
      // value. A null there makes build() throw instead of producing an instance.
      val type = type ?: throw NullPointerException("type is null!")
      return SavedSearchNotificationSetting(
          unknown = unknown,
          onEnabled = onEnabled,
          onDisabled = onDisabled,
          offEnabled = offEnabled,
          offDisabled = offDisabled,
          type = type
      )
    }
  }

  companion object {
    @JvmStatic
    fun builder() = Builder()

    @JvmStatic
    fun builderWithDefaults() = stub().toBuilder()

    @JvmStatic
    fun stub(): SavedSearchNotificationSetting {
      // Each slot is independently random or null, and the type is any enum member, so several
      // slots or none may be set and type need not match them.
      return SavedSearchNotificationSetting(
          unknown = RandomUtil.nullableRandomBoolean(),
          onEnabled = RandomUtil.nullableOf(SavedSearchNotificationSettingOnEnabled.Companion::stub),
          onDisabled = RandomUtil.nullableOf(SavedSearchNotificationSettingOnDisabled.Companion::stub),
          offEnabled = RandomUtil.nullableOf(SavedSearchNotificationSettingOffEnabled.Companion::stub),
          offDisabled = RandomUtil.nullableOf(SavedSearchNotificationSettingOffDisabled.Companion::stub),
          type = RandomUtil.randomMemberOf(SavedSearchNotificationSettingUnionType::class.java)
      )
    }

    @JvmStatic
    fun createUnknown(unknown: Boolean?) = SavedSearchNotificationSetting(unknown = unknown, type = SavedSearchNotificationSettingUnionType.UNKNOWN)

    @JvmStatic
    fun createOnEnabled(onEnabled: SavedSearchNotificationSettingOnEnabled?) = SavedSearchNotificationSetting(onEnabled = onEnabled, type = SavedSearchNotificationSettingUnionType.ON_ENABLED)

    @JvmStatic
    fun createOnDisabled(onDisabled: SavedSearchNotificationSettingOnDisabled?) = SavedSearchNotificationSetting(onDisabled = onDisabled, type = SavedSearchNotificationSettingUnionType.ON_DISABLED)

    @JvmStatic
    fun createOffEnabled(offEnabled: SavedSearchNotificationSettingOffEnabled?) = SavedSearchNotificationSetting(offEnabled = offEnabled, type = SavedSearchNotificationSettingUnionType.OFF_ENABLED)

    @JvmStatic
    fun createOffDisabled(offDisabled: SavedSearchNotificationSettingOffDisabled?) = SavedSearchNotificationSetting(offDisabled = offDisabled, type = SavedSearchNotificationSettingUnionType.OFF_DISABLED)

    @JvmStatic
    fun createUnknown_fallback() = SavedSearchNotificationSetting(type = SavedSearchNotificationSettingUnionType.UNKNOWN_FALLBACK)
  }
}
