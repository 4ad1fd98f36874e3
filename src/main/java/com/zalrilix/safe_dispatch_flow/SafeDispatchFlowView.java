/*
 * Linear-layout view whose children come from an XML layout: every constructor funnels into the
 * three-argument super call, and onFinishInflate binds the four text views and the toolbar by id,
 * then gives the toolbar a close icon and its accessibility description.
 */
package com.zalrilix.safe_dispatch_flow;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UTextView;
import com.zalrilix.ui.core.UToolbar;

import com.zalrilix.presidio.freight.R;

class SafeDispatchFlowView extends ULinearLayout {

    private UTextView addPaymentMethod;
    private UTextView addVerifyPaymentBody;
    private UTextView addVerifyPaymentTitle;
    private UTextView verifyPaymentMethod;
    private UToolbar toolbar;

    public SafeDispatchFlowView(Context context) {
        this(context, null);
    }

    public SafeDispatchFlowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SafeDispatchFlowView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The lookups belong here rather than in a constructor because inflated children are
        // attached only by the time onFinishInflate runs; an id absent from the layout leaves its
        // field null.
        this.addPaymentMethod = (UTextView)this.findViewById(R.id.add_payment_method);
        this.addVerifyPaymentBody = (UTextView)this.findViewById(R.id.add_verify_payment_body);
        this.addVerifyPaymentTitle = (UTextView)this.findViewById(R.id.add_verify_payment_title);
        this.verifyPaymentMethod = (UTextView)this.findViewById(R.id.verify_payment_method);
        this.toolbar = (UToolbar)this.findViewById(R.id.toolbar);
        this.toolbar.setNavigationIconRes(R.drawable.ic_close);
        this.toolbar.setNavigationContentDescription(R.string.ub__safe_dispatch_close);
    }

}
