/*
 * Frame layout for one legal-list row that binds its description text view after inflation.
 */
package com.zalrilix.presidio.freight.legal.item;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.ui.core.UFrameLayout;
import com.zalrilix.ui.core.text.BaseTextView;

import com.zalrilix.presidio.freight.R;

public class LegalItemView extends UFrameLayout {

    /**
     * Package-visible and null until onFinishInflate runs, so callers must wait for inflation
     * before setting its text.
     */
    BaseTextView description;

    public LegalItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public LegalItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LegalItemView(Context context) {
        this(context, null);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        description = (BaseTextView) findViewById(R.id.description);
    }
}
