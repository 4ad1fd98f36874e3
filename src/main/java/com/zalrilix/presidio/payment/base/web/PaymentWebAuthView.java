/*
 * A linear-layout screen view that, once its children are inflated from XML, finds its toolbar
 * child and gives it a close icon as the navigation button.
 */
package com.zalrilix.presidio.payment.base.web;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UToolbar;

import com.zalrilix.presidio.freight.R;

@Deprecated
public class PaymentWebAuthView extends ULinearLayout {

    static final int layoutRes = R.layout.ub__payment_web_auth;
    private UToolbar toolbar;

    public PaymentWebAuthView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public PaymentWebAuthView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PaymentWebAuthView(Context context) {
        super(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // onFinishInflate runs only after the children exist, so the lookup cannot move into a
        // constructor; the cast expects R.id.toolbar to be a UToolbar.
        toolbar = (UToolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_close);
    }
}
