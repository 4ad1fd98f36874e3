package com.zalrilix.presidio.freight.map;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UTextView;

import com.zalrilix.presidio.freight.R;

/**
 * The facility's marker on the waypoint map: names the entrance when the point is snapped to
 * one, else the facility itself.
 */
public class FacilityEntranceMarkerView extends ULinearLayout {

    private UTextView label;

    public FacilityEntranceMarkerView(Context context) {
        super(context);
    }

    public FacilityEntranceMarkerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        label = findViewById(R.id.facility_entrance_marker_label);
    }

    public void setSnapped(boolean snapped) {
        label.setText(snapped ? R.string.facility_entrance_marker_entrance : R.string.facility_entrance_marker_facility);
    }
}
