package com.zalrilix.wallet_home.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.ui.core.UProgressBar;
import com.zalrilix.ui.core.URelativeLayout;
import com.zalrilix.ui.core.UTextView;

import com.zalrilix.presidio.freight.R;

/**
 * A relative layout for the progress row on an expanded wallet card, holding a progress bar with a
 * start and an end indicator label. The one-argument and two-argument constructors chain down to
 * the three-argument one, filling in null attributes and a zero default style. The child views are
 * resolved once inflation has finished.
 */
public class WalletProgressView extends URelativeLayout {

    public static final int LAYOUT_ID = R.layout.ub__payment_wallet_expand_card_progress_bar;

    private UProgressBar progressBar;
    private UTextView startIndicator;
    private UTextView endIndicator;

    /**
     * Chains to the two-argument constructor with null attributes, which in turn passes a zero
     * default style.
     */
    public WalletProgressView(Context context) {
        this(context, null);
    }

    public WalletProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WalletProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        clearSearchText();
    }

    /**
     * Clears no text: it only looks up the progress bar and both indicator text views by id and
     * stores them in the fields.
     */
    private void clearSearchText() {
        progressBar = findViewById(R.id.ub__wallet_expanded_card_progress_bar);
        startIndicator = findViewById(R.id.ub__wallet_expanded_card_indicator_start);
        endIndicator = findViewById(R.id.ub__wallet_expanded_card_indicator_end);
    }
}
