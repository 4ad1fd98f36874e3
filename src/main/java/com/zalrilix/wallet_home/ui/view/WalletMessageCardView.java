/*
 * A material card for wallet messages that, after inflation, holds references to its title text,
 * call-to-action text and image views. All three are resolved together in onFinishInflate, so none
 * of them is available to code that runs during construction.
 */
package com.zalrilix.wallet_home.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.ui.core.UMaterialCardView;
import com.zalrilix.ui.core.image.BaseImageView;
import com.zalrilix.ui.core.text.BaseTextView;

import com.zalrilix.presidio.freight.R;

public class WalletMessageCardView extends UMaterialCardView {

    public static final int LAYOUT_ID = R.layout.ub__payment_wallet_message_card;

    /**
     * Each of these three fields stays null until inflation finishes, and stays null if the layout
     * lacks the matching id.
     */
    private BaseTextView titleView;
    private BaseTextView ctaView;
    private BaseImageView imageView;

    public WalletMessageCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public WalletMessageCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WalletMessageCardView(Context context) {
        super(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Calling super first keeps the parent's own inflation handling ahead of these child
        // lookups.
        titleView = findViewById(R.id.ub__wallet_message_card_title);
        ctaView = findViewById(R.id.ub__wallet_message_card_cta);
        imageView = findViewById(R.id.ub__wallet_message_card_image);
    }
}
