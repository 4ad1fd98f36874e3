/*
 * Shows fuel stops in a bottom sheet over a full-screen coordinator layout, acting as the
 * interactor's presenter. Construction inflates the layout, puts a header with a default title on
 * the sheet, and gives a controller two anchor heights, starting at the full list height. The
 * interactor then drives the view through presenter calls. It supplies the grid adapter, switches
 * between a shimmer placeholder and the list, retitles the header and fetches the failure
 * empty-state model. Anchor moves come back out as pixel heights through getStopSelections.
 */
package com.uber.fuel_finder_map.fuel_finder_fuel_stop_sheet

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.uber.freightui.core.base.Padding
import com.uber.freightui.core.emptystate.EmptyStateContainerView
import com.uber.freightui.core.emptystate.EmptyStateItem
import com.uber.model.core.generated.types.common.ui.SemanticFont
import com.uber.model.core.generated.types.common.ui.SemanticFontStyle
import com.uber.model.core.generated.types.common.ui.SemanticFontWeight
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.generated.types.common.ui_component.RichTextElement
import com.uber.model.core.generated.types.common.ui_component.RichTextElementUnionType
import com.uber.model.core.generated.types.common.ui_component.StyledText
import com.uber.model.core.generated.types.common.ui_component.TextElement
import com.zalrilix.ui.bottomsheet.BottomSheetAnchor
import com.zalrilix.ui.bottomsheet.BottomSheetAnchorPoint
import com.zalrilix.ui.bottomsheet.BottomSheetController
import com.zalrilix.ui.bottomsheet.ui.DefaultBottomSheetView
import com.zalrilix.ui.commons.header.DefaultHeaderView
import com.zalrilix.ui.core.UCoordinatorLayout
import com.zalrilix.ui.core.URecyclerView
import com.zalrilix.ui.core.emptystate.EmptyStateView
import com.zalrilix.ui.core.list.ListDividerDecoration
import ui.grid.GridAdapter
import ui.grid.GridLayouts
import io.reactivex.Observable
import com.google.common.collect.ImmutableList
import com.zalrilix.presidio.freight.R
import strings.StringResolver

