/*
 * Android view for the filter menu that implements FilterMenu.Presenter, so the interactor drives
 * it through setters and reads user actions as Rx streams from the top bar and footer. Child views
 * are looked up lazily, so they resolve only after inflation has added them. onFinishInflate then
 * sets the default title and the close icon and installs a text view as the top bar's menu item.
 * renderLoadingState picks a private helper by state, and each helper updates the footer button
 * label, the loading indicator and, on errors, a snackbar.
 */
package com.uber.filtermenu

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.TextViewCompat
import com.zalrilix.freight_ui.sticky_footer_cta.StickyFooterActionView
import com.zalrilix.freight_ui.top_bar.TopbarRedesignView
import com.zalrilix.ui.commons.widget.BitLoadingIndicator
import com.zalrilix.ui.core.ULinearLayout
import com.zalrilix.ui.core.URecyclerView
import com.zalrilix.ui.core.UTextView
import com.zalrilix.ui.core.resolveAttr
import app.freight.filter.LoadingState
import ui.grid.GridAdapter
import ui.grid.GridLayouts
import io.reactivex.Observable
import com.zalrilix.presidio.freight.R
import app.snackbar.SnackbarPresenter
import strings.StringResolver

/** Base view class for the filter menu component */
class FilterMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
        ULinearLayout(context, attrs, defStyleAttr), FilterMenu.Presenter {

    /**
     * The non-null assertions throw on first access if the layout lacks these ids.
     */
    private val topBar by lazy { findViewById<TopbarRedesignView>(R.id.filter_menu_top_bar)!! }
    private val filtersList by lazy { findViewById<URecyclerView>(R.id.filters_list)!! }
    /**
     * Created in code rather than found in the layout; its text is set by setResetAllTitle and its
     * color by setApplyEnabled.
     */
    private val titleText by lazy { UTextView(context) }
    private val footer by lazy { findViewById<StickyFooterActionView>(R.id.sticky_footer)!! }
    private val loadingIndicator by lazy { findViewById<BitLoadingIndicator>(R.id.loading_indicator)!! }
    /**
     * Both colors are resolved eagerly at construction, so the theme must define both attributes
     * or the assertion throws.
     */
    private val inverseTertiaryColor = context.resolveAttr(R.attr.contentInverseTertiary)!!.color
    private val negativeColor = context.resolveAttr(R.attr.textNegative)!!.color

    override fun onFinishInflate() {
        super.onFinishInflate()
        topBar.apply {
            setTitle(resolveString(R.string.add_filters))
            setNavigationIcon(R.drawable.uf_ic_cross)
            TextViewCompat.setTextAppearance(titleText, R.style.Platform_TextStyle_LabelDefault)
            addMenuView(titleText)
        }
    }

    override fun setActiveFilterCount(count: Int) {
        // Zero shows the plain title; otherwise count is passed twice, once to choose the plural
        // form and once as the format argument, so a count of 3 picks the form for 3 and fills in
        // 3.
        if (count == 0) {
            topBar.setTitle(resolveString(R.string.add_filters))
        } else {
            topBar.setTitle(context.resources.getQuantityString(R.plurals.filter_header_text, count, count))
        }
    }

    override fun closeClicks(): Observable<Unit> = topBar.navigationClicks()

    override fun setAdapter(adapter: GridAdapter) {
        filtersList.layoutManager = GridLayouts.createGridLayoutManager(context, adapter)
        filtersList.adapter = adapter
    }

    /**
     * Only recolors the title text item: the negative color when true, the inverse tertiary color
     * otherwise.
     */
    override fun setApplyEnabled(isNegative: Boolean) {
        if (isNegative) {
            titleText.setTextColor(negativeColor)
        } else {
            titleText.setTextColor(inverseTertiaryColor)
        }
    }

    override fun resetClicks(): Observable<Unit> = topBar.menuClicks()

    override fun applyClicks(): Observable<Unit> = footer.ctaClicks()

    override fun renderLoadingState(
        state: LoadingState,
        isSaving: Boolean,
        isSaveError: Boolean,
        snackbarManager: SnackbarPresenter
    ) {
        // Idle starts the loading indicator, LOADED and ERROR stop it, INITIALIZED leaves it as it
        // is, and DISABLED changes nothing.
        when (state) {
            is LoadingState.INITIALIZED -> showReadyState(state, isSaving, isSaveError)
            is LoadingState.Idle -> showLoadingState()
            is LoadingState.LOADED -> showMatchesState(state, isSaving)
            is LoadingState.ERROR -> showErrorState(isSaveError, snackbarManager)
            is LoadingState.DISABLED -> Unit
        }
    }

    private fun showReadyState(state: LoadingState.INITIALIZED, isSaving: Boolean, isSaveError: Boolean) {
        // The back icon replaces the cross only while a save is in progress with no error, and
        // nothing in this view switches it back.
        if (isSaving && !isSaveError) {
            topBar.setNavigationIcon(R.drawable.navigation_icon_back)
        }
        footer.setCtaText(resolveString(state.buttonText))
    }

    private fun showLoadingState() {
        loadingIndicator.start()
    }

    private fun showMatchesState(state: LoadingState.LOADED, isSaving: Boolean) {
        // While saving, the label is always the save string; otherwise the state's buttonText
        // wins, and only when it is null is a match-count label built from numMatches.
        val buttonLabel = if (isSaving) {
            resolveString(R.string.uf_save)
        } else {
            state.buttonText
                ?: StringResolver
                    .getDynamicString(
                        context,
                        null,
                        R.string.show_num_matches_label,
                        state.numMatches
                    )
        }

        footer.setCtaText(buttonLabel)
        loadingIndicator.stop()
    }

    private fun showErrorState(isSaveError: Boolean, snackbarManager: SnackbarPresenter) {
        footer.setCtaText(resolveString(R.string.show_matches_label))
        loadingIndicator.stop()

        // Both errors use the same snackbar key; only the message differs between a save failure
        // and a search failure.
        val errorLabel = if (isSaveError) {
            R.string.uf_error_saving_search
        } else {
            R.string.error_finding_matches_label
        }
        snackbarManager.showNegative("SEARCH_MENU_ERROR_SNACKBAR", errorLabel)
    }

    override fun setResetAllTitle(resourceId: Int) = titleText.setText(resolveString(resourceId))

    private fun resolveString(resourceId: Int): String =
        StringResolver.getDynamicString(context, null, resourceId, null)
}
