package com.uber.payout_speed_options

import com.uber.model.core.generated.types.common.ui_component.ButtonViewModel

/**
 * ViewModel for the update payout speed CTA button.
 *
 * @property ctaViewModal View model for button
 * @property isEnable Boolean value to check if button is enabled or not.
 * @property isProgressEnable Boolean value to check if button is showing loading spinner or not.
 */
data class CTAButtonViewModel(
  val ctaViewModal: ButtonViewModel? = null,
  val isEnable: Boolean = false,
  val isProgressEnable: Boolean = false,
)
