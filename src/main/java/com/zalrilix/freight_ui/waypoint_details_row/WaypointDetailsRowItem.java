/*
 * Adapts one job-summary waypoint into a grid row. The constructor works out an icon kind, a
 * normalized status, whether the waypoint counts as reached and whether it has facility details.
 * bindView then pushes these, along with the waypoint's display texts, into a
 * WaypointDetailsRowView. bindView casts its view to that type, so it expects a view made by
 * createView. Row clicks are wired only when facility details exist, and each click republishes
 * the waypoint through a relay that callers read via waypointClicks.
 */
package com.zalrilix.freight_ui.waypoint_details_row;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ui.grid.ViewHolderScope;
import util.StringUtils;
import ui.grid.GridAdapter;

import kotlin.Unit;
import com.uber.autodispose.AutoDispose;
import com.uber.model.core.generated.freight.ufc.presentation.JobSummaryWaypoint;
import com.uber.model.core.generated.freight.ufc.presentation.JobSummaryWaypointTask;
import com.uber.model.core.generated.freight.ufc.presentation.NoticeMessage;
import com.uber.model.core.generated.freight.ufjob.WaypointStatus;
import com.uber.model.core.generated.freight.ufjob.WaypointTaskType;

import io.reactivex.Observable;

import java.util.Iterator;
import java.util.List;

import com.jakewharton.rxrelay2.Relay;

import com.zalrilix.presidio.freight.R;

public class WaypointDetailsRowItem implements GridAdapter.GridItem {
    /**
     * Icon kind from computeIconType, one of 0, 1 or 2; the base view draws the square icon set
     * for 1 and the circle set otherwise.
     */
    final int iconType;
    private final int position;
    private final boolean hasFacility;
    /**
     * A PublishRelay delivers only to subscribers present at the moment of a click, so a late
     * observer does not receive earlier clicks.
     */
    private final Relay<JobSummaryWaypoint> relay = com.jakewharton.rxrelay2.PublishRelay.create();
    final boolean reached;
    private final JobSummaryWaypoint waypoint;
    private final WaypointStatus status;

    public WaypointDetailsRowItem(JobSummaryWaypoint jobSummaryWaypoint, int position) {
        this.waypoint = jobSummaryWaypoint;
        // computeIconType reads this.waypoint, so the waypoint must be assigned before this call.
        this.iconType = computeIconType();
        this.position = position;
        // A missing facility flag counts as true, which gives the row a chevron and makes it
        // clickable.
        this.hasFacility = jobSummaryWaypoint.hasFacilityInformation() != null ? jobSummaryWaypoint.hasFacilityInformation().booleanValue() : true;
        // ARRIVED and DEPARTED both count as reached; any other status collapses to
        // ARRIVAL_PENDING with reached false.
        switch (jobSummaryWaypoint.status()) {
            case ARRIVAL_PENDING:
                this.status = WaypointStatus.ARRIVAL_PENDING;
                this.reached = false;
                return;
            case ARRIVED:
                this.status = WaypointStatus.ARRIVED;
                this.reached = true;
                return;
            case DEPARTED:
                this.status = WaypointStatus.DEPARTED;
                this.reached = true;
                return;
            default:
                this.status = WaypointStatus.ARRIVAL_PENDING;
                this.reached = false;
                return;
        }
    }

    public JobSummaryWaypoint getWaypoint() {
        return this.waypoint;
    }

    // 2 when one of several tasks is a trailer pickup or dropoff, 0 when the first task is a pickup, otherwise 1.
    private int computeIconType() {
        // Example: tasks [PURCHASE_ORDER_PICKUP, TRAILER_DROPOFF] return 2 here. A single
        // TRAILER_PICKUP skips this loop and returns 0 below, and an empty task list returns 1.
        if (this.waypoint.tasks().size() > 1) {
            Iterator<JobSummaryWaypointTask> it = this.waypoint.tasks().iterator();
            while (it.hasNext()) {
                JobSummaryWaypointTask jobSummaryWaypointTask = (JobSummaryWaypointTask) it.next();
                if (WaypointTaskType.TRAILER_PICKUP.equals(jobSummaryWaypointTask.type()) || WaypointTaskType.TRAILER_DROPOFF.equals(jobSummaryWaypointTask.type())) {
                    return 2;
                }
            }
        }
        if (this.waypoint.tasks().size() > 0) {
            JobSummaryWaypointTask firstTask = (JobSummaryWaypointTask) this.waypoint.tasks().get(0);
            if (WaypointTaskType.PURCHASE_ORDER_PICKUP.equals(firstTask.type()) || WaypointTaskType.TRAILER_PICKUP.equals(firstTask.type())) {
                return 0;
            }
        }
        return 1;
    }

