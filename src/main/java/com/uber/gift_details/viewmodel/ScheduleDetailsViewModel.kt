package com.uber.gift_details.viewmodel

import config.ButtonConfig

/**
 * The view model for a schedule details section.
 */
data class ScheduleDetailsViewModel(
  val sectionTitle: String,
  val sectionItems: ButtonConfig<ScheduleDetailsItemViewModel>,
  val additionalSection: AdditionalScheduleDetailsViewModel?,
)