open class SylaRoFuelStopSheetView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
  UCoordinatorLayout(context, attrs, defStyleAttr),
  SylaRoFuelStopSheetInteractor.Presenter {

  // Dimensions are read from resources only on first access.
  private val headerHeight by lazy {
    context.resources.getDimensionPixelSize(R.dimen.ui__header_height)
  }
  private val spacingUnit2x by lazy {
    context.resources.getDimensionPixelSize(R.dimen.ui__spacing_unit_2x)
  }
  // Height of the collapsed sheet: the header without its bottom spacing.
  private val compactAnchorHeight by lazy { headerHeight - spacingUnit2x }
  // Full sheet height; the DEFAULT anchor maps to it.
  private val listHeight by lazy {
    context.resources.getDimensionPixelSize(R.dimen.fuel_finder_fuel_stop_list_height)
  }
  // These lookups use !!, so reading one before inflate, or with a layout lacking the id, throws a
  // NullPointerException.
  private val visibilitySubject: DefaultBottomSheetView by lazy { findViewById<DefaultBottomSheetView>(R.id.fuel_stop_bottom_sheet)!! }
  private val visibilityFlow: URecyclerView by lazy { findViewById<URecyclerView>(R.id.fuel_stop_list)!! }
  private val impressionTrackingFlag by lazy { findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)!! }
  // Both are assigned in init before any presenter call, so they are never read uninitialized.
  private var headerView: DefaultHeaderView
  private var bottomSheetController: BottomSheetController<AnchorPoint, DefaultBottomSheetView>

  init {
    layoutParams =
      CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    inflate(context, R.layout.fuel_finder_fuel_stop_sheet, this)
    headerView = DefaultHeaderView(context)
    // headerView must already exist here, because showRichText writes straight into it.
    showRichText(createTitle(R.string.fuel_finder_bottom_sheet_title))
    visibilitySubject.setHeaderView(headerView)
    visibilitySubject.setBackgroundResource(R.drawable.ub__modal_background)
    visibilitySubject.setExpandable(true)
    // The sheet views only exist once the layout has been inflated.
    bottomSheetController = BottomSheetController(visibilitySubject)
    visibilityFlow.addItemDecoration(ListDividerDecoration(context))
    // This depends on the controller assigned just above.
    setupBottomSheet()
  }

  override fun showRichText(title: RichText) {
    headerView.setTitle(title)
  }

  // Each call resolves the title, subtitle and refresh label again. It then builds an item with a
  // failure badge and vertical padding, and the refresh text goes in the caption slot.
  override fun getEmptyStateModel(): EmptyStateItem {
    val title =
      StringResolver.resolve(
        context,
        R.string.fuel_finder_empty_state_error_title,
      )
    val subtitle =
      StringResolver.resolve(
        context,
        R.string.fuel_finder_empty_state_error_subtitle,
      )
    val cta =
      StringResolver.resolve(context, R.string.uf_refresh)

    return EmptyStateItem(
      paragraph = subtitle,
      headline = title,
      caption = cta,
      badge = EmptyStateContainerView.Badge.forType(EmptyStateView.EmptyStateType.FAILURE),
    )
      .apply { padding = Padding.verticalPadding() }
  }

  // The shimmer takes the list's place while loading; hideLoading reverses both visibilities.
  override fun showLoading() {
    visibilityFlow.visibility = GONE
    impressionTrackingFlag.visibility = VISIBLE
    impressionTrackingFlag.startShimmer()
  }

  override fun hideLoading() {
    visibilityFlow.visibility = VISIBLE
    impressionTrackingFlag.visibility = GONE
    // The shimmer is stopped only if it was started, so hideLoading also works without a prior
    // showLoading.
    if (impressionTrackingFlag.isShimmerStarted()) {
      impressionTrackingFlag.stopShimmer()
    }
  }

  // The grid layout manager is built from the same adapter and is set before the adapter is
  // attached.
  override fun setAdapter(adapter: GridAdapter) {
    visibilityFlow.setLayoutManager(GridLayouts.createGridLayoutManager(context, adapter))
    visibilityFlow.setAdapter(adapter)
  }

  private fun setupBottomSheet() {
    // DEFAULT sits at listHeight and COMPACT at compactAnchorHeight, and DEFAULT is the starting
    // anchor. For example, a 56px header and 16px spacing give a 40px compact sheet.
    bottomSheetController.setAnchorPoints(
      ImmutableList.of(
        BottomSheetAnchorPoint.create(SylaRoFuelStopSheetView.AnchorPoint.DEFAULT, listHeight, true),
        BottomSheetAnchorPoint.create(SylaRoFuelStopSheetView.AnchorPoint.COMPACT, compactAnchorHeight, true),
      ),
      SylaRoFuelStopSheetView.AnchorPoint.DEFAULT,
    )
    visibilitySubject.visibility = VISIBLE
    setExpanded(true)
  }

  // true moves the sheet to DEFAULT and false to COMPACT; init calls this with true.
  private fun setExpanded(isExpanded: Boolean) {
    if (isExpanded) {
      bottomSheetController.moveToAnchorPoint(SylaRoFuelStopSheetView.AnchorPoint.DEFAULT)
    } else {
      bottomSheetController.moveToAnchorPoint(SylaRoFuelStopSheetView.AnchorPoint.COMPACT)
    }
  }

  // Wraps a string resource as one text element in medium-weight large label font; the !! throws
  // if the resolver returns null.
  private fun createTitle(title: Int): RichText {
    return RichText(
      richTextElements =
      ImmutableList.of(
        RichTextElement(
          type = RichTextElementUnionType.TEXT,
          text =
          TextElement(
            text =
            StyledText(
              text = StringResolver.getString(context, null, title)!!,
              font =
              SemanticFont(
                style = SemanticFontStyle.LABEL_LARGE,
                weight = SemanticFontWeight.MEDIUM,
              ),
            ),
          ),
        )
      ),
    )
  }

  // Maps each anchor the controller reports to its pixel height, so subscribers receive
  // compactAnchorHeight or listHeight rather than the anchor itself.
  override fun getStopSelections(): Observable<Int> {
    return bottomSheetController.anchorPoints().map { anchorPoint ->
      when (anchorPoint) {
        SylaRoFuelStopSheetView.AnchorPoint.COMPACT -> compactAnchorHeight
        SylaRoFuelStopSheetView.AnchorPoint.DEFAULT -> listHeight
      }
    }
  }

  // Each anchor's key is its enum name.
  internal enum class AnchorPoint : BottomSheetAnchor {
    COMPACT,
    DEFAULT;

    override fun key(): String = name
  }
}
