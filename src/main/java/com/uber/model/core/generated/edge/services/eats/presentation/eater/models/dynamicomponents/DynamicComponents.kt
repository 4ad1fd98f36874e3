/*
 * Wraps an optional StickyBannerComponentGroup as a dynamic components payload, and the adapter
 * named in the annotation serializes it. The instance is immutable: toBuilder copies its one field
 * into a Builder, the setter replaces it, and build constructs a fresh DynamicComponents from the
 * builder's current state.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.dynamicomponents

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * Serializable class for dynamic components.
 * @param stickyBannerComponentGroup Group of sticky banner components.
 */
@GsonSerializable(DynamicComponents_GsonTypeAdapter::class)
data class DynamicComponents(
  @get:JvmName("stickyBannerComponentGroup") val stickyBannerComponentGroup: StickyBannerComponentGroup? = null
) {

  fun toBuilder(): Builder = Builder(
    stickyBannerComponentGroup = stickyBannerComponentGroup
  )

  class Builder(
    private var stickyBannerComponentGroup: StickyBannerComponentGroup? = null
  ) { 
    fun stickyBannerComponentGroup(stickyBannerComponentGroup: StickyBannerComponentGroup?) = this.also {
      this.stickyBannerComponentGroup = stickyBannerComponentGroup
    }

    // Each call creates a new object, so one builder can produce several instances, and later
    // setter calls on the builder do not change instances already built.
    fun build(): DynamicComponents = DynamicComponents(
      stickyBannerComponentGroup = stickyBannerComponentGroup
    )  
  }

  companion object {
    @JvmStatic
    fun builder() = Builder()

    @JvmStatic
    fun builderWithDefaults() = stub().toBuilder()

    @JvmStatic
    fun stub(): DynamicComponents = DynamicComponents(
      stickyBannerComponentGroup = RandomUtil.nullableOf { StickyBannerComponentGroup.stub() }
    )  
  }
}
