/*
 * Wires the payment confirmation interactor, its Compose presenter and a child content slot into
 * the base Compose router, adding no child routing of its own.
 */
package com.uber.payout_settings.contact_support

import com.uber.rib.core.compose.BasicComposeRouter
import com.uber.rib.core.compose.ComposePresenter
import com.uber.rib.core.compose.ChildContentSlot

open class PaymentConfirmationRouter(
  presenter: ComposePresenter<PaymentConfirmationState, PaymentConfirmationAction>,
  interactor: PaymentConfirmationInteractor,
  slotProvider: ChildContentSlot
) : BasicComposeRouter<PaymentConfirmationInteractor>(
  interactor = interactor,
  presenter = presenter,
  slotProvider = slotProvider
)
