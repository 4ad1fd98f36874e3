/*
 * Maps a view that supports impression tracking to an analytics surface category by testing its
 * runtime type against fixed groups of UI core view classes. The extension toSurfaceType forwards
 * to this object. The object holds no state, so calls need no setup and can come in any order. The
 * when branches are tested top to bottom and the first match decides the result, so the order of
 * the groups matters as much as their contents.
 */
package app.surface

import viewanalytics.ImpressionTrackable
import com.uber.standard_analytics.models.BasicContainer
import com.uber.standard_analytics.models.Button
import com.uber.standard_analytics.models.Card
import com.uber.standard_analytics.models.Check
import com.uber.standard_analytics.models.DatePicker
import com.uber.standard_analytics.models.FlexContainer
import com.uber.standard_analytics.models.ImageView
import com.uber.standard_analytics.models.Input
import com.uber.standard_analytics.models.Label
import com.uber.standard_analytics.models.ListSurface
import com.uber.standard_analytics.models.PlainView
import com.uber.standard_analytics.models.ProgressView
import com.uber.standard_analytics.models.Rating
import com.uber.standard_analytics.models.ScrollView
import com.uber.standard_analytics.models.SearchContainer
import com.uber.standard_analytics.models.Select
import com.uber.standard_analytics.models.Slider
import com.uber.standard_analytics.models.SurfaceType
import com.uber.standard_analytics.models.SwipeContainer
import com.uber.standard_analytics.models.SwitchControl
import com.uber.standard_analytics.models.TabContainer
import com.uber.standard_analytics.models.ToolbarContainer
import com.uber.standard_analytics.models.UnknownSurface
import com.uber.standard_analytics.models.ViewSwitcherContainer
import com.zalrilix.ui.core.UAppBarLayout
import com.zalrilix.ui.core.UAutoCompleteTextView
import com.zalrilix.ui.core.UBottomNavigationView
import com.zalrilix.ui.core.UButton
import com.zalrilix.ui.core.UButtonMdc
import com.zalrilix.ui.core.UCalendarView
import com.zalrilix.ui.core.UCardView
import com.zalrilix.ui.core.UCheckBox
import com.zalrilix.ui.core.UCheckedTextView
import com.zalrilix.ui.core.UChip
import com.zalrilix.ui.core.UChipGroup
import com.zalrilix.ui.core.UCollapsingToolbarLayout
import com.zalrilix.ui.core.UConstraintLayout
import com.zalrilix.ui.core.UCoordinatorLayout
import com.zalrilix.ui.core.UEditText
import com.zalrilix.ui.core.UExtendedFloatingActionButton
import com.zalrilix.ui.core.UFlexboxLayout
import com.zalrilix.ui.core.UFloatingActionButton
import com.zalrilix.ui.core.UFrameLayout
import com.zalrilix.ui.core.UHorizontalScrollView
import com.zalrilix.ui.core.UImageButton
import com.zalrilix.ui.core.UImageView
import com.zalrilix.ui.core.ULinearLayout
import com.zalrilix.ui.core.UMaterialCardView
import com.zalrilix.ui.core.UPlainView
import com.zalrilix.ui.core.UProgressBar
import com.zalrilix.ui.core.URadioButton
import com.zalrilix.ui.core.URadioGroup
import com.zalrilix.ui.core.URatingBar
import com.zalrilix.ui.core.URecyclerView
import com.zalrilix.ui.core.URelativeLayout
import com.zalrilix.ui.core.UScrollView
import com.zalrilix.ui.core.USearchView
import com.zalrilix.ui.core.USeekBar
import com.zalrilix.ui.core.UShapeableImageView
import com.zalrilix.ui.core.USpinner
import com.zalrilix.ui.core.USwipeRefreshLayout
import com.zalrilix.ui.core.USwitchCompat
import com.zalrilix.ui.core.UTabLayout
import com.zalrilix.ui.core.UTextInputEditText
import com.zalrilix.ui.core.UTextInputLayout
import com.zalrilix.ui.core.UTextSwitcher
import com.zalrilix.ui.core.UTextView
import com.zalrilix.ui.core.UToggleButton
import com.zalrilix.ui.core.UToolbar
import com.zalrilix.ui.core.UViewGroup
import com.zalrilix.ui.core.UViewPager
import com.zalrilix.ui.core.UViewSwitcher

