/*
 * Router for the payment-profile-type screen: it ties the inflated PaymentProfileTypeSelectionView
 * to its presenter and keeps the scope that built it, attaching no children of its own.
 */
package com.zalrilix.freight_payments.payment_profile_selection;

import com.uber.rib.core.ViewRouter;

public class PaymentProfileTypeSelectionRouter extends
        ViewRouter<PaymentProfileTypeSelectionView, PaymentProfileTypeSelectionPresenter> {

    private final PaymentProfileTypeSelectionScope scope;

    public PaymentProfileTypeSelectionRouter(PaymentProfileTypeSelectionView view, PaymentProfileTypeSelectionPresenter interactor,
                                       PaymentProfileTypeSelectionScope scope) {
        super(view, interactor);
        this.scope = scope;
    }

}
