/*
 * Makes a text view hide itself while its text is empty and show itself otherwise, by rechecking
 * visibility after every setText call.
 */
package com.zalrilix.ui.commons.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import util.StringUtils;

import com.zalrilix.ui.core.UTextView;
import com.zalrilix.ui.core.UiExtensionsKt;

/**
 * A {@link UTextView} that automatically updates its visibility depending on whether
 * its text is empty.
 *
 */
public class AutoHideTextView extends UTextView {

    public AutoHideTextView(Context context) {
        super(context);
    }

    public AutoHideTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoHideTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
        // Runs after super.setText, so it reflects the text just set.
        UiExtensionsKt.setVisible(this, !StringUtils.isEmpty(text));
    }

}
