/*
 * Custom constraint-layout row that shows one waypoint: an icon, a title, a subtitle, an attribute
 * badge, top and bottom connector lines and a bottom ellipsis. Child views are found lazily by id
 * on first use, so the setters work only once the layout's children exist. After inflation the
 * ellipsis slot is filled with a fixed three-dots icon. The other setters bind rich text or
 * illustrations and switch visibility, and each bind is tagged with a WaypointSlot value.
 */
package com.uber.productcard.waypointitem

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import app.typography.SemanticColorMapper
import com.uber.model.core.generated.types.common.ui.PlatformDimension
import com.uber.model.core.generated.types.common.ui.PlatformIcon
import com.uber.model.core.generated.types.common.ui.PlatformSize
import com.uber.model.core.generated.types.common.ui.PlatformSpacingUnit
import com.uber.model.core.generated.types.common.ui.SemanticBackgroundColor
import com.uber.model.core.generated.types.common.ui_component.PlatformIllustration
import com.uber.model.core.generated.edge.models.types.common.ui_component.RichIllustration
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon
import com.zalrilix.ui.core.UConstraintLayout
import com.zalrilix.ui.core.UPlainView
import com.zalrilix.ui.core.image.BaseImageView
import com.zalrilix.ui.core.resolveAttr
import com.zalrilix.ui.core.text.BaseTextView
import icons.IconRenderer
import icons.Palette
import monitoring.ErrorCode
import com.zalrilix.presidio.freight.R

open class ProductCardWaypointView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : UConstraintLayout(context, attrs, defStyleAttr) {

  /**
   * Each lookup runs once, on first access, and the non-null assertion throws if the inflated
   * layout lacks the id.
   */
  private val titleViewLazy = lazy { findViewById<BaseTextView>(R.id.waypoint_title_text_view)!! }
  private val subtitleViewLazy = lazy { findViewById<BaseTextView>(R.id.waypoint_subtitle_text_view)!! }
  private val iconViewLazy = lazy { findViewById<BaseImageView>(R.id.waypoint_icon_view)!! }
  private val attributeBadgeLazy = lazy { findViewById<BaseTextView>(R.id.waypoint_attribute_badge)!! }
  private val topLineLazy = lazy { findViewById<UPlainView>(R.id.top_line)!! }
  private val bottomLineLazy = lazy { findViewById<UPlainView>(R.id.bottom_line)!! }
  private val bottomLineEllipsisLazy = lazy { findViewById<BaseImageView>(R.id.bottom_line_ellipsis)!! }
  /**
   * Transparent style passed as the fallback to every setIllustration call in this view.
   */
  private val transparentIconFallback =
    IconRenderer.Style.of(Palette.Color.TRANSPARENT, 0)
  /**
   * Bound when setTitle or setSubtitle receives null, so a null still binds empty content and the
   * view is shown.
   */
  private val emptyRichText =
    RichText()

  private val titleView: BaseTextView by titleViewLazy
  private val subtitleView: BaseTextView by subtitleViewLazy
  private val iconView: BaseImageView by iconViewLazy
  private val attributeBadgeView: BaseTextView by attributeBadgeLazy
  private val topLine: UPlainView by topLineLazy
  private val bottomLine: UPlainView by bottomLineLazy
  private val bottomLineEllipsis: BaseImageView by bottomLineEllipsisLazy

  override fun onFinishInflate() {
    super.onFinishInflate()
    // This runs here because the children exist only after inflation finishes; calling it earlier
    // would make the lazy ellipsis lookup fail.
    isTapTrackingEnabled()
  }

  open fun setEllipsized(doEllipsize: Boolean) {
    titleView.applyEllipsize(doEllipsize)
    subtitleView.applyEllipsize(doEllipsize)
    attributeBadgeView.applyEllipsize(doEllipsize)
  }

