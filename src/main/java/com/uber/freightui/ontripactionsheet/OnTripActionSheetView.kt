/*
 * A coordinator layout hosting a bottom sheet with a header, a content container and a button
 * container, plus two anchor points sized from dimension resources. init inflates the layout,
 * installs the header and reads an experiment flag deciding whether the sheet draws a drop shadow.
 * That flag fixes shadowSpacing and defaultSpacing for the view's lifetime. Children should be
 * added before showBottomSheet, since the full height is computed from child counts at that call.
 */
package com.uber.freightui.ontripactionsheet

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.coordinatorlayout.widget.CoordinatorLayout
import monitoring.ErrorCode
import experiments.ExperimentClient
import app.text.RichTextUtils
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModel
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.zalrilix.ui.bottomsheet.BottomSheetAnchorPoint
import com.zalrilix.ui.bottomsheet.BottomSheetAnchor
import com.zalrilix.ui.bottomsheet.BottomSheetController
import com.zalrilix.ui.bottomsheet.ui.DefaultBottomSheetView
import com.zalrilix.ui.commons.header.DefaultHeaderView
import com.zalrilix.ui.core.UCoordinatorLayout
import com.zalrilix.ui.core.ULinearLayout
import com.zalrilix.ui.core.button.BaseMaterialButton
import com.zalrilix.ui.core.button.bindViewModel
import io.reactivex.Observable
import com.google.common.collect.ImmutableList
import com.zalrilix.presidio.freight.R

open class OnTripActionSheetView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    UCoordinatorLayout(context, attrs, defStyleAttr) {

  /**
   * ErrorCode keys passed when converting the subtitle and binding button text.
   */
  private enum class TextKey : ErrorCode {
    ON_TRIP_ACTION_SHEET_SUBTITLE_TEXT, ON_TRIP_ACTION_SHEET_BUTTON_VIEW
  }

  enum class AnchorPoint : BottomSheetAnchor {
    COMPACT, // Only the header is visible
    DEFAULT; // Header, buttons and content are visible

    /**
     * The key is the constant's name, e.g. COMPACT yields "COMPACT".
     */
    override fun key(): String = name
  }

  /**
   * First accessed in init right after inflate, so the id exists by then; the !! throws otherwise.
   */
  private val bottomSheet: DefaultBottomSheetView by lazy { findViewById<DefaultBottomSheetView>(R.id.on_trip_bottom_sheet)!! }
  private val contentContainer: ULinearLayout by lazy { findViewById<ULinearLayout>(R.id.on_trip_content_container)!! }
  private val buttonContainer: ULinearLayout by lazy { findViewById<ULinearLayout>(R.id.on_trip_button_container)!! }
  private var headerView: DefaultHeaderView
  private var bottomSheetAnchor: BottomSheetController<AnchorPoint, DefaultBottomSheetView>
  private val spacingUnit: Int by lazy {
    context.resources.getDimensionPixelSize(R.dimen.ui__spacing_unit_1x)
  }
  private val headerHeight: Int by lazy {
    context.resources.getDimensionPixelSize(R.dimen.ui__header_height)
  }

  /**
   * One button slot: the minimum button height plus the spacingUnit bottom margin that addButton
   * gives each button.
   */
  private val buttonHeight: Int by lazy {
    context.resources.getDimensionPixelSize(R.dimen.ub__base_button_min_height) + spacingUnit
  }

  /**
   * Height budgeted per content child in sheetHeight, including one spacing unit.
   */
  private val otpTextSize: Int by lazy {
    context.resources.getDimensionPixelSize(R.dimen.ub__otp_text_view_size) + spacingUnit
  }
  /**
   * At most one of shadowSpacing and defaultSpacing is nonzero, both taken from the 2x spacing
   * dimension and chosen by the flag in init.
   */
  private val shadowSpacing: Int
  private val defaultSpacing: Int

