/*
 * Status row with a status text, a divider and an education text, all found in onFinishInflate. So
 * the setters need the view to have been inflated from a layout with those ids. setStatus resolves
 * the theme color attribute against this view's context.
 */
package com.zalrilix.freight_ui.payment_card;

import com.zalrilix.presidio.freight.R;

import android.content.Context;
import android.util.AttributeSet;

import freight.accessibility.TextViewBinder;

import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UPlainView;
import com.zalrilix.ui.core.UTextView;
import com.zalrilix.ui.core.UiExtensionsKt;

public class PaymentStatusLineView extends ULinearLayout {
    UTextView statusView;
    UPlainView dividerView;
    UTextView educationView;

    public PaymentStatusLineView(Context context) {
        this(context, null);
    }

    public PaymentStatusLineView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public PaymentStatusLineView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.statusView = (UTextView) findViewById(R.id.payment_status);
        this.dividerView = (UPlainView) findViewById(R.id.divider);
        this.educationView = (UTextView) findViewById(R.id.payment_sent_education);
    }

    void setStatus(String status, int colorAttr) {
        this.statusView.setText(status);
        this.statusView.setTextColor(UiExtensionsKt.resolveAttr(getContext(), colorAttr).getColor());
    }

    void setSentEducation(String text) {
        // This is only a null check, so an empty string still makes the divider visible. When the
        // text is null, the divider's visibility is not changed here.
        if (text != null) {
            this.dividerView.setVisibility(VISIBLE);
        }
        // The education text is handed to bindTextOrHide whether or not it is null.
        TextViewBinder.bindTextOrHide(this.educationView, text);
    }
}
