/*
 * Holds a card's icon and message views, looks them up once layout inflation completes, and sets
 * each from a resource id.
 */
package com.zalrilix.freight_ui.error_state;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.ui.core.UImageView;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UTextView;

import com.zalrilix.presidio.freight.R;
public class ErrorStateCardView extends ULinearLayout {
    UImageView iconView;
    UTextView messageView;

    public ErrorStateCardView(Context context) {
        this(context, null);
    }

    public ErrorStateCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ErrorStateCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The children exist only after inflation, so setIcon and setMessage hit a null field on a
        // card built with new instead of inflated from the layout.
        iconView = findViewById(R.id.error_state_icon);
        messageView = findViewById(R.id.error_state_message);
    }

    void setIcon(int iconRes){
        iconView.setImageResource(iconRes);
    }

    void setMessage(int messageRes){
        messageView.setText(messageRes);
    }
}
