/*
 * Renders a compact waypoint row from a JobCardWaypoint. bindWaypoint first sets the connector
 * lines and icon through the base view, then fills the title, the appointment subtitle, an
 * optional task text and an optional reminder line. The caller supplies the reached flag, icon
 * kind and position, while the waypoint's own status goes to the base view unchanged.
 */
package com.zalrilix.freight_ui.waypoint_row;

import android.content.Context;
import android.util.AttributeSet;

import monitoring.ErrorCode;

import util.StringUtils;
import icons.IconResolver;

import com.uber.model.core.generated.freight.ufc.presentation.JobCardWaypoint;
import com.uber.model.core.generated.freight.ufc.presentation.ReminderMessage;
import com.uber.model.core.generated.types.common.ui.PlatformIcon;
import com.zalrilix.ui.core.UImageView;
import com.zalrilix.ui.core.UTextView;

import com.zalrilix.presidio.freight.R;

public class WaypointRow extends WaypointRowBaseView {
    UImageView icon;
    UTextView subtitle;
    UTextView taskText;
    private UTextView title;
    UTextView trailerInfo;

    public WaypointRow(Context context) {
        this(context, null);
    }

    public WaypointRow(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public WaypointRow(Context context, AttributeSet attributeSet, int def) {
        super(context, attributeSet, def);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.subtitle = (UTextView) findViewById(R.id.waypoint_subtitle);
        this.title = (UTextView) findViewById(R.id.waypoint_title);
        this.taskText = (UTextView) findViewById(R.id.waypoint_task);
        this.icon = (UImageView) findViewById(R.id.icon);
        this.trailerInfo = (UTextView) findViewById(R.id.trailer_info);
    }

    /**
     * The task text is hidden when empty. A reminder message shows its text, and also its icon
     * when that icon is known.
     */
    public void bindWaypoint(boolean reached, int iconType, int position, JobCardWaypoint waypoint) {
        setWaypointState(iconType, reached, waypoint.status(), position, waypoint.pendingWaypointStatus());
        this.title.setText(waypoint.locationText());
        String appointmentText = waypoint.appointmentText();
        this.subtitle.setText(appointmentText);
        if (!StringUtils.isEmpty(waypoint.taskTypeText())) {
            this.taskText.setVisibility(VISIBLE);
            this.taskText.setText(waypoint.taskTypeText());
        } else {
            this.taskText.setVisibility(GONE);
        }
        if (waypoint.reminderMessage() != null) {
            ReminderMessage reminderMessage = waypoint.reminderMessage();
            // A missing or UNKNOWN icon hides the icon view, while the reminder text is still
            // shown.
            if (reminderMessage.icon() == null || reminderMessage.icon() == PlatformIcon.UNKNOWN) {
                this.icon.setVisibility(GONE);
            } else {
                this.icon.setImageDrawable(IconResolver.resolve(getContext(), reminderMessage.icon(), R.attr.iconPrimary, ErrorCode.create("icon_reminder_message")));
                this.icon.setVisibility(VISIBLE);
            }
            // The markdown text is set as a plain string, without rendering.
            this.trailerInfo.setText(reminderMessage.reminderMarkdownText());
            this.trailerInfo.setVisibility(VISIBLE);
            return;
        }
        // Without a reminder, both the icon and the reminder text are hidden.
        this.icon.setVisibility(GONE);
        this.trailerInfo.setVisibility(GONE);
    }
}
