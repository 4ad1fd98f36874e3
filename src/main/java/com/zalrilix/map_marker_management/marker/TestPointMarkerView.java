/*
 * Concrete point marker that uses the box drawable as its icon. It reports itself as neither
 * clickable nor long-clickable, whatever flags are later set through setClickable or
 * setLongClickable.
 */
package com.zalrilix.map_marker_management.marker;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.presidio.freight.R;

@Deprecated
public class TestPointMarkerView extends PointMarkerView {

    public TestPointMarkerView(Context context) {
        this(context, null);
    }

    public TestPointMarkerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TestPointMarkerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getMarkerIcon() {
        return R.drawable.ic_box;
    }

    @Override
    public boolean isClickable() {
        return false;
    }

    @Override
    public boolean isLongClickable() {
        return false;
    }

}
