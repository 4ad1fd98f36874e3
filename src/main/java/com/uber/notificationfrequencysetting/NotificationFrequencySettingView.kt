/*
 * Layout-backed view that implements the interactor's presenter: a top bar with a back icon, and a
 * recycler view that shows the grid adapter's rows. Child views are looked up lazily on first
 * access, which happens only after inflation has finished.
 */
package com.uber.notificationfrequencysetting

import android.content.Context
import android.util.AttributeSet
import util.StringUtils
import com.zalrilix.freight_ui.top_bar.TopbarRedesignView
import com.zalrilix.ui.core.ULinearLayout
import com.zalrilix.ui.core.URecyclerView
import io.reactivex.Observable
import com.zalrilix.presidio.freight.R
import ui.grid.GridAdapter
import ui.grid.GridLayouts

open class NotificationFrequencySettingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ULinearLayout(context, attrs, defStyle), NotificationFrequencySettingInteractor.Presenter {

    /**
     * The non-null assertion throws on first access if the inflated layout lacks this id.
     */
    private val toolbar : Lazy<TopbarRedesignView> = lazy { findViewById<TopbarRedesignView>(R.id.frequency_setting_top_bar)!! }
    private val recyclerView : Lazy<URecyclerView> = lazy { findViewById<URecyclerView>(R.id.frequency_setting_recycler_view)!! }

    override fun onFinishInflate() {
        super.onFinishInflate()
        toolbar.value.setNavigationIcon(R.drawable.navigation_icon_back)
    }

    override fun setAdapter(adapter: GridAdapter) {
        // The layout manager is built from the adapter, so both are replaced together.
        recyclerView.value.layoutManager = GridLayouts.createGridLayoutManager(context, adapter)
        recyclerView.value.adapter = adapter
    }

    override fun setTitle(title: String?) {
        // Null or empty titles are skipped, so the top bar keeps whatever title it already had.
        if (!StringUtils.isEmpty(title))  {
            toolbar.value.setTitle(title)
        }
    }

    override fun navigationIconClicks3(): Observable<Unit> {
        return toolbar.value.navigationClicks()
    }

}
