/*
 * One channel row laid out linearly: after inflation it finds its error text, main text, subheader
 * and logo by id, and it dims the main text while the row is disabled.
 */
package com.zalrilix.user_identity_flow.identity_verification.channel_selector.channels;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.ui.core.UImageView;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UTextView;

import com.zalrilix.presidio.freight.R;

public class IdentityVerificationChannelView extends ULinearLayout {

    private UTextView errorText;

    private UImageView logo;

    private UTextView subheaderText;

    private UTextView text;

    public IdentityVerificationChannelView(Context context) {
        super(context);
    }

    public IdentityVerificationChannelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IdentityVerificationChannelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The four child lookups fill fields that stay null before inflation.
        errorText = (UTextView) findViewById(R.id.verification_channel_item_error);
        text = (UTextView) findViewById(R.id.verification_channel_item_text);
        subheaderText = (UTextView) findViewById(R.id.verification_channel_item_subheader);

        logo = (UImageView) findViewById(R.id.verification_channel_item_logo);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // The base class records the enabled state before the text is dimmed.
        super.setEnabled(enabled);

        // Only the main text's alpha follows the enabled state, at 1.0 when enabled and 0.5 when
        // disabled; the subheader, error text and logo keep their own alpha. The text field is set
        // in onFinishInflate, so this has to run after inflation.
        if (enabled) {
            text.setAlpha(1.f);
        } else {
            text.setAlpha(0.5f);
        }
    }
}
