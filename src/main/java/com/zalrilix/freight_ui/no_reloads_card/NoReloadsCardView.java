/*
 * Card view whose title and message come either from XML attributes or from setTexts. The
 * constructor reads the attributes into fields. onFinishInflate, once the children exist, finds
 * the two text views and shows the stored strings. setTexts can only run after that point, because
 * before it the text view fields are null.
 */
package com.zalrilix.freight_ui.no_reloads_card;

import com.zalrilix.presidio.freight.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UTextView;

public class NoReloadsCardView extends ULinearLayout {
    UTextView titleView;
    UTextView messageView;
    private String title;
    private String message;

    public NoReloadsCardView(Context context) {
        this(context, null);
    }

    public NoReloadsCardView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public NoReloadsCardView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        readAttributes(context, attributeSet);
    }

    private void readAttributes(Context context, AttributeSet attributeSet) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.NoReloadsCardView);
        try {
            this.title = obtainStyledAttributes.getString(R.styleable.NoReloadsCardView_noReloadsTitle);
            this.message = obtainStyledAttributes.getString(R.styleable.NoReloadsCardView_noReloadsMessage);
        } finally {
            // Recycling in finally returns the TypedArray even if reading one of the strings
            // throws.
            obtainStyledAttributes.recycle();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.titleView = (UTextView) findViewById(R.id.no_reloads_title);
        this.messageView = (UTextView) findViewById(R.id.no_reloads_message);
        // Values read from attributes only reach the screen here, because the constructor runs
        // before the child views are inflated.
        setTexts(this.title, this.message);
    }

    public void setTexts(String title, String message) {
        this.titleView.setText(title);
        this.messageView.setText(message);
    }
}
