/*
 * A linear layout with no behavior beyond its parent class; the one- and two-argument constructors
 * pass null attributes and a zero default style to the three-argument one.
 */
package com.uber.webtoolkit.splash.timeout;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.ui.core.ULinearLayout;

public class WebToolkitFirstTimeoutView extends ULinearLayout {

    public WebToolkitFirstTimeoutView(Context context) {
        this(context, null);
    }

    public WebToolkitFirstTimeoutView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WebToolkitFirstTimeoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
