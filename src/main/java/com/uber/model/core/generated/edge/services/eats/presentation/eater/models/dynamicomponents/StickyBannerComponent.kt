/*
 * Describes one sticky banner: an optional BannerComponent, an optional ProgressLoadingViewModel
 * and an optional String identifier, and the annotated adapter serializes it. All three fields
 * default to null, and nothing checks that any of them is set. The Builder mirrors the three
 * fields: toBuilder copies them in, the setters replace them one at a time, and build returns a
 * new immutable instance. The companion's stub passes BannerComponent.stub and
 * ProgressLoadingViewModel.stub to RandomUtil.nullableOf to fill the nested fields.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.dynamicomponents

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.ProgressLoadingViewModel
import com.uber.model.core.internal.RandomUtil

/**
 * Serializable class for a sticky banner component.
 * @param banner the banner component
 * @param progressLoadingViewModel view model for the progress loading content
 * @param identifier identifier of the sticky banner component
 */
@GsonSerializable(StickyBannerComponent_GsonTypeAdapter::class)
data class StickyBannerComponent(
  @get:JvmName("banner") val banner: BannerComponent? = null,
  @get:JvmName("progressLoadingViewModel") val progressLoadingViewModel: ProgressLoadingViewModel? = null,
  @get:JvmName("identifier") val identifier: String? = null
) {

  /**
   * Copies field references, not the nested objects, so the builder and this instance share the
   * same BannerComponent and view model until a setter replaces them.
   */
  fun toBuilder(): Builder = Builder(
    banner = banner,
    progressLoadingViewModel = progressLoadingViewModel,
    identifier = identifier
  )

  class Builder(
    private var banner: BannerComponent? = null,
    private var progressLoadingViewModel: ProgressLoadingViewModel? = null,
    private var identifier: String? = null
  ) { 
    fun banner(banner: BannerComponent?) = this.also {
      this.banner = banner
    }

    fun progressLoadingViewModel(progressLoadingViewModel: ProgressLoadingViewModel?) = this.also {
      this.progressLoadingViewModel = progressLoadingViewModel
    }

    fun identifier(identifier: String?) = this.also {
      this.identifier = identifier
    }

    fun build(): StickyBannerComponent = StickyBannerComponent(
      banner = banner,
      progressLoadingViewModel = progressLoadingViewModel,
      identifier = identifier
    )  
  }

  companion object {
    @JvmStatic
    fun builder() = Builder()

    @JvmStatic
    fun builderWithDefaults() = stub().toBuilder()

    @JvmStatic
    fun stub(): StickyBannerComponent = StickyBannerComponent(
      banner = RandomUtil.nullableOf { BannerComponent.stub() },
      progressLoadingViewModel = RandomUtil.nullableOf { ProgressLoadingViewModel.stub() },
      identifier = RandomUtil.nullableRandomString()
    )  
  }
}
