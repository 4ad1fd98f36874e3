/*
 * A linear layout with no behavior of its own. The one- and two-argument constructors chain to the
 * three-argument one, passing null attributes and a default style attribute of 0.
 */
package com.zalrilix.presidio.freight.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.ui.core.ULinearLayout;

public class FieldGroupView extends ULinearLayout {

    public FieldGroupView(Context context) {
        this(context, null);
    }

    public FieldGroupView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FieldGroupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
