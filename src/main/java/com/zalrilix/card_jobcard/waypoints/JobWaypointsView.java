package com.zalrilix.card_jobcard.waypoints;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.uber.model.core.generated.freight.ufc.presentation.JobCardWaypoint;
import com.uber.model.core.generated.freight.ufjob.WaypointStatus;
import com.zalrilix.freight_ui.waypoint_row.WaypointRow;
import com.zalrilix.ui.core.ULinearLayout;

import java.util.List;

import com.zalrilix.presidio.freight.R;

/**
 * The job card's stops, one WaypointRow each, joined by the rows' lines: the first stop is a
 * circle and the last a square.
 */
public class JobWaypointsView extends ULinearLayout {

    private static final int POSITION_FIRST = 0;
    private static final int POSITION_MIDDLE = 1;
    private static final int POSITION_LAST = 2;
    private static final int ICON_CIRCLE = 0;
    private static final int ICON_SQUARE = 1;

    public JobWaypointsView(Context context) {
        this(context, null);
    }

    public JobWaypointsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JobWaypointsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    /**
     * Replaces the rows. A stop counts as reached once the stop after it has been arrived at or
     * departed; showTimestamp shows or hides each stop's appointment line.
     */
    public void setWaypoints(List<JobCardWaypoint> waypoints, boolean showTimestamp) {
        removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        int last = waypoints.size() - 1;
        for (int i = 0; i <= last; i++) {
            WaypointRow row = (WaypointRow) inflater.inflate(R.layout.job_waypoint_row, this, false);
            int position = i == last ? POSITION_LAST : i == 0 ? POSITION_FIRST : POSITION_MIDDLE;
            boolean reached = i < last && isReached(waypoints.get(i + 1).status());
            row.bindWaypoint(reached, i == last ? ICON_SQUARE : ICON_CIRCLE, position, waypoints.get(i));
            row.findViewById(R.id.waypoint_subtitle).setVisibility(showTimestamp ? View.VISIBLE : View.GONE);
            addView(row);
        }
    }

    private static boolean isReached(WaypointStatus status) {
        return status == WaypointStatus.ARRIVED || status == WaypointStatus.DEPARTED;
    }
}
