/*
 * A frame layout that inflates the fullscreen payment error layout into itself from each of its
 * three constructors, then lets callers put an error string into the message text view inside that
 * layout.
 */
package com.zalrilix.wallet_common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.zalrilix.ui.core.UFrameLayout;
import com.zalrilix.ui.core.UTextView;

import com.zalrilix.presidio.freight.R;

public class WalletFullscreenErrorView extends UFrameLayout {

    public WalletFullscreenErrorView(Context context) {
        super(context);
        inflateLayout(context);
    }

    public WalletFullscreenErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    public WalletFullscreenErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(context);
    }

    /**
     * Attaches the inflated layout to this view, so the error message view exists as a child as
     * soon as construction returns.
     */
    private void inflateLayout(Context context) {
        LayoutInflater.from(context)
                .inflate(R.layout.ub__payment_wallet_fullscreen_error, this, true);
    }

    public void showErrorMessage(String errorString) {
        // The lookup runs on every call; if the layout had no view with this id, findViewById
        // would return null and setText would throw.
        UTextView textView = findViewById(R.id.ub__payment_wallet_fullscreen_error_message);
        textView.setText(errorString);
    }
}
