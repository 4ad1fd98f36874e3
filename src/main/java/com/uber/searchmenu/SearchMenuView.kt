/*
 * Presents a search menu screen that a separate interactor drives. After inflation it sets up the
 * top bar's title, cross navigation icon and a reset label used as the top bar's menu, which
 * starts disabled. The interactor installs the grid adapter, toggles the menu and sends loading
 * states. Each state sets the primary button's text and enabled state, and some also start or stop
 * the loading indicator. Clicks on the primary button, navigation icon and menu are exposed as
 * streams.
 */
package com.uber.searchmenu

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.TextViewCompat
import com.zalrilix.freight_ui.top_bar.TopbarRedesignView
import com.zalrilix.ui.commons.widget.BitLoadingIndicator
import com.zalrilix.ui.core.ULinearLayout
import com.zalrilix.ui.core.URecyclerView
import com.zalrilix.ui.core.UTextView
import com.zalrilix.ui.core.button.BaseMaterialButton
import com.zalrilix.ui.core.resolveAttr
import ui.grid.GridAdapter
import ui.grid.GridLayouts
import io.reactivex.Observable
import com.zalrilix.presidio.freight.R
import app.snackbar.SnackbarPresenter
import app.freight.filter.LoadingState
import strings.StringResolver

class SearchMenuView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ULinearLayout(context, attrs, defStyleAttr), SearchMenuInteractor.SearchMenuPresenter {

  /**
   * Theme colors are resolved lazily on first use, and the non-null assertion throws if the
   * current theme does not define the attribute.
   */
  private val inverseTertiaryColor by lazy { context.resolveAttr(R.attr.contentInverseTertiary)!!.color }
  private val negativeColor by lazy {context.resolveAttr(R.attr.textNegative)!!.color }

  /**
   * These lazy lookups must not be read before the layout is inflated; onFinishInflate is the
   * first reader, and a missing id throws from the assertion.
   */
  private val topbar: TopbarRedesignView by lazy {
    findViewById<TopbarRedesignView>(R.id.search_menu_topbar)!!
  }

  /**
   * The reset label is built in code rather than found in the layout, then attached as the top
   * bar's menu view.
   */
  private val resetTextView by lazy {
    UTextView(
        context
    )
  }

  private val loadingIndicator: BitLoadingIndicator by lazy {
    findViewById<BitLoadingIndicator>(R.id.loading_indicator)!!
  }

  private val primaryButton: BaseMaterialButton by lazy {
      findViewById<BaseMaterialButton>(R.id.search_menu_primary_button)!!
  }

  private val recyclerView: URecyclerView by lazy { findViewById<URecyclerView>(R.id.search_menu_recycler_view)!! }

  override fun onFinishInflate() {
    super.onFinishInflate()

    topbar.apply {
      setTitle(StringResolver.getDynamicString(context, null, R.string.uf_search, null))
      setNavigationIcon(R.drawable.uf_ic_cross)

      resetTextView.apply {
        text = StringResolver.getDynamicString(topbar.context, null, R.string.uf_reset, null)
        TextViewCompat.setTextAppearance(this, R.style.Platform_TextStyle_LabelDefault)
      }

      addMenuView(resetTextView)
    }


    // Until the interactor enables it, the menu is disabled and the reset label uses the inverse
    // tertiary color.
    setSearchButtonEnabled(false)
  }

  /**
   * The layout manager is built from the same adapter before that adapter is attached.
   */
  override fun showRecyclerAdapter(adapter: GridAdapter) {
    recyclerView.layoutManager = GridLayouts.createGridLayoutManager(context, adapter)
    recyclerView.adapter = adapter
  }

  /**
   * The label color and the menu's enabled state always change together: negative color when
   * enabled, inverse tertiary when disabled.
   */
  override fun setSearchButtonEnabled(enabled: Boolean) {
    if(enabled) {
      resetTextView.setTextColor(negativeColor)
    } else {
      resetTextView.setTextColor(inverseTertiaryColor)
    }
    topbar.setMenuEnabled(enabled)
  }

  override fun showLoadingState(state: LoadingState, snackBarManager: SnackbarPresenter) {
    // Only Idle starts the indicator and only LOADED and ERROR stop it; INITIALIZED and DISABLED
    // leave it as it is.
    when (state) {
      is LoadingState.INITIALIZED ->
        showReady(state)

      is LoadingState.Idle ->
        showLoading()

      is LoadingState.LOADED ->
        showMatches(state)

      is LoadingState.ERROR ->
        showError(snackBarManager)

      is LoadingState.DISABLED ->
        showDisabled(state)
    }
  }

  private fun showReady(state: LoadingState.INITIALIZED) {
    topbar.setTitle(getString(state.topBarText))
    primaryButton.text = getString(state.buttonText)
    primaryButton.isEnabled = true
  }

  private fun showMatches(state: LoadingState.LOADED) {
    // Text supplied with the state wins; when it is null, numMatches is passed as the format
    // argument, so 3 matches fills show_num_matches_label with 3.
    primaryButton.text = state.buttonText ?: StringResolver
      .getDynamicString(context, null, R.string.show_num_matches_label, state.numMatches)
    primaryButton.isEnabled = true
    loadingIndicator.stop()
  }

  private fun showLoading() {
    loadingIndicator.start()
    primaryButton.isEnabled = false
  }

  private fun showDisabled(state: LoadingState.DISABLED) {
    primaryButton.text = getString(state.buttonText)
    primaryButton.isEnabled = false
  }

  private fun showError(snackBarManager: SnackbarPresenter) {
    // Only the button label is resolved to a string here; the error message stays a resource id
    // and goes to the snackbar as such.
    val (searchButtonText, errorMessage) = StringResolver
      .getDynamicString(context, null, R.string.show_matches_label, null) to R.string.error_finding_matches_label

    loadingIndicator.stop()
    primaryButton.text = searchButtonText
    snackBarManager.showNegative(
      "SEARCH_MENU_ERROR_SNACKBAR",
      errorMessage
    )
    // Unlike the loading state, an error leaves the button enabled.
    primaryButton.isEnabled = true
  }

  override fun getString(resId: Int): String {
    return StringResolver.getDynamicString(context, null, resId, null)
  }

  /**
   * Each of these getters calls the view's click source on every access rather than caching one
   * stream.
   */
  override val destinationClicks: Observable<Unit>
    get() = primaryButton.clicks()

  override val sourceClicks: Observable<Unit>
    get() = topbar.navigationClicks()

  override val searchClicks: Observable<Unit>
    get() = topbar.menuClicks()

  companion object
}
