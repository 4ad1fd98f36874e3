/*
 * Frame layout for the user marker. After XML inflation it finds its accuracy circle child, cast
 * to UserMarkerAccuracyView, and its marker icon by id. Both references stay null when the view is
 * built in code, because onFinishInflate runs only after inflation.
 */
package com.zalrilix.map_marker_management.marker;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.ui.core.UFrameLayout;
import com.zalrilix.ui.core.UImageView;

import com.zalrilix.presidio.freight.R;

@Deprecated
public class UserMarkerView extends UFrameLayout {

    private UserMarkerAccuracyView accuracyView;
    private UImageView markerIcon;

    public UserMarkerView(Context context) {
        this(context, null);
    }

    public UserMarkerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserMarkerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        accuracyView = (UserMarkerAccuracyView) findViewById(R.id.accuracy_circle);
        markerIcon = (UImageView) findViewById(R.id.user_marker_icon);
    }
}