  // Puts the three-dots illustration into the bottom line ellipsis view.
  private fun isTapTrackingEnabled() {
    // The same spacing value is used for both width and height, which gives a square icon.
    val bottomLineEllipsisPix = PlatformDimension.createSpacingValue(PlatformSpacingUnit.SPACING_UNIT_1_5X)
    val bottomLineSlotResources = RichIllustration(
      PlatformIllustration(
        StyledIcon(
          PlatformIcon.THREE_DOTS,
          null,
          null,
          null,
          PlatformSize(
            bottomLineEllipsisPix,
            bottomLineEllipsisPix
          )
        )
      )
    )

    bottomLineEllipsis.setIllustration(
      bottomLineSlotResources.illustration,
      transparentIconFallback,
      WaypointSlot.ELLIPSIS
    )
  }

  private fun BaseTextView.applyEllipsize(doEllipsize: Boolean) {
    when {
      doEllipsize -> {
        ellipsize = TextUtils.TruncateAt.END
        isSingleLine = true
      }
      else -> {
        // Turning ellipsizing off only clears single-line mode so the text can wrap; the ellipsize
        // setting itself is left unchanged.
        isSingleLine = false
      }
    }
  }

  open fun setTitle(richText: RichText?) {
    titleView.bindRichText(richText ?: emptyRichText, WaypointSlot.PRODUCT_CARD_WAYPOINT_TITLE)
    // Shown even when richText is null.
    setTitleVisible(true)
  }

  open fun setTitleVisible(visible: Boolean) {
    // GONE rather than INVISIBLE, so hidden slots take no space in the layout.
    titleView.visibility = if (visible) View.VISIBLE else View.GONE
  }

  open fun setSubtitleVisible(visible: Boolean) {
    subtitleView.visibility = if (visible) View.VISIBLE else View.GONE
  }

  open fun setSubtitle(richText: RichText?) {
    subtitleView.bindRichText(
      richText ?: emptyRichText,
      WaypointSlot.PRODUCT_CARD_WAYPOINT_SUBTITLE
    )
    setSubtitleVisible(true)
  }

  /**
   * Unlike the title and subtitle setters, this takes non-null text, so callers decide whether a
   * badge exists.
   */
  open fun setAttributeBadge(richText: RichText, backgroundColor: SemanticBackgroundColor) {
    attributeBadgeView.bindRichText(
      richText,
      WaypointSlot.PRODUCT_CARD_WAYPOINT_ATTRIBUTE_BADGE
    )
    attributeBadgeView.setBackgroundColor(resolveBackgroundColor(backgroundColor))
    setAttributeBadgeVisible(true)
  }

  /**
   * The mapper turns the semantic colour into a theme attribute, which is resolved against the
   * view's context; the theme must define that attribute or the assertion throws.
   */
  private fun resolveBackgroundColor(color: SemanticBackgroundColor): Int =
    context.resolveAttr(SemanticColorMapper.resolve(color))!!.color

  /**
   * The icon goes through PlatformIllustration.createIcon with the same transparent fallback.
   */
  open fun setIcon(icon: StyledIcon?) {
    iconView.setIllustration(
      PlatformIllustration.createIcon(icon),
      transparentIconFallback,
      WaypointSlot.PRODUCT_CARD_WAYPOINT_ICON
    )
  }

  open fun setTopLineVisible(visible: Boolean) {
    topLine.visibility = if (visible) View.VISIBLE else View.GONE
  }

  open fun setBottomLineVisible(visible: Boolean) {
    bottomLine.visibility = if (visible) View.VISIBLE else View.GONE
  }

  open fun setBottomEllipsisVisible(visible: Boolean) {
    bottomLineEllipsis.visibility = if (visible) View.VISIBLE else View.GONE
  }

  open fun setAttributeBadgeVisible(visible: Boolean) {
    attributeBadgeView.visibility = if (visible) View.VISIBLE else View.GONE
  }

  /**
   * One constant per bound slot, passed with each bind so the call is tagged with the slot it
   * concerns.
   */
  private enum class WaypointSlot : ErrorCode {
    PRODUCT_CARD_WAYPOINT_ATTRIBUTE_BADGE,
    PRODUCT_CARD_WAYPOINT_ICON,
    PRODUCT_CARD_WAYPOINT_SUBTITLE,
    PRODUCT_CARD_WAYPOINT_TITLE,
    ELLIPSIS
  }
}
