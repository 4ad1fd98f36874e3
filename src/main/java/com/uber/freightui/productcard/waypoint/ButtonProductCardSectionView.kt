/*
 * Renders one product-card section row: a small tertiary action button built from rich text, and a
 * vertical line made of top, middle and bottom segments with a three-dots icon. The constructor
 * inflates the layout, looks up the children and sets the icon once. Callers then bind text and
 * line type, and subscribe to showUnchecked for clicks. Each bind call sets every visibility it
 * controls, so a reused view does not keep stale state.
 */
package com.uber.freightui.productcard.waypoint

import android.content.Context
import android.util.AttributeSet
import android.view.View
import monitoring.ErrorCode
import com.zalrilix.ui.core.button.bindViewModel
import icons.IconRenderer
import icons.Palette
import com.zalrilix.presidio.freight.R
import com.uber.freightui.productcard.footer.FooterRichTextHelper
import com.uber.model.core.generated.freight.ufc.presentation.ProductCardLineType
import com.uber.model.core.generated.types.common.ui.PlatformDimension
import com.uber.model.core.generated.types.common.ui.PlatformIcon
import com.uber.model.core.generated.types.common.ui.PlatformSize
import com.uber.model.core.generated.types.common.ui.PlatformSpacingUnit
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModel
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModelContent
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModelSize
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModelStyle
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModelStyleType
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModelTextContentData
import com.uber.model.core.generated.types.common.ui_component.PlatformIllustration
import com.uber.model.core.generated.edge.models.types.common.ui_component.RichIllustration
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon
import com.zalrilix.ui.core.UConstraintLayout
import com.zalrilix.ui.core.UPlainView
import com.zalrilix.ui.core.button.BaseMaterialButton
import com.zalrilix.ui.core.image.BaseImageView
import io.reactivex.Observable

class ButtonProductCardSectionView @JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UConstraintLayout(context, attrs, defStyleAttr) {
  private val lineIcon: BaseImageView
  private val actionButton: BaseMaterialButton
  private val topLine: UPlainView
  private val bottomLine: UPlainView
  private val middleLine: UPlainView

  init {
    View.inflate(context, R.layout.button_product_card_section, this)
    // Each lookup is forced non-null, so a layout lacking any of these ids throws at construction.
    lineIcon = findViewById(R.id.line_icon)!!
    actionButton = findViewById(R.id.button)!!
    topLine = findViewById(R.id.top_line)!!
    bottomLine = findViewById(R.id.bottom_line)!!
    middleLine = findViewById(R.id.middle_line)!!

    // The icon is built only here; bindLineType later toggles only its visibility, so it is not
    // rebuilt on each bind.
    showChecked()
  }

  fun bindRichText(text: RichText?) {
    // A null result from withAlignment hides the button with GONE instead of showing an empty
    // button.
    val buttonText = FooterRichTextHelper.withAlignment(text)
    if(buttonText != null) {
      val buttonViewModel = ButtonViewModel(
          style = ButtonViewModelStyle.createDefinedStyle(ButtonViewModelStyleType.TERTIARY),
          size = ButtonViewModelSize.SMALL,
          content = ButtonViewModelContent.createTextContent(ButtonViewModelTextContentData(text = buttonText)),
          enabled = true,
      )
      // This error code tags the button binding separately from the icon's illustration code.
      actionButton.bindViewModel(buttonViewModel, SectionErrorCode.BUTTON_PRODUCT_CARD_RICH_TEXT)
      actionButton.visibility = View.VISIBLE
    } else {
      actionButton.visibility = View.GONE
    }
  }

  fun bindLineType(type: ProductCardLineType?) {
    // ELLIPSIS shows the icon between the top and bottom segments, with the middle hidden.
    // TOP_AND_BOTTOM shows all three segments without the icon. Any other value, null included,
    // makes all four INVISIBLE, so the row still keeps its layout space.
    when (type) {
      ProductCardLineType.ELLIPSIS -> {
        lineIcon.visibility = View.VISIBLE
        topLine.visibility = View.VISIBLE
        middleLine.visibility = View.INVISIBLE
        bottomLine.visibility = View.VISIBLE
      }
      ProductCardLineType.TOP_AND_BOTTOM -> {
        lineIcon.visibility = View.INVISIBLE
        topLine.visibility = View.VISIBLE
        middleLine.visibility = View.VISIBLE
        bottomLine.visibility = View.VISIBLE
      }
      else -> {
        lineIcon.visibility = View.INVISIBLE
        topLine.visibility = View.INVISIBLE
        middleLine.visibility = View.INVISIBLE
        bottomLine.visibility = View.INVISIBLE
      }
    }
  }

  // Exposes the action button's clicks as a stream of Unit; the subscriber owns disposal.
  fun showUnchecked(): Observable<Unit> = actionButton.clicks()

  // Binds the three-dots icon shown on the line.
  private fun showChecked() {
    val spacing = PlatformDimension.createSpacingValue(PlatformSpacingUnit.SPACING_UNIT_1_5X)

    // The same 1.5x spacing value is used for both width and height, making the icon square.
    val icon = RichIllustration(
        PlatformIllustration(
            StyledIcon(
                PlatformIcon.THREE_DOTS,
                dimensions = PlatformSize(spacing, spacing))))
    lineIcon.setIllustration(icon.illustration, IconRenderer.Style.of(Palette.Color.TRANSPARENT, 0), SectionErrorCode.BUTTON_PRODUCT_CARD_ILLUSTRATION)
  }

  // These are monitoring error codes that tag the button-text binding and the icon binding
  // separately.
  private enum class SectionErrorCode : ErrorCode {
    BUTTON_PRODUCT_CARD_RICH_TEXT,
    BUTTON_PRODUCT_CARD_ILLUSTRATION
  }
}
