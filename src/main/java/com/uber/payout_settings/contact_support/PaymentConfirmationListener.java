/*
 * Callback for a confirmation modal: a chosen button action, or a dismissal.
 */
package com.uber.payout_settings.contact_support;

import com.uber.model.core.generated.freight.ufc.presentation.PaymentConfirmationModalButtonAction;

public interface PaymentConfirmationListener {
  void onButtonAction(PaymentConfirmationModalButtonAction buttonAction);

  void onDismiss2();
}
