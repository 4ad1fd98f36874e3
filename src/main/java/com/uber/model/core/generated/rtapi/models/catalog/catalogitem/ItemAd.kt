/*
 * Carries an optional impression id and an optional ad data string in an immutable data class,
 * built or copied through the nested Builder. Each setter uses apply to return the same builder,
 * so calls chain before build.
 */
package com.uber.model.core.generated.rtapi.models.catalog.catalogitem

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.ue.types.common.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ItemAd_GsonTypeAdapter::class)
data class ItemAd(
    @get:JvmName("impressionId") val impressionId: UUID? = null,
    @get:JvmName("adData") val adData: String? = null
) {
  fun toBuilder(): Builder = Builder(impressionId, adData)

  open class Builder(private var impressionId: UUID? = null, private var adData: String? = null) {
    open fun impressionId(impressionId: UUID?): Builder = apply { this.impressionId = impressionId }
    open fun adData(adData: String?): Builder = apply { this.adData = adData }
    open fun build(): ItemAd = ItemAd(impressionId, adData)
  }

  companion object {
    @JvmStatic
    fun builder(): Builder = Builder()

    @JvmStatic
    fun builderWithDefaults(): Builder = stub().toBuilder()

    /**
     * Fills each field through a separate RandomUtil call; the impression id call is passed UUID's
     * wrap function.
     */
    @JvmStatic
    fun stub(): ItemAd =
        ItemAd(
            impressionId = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap),
            adData = RandomUtil.nullableRandomString())
  }
}
