/*
 * Connects a TabLayout to a ViewPager2 whose pages come from a list of StreamingSettings. bind
 * first loads one grid item per setting into the adapter and installs it. It then attaches a
 * TabLayoutMediator whose callback fills each tab from the setting at the same position and
 * subscribes the tab's views to that setting's streams. Subscriptions end only when the given
 * scope ends.
 */
package app.streaming

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import com.zalrilix.ui.core.UImageView
import com.zalrilix.ui.core.UTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import com.zalrilix.presidio.freight.R
import ui.grid.GridAdapter

object TabLayoutBinder {

    /**
     * Binds a [TabLayout] and [ViewPager2] to display the provided tabs.
     * Requires the presence of an [adapter] to display pages.
     * Requires a [ScopeProvider] to handle subscriptions starting from tab content creation.
     */
    @JvmStatic
    fun bind(
        tabLayout: TabLayout,
        viewPager: ViewPager2,
        pages: List<StreamingSettings>,
        adapter: GridAdapter,
        scopeProvider: ScopeProvider
    ) {
        // Items are loaded before the adapter is installed and the mediator attached, so the page
        // count the mediator reads already matches pages.
        adapter.updateItems(pages.map { it.getDescriptor() })
        viewPager.adapter = adapter

        attachMediator(tabLayout, viewPager, pages, scopeProvider)
    }

    // Attach a tabLayout mediator to the viewPager.
    private fun attachMediator(
        tabLayout: TabLayout,
        viewPager: ViewPager2,
        tabItems: List<StreamingSettings>,
        scopeProvider: ScopeProvider
    ) {
        TabLayoutMediator(
            tabLayout,
            viewPager
        ) { tab, position ->
            tabItems.getOrNull(position)?.let { item ->
                tab.text = item.getName()
                tab.customView = item.createView(tabLayout)

                // Mirror the tab text in the custom view's title.
                tab.customView?.let {
                    // Each !! lookup throws if the custom view lacks its id, so every view
                    // returned by createView needs all three ids.
                    val pagerTitle: UTextView = it.findViewById<UTextView>(R.id.tabTitle)!!
                    pagerTitle.text = tab.text

                    // Update the subtitle count and the FTUE badge from the item's streams.
                    val tabName: UTextView = it.findViewById<UTextView>(R.id.tabSubtitle)!!
                    val ftueBadge: UImageView =
                        it.findViewById<UImageView>(R.id.ftue_badge)!!

                    // Updates move to the main thread before touching views. Each count replaces
                    // the subtitle text, so 7 shows "7".
                    item.getIntStream()
                        .observeOn(AndroidSchedulers.mainThread())
                        .`as`(AutoDispose.autoDisposable(scopeProvider))
                        .subscribe { filterCount ->
                            tabName.text = filterCount.toString()
                        }

                    // True shows the badge and hides the count, and false does the reverse, so
                    // after the first emission only one of them is visible.
                    item.getBooleanStream()
                        .observeOn(AndroidSchedulers.mainThread())
                        .`as`(AutoDispose.autoDisposable(scopeProvider)).subscribe { show ->
                            ftueBadge.visibility = if (show) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                            tabName.visibility = if (show) {
                                View.GONE
                            } else {
                                View.VISIBLE
                            }
                        }
                }
            }
        }.attach()
    }
}
