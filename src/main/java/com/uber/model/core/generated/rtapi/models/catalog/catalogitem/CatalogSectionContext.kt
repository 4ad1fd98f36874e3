/*
 * Wraps one optional CollectionReferenceData in an immutable data class. toBuilder copies that
 * value into a Builder, whose setter changes it; build then makes a fresh instance and leaves the
 * original as it was.
 */
package com.uber.model.core.generated.rtapi.models.catalog.catalogitem

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.ue.types.collection.CollectionReferenceData
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CatalogSectionContext_GsonTypeAdapter::class)
data class CatalogSectionContext(
    @get:JvmName("collectionReferenceData") val collectionReferenceData: CollectionReferenceData? = null
) {
  fun toBuilder(): Builder = Builder(collectionReferenceData)

  /**
   * Open, so subclasses may override the setter or build. A builder can be reused, and each build
   * reads the value it holds at that moment.
   */
  open class Builder(private var collectionReferenceData: CollectionReferenceData? = null) {
    open fun collectionReferenceData(collectionReferenceData: CollectionReferenceData?): Builder =
        apply { this.collectionReferenceData = collectionReferenceData }

    open fun build(): CatalogSectionContext = CatalogSectionContext(collectionReferenceData)
  }

  companion object {
    @JvmStatic
    fun builder(): Builder = Builder()

    @JvmStatic
    fun builderWithDefaults(): Builder = stub().toBuilder()

    @JvmStatic
    fun stub(): CatalogSectionContext =
        CatalogSectionContext(
            collectionReferenceData = RandomUtil.nullableOf(CollectionReferenceData.Companion::stub))
  }
}
