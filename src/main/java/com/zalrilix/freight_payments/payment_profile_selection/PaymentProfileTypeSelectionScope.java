/*
 * Contract for the scope that builds the payment-profile-type screen, with a default inflater for
 * its view.
 */
package com.zalrilix.freight_payments.payment_profile_selection;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zalrilix.presidio.freight.R;

public interface PaymentProfileTypeSelectionScope {
    PaymentProfileTypeSelectionRouter getRouter();

    abstract class ViewInflater {
        /**
         * Inflates payment_type_selection without attaching it to parent, so the caller adds it;
         * the layout root must be a PaymentProfileTypeSelectionView or the cast fails.
         */
        PaymentProfileTypeSelectionView inflateView(ViewGroup parent) {
            return (PaymentProfileTypeSelectionView) LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.payment_type_selection, parent, false);
        }
    }
}
