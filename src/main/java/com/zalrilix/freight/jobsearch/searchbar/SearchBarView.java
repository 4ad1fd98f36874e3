/*
 * Shows a two-line search summary: after inflation it finds the primary and secondary text views
 * by id, and its two setters write caller-supplied strings into them.
 */
package com.zalrilix.freight.jobsearch.searchbar;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.ui.core.UConstraintLayout;
import com.zalrilix.ui.core.UTextView;

import com.zalrilix.presidio.freight.R;

public class SearchBarView extends UConstraintLayout {

    private UTextView primaryText;
    private UTextView secondaryText;

    public SearchBarView(Context context) {
        this(context, null);
    }

    public SearchBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The setters use these fields directly, so calling them before inflation finishes throws
        // a NullPointerException.
        primaryText = findViewById(R.id.primary);
        secondaryText = findViewById(R.id.secondary);
    }

    public void setPrimaryText(String primary) {
        primaryText.setText(primary);
    }

    public void setSecondaryText(String secondary) {
        secondaryText.setText(secondary);
    }
}
