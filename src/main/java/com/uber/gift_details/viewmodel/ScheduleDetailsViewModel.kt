package com.uber.gift_details.viewmodel

/**
 * The view model for a schedule details section.
 */
data class ScheduleDetailsViewModel(
  val sectionTitle: String,
  val sectionItems: List<ScheduleDetailsItemViewModel>,
  val additionalSection: AdditionalScheduleDetailsViewModel?,
)
