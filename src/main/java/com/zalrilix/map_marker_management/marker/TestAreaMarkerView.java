/*
 * Concrete area marker that reports itself as neither clickable nor long-clickable. It overrides
 * the getters instead of setting flags, so calls to setClickable do not change what these methods
 * return.
 */
package com.zalrilix.map_marker_management.marker;

import android.content.Context;
import android.util.AttributeSet;

@Deprecated
public class TestAreaMarkerView extends AreaMarkerView {

    public TestAreaMarkerView(Context context) {
        this(context, null);
    }

    public TestAreaMarkerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TestAreaMarkerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean isLongClickable() {
        return false;
    }

    @Override
    public boolean isClickable() {
        return false;
    }

}
