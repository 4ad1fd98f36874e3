/*
 * Lays out an optional broker illustration and an optional rich-text title, showing each when it
 * is given a value and setting it to GONE when it is null. The child views are found by id the
 * first time they are used, which must happen after the layout holding title and broker_logo has
 * been inflated. Each bind passes its own ViewTag entry, an ErrorCode, to the rendering call as
 * its monitoring key.
 */
package com.uber.productcard.titlewithillustrationitem

import android.content.Context
import android.util.AttributeSet
import android.view.View
import monitoring.ErrorCode
import icons.IconRenderer
import icons.Palette
import com.uber.model.core.generated.types.common.ui_component.PlatformIllustration
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.zalrilix.ui.core.UConstraintLayout
import com.zalrilix.ui.core.image.BaseImageView
import com.zalrilix.ui.core.text.BaseTextView
import com.zalrilix.presidio.freight.R

/** Product card title view with an illustration. */
open class ProductCardTitleWithIllustrationView
@JvmOverloads
constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : UConstraintLayout(context, attrs, defStyleAttr) {

  // Looked up once and then cached. The !! throws if the id is missing from the inflated layout.
  private val title by lazy { findViewById<BaseTextView>(R.id.title)!! }
  private val brokerLogo by
    lazy { findViewById<BaseImageView>(R.id.broker_logo)!! }

  /** The interaction view IDs. */
  private enum class ViewTag : ErrorCode {
    /**
     * Passed as the monitoring key when the title's rich text is rendered.
     */
    PRODUCT_CARD_TITLE_WITH_ILLUSTRATION_VIEW_TITLE,
    /**
     * Passed as the monitoring key when the broker logo illustration is rendered.
     */
    PRODUCT_CARD_TITLE_WITH_ILLUSTRATION_VIEW_BROKER_LOGO,
  }

  /** Bind the title. */
  open fun bindTitle(text: RichText?) {
    // The view is made visible again on each non-null bind, undoing a GONE left by an earlier null
    // bind.
    if (text != null) {
      title.apply {
        visibility = View.VISIBLE
        bindRichText(
          richText = text,
          lumberMonitoringKey =
            ViewTag.PRODUCT_CARD_TITLE_WITH_ILLUSTRATION_VIEW_TITLE
        )
      }
    } else {
      // GONE also removes the title's space from the constraint layout.
      title.visibility = View.GONE
    }
  }

  /** Bind the illustration. */
  open fun bindIllustration(illustrationV2: PlatformIllustration?) {
    if (illustrationV2 != null) {
      brokerLogo.apply {
        visibility = View.VISIBLE
        // The illustration is drawn with a style built from the transparent palette color.
        setIllustration(
          illustrationV2,
          IconRenderer.Style.of(Palette.Color.TRANSPARENT, 0),
          ViewTag.PRODUCT_CARD_TITLE_WITH_ILLUSTRATION_VIEW_BROKER_LOGO,
        )
      }
    } else {
      // A null illustration hides the logo and frees its space in the layout.
      brokerLogo.visibility = View.GONE
    }
  }
}
