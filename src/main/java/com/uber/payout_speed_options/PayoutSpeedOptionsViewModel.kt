package com.uber.payout_speed_options

import com.uber.model.core.generated.freight.ufc.presentation.PayoutSpeedCard
import com.uber.model.core.generated.types.common.ui_component.RichText
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * ViewModel for the payout speed option cards.
 *
 * @property cards payout speed cards to show.
 * @property headingTitle heading title of the payout speed options.
 * @property selectedPaymentPolicyID ID of the selected payment policy.
 */
data class PayoutSpeedOptionsViewModel(
  val cards: ImmutableList<PayoutSpeedCard> = persistentListOf(),
  private val headingTitle: RichText? = null,
  val selectedPaymentPolicyID: String? = null,
)
