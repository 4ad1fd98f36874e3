/*
 * Linear layout whose only dynamic content is a title text, which is looked up after inflation and
 * set through setTitle.
 */
package com.zalrilix.freight_ui.icon_text;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UTextView;

import com.zalrilix.presidio.freight.R;

public class ChecklistView extends ULinearLayout {
    private UTextView titleView;

    public ChecklistView(Context context) {
        this(context, null);
    }

    public ChecklistView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChecklistView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The title view exists only after this runs, so setTitle must not be called earlier.
        titleView = findViewById(R.id.title);
    }

    /**
     * Sets checklist title.
     *
     * @param title title text for the checklist view.
     */
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }
}
