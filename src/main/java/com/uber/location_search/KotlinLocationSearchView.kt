package com.uber.location_search

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.uber.freight.locationsearch.store.SearchResultTypes
import com.zalrilix.freight_ui.text_views.TextViewModel
import com.zalrilix.freight_ui.top_bar.TopbarRedesignView
import com.zalrilix.ui.core.UEditText
import com.zalrilix.ui.core.UImageView
import com.zalrilix.ui.core.ULinearLayout
import com.zalrilix.ui.core.ViewUtils
import ui.grid.GridAdapter
import ui.grid.GridLayouts
import io.reactivex.Observable
import localization.StringResolver
import com.zalrilix.presidio.freight.R

/**
 * Child views are looked up lazily and exist only after inflation; touching them earlier fails on
 * a null lookup.
 */
public open class KotlinLocationSearchView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : ULinearLayout(context, attributeSet, defStyleAttr), LocationSearchInteractor.Presenter {

    private val topBar: TopbarRedesignView by lazy { findViewById<TopbarRedesignView>(R.id.location_search_top_bar)!! }

    private val clearButton: UImageView by lazy { findViewById<UImageView>(R.id.clear_button)!! }

    private val searchQuery: UEditText by lazy { findViewById<UEditText>(R.id.search_query)!! }

    private val searchResults: RecyclerView by lazy { findViewById<RecyclerView>(R.id.search_results_holder)!! }

    override fun onFinishInflate() {
        super.onFinishInflate()

        topBar.setNavigationIcon(R.drawable.ub_ic_arrow_left)
        // Touching the results dismisses the keyboard. Returning false leaves the touch to the
        // RecyclerView for scrolling and clicks.
        searchResults.setOnTouchListener { _, _ ->
            hideLoading()
            false
        }
        // Only the Done action is consumed; other actions keep their default handling.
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

    /**
     * Dismisses the keyboard so it does not outlive the screen.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        hideKeyboard()
    }

    override fun setAdapter(adapter: GridAdapter) {
        searchResults.adapter = adapter
        searchResults.a(GridLayouts.createGridLayoutManager(context, adapter))
    }

    override fun closeClicks(): Observable<Unit> = topBar.navigationIconClicks()

    override fun queryChanges(): Observable<CharSequence> = searchQuery.textChanges()

    override fun backPressStream(): Observable<Unit> = clearButton.clicks()

    /**
     * Types not listed here, GOOGLE among them, get the marker icon.
     */
    override fun getLocationTypeIconResId(locationType: SearchResultTypes.SearchLocationType): Int = when (locationType) {
        SearchResultTypes.SearchLocationType.ANYWHERE -> R.drawable.ub_ic_globe
        SearchResultTypes.SearchLocationType.HISTORY -> R.drawable.ub_ic_clock
        SearchResultTypes.SearchLocationType.NEAR_YOU -> R.drawable.ub_ic_navigate_right_up
        else -> R.drawable.ub_ic_location_marker
    }

    /**
     * Focus is cleared before the keyboard is hidden.
     */
    public override fun hideLoading() {
        searchQuery.clearFocus()

        hideKeyboard()
    }

    public open fun hideKeyboard() {
        ViewUtils.clearFocus(searchQuery)
    }

    public override fun showLoading() {
        // Empties the query field.
        searchQuery.setText(null)
    }

    override fun createTextViewModel(resId: Int): TextViewModel {
        // The text color comes from the gray500 theme attribute and is resolved on every call.
        val textViewModel = TextViewModel(StringResolver.resolve(context, null, resId), R.style.Platform_TextStyle_ParagraphSmall)
        textViewModel.setTextColor(ViewUtils.resolveAttr(context, R.attr.gray500).color())
        return textViewModel
    }
}
