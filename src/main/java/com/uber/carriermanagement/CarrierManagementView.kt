/*
 * Implements the carrier management presenter as an inflated linear layout. Child views are found
 * by id lazily, on first use. onFinishInflate puts the headset icon on both the collapsing header
 * and the top bar once the children exist, and sets the support accessibility text. The interactor
 * pushes state in through the adapter, loading, title and header setters. It reads user events
 * back as observables for header impressions, top bar menu clicks and pull-to-refresh.
 */
package com.uber.carriermanagement

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.uber.model.core.generated.types.common.ui_component.ListHeadingViewModel
import com.zalrilix.freight_ui.FreightCollapsingHeaderLayout
import com.zalrilix.freight_ui.pull_to_refresh.PullToRefreshView
import com.zalrilix.freight_ui.top_bar.TopbarRedesignView
import com.zalrilix.ui.core.UFrameLayout
import com.zalrilix.ui.core.ULinearLayout
import com.zalrilix.ui.core.URecyclerView
import com.zalrilix.ui.core.list.PlatformListHeadingView
import com.zalrilix.ui.core.resolveAttr
import ui.grid.GridAdapter
import ui.grid.GridLayouts
import io.reactivex.Observable
import com.zalrilix.presidio.freight.R
import strings.StringResolver

open class CarrierManagementView @JvmOverloads constructor(
    context: Context,

    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ULinearLayout(context, attrs, defStyleAttr), CarrierManagementInteractor.CarrierManagementPresenter {

    /**
     * Each lookup runs on first access, so these views must not be touched before inflation
     * completes. The !! throws if the layout lacks the id.
     */
    private val pullToRefreshView by lazy { findViewById<PullToRefreshView>(R.id.refresh_layout)!! }

    private val collapsingHeader by lazy { findViewById<FreightCollapsingHeaderLayout>(R.id.collapsing_header)!! }

    private val recyclerView by lazy { findViewById<URecyclerView>(R.id.carrier_management_recycler_view)!! }

    private val managementHeader by lazy { findViewById<PlatformListHeadingView>(R.id.management_header)!! }

    private val topBar by lazy { findViewById<TopbarRedesignView>(R.id.top_bar)!! }

    /**
     * Public so callers can reach the frame directly. The open currentJobContainer() below returns
     * the same view by default.
     */
    val currentJobContainer by lazy { findViewById<UFrameLayout>(R.id.current_job_container)!! }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // This runs here rather than in the constructor because findViewById only finds the
        // children after inflation has finished.
        collapsingHeader.setMenuIconResource(R.drawable.ic_headset)
        collapsingHeader.contentDescription =
            context.getString(R.string.contact_support_button_accessibility_description)
        topBar.addMenuIcon(R.drawable.ic_headset)
    }

    /**
     * Open so a subclass can supply a different container for the current job.
     */
    open fun currentJobContainer(): ViewGroup = currentJobContainer

    override fun setAdapter(adapter: GridAdapter) {
        // The layout manager is rebuilt from each new adapter and set before the adapter itself.
        recyclerView.layoutManager = GridLayouts.createGridLayoutManager(context, adapter)
        recyclerView.adapter = adapter
    }

    override fun setLoading(isLoading: Boolean) {
        // Drives the pull-to-refresh spinner directly. Passing false stops it after a refresh
        // started by the user.
        pullToRefreshView.setRefreshing(isLoading)
    }

    override fun setLoading2(count: Int) {
        // Sets the collapsing header title to text that StringResolver derives from count. This
        // method touches no loading indicator.
        collapsingHeader.setTitle(
            StringResolver.resolve(context, null, count)
        )
    }

    override fun showHeader(viewModel: ListHeadingViewModel) {
        // Binds the model first and then shows the view, so the heading never appears with stale
        // content.
        managementHeader.bindListHeadingViewModel(viewModel)
        managementHeader.visibility = View.VISIBLE
    }

    override fun showEmptyHeader() {
        // GONE removes the header's space from the layout. The top bar then takes the theme's
        // backgroundSecondary color, and the !! throws if the theme does not define that
        // attribute.
        managementHeader.visibility = View.GONE
        topBar.setBackgroundColor(
            context.resolveAttr(
                R.attr.backgroundSecondary
            )!!.color
        )
    }

    /**
     * This stream emits whenever the collapsing header reports an impression. The interactor
     * subscribes to it and to the two streams below.
     */
    override fun secondaryVisitStream(): Observable<Unit> = collapsingHeader.impressionVisibilityFlow

    override fun pageVisitStream(): Observable<Unit> = topBar.menuClicks()

    override fun refreshStream(): Observable<Unit> {
        return pullToRefreshView.refreshes()
    }

}
