package com.uber.payout_settings.contact_support

import com.uber.rib.core.compose.BasicComposeRouter
import com.uber.rib.core.compose.a_2
import com.uber.rib.core.compose.e_2

/**
 * Adds no routing of its own; only hands its arguments to BasicComposeRouter.
 */
open class PaymentConfirmationRouter(
  presenter: a_2<PaymentConfirmationState, PaymentConfirmationAction>,
  interactor: PaymentConfirmationInteractor,
  slotProvider: e_2
) : BasicComposeRouter<PaymentConfirmationInteractor>(
  interactor = interactor,
  presenter = presenter,
  slotProvider = slotProvider
)
