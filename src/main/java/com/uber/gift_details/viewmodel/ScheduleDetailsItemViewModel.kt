package com.uber.gift_details.viewmodel

import com.uber.model.core.generated.types.common.ui_component.PlatformIllustration

/**
 * The view model for a single schedule details item.
 */
data class ScheduleDetailsItemViewModel(
  val leadingContent: PlatformIllustration?,
  val title: String,
  val subtitle: String,
)
