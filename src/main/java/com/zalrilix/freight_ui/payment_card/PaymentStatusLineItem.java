/*
 * Grid row showing a payment status text whose color depends on the status, plus an education text
 * only for payments sent to the carrier. bind picks a theme color attribute for each status and
 * hands it, with the text, to PaymentStatusLineView.
 */
package com.zalrilix.freight_ui.payment_card;

import com.zalrilix.presidio.freight.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ui.grid.ViewHolderScope;
import ui.grid.GridAdapter;

import com.uber.model.core.generated.freight.ufc.presentation.PaymentStatus;
import com.uber.model.core.generated.freight.ufc.presentation.PaymentStatusLine;

public class PaymentStatusLineItem implements GridAdapter.GridItem {
    private final PaymentStatusLine statusLine;
    private final PaymentStatus status;

    @Override
    public void bindView(View view, ViewHolderScope scope) {
        bind((PaymentStatusLineView) view, scope);
    }

    @Override
    public View createView(ViewGroup viewGroup) {
        return inflateView(viewGroup);
    }

    public PaymentStatusLineItem(PaymentStatusLine paymentStatusLine, PaymentStatus paymentStatus) {
        this.statusLine = paymentStatusLine;
        this.status = paymentStatus;
    }

    public PaymentStatusLineView inflateView(ViewGroup viewGroup) {
        return (PaymentStatusLineView) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.payment_status_line, viewGroup, false);
    }

    public void bind(PaymentStatusLineView paymentStatusLineView, ViewHolderScope scope) {
        // A null status throws a NullPointerException on this switch. A status with no case leaves
        // the view as it was.
        switch (this.status) {
            case SENT_TO_CARRIER:
                paymentStatusLineView.setStatus(this.statusLine.paymentStatusText(), R.attr.textPositive);
                // Only SENT_TO_CARRIER calls setSentEducation. For every other status, the divider
                // and education views keep whatever visibility and text the layout or an earlier
                // bind gave them.
                paymentStatusLineView.setSentEducation(this.statusLine.sentEducationText());
                break;
            case PROCESSING_PAYMENT:
                paymentStatusLineView.setStatus(this.statusLine.paymentStatusText(), R.attr.textTertiary);
                break;
            case PAYMENT_RETURNED:
                paymentStatusLineView.setStatus(this.statusLine.paymentStatusText(), R.attr.textNegative);
                break;
            // Both of these statuses fall through to accentWarning.
            case DELIVER_THE_LOAD_TO_GET_PAID:
            case NEEDS_DOCUMENTS:
                paymentStatusLineView.setStatus(this.statusLine.paymentStatusText(), R.attr.accentWarning);
                break;
        }
    }
}
