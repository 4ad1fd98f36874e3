/*
 * View that acts as the location search presenter. It exposes navigation, query-text and
 * clear-button events as Observables and manages focus and the keyboard for the query field. Child
 * views are looked up lazily on first use, so they should not be accessed before inflation
 * finishes. onFinishInflate sets the back icon and adds the touch listener on the results list and
 * the editor-action listener on the query field.
 */
package com.uber.location_search

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.uber.freight.locationsearch.store.SearchResultTypes
import com.zalrilix.freight_ui.text_views.TextItem
import com.zalrilix.freight_ui.top_bar.TopbarRedesignView
import com.zalrilix.ui.core.UEditText
import com.zalrilix.ui.core.UImageView
import com.zalrilix.ui.core.ULinearLayout
import com.zalrilix.ui.core.ViewUtils
import ui.grid.GridAdapter
import ui.grid.GridLayouts
import io.reactivex.Observable
import strings.StringResolver
import com.zalrilix.presidio.freight.R

public open class KotlinLocationSearchView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : ULinearLayout(context, attributeSet, defStyleAttr), LocationSearchInteractor.LocationSearchPresenter {

    /**
     * Each lookup runs once, on first access, and throws NullPointerException if the id is missing
     * from the inflated layout.
     */
    private val topBar: TopbarRedesignView by lazy { findViewById<TopbarRedesignView>(R.id.location_search_top_bar)!! }

    private val clearButton: UImageView by lazy { findViewById<UImageView>(R.id.clear_button)!! }

    private val searchQuery: UEditText by lazy { findViewById<UEditText>(R.id.search_query)!! }

    private val searchResults: RecyclerView by lazy { findViewById<RecyclerView>(R.id.search_results_holder)!! }

    override fun onFinishInflate() {
        super.onFinishInflate()

        topBar.setNavigationIcon(R.drawable.ub_ic_arrow_left)
        // Any touch on the results list clears focus and hides the keyboard. Returning false
        // leaves the event unconsumed, so the list still scrolls and handles item clicks.
        searchResults.setOnTouchListener { _, _ ->
            onResultSelected()
            false
        }
        // Returning true marks the Done action as handled. Any other action returns false and
        // keeps its default behaviour.
        searchQuery.setOnEditorActionListener { _, i, _ ->
            // 6 is EditorInfo.IME_ACTION_DONE
            if (i == 6) {
                hideKeyboard()
                true
            } else {
                false
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        hideKeyboard()
    }

    override fun setAdapter(adapter: GridAdapter) {
        searchResults.adapter = adapter
        // The grid layout manager is built from the adapter, so a new one is created each time an
        // adapter is set.
        searchResults.layoutManager = (GridLayouts.createGridLayoutManager(context, adapter))
    }

    override fun dismissClicks(): Observable<Unit> = topBar.navigationClicks()

    override fun queryChanges(): Observable<CharSequence> = searchQuery.textChanges()

    override fun actionClicks(): Observable<Unit> = clearButton.clicks()

    /**
     * Types without their own icon, GOOGLE among them, use the location marker.
     */
    override fun getIconResId(locationType: SearchResultTypes.SearchLocationType): Int = when (locationType) {
        SearchResultTypes.SearchLocationType.ANYWHERE -> R.drawable.ub_ic_globe
        SearchResultTypes.SearchLocationType.HISTORY -> R.drawable.ub_ic_clock
        SearchResultTypes.SearchLocationType.NEAR_YOU -> R.drawable.ub_ic_navigate_right_up
        else -> R.drawable.ub_ic_location_marker
    }

    public override fun onResultSelected() {
        searchQuery.clearFocus()

        hideKeyboard()
    }

    public open fun hideKeyboard() {
        ViewUtils.hideKeyboard(searchQuery)
    }

    public override fun onActionClicked() {
        searchQuery.setText(null)
    }

    override fun createTitleItem(textResId: Int): TextItem {
        val textViewModel = TextItem(StringResolver.resolve(context, null, textResId, null))
        return textViewModel
    }
}
