/*
 * Holds one optional ListContentViewModel for a banner, and the adapter named in the annotation
 * handles its JSON. Edits go through a mutable Builder: toBuilder copies the current value, the
 * setter changes it, and build returns a new instance while the original stays unchanged.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.dynamicomponents

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.ListContentViewModel
import com.uber.model.core.internal.RandomUtil

/**
 * Serializable class for a banner component.
 * @param listContentViewModel view model for the list content
 */
@GsonSerializable(BannerComponent_GsonTypeAdapter::class)
data class BannerComponent(
  @get:JvmName("listContentViewModel") val listContentViewModel: ListContentViewModel? = null
) {

  fun toBuilder(): Builder = Builder(
    listContentViewModel = listContentViewModel
  )

  class Builder(
    private var listContentViewModel: ListContentViewModel? = null
  ) { 
    // Returns this same builder so setter calls can be chained, and passing null clears the field.
    fun listContentViewModel(listContentViewModel: ListContentViewModel?) = this.also {
      this.listContentViewModel = listContentViewModel
    }

    fun build(): BannerComponent = BannerComponent(
      listContentViewModel = listContentViewModel
    )  
  }

  companion object {
    @JvmStatic
    fun builder() = Builder()

    /**
     * Starts from stub() instead of an empty builder, so the field begins with whatever stub
     * supplies rather than null.
     */
    @JvmStatic
    fun builderWithDefaults() = stub().toBuilder()

    @JvmStatic
    fun stub(): BannerComponent = BannerComponent(
      listContentViewModel = RandomUtil.nullableOf { ListContentViewModel.stub() }
    )  
  }
}
