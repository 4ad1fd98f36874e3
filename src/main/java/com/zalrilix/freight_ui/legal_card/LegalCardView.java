/*
 * Wraps a single text view that shows the legal card's rendered markup and makes its links
 * tappable. The text view is found in onFinishInflate, so setText requires the view to have been
 * inflated from its layout first.
 */
package com.zalrilix.freight_ui.legal_card;

import com.zalrilix.presidio.freight.R;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;

import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UTextView;

public class LegalCardView extends ULinearLayout {

    private UTextView textView;

    public LegalCardView(Context context) {
        this(context, null);
    }

    public LegalCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LegalCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        textView = findViewById(R.id.legal_card_text);
    }

    public void setText(CharSequence text) {
        textView.setText(text);
        // LinkMovementMethod makes clickable spans in the text respond to taps; without it, the
        // links rendered by the binder would not react. It uses the shared instance from
        // getInstance.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
