package com.zalrilix.ui.commons.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.view.ViewCompat;

import com.zalrilix.ui.core.UTextView;

/**
 * A {@link UTextView} that marks itself as an accessibility heading.
 * TalkBack (Android's accessibility service) will label the TextView as a header when reading contexts.
 *
 */
public class HeaderTextView extends UTextView {

    public HeaderTextView(Context context) {
        super(context);
        setAccessibilityHeading();
    }

    public HeaderTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAccessibilityHeading();
    }

    public HeaderTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setAccessibilityHeading();
    }

    /**
     * Each constructor calls this itself because the constructors do not chain to one another.
     */
    void setAccessibilityHeading() {
        ViewCompat.setAccessibilityHeading(this, true);
    }
}
