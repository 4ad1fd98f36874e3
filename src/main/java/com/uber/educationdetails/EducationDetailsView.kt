package com.uber.educationdetails

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.zalrilix.freight_ui.top_bar.TopbarRedesignView
import com.zalrilix.ui.core.UFrameLayout
import com.zalrilix.ui.core.ULinearLayout
import com.zalrilix.ui.core.UPlainView
import com.zalrilix.ui.core.URecyclerView
import ui.grid.GridAdapter
import ui.grid.GridLayouts
import io.reactivex.Observable
import com.zalrilix.presidio.freight.R

open class EducationDetailsView @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ULinearLayout(
  context,
  attributeSet,
  defStyleAttr
),
  EducationDetailsInteractor.EducationDetailsUi {

  /**
   * Resolved on first access. That access must come after inflation, or findViewById returns null
   * and the non-null property throws.
   */
  private val topBar: TopbarRedesignView by lazy {
    findViewById<TopbarRedesignView>(R.id.education_details_top_bar)!!
  }

  private val recyclerView: URecyclerView by lazy {
    findViewById<URecyclerView>(R.id.education_details_recycler_view)!!
  }

  private val shadowView: UPlainView by lazy {
    findViewById<UPlainView>(R.id.shadow)!!
  }

  private val stickyFooterContainer: UFrameLayout by lazy {
    findViewById<UFrameLayout>(R.id.sticky_footer_container)!!
  }

  /**
   * Children exist only once inflation finishes, so the top bar can be configured here and not in
   * the constructor.
   */
  override fun onFinishInflate() {
    super.onFinishInflate()
    topBar.setNavigationIcon(R.drawable.uf_ic_cross)
  }

  override fun setAdapter(adapter: GridAdapter) {
    recyclerView.layoutManager = GridLayouts.createGridLayoutManager(context, adapter)
    recyclerView.adapter = adapter
  }

  override fun navigationIconClicks(): Observable<Unit> = topBar.navigationClicks()

  /**
   * The shadow is toggled with the container, so it shows only when the footer does.
   */
  override fun setStickyFooterVisible(visible: Boolean) {
    stickyFooterContainer.visibility = if (visible) View.VISIBLE else View.GONE
    shadowView.visibility = if (visible) View.VISIBLE else View.GONE
  }

  /**
   * External method used to attached plugin points to this view. The [PluginPoint] itself
   * is attached to this view instance via its respective [ViewRouter].
   *
   * @param view contains the view to be inflated as a sticky footer on this view instance. This is
   * typically set by a [ViewRouter#view].
   */
  open fun addStickyFooterView(view: View) {
    stickyFooterContainer.addView(view)
    stickyFooterContainer.visibility = VISIBLE
    shadowView.visibility = View.VISIBLE
  }

  /**
   * External method used to remove a sticky footer view from this view and hide the footer.
   *
   * @param view contains the sticky footer view to be removed from this view instance. This is
   * typically set by a [ViewRouter#view].
   */
  open fun removeStickyFooterView(view: View) {
    // The footer and shadow are hidden even if other views are still in the container.
    stickyFooterContainer.removeView(view)
    stickyFooterContainer.visibility = GONE
    shadowView.visibility = View.GONE
  }
}
