/*
 * Grid row for one payment line item, showing its text and rate in colors chosen from the payment
 * status. The constructor records an analytics event with the job UUID, the item's text and rate,
 * and its index i, so an event is recorded each time a model is built. bind then picks theme color
 * attributes by status and passes them to PaymentLineView, which resolves them against its own
 * theme.
 */
package com.zalrilix.freight_ui.payment_card;

import com.zalrilix.presidio.freight.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ui.grid.ViewHolderScope;
import ui.grid.GridAdapter;

import com.uber.model.core.analytics.generated.platform.analytics.freight.PaymentLineItemMetadata;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.presentation.PaymentLineItem;
import com.uber.model.core.generated.freight.ufc.presentation.PaymentStatus;
import com.zalrilix.analytics.core.AnalyticsTracker;

public class PaymentLineItemModel implements GridAdapter.GridItem {
    private final PaymentLineItem lineItem;
    private final PaymentStatus status;

    @Override
    public void bindView(View view, ViewHolderScope scope) {
        bind((PaymentLineView) view, scope);
    }

    @Override
    public View createView(ViewGroup viewGroup) {
        return inflateView(viewGroup);
    }

    public PaymentLineItemModel(PaymentLineItem paymentLineItem, PaymentStatus paymentStatus, AnalyticsTracker analyticsTracker, UUID uuid, int i) {
        this.lineItem = paymentLineItem;
        this.status = paymentStatus;
        // uuid and paymentLineItem must be non-null here, since get() and the item's getters are
        // called on them.
        analyticsTracker.trackCustom("8e68b8f1-50a3", PaymentLineItemMetadata.builder().jobUUID(uuid.get()).paymentItemText(paymentLineItem.paymentItemText()).rate(paymentLineItem.paymentRate()).index(i).build());
    }

    public PaymentLineView inflateView(ViewGroup viewGroup) {
        return (PaymentLineView) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.payment_item, viewGroup, false);
    }

    public void bind(PaymentLineView paymentLineView, ViewHolderScope scope) {
        // Switching on a null status throws a NullPointerException. A status with no case below
        // leaves the view's text and colors untouched. DELIVER_THE_LOAD_TO_GET_PAID and
        // NEEDS_DOCUMENTS fall through to the same muted color.
        switch (this.status) {
            case SENT_TO_CARRIER:
                paymentLineView.setName(this.lineItem.paymentItemText(), R.attr.textPrimary);
                paymentLineView.setRate(this.lineItem.paymentRate(), R.attr.textPrimary);
                break;
            case DELIVER_THE_LOAD_TO_GET_PAID:
            case NEEDS_DOCUMENTS:
                paymentLineView.setName(this.lineItem.paymentItemText(), R.attr.textInverseTertiary);
                paymentLineView.setRate(this.lineItem.paymentRate(), R.attr.textInverseTertiary);
                break;
            case PROCESSING_PAYMENT:
                paymentLineView.setName(this.lineItem.paymentItemText(), R.attr.textPrimary);
                paymentLineView.setRate(this.lineItem.paymentRate(), R.attr.textPrimary);
                break;
            // For example, a returned payment keeps the name in textPrimary but shows the rate in
            // textNegative.
            case PAYMENT_RETURNED:
                paymentLineView.setName(this.lineItem.paymentItemText(), R.attr.textPrimary);
                paymentLineView.setRate(this.lineItem.paymentRate(), R.attr.textNegative);
                break;
        }
    }
}
