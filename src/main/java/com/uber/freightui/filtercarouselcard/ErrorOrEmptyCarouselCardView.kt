/*
 * A card layout with a title, a subtitle and an icon, plus setters that binders call after
 * inflation. Each child view is found by id on first use and then cached, so the setters need the
 * layout's children to exist already. Text comes either as plain strings or as string resource ids
 * resolved through StringResolver, and the icon is resolved through IconResolver with a theme
 * attribute for its tint.
 */
package com.uber.freightui.filtercarouselcard

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import monitoring.ErrorCode
import icons.IconResolver
import strings.StringResolver
import com.uber.model.core.generated.types.common.ui.PlatformIcon
import com.zalrilix.ui.core.UConstraintLayout
import com.zalrilix.ui.core.UImageView
import com.zalrilix.ui.core.UTextView
import com.zalrilix.presidio.freight.R
open class ErrorOrEmptyCarouselCardView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : UConstraintLayout(context, attrs, defStyle) {
  /**
   * Each lazy lookup runs once per view, and the !! throws if the inflated layout has no child
   * with that id.
   */
  private val titleLazy: Lazy<UTextView> = lazy { findViewById<UTextView>(R.id.title)!! }
  private val subtitleLazy: Lazy<UTextView> = lazy { findViewById<UTextView>(R.id.subtitle)!! }
  private val iconLazy: Lazy<UImageView> = lazy { findViewById<UImageView>(R.id.icon)!! }

  fun showUnchecked(): UTextView = titleLazy.value

  fun showChecked(): UTextView = subtitleLazy.value

  private fun hideKeyboard2(): UImageView = iconLazy.value

  open fun setTitleAndSubtitle(title: String, subtitle: String) {
    showUnchecked().text = title
    showChecked().text = subtitle
  }

  open fun setTitleAndSubtitleRes(@StringRes titleRes: Int, @StringRes subtitleRes: Int) {
    showUnchecked().text =
      StringResolver.getString(context, null, titleRes, null)
    showChecked().text =
      StringResolver.getString(context, null, subtitleRes, null)
  }

  /**
   * color is a theme attribute id, not a color value; the binders shown pass R.attr.iconNegative
   * or R.attr.iconPrimary.
   */
  open fun setIcon(icon: PlatformIcon, @AttrRes color: Int) {
    hideKeyboard2().setImageDrawable(
      IconResolver.resolve(context, icon, color, ErrorCode.create("icon_error_or_empty_carousel_card"))
    )
  }

  open fun setBackgroundResourceId(@DrawableRes resourceId: Int) {
    // Replaces the whole background drawable, so any background set in the layout XML is no longer
    // shown.
    background = context.getDrawable(resourceId)
  }
}
