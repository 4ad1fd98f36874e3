/*
 * A card that shows a saved search's lane, its date range with an optional leading icon, a match
 * count, and an optional bell-off badge. Child views are found by id on first use and cached.
 * bindDetails sets the text and redraws the date icon as a bitmap scaled to the mini icon size.
 * setBellIconVisible builds the bell illustration each time it is shown, or removes the bell from
 * layout.
 */
package com.uber.freightui.filtercarouselcard

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import monitoring.ErrorCode
import icons.IconResolver
import com.uber.model.core.generated.types.common.ui.PlatformIcon
import com.uber.model.core.generated.types.common.ui.SemanticBackgroundColor
import com.uber.model.core.generated.types.common.ui.SemanticIconColor
import com.uber.model.core.generated.types.common.ui_component.IllustrationViewModel
import com.uber.model.core.generated.types.common.ui_component.PlatformIllustration
import com.uber.model.core.generated.edge.models.types.common.ui_component.RichIllustration
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon
import com.zalrilix.ui.core.UConstraintLayout
import com.zalrilix.ui.core.UTextView
import com.zalrilix.ui.core.image.BaseImageView
import com.zalrilix.presidio.freight.R
open class SavedSearchMiniCardView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : UConstraintLayout(context, attrs, defStyle) {
  /**
   * Each lookup runs once, and the !! throws if the layout lacks the id.
   */
  private val laneLazy: Lazy<UTextView> = lazy { findViewById<UTextView>(R.id.lane)!! }
  private val dateRangeLazy: Lazy<UTextView> = lazy { findViewById<UTextView>(R.id.date_range)!! }
  private val numMatchesLazy: Lazy<UTextView> = lazy { findViewById<UTextView>(R.id.num_matches)!! }
  private val bellIconLazy: Lazy<BaseImageView> = lazy { findViewById<BaseImageView>(R.id.bell_notification_icon)!! }

  fun showUnchecked(): UTextView = laneLazy.value

  fun showChecked(): UTextView = dateRangeLazy.value

  fun hideKeyboard2(): UTextView = numMatchesLazy.value

  fun getBellIconView(): BaseImageView = bellIconLazy.value

  open fun bindDetails(laneName: String, dateRange: String, icon: PlatformIcon?, numMatches: String) {
    showUnchecked().text = laneName
    showChecked().text = dateRange
    // A null or UNKNOWN icon skips this block, and the else branch clears any earlier drawable.
    if (icon != null && icon != PlatformIcon.UNKNOWN) {
      val arrowDrawable = IconResolver.resolve(
        context,
        icon,
        R.attr.iconPrimary,
        ErrorCode.create("icon_date_range")
      )

      // The !! requires IconResolver to return a drawable for any non-null, non-UNKNOWN icon; a
      // null result throws here.
      showChecked().setCompoundDrawablesRelativeWithIntrinsicBounds(
        arrowDrawable!!.toScaledBitmapDrawable(),
        null,
        null,
        null
      )
      // getDimension returns pixels as a float and toInt truncates, e.g. 2.75 becomes 2.
      showChecked().compoundDrawablePadding = context.resources.getDimension(R.dimen.ui__spacing_unit_0_5x).toInt()
    } else {
      showChecked().setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
    }

    hideKeyboard2().text = numMatches
  }

  open fun setBellIconVisible(isVisible: Boolean) {
    if (isVisible) {
      val illustration = RichIllustration(
        PlatformIllustration.createIcon(
          StyledIcon(
            PlatformIcon.BELL_OFF,
            SemanticIconColor.INVERSE,
            null,
            SemanticBackgroundColor.BACKGROUND_NEGATIVE
          )
        )
      )
      // setIllustration below uses this view model's content illustration when present, and
      // otherwise the illustration built above.
      val richIllustration = IllustrationViewModel(
        null, illustration
      )
      getBellIconView().setIllustration(
        richIllustration.content?.illustration ?: illustration.illustration,
        icons.IconRenderer.Style.of(icons.Palette.Color.TRANSPARENT, 0),
        ErrorCode.create("saved_search_mini_card_bell_icon")
      )
      // GONE in the else branch removes the bell from layout, so it takes no space.
      getBellIconView().visibility = View.VISIBLE
    } else {
      getBellIconView().visibility = View.GONE
    }
  }

  /**
   * Draws the drawable at its intrinsic size into an ARGB_8888 bitmap, then scales it to a square
   * of mini_icon_size with filtering. For example, a 24×24 icon with a 16 px size becomes 16×16,
   * and a 32×16 icon is stretched to a square. A drawable with no intrinsic size reports -1, and
   * createBitmap throws for that.
   */
  private fun Drawable.toScaledBitmapDrawable(): BitmapDrawable {
    val bitmap: Bitmap = Bitmap.createBitmap(this.intrinsicWidth, this.intrinsicHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    // Sets the drawable's own bounds to the full bitmap so that it fills the bitmap; this changes
    // the bounds on the drawable that was passed in.
    this.setBounds(0, 0, canvas.width, canvas.height)
    this.draw(canvas)
    val iconSize = context.resources.getDimension(R.dimen.mini_icon_size).toInt()
    return BitmapDrawable(context.resources, Bitmap.createScaledBitmap(bitmap, iconSize, iconSize, true))
  }
}
