/*
 * Provides the shared vertical timeline for waypoint rows: a top line, a bottom line and a
 * waypoint icon, all found in onFinishInflate. setWaypointState chooses line visibility and
 * colours from the status and position. It then chooses the icon drawable from the icon kind, the
 * status and the pending-appointment state. Subclasses call super.onFinishInflate so that these
 * three views exist before setWaypointState is used.
 */
package com.zalrilix.freight_ui.waypoint_row;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.uber.model.core.generated.freight.ufc.presentation.PendingWaypointStatus;
import com.uber.model.core.generated.freight.ufjob.WaypointStatus;
import com.zalrilix.ui.core.UConstraintLayout;
import com.zalrilix.ui.core.UImageView;
import com.zalrilix.ui.core.UPlainView;
import com.zalrilix.ui.core.UiExtensionsKt;

import com.zalrilix.presidio.freight.R;

public abstract class WaypointRowBaseView extends UConstraintLayout {
    /**
     * These are theme attribute ids, not colours; setLineColor resolves them on every call.
     */
    static final int accentColor = R.attr.iconAccent;
    static final int borderColor = R.attr.borderTier3Primary;
    protected UPlainView bottomLine;
    protected UPlainView topLine;
    protected UImageView waypointIcon;

    public WaypointRowBaseView(Context context) {
        this(context, null);
    }

    public WaypointRowBaseView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public WaypointRowBaseView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.bottomLine = (UPlainView) findViewById(R.id.bottom_line);
        this.topLine = (UPlainView) findViewById(R.id.top_line);
        this.waypointIcon = (UImageView) findViewById(R.id.waypoint_icon);
    }

    public void setWaypointState(int iconType, boolean reached, WaypointStatus status, int position, PendingWaypointStatus pendingWaypointStatus) {
        // ARRIVED and DEPARTED get their own line styling, and any other status uses the upcoming
        // styling.
        switch (status) {
            case ARRIVED:
                applyArrivedLines(position);
                break;
            case DEPARTED:
                applyDepartedLines(reached, position);
                break;
            default:
                applyUpcomingLines(position);
                break;
        }
        this.waypointIcon.setImageResource(getIconResId(iconType, status, pendingWaypointStatus));
    }

    private void applyUpcomingLines(int position) {
        boolean bottomLineVisible;
        boolean topLineVisible = true;
        UPlainView uPlainView = this.bottomLine;
        // Example: position 2 hides the bottom line and position 3 hides the top line, while any
        // other position shows both. Both lines always get the border colour.
        if (position != 2) {
            bottomLineVisible = true;
        } else {
            bottomLineVisible = false;
        }
        setViewVisibility(uPlainView, bottomLineVisible);
        UPlainView uPlainView2 = this.topLine;
        if (position == 3) {
            topLineVisible = false;
        }
        setViewVisibility(uPlainView2, topLineVisible);
        setLineColor(this.topLine, borderColor);
        setLineColor(this.bottomLine, borderColor);
    }

    private void applyDepartedLines(boolean reached, int position) {
        // The bottom colour follows reached, even though the bottom line is hidden at position 2.
        if (reached) {
            setLineColor(this.bottomLine, accentColor);
        } else {
            setLineColor(this.bottomLine, borderColor);
        }
        // The top line is hidden at positions 0 and 3 and is accent-coloured only at 1 and 2, the
        // positions where it is shown.
        setViewVisibility(this.topLine, !(position == 0 || position == 3));
        setViewVisibility(this.bottomLine, position != 2);
        if (position == 1) {
            setLineColor(this.topLine, accentColor);
        } else if (position == 2) {
            setLineColor(this.topLine, accentColor);
        }
    }

    private void applyArrivedLines(int position) {
        boolean topLineVisible = true;
        UPlainView uPlainView = this.topLine;
        // Example: position 1 shows both lines, with an accent top and a border bottom; position 2
        // shows only the accent top line.
        if (position == 0 || position == 3) {
            topLineVisible = false;
        }
        setViewVisibility(uPlainView, topLineVisible);
        setViewVisibility(this.bottomLine, position != 2);
        if (position == 0) {
            setLineColor(this.bottomLine, borderColor);
        } else if (position == 1) {
            setLineColor(this.topLine, accentColor);
            setLineColor(this.bottomLine, borderColor);
        } else if (position == 2) {
            setLineColor(this.topLine, accentColor);
        }
    }

    void setLineColor(UPlainView line, int attr) {
        line.setBackgroundColor(UiExtensionsKt.resolveAttr(getContext(), attr).getColor());
    }

    void setViewVisibility(View view, boolean visible) {
        view.setVisibility(visible ? 0 : 8);
    }

    private int getIconResId(int iconType, WaypointStatus status, PendingWaypointStatus pendingWaypointStatus) {
        // Calling equals on the constant treats a null pending status as no pending appointment.
        boolean hasPendingAppointment = PendingWaypointStatus.APPOINTMENT_PENDING.equals(pendingWaypointStatus);
        // Icon kind 1 picks the square set and any other kind picks the circle set. Within a set,
        // arrived or departed takes precedence over a pending appointment. Example: kind 0 with
        // ARRIVAL_PENDING and APPOINTMENT_PENDING gives the circle pending-appointment icon.
        if (iconType == 1) {
            if (status == WaypointStatus.DEPARTED || status == WaypointStatus.ARRIVED) {
                return R.drawable.waypoint_icon_square_active;
            }
            if (hasPendingAppointment) {
                return R.drawable.waypoint_icon_square_pendingappointment;
            }
            return R.drawable.waypoint_icon_square;
        } else if (status == WaypointStatus.DEPARTED || status == WaypointStatus.ARRIVED) {
            return R.drawable.waypoint_icon_circle_active;
        } else {
            if (hasPendingAppointment) {
                return R.drawable.waypoint_icon_circle_pendingappointment;
            }
            return R.drawable.waypoint_icon_circle;
        }
    }
}