/**
 * Resolves a [ImpressionTrackable] view to its corresponding [SurfaceType] for analytics tracking.
 */
object SurfaceTypeResolver {

  /**
   * Returns exactly one SurfaceType per call. Any ImpressionTrackable whose type is not listed,
   * including a newly added view class, falls through to UnknownSurface until it gets its own
   * branch.
   */
  fun resolveSurfaceType(uView: ImpressionTrackable): SurfaceType {
    return when {
      // The container group comes first. A view that is also an instance of a type in a later
      // group, such as a class that is both UFrameLayout and UCardView, reports BasicContainer
      // rather than Card.
      uView is UViewGroup ||
        uView is UFrameLayout ||
        uView is UConstraintLayout ||
        uView is UCoordinatorLayout ||
        uView is ULinearLayout ||
        uView is URelativeLayout
      -> BasicContainer
      // UImageButton is grouped here, so it is reported as Button and never reaches the ImageView
      // branch below.
      uView is UButton ||
        uView is UButtonMdc ||
        uView is UFloatingActionButton ||
        uView is UImageButton ||
        uView is UExtendedFloatingActionButton
      -> Button
      // UTextSwitcher counts as a Label. The more general UViewSwitcher is handled further down as
      // ViewSwitcherContainer.
      uView is UTextView ||
        uView is UTextSwitcher
      -> Label
      // UTextInputLayout shares the Input category with the edit-text classes, so these types
      // cannot be told apart by surface alone.
      uView is UEditText ||
        uView is UTextInputEditText ||
        uView is UTextInputLayout ||
        uView is UAutoCompleteTextView
      -> Input
      // Radio buttons and their radio group are reported with the same category as check boxes.
      uView is UCheckBox ||
        uView is UCheckedTextView ||
        uView is URadioButton ||
        uView is URadioGroup
      -> Check
      // UToggleButton and USpinner report Select, not Button or Input, because this branch is
      // tested before they could match anything else.
      uView is UChip ||
        uView is UChipGroup ||
        uView is UToggleButton ||
        uView is USpinner
      -> Select
      uView is UImageView ||
        uView is UShapeableImageView
      -> ImageView
      uView is UProgressBar
      -> ProgressView
      uView is UScrollView ||
        uView is UHorizontalScrollView
      -> ScrollView
      // UViewPager is classed as a tab container, not a scroll view.
      uView is UBottomNavigationView ||
        uView is UTabLayout ||
        uView is UViewPager
      -> TabContainer
      uView is URecyclerView
      -> ListSurface
      uView is URatingBar
      -> Rating
      uView is USeekBar
      -> Slider
      uView is USwitchCompat
      -> SwitchControl
      uView is UCalendarView
      -> DatePicker
      // UCardView and UMaterialCardView are only reached if no earlier container branch matched
      // them.
      uView is UCardView ||
        uView is UMaterialCardView
      -> Card
      uView is UFlexboxLayout
      -> FlexContainer
      // App bar, toolbar and collapsing toolbar views all report ToolbarContainer.
      uView is UAppBarLayout ||
        uView is UToolbar ||
        uView is UCollapsingToolbarLayout
      -> ToolbarContainer
      uView is UViewSwitcher
      -> ViewSwitcherContainer
      uView is USearchView
      -> SearchContainer
      uView is USwipeRefreshLayout
      -> SwipeContainer
      // This is the last explicit check before the fallback. Moving a branch above or below
      // another changes the result for any view that matches both.
      uView is UPlainView
      -> PlainView
      else
      -> UnknownSurface
    }
  }
}
