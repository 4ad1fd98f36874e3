/*
 * Holds an optional info line and an optional immutable list of setting types for saved-search
 * global notifications, with Gson handling through the adapter named in the annotation. Instances
 * come from the constructor, from Builder, or from stub(). Builder accepts any List and turns it
 * into an ImmutableList at build time. toBuilder and builderWithDefaults turn an existing or
 * random instance back into a mutable builder.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(SavedSearchGlobalNotificationSetting_GsonTypeAdapter::class)
data class SavedSearchGlobalNotificationSetting(
  @get:JvmName("infoLine")
  val infoLine: InfoLineV2? = null,
  @get:JvmName("settingTypes")
  val settingTypes: ImmutableList<SavedSearchGlobalNotificationSettingType>? = null
) {

  fun toBuilder(): Builder {
    return Builder(
      infoLine = infoLine,
      settingTypes = settingTypes
    )
  }

  class Builder(
    private var infoLine: InfoLineV2? = null,
    private var settingTypes: List<SavedSearchGlobalNotificationSettingType>? = null
  ) {
    fun infoLine(infoLine: InfoLineV2?) = apply { this.infoLine = infoLine }
    fun settingTypes(settingTypes: List<SavedSearchGlobalNotificationSettingType>?) = apply { this.settingTypes = settingTypes }
    /**
     * A null list stays null in the result rather than becoming empty. A non-null list is stored
     * only after passing through ImmutableList.a.
     */
    fun build(): SavedSearchGlobalNotificationSetting {
      // The field is copied to a local val so the null check in let applies to a stable value.
      val settingTypes = this.settingTypes
      return SavedSearchGlobalNotificationSetting(
        infoLine = infoLine,
        settingTypes = settingTypes?.let { ImmutableList.copyOf(it) }
      )
    }
  }

  companion object {
    @JvmStatic
    fun builder() = Builder()

    @JvmStatic
    fun builderWithDefaults() = stub().toBuilder()

    /**
     * Each field is independently null or a random stub, so a test may get an empty, partial or
     * full object.
     */
    @JvmStatic
    fun stub() = SavedSearchGlobalNotificationSetting(
      infoLine = RandomUtil.nullableOf(InfoLineV2.Companion::stub),
      settingTypes = RandomUtil.nullableRandomListOf(SavedSearchGlobalNotificationSettingType.Companion::stub)?.let { ImmutableList.copyOf(it) }
    )
  }
}
