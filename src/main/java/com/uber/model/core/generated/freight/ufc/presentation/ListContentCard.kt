/*
 * Describes a card made of a list-content view model, an optional primary action, corner rounding
 * and insets, all nullable and defaulting to null. Instances are immutable: changes go through
 * toBuilder, then the Builder's setters, then build, which yields a new card. The companion offers
 * an empty builder, a stub built from each nested type's own stub, and a builder seeded from that
 * stub.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.types.common.ui.PlatformLocalizedEdgeInsets
import com.uber.model.core.generated.edge.models.types.common.ui.PlatformRoundedCorners
import com.uber.model.core.generated.types.common.ui_component.ListContentViewModel
import com.uber.model.core.internal.RandomUtil

/**
 * The annotation names ListContentCard_GsonTypeAdapter as the Gson adapter for this type.
 */
@GsonSerializable(ListContentCard_GsonTypeAdapter::class)
data class ListContentCard(
    @get:JvmName("listContentViewModel") val listContentViewModel: ListContentViewModel? = null,
    @get:JvmName("primaryAction") val primaryAction: ListContentCardAction? = null,
    @get:JvmName("roundedCorners") val roundedCorners: PlatformRoundedCorners? = null,
    @get:JvmName("insets") val insets: PlatformLocalizedEdgeInsets? = null
) {

  fun toBuilder(): Builder {
      return Builder(listContentViewModel, primaryAction, roundedCorners, insets)
  }

  /**
   * Fields start at the values passed in, or null when created by builder(). Each setter also
   * accepts null to clear a field.
   */
  open class Builder(
    private var listContentViewModel: ListContentViewModel? = null,
    private var primaryAction: ListContentCardAction? = null,
    private var roundedCorners: PlatformRoundedCorners? = null,
    private var insets: PlatformLocalizedEdgeInsets? = null
  ) {

    open fun listContentViewModel(listContentViewModel: ListContentViewModel?): Builder {
        this.listContentViewModel = listContentViewModel
        return this
    }

    open fun primaryAction(primaryAction: ListContentCardAction?): Builder {
        this.primaryAction = primaryAction
        return this
    }

    open fun roundedCorners(roundedCorners: PlatformRoundedCorners?): Builder {
        this.roundedCorners = roundedCorners
        return this
    }

    open fun insets(insets: PlatformLocalizedEdgeInsets?): Builder {
        this.insets = insets
        return this
    }

    open fun build(): ListContentCard {
        return ListContentCard(listContentViewModel = listContentViewModel,primaryAction = primaryAction,roundedCorners = roundedCorners,insets = insets)
    }
}

  companion object {
    @JvmStatic
    fun builder(): Builder {
        return Builder()
    }

    @JvmStatic
    fun builderWithDefaults(): Builder {
        // Seeds the builder with stub values so callers only override the fields they care about.
        return stub().toBuilder()
    }

    @JvmStatic
    fun stub(): ListContentCard {
        // Each field is wrapped in RandomUtil.nullableOf, so whether a given field is set depends
        // on that helper rather than being fixed here.
        return ListContentCard(
            listContentViewModel = RandomUtil.nullableOf{ ListContentViewModel.stub() },
            primaryAction = RandomUtil.nullableOf{ ListContentCardAction.stub() },
            roundedCorners = RandomUtil.nullableOf{ PlatformRoundedCorners.stub() },
            insets = RandomUtil.nullableOf{ PlatformLocalizedEdgeInsets.stub() })
    }
  }
}
