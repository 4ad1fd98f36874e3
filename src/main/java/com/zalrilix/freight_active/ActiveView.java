/*
 * Linear layout with no behavior of its own. The one- and two-argument constructors chain to the
 * three-argument one, passing null attributes and a zero default style attribute.
 */
package com.zalrilix.freight_active;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.ui.core.ULinearLayout;

class ActiveView extends ULinearLayout {
    public ActiveView(Context context) {
        this(context, null);
    }

    public ActiveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ActiveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
