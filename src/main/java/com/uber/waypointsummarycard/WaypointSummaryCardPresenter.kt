/*
 * Renders a waypoint summary card as a grid item whose view hosts a nested grid. That grid holds
 * an optional deadhead row followed by one detail row per waypoint. Each bind clears and refills
 * the shared adapter and sends row clicks to the Listener together with the card's product UUID.
 * For job-type details, each bind also sends one analytics event at once and another three seconds
 * later if the view holder is still bound. The analytics metadata is rebuilt from the waypoints
 * for every send.
 */
package com.uber.waypointsummarycard

import android.view.LayoutInflater
import android.view.ViewGroup
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import com.uber.model.core.analytics.generated.platform.analytics.freight.JobDetailsSummaryCardMetadata
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.generated.freight.ufc.presentation.DetailsType
import com.uber.model.core.generated.freight.ufc.presentation.JobSummaryWaypoint
import com.uber.model.core.generated.freight.ufc.presentation.WaypointSummaryCard
import com.uber.rib.core.Presenter
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.freight_ui.divider.info_pair_divider.InfoPairDividerItem
import com.zalrilix.freight_ui.waypoint_details_row.WaypointDetailsRowItem
import ui.grid.GridAdapter
import ui.grid.ViewHolderScope
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import jobdetails.JobDetails2
import com.google.common.collect.ImmutableList
import com.zalrilix.presidio.freight.R
import strings.StringResolver
import util.StringUtils
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class WaypointSummaryCardPresenter(
    private val addsTopPadding: Boolean,
    private val jobDetailsContext: JobDetails2,
    private val listener: Listener,
    private val presidioAnalytics: AnalyticsTracker,
    private val recyclerAdapter: GridAdapter,
    private val waypointSummaryCard: WaypointSummaryCard
) : Presenter(), GridAdapter.GridItem<WaypointSummaryCardView> {

    interface Listener {
        fun onWaypointSelected(waypoint: JobSummaryWaypoint, productUUID: UUID?)
    }

    override fun createView(parent: ViewGroup): WaypointSummaryCardView {
        return LayoutInflater.from(parent.context).inflate(R.layout.waypoint_summary_card, parent, false) as WaypointSummaryCardView
    }

    override fun bindView(viewToBind: WaypointSummaryCardView, viewHolderScope: ViewHolderScope) {

        // Without top padding, the view gets bottom-only spacing. This also sets to zero any top,
        // left and right padding that came from the layout.
        if (!addsTopPadding) {
            viewToBind.setPadding(0, 0, 0, viewToBind.context.resources.getDimension(R.dimen.ui__spacing_unit_3x).toInt())
        }

        viewToBind.setAdapter(this.recyclerAdapter)
        // The adapter outlives the view, so a rebind replaces the rows of the previous bind.
        this.recyclerAdapter.clear()

        // The deadhead row, when present, is added first, so it sits above every waypoint row.
        this.waypointSummaryCard.deadheadText?.let { deadHeadText ->
            this.recyclerAdapter.addItem(InfoPairDividerItem(deadHeadText, StringResolver.getString(viewToBind.context, null, R.string.uf_deadhead_label), R.dimen.ui__spacing_unit_1x))
        }

        // Whether a deadhead row exists changes the style value that the first waypoint row
        // receives.
        val rows = buildRows(this.waypointSummaryCard.waypoints, this.waypointSummaryCard.deadheadText != null)
        // Click subscriptions follow the presenter's scope, not the view holder's. The product
        // UUID passed along is null when the card has no product.
        rows.forEach { row ->
            row.waypointClicks().observeOn(AndroidSchedulers.mainThread()).`as`(AutoDispose.autoDisposable(this as ScopeProvider)).subscribe { summaryWaypoint -> this.listener.onWaypointSelected(summaryWaypoint, this.waypointSummaryCard.product?.productUUID) }
        }
        this.recyclerAdapter.addAll(rows)

        // Both analytics events are sent only when the job details context is of type JOB.
        if (isJobDetailsType()) {
            this.presidioAnalytics.trackCustom("36563843-22c8", buildMetadata())
        }
        // The delayed event is tied to the view holder scope, so it is dropped if the view is
        // unbound within three seconds. The detail-type check runs again when the timer fires.
        Observable.timer(3, TimeUnit.SECONDS).observeOn(Schedulers.io()).`as`(AutoDispose.autoDisposable(viewHolderScope)).subscribe {
            if (isJobDetailsType()) {
                this.presidioAnalytics.trackCustom("af5cc5bb-53e3", buildMetadata())
            }
        }
    }

    private fun isJobDetailsType(): Boolean {
        return this.jobDetailsContext.detailsType == DetailsType.JOB
    }

    /**
     * The first waypoint gets 0 when there is a deadhead row and 3 when there is not, the last
     * gets 2, and each middle one gets 1. With three waypoints and no deadhead, the values are 3,
     * 1, 2. A single waypoint matches index 0 first, so it never gets 2.
     */
    private fun buildRows(waypoints: List<JobSummaryWaypoint>, hasDeadhead: Boolean): List<WaypointDetailsRowItem> {
        val rows = ArrayList<WaypointDetailsRowItem>()

        waypoints.forEachIndexed { index, waypoint ->
            when (index) {
                0 -> rows.add(WaypointDetailsRowItem(waypoint, if (hasDeadhead) 0 else 3))
                waypoints.size - 1 -> rows.add(WaypointDetailsRowItem(waypoint, 2))
                else -> rows.add(WaypointDetailsRowItem(waypoint, 1))
            }
        }
        return rows
    }

    /**
     * Each collected string is keyed with its waypoint's UUID, so entries that come from different
     * waypoints stay apart in the flat lists.
     */
    private fun buildMetadata(): JobDetailsSummaryCardMetadata {
        val taskTypes = ArrayList<String>()
        val taskTypeSubheaders = ArrayList<String>()
        val reminderMessage = ArrayList<String>()

        this.waypointSummaryCard.waypoints.forEach { waypoint ->
            val uuid = waypoint.waypointUUID
            taskTypes.add(joinKey(uuid, waypoint.taskTypeText))

            waypoint.taskTypeSubheaders?.forEach { item -> taskTypeSubheaders.add(joinKey(uuid, item)) }

            // A reminder is included only when its markdown text is non-empty.
            waypoint.reminderMessage?.let { message ->
                if (!StringUtils.isEmpty(message.reminderMarkdownText)) {
                    reminderMessage.add(joinKey(uuid, message.reminderMarkdownText!!))
                }
            }
        }

        // The lists are copied into immutable lists, so the event keeps its own snapshot of them.
        return JobDetailsSummaryCardMetadata(this.jobDetailsContext.uuid.get(),
            this.waypointSummaryCard.deadheadText,
            null,
            null,
            null,
            null,
            ImmutableList.copyOf(taskTypes),
            ImmutableList.copyOf(taskTypeSubheaders),
            ImmutableList.copyOf(reminderMessage))
    }

    /**
     * A UUID whose value is abc and the item Pickup give abc//Pickup.
     */
    private fun joinKey(uuid: UUID, item: String) = "${uuid.get()}//$item"
}