  init {
    // Fill the parent container in both dimensions
    layoutParams = CoordinatorLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
    // Inflate from layout xml resource
    inflate(context, R.layout.ontrip_action_sheet, this)
    // Setup the header view
    headerView = DefaultHeaderView(context)
    headerView.setStyle(DefaultHeaderView.Style.NONE)
    bottomSheet.setHeaderView(headerView)
    // Setup bottom sheet anchors
    bottomSheetAnchor = BottomSheetController(bottomSheet)
    // With the drop shadow the shadow's height is added to the full sheet height,
    // otherwise the spacing is taken off the compact height
    if (ExperimentClient.AnalyticsFeatureProvider.from(context).parameters().isEnabled("platform_ui_mobile",
            "base_default_bottom_sheet_view_drop_shadow_api")) {
      val ui__spacing_unit_2x = R.dimen.ui__spacing_unit_2x
      // The same dimension given to setShadow is read in pixels, so the extra full height equals
      // the shadow's size.
      bottomSheet.setShadow(R.drawable.shadow, ui__spacing_unit_2x)
      shadowSpacing = context.resources.getDimensionPixelSize(ui__spacing_unit_2x)
      defaultSpacing = 0
    } else {
      shadowSpacing = 0
      defaultSpacing = context.resources.getDimensionPixelSize(R.dimen.ui__spacing_unit_2x)
    }
  }

  open fun setTitle(title: RichText) {
    headerView.setTitle(title)
  }

  open fun setSubtitle(text: RichText?) {
    if (text != null) {
      // When text is null or converts to null, the previous subtitle stays.
      RichTextUtils.toCharSequence(context, text, TextKey.ON_TRIP_ACTION_SHEET_SUBTITLE_TEXT, null)?.let {
        headerView.setSubtitle(it)
      }
    }
  }

  open fun addContent(view: View) {
    // Each added child raises the full height by otpTextSize, but only on the next showBottomSheet
    // call.
    contentContainer.addView(view)
    contentContainer.visibility = VISIBLE
  }

  open fun hideContent() {
    // Emptied as well as hidden, so the next computed height no longer counts content.
    clearChildren(contentContainer)
    contentContainer.visibility = GONE
  }

  open fun clearButtons() {
    clearChildren(buttonContainer)
  }

  private fun clearChildren(viewGroup: ViewGroup) {
    // removeAllViews is skipped when the group is already empty.
    if (viewGroup.childCount > 0) {
      viewGroup.removeAllViews()
    }
  }

  /**
   * Returns the button so the router can subscribe to its clicks; the spacingUnit bottom margin is
   * what buttonHeight accounts for.
   */
  open fun addButton(buttonViewModel: ButtonViewModel): BaseMaterialButton {
    val button = BaseMaterialButton(context)
    button.bindViewModel(buttonViewModel, TextKey.ON_TRIP_ACTION_SHEET_BUTTON_VIEW)
    button.layoutParams = MarginLayoutParams(MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
      bottomMargin = spacingUnit
    }
    buttonContainer.addView(button)
    return button
  }

  open fun showBottomSheet(anchorToExpandedPoint: Boolean) {
    // With the shadow flag on, defaultSpacing is 0 and the compact height is the header height;
    // with it off, e.g. a 56 px header and 16 px spacing give 40 px.
    val sheetCompactHeight = headerHeight - defaultSpacing
    val sheetFullHeight = sheetHeight
    // When false, no anchor points are set here; the sheet only becomes visible and keeps any
    // anchors set by an earlier call.
    if (anchorToExpandedPoint) {
      bottomSheetAnchor.setAnchorPoints(
          ImmutableList.of(BottomSheetAnchorPoint.create(AnchorPoint.COMPACT, sheetCompactHeight, anchorToExpandedPoint),
              BottomSheetAnchorPoint.create(AnchorPoint.DEFAULT, sheetFullHeight, anchorToExpandedPoint)
          ), AnchorPoint.DEFAULT
      )
    }

    bottomSheet.visibility = VISIBLE
  }

  private val sheetHeight: Int
    get() {
      // Example: 56 px header, two buttons at 48, one content child at 40, shadow 16 gives 56 + 96
      // + 40 + 16 = 208 px. Counts are read at call time.
      return headerHeight + buttonContainer.childCount * buttonHeight + contentContainer.childCount * otpTextSize + shadowSpacing
    }

  open val hideClicks: Observable<Unit>
    get() = bottomSheet.clicks().hide()

  open fun setCompact(isCompact: Boolean) {
    // Moves between the anchors registered by showBottomSheet(true).
    if (isCompact) {
      bottomSheetAnchor.moveToAnchorPoint(AnchorPoint.COMPACT)
    } else {
      bottomSheetAnchor.moveToAnchorPoint(AnchorPoint.DEFAULT)
    }
  }

  open fun isCompact(): Boolean {
    // True only when the current anchor is COMPACT; DEFAULT or any other value gives false.
    return AnchorPoint.COMPACT == bottomSheetAnchor.currentAnchorPoint()
  }

}