    public Observable<JobSummaryWaypoint> waypointClicks() {
        // hide() exposes the relay as a plain Observable, so callers can observe clicks but cannot
        // push waypoints into it.
        return this.relay.hide();
    }

    @Override
    public View createView(ViewGroup parent) {
        return inflateView(parent);
    }

    public WaypointDetailsRowView inflateView(ViewGroup parent) {
        return (WaypointDetailsRowView) LayoutInflater.from(parent.getContext()).inflate(R.layout.waypoint_details_row, parent, false);
    }

    @Override
    public void bindView(View view, ViewHolderScope viewHolderScope) {
        bindView((WaypointDetailsRowView) view, viewHolderScope);
    }

    public void bindView(WaypointDetailsRowView contentView, ViewHolderScope viewHolderScope) {
        contentView.setDate(this.waypoint.appointmentText());
        contentView.setTaskType(this.waypoint.taskTypeText());
        contentView.setTaskTypeSubheader(joinSubheaders(this.waypoint.taskTypeSubheaders()));
        contentView.setLocation(this.waypoint.locationText());
        contentView.setRating(this.waypoint.avgRating());
        contentView.setDistanceToNext(this.waypoint.distanceToNextText());
        contentView.setFacility(this.waypoint.businessName());
        contentView.setLoadTypeAnnotationBadge(this.waypoint.loadTypeAnnotation());
        contentView.setLoadTypeAnnotations(this.waypoint.loadTypeAnnotations());
        contentView.setLeadInfo(this.waypoint.leadTime());
        contentView.setDwellInfo(this.waypoint.dwellTime());
        // The chevron and clickability follow hasFacility, the same flag that decides below
        // whether a click subscription is made.
        contentView.setChevronVisible(this.hasFacility);
        bindNoticeMessage(contentView, this.waypoint.noticeMessage());
        contentView.setReminder(this.waypoint.reminderMessage() != null ? this.waypoint.reminderMessage().reminderMarkdownText() : null);
        // Position 2 gets extra bottom padding; the base view also hides the bottom connector line
        // for this position.
        if (this.position == 2) {
            contentView.showUnchecked();
        }
        if (this.hasFacility) {
            // AutoDispose ties the click subscription to the view-holder scope, so it is disposed
            // when that scope ends.
            contentView.clicks().as(AutoDispose.autoDisposable(viewHolderScope)).subscribe(click -> onRowClicked(click));
        }
        // Passes the normalized status and reached flag from the constructor rather than the raw
        // waypoint status.
        contentView.setWaypointState(this.iconType, this.reached, this.status, this.position, this.waypoint.pendingWaypointStatus());
    }

    private void onRowClicked(Unit click) throws Exception {
        // Every click emits the same waypoint instance this item was built with.
        this.relay.accept(this.waypoint);
    }

    /**
     * Keeps only non-empty entries, one per line. Example: ["A", "", "B"] gives "A\nB", while a
     * null list or one with only empty entries gives null.
     */
    private String joinSubheaders(List<String> list) {
        if (list == null) {
            return null;
        }
        StringBuilder strBuilder = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            String subheader = (String) list.get(i);
            if (!StringUtils.isEmpty(subheader)) {
                if (strBuilder.length() > 0) {
                    strBuilder.append("\n");
                }
                strBuilder.append(subheader);
            }
        }
        return strBuilder.length() > 0 ? strBuilder.toString() : null;
    }

    private void bindNoticeMessage(WaypointDetailsRowView contentView, NoticeMessage noticeMessage) {
        // Empty text makes the view hide the notice container, so the zero icon and zero colour
        // attribute are never applied.
        if (noticeMessage == null) {
            contentView.setNoticeMessage(0, null, 0);
            return;
        }
        switch (noticeMessage.type()) {
            // Only RETURN_EMPTY_TRAILER shows a notice, with an alert icon on the tier-2
            // background; every other type is treated like a null notice.
            case RETURN_EMPTY_TRAILER:
                contentView.setNoticeMessage(R.drawable.ub_ic_alert, noticeMessage.noticeMessageText(), R.attr.bgTier2Primary);
                return;
            default:
                contentView.setNoticeMessage(0, null, 0);
                return;
        }
    }
}
