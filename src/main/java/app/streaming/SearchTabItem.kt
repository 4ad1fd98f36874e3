/*
 * Describes one top tab: its page content, title, custom view, and the count and first-time-user
 * streams that TabLayoutBinder binds to the tab. The streams passed in are returned unchanged.
 */
package app.streaming

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.listing.ListingType
import app.router.plugin.RouterContainerPluginFactory
import app.router.plugin.ScopedPluginWrapper
import com.uber.rib.core.ViewRouter
import io.reactivex.Observable
import com.zalrilix.presidio.freight.R
import ui.grid.GridAdapter

// Represents each top tab item to be displayed
open class SearchTabItem(
    private val tabTitle: String,
    private val childRouter: ViewRouter<*, *>,
    private val ribItemListener: ScopedPluginWrapper.RouterListener,
    private val resultCountChangeStream: Observable<Int>,
    private val firstTimeUserExperienceStream: Observable<Boolean>,
    private val type: ListingType
) : StreamingSettings {

    override fun getIntStream(): Observable<Int> {
        return resultCountChangeStream
    }

    override fun getBooleanStream(): Observable<Boolean> {
        return firstTimeUserExperienceStream
    }

    open fun getType(): ListingType {
        return type
    }

    /**
     * Builds the page item for the tab's position from the child router and the router listener.
     */
    override fun getDescriptor(): GridAdapter.GridItem<*> {
        return RouterContainerPluginFactory.create(childRouter, ribItemListener)
    }

    override fun getName(): String {
        return tabTitle
    }

    /**
     * Inflates with attachToRoot false, so the parent only supplies layout parameters. The layout
     * must contain tabTitle, tabSubtitle and ftue_badge, because TabLayoutBinder looks them up
     * with !!.
     */
    override fun createView(viewGroup: ViewGroup): View {
        return LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.find_tab_view, viewGroup, false)
    }
}
