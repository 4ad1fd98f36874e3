/*
 * Declares a modal content view built on the shared interstitial view. It holds cached lookups of
 * its container, title, subtitle, call-to-action, tertiary and leading-icon children, and a markup
 * renderer built from three inline parsers. Constructing the view only builds the renderer; each
 * child lookup waits until it is first read.
 */
package com.uber.display_messaging.surface.modal.views.content

import android.content.Context
import android.util.AttributeSet
import com.uber.display_messaging.surface.modal.views.EaterMessageInterstitialView
import com.zalrilix.ui.core.UConstraintLayout
import com.zalrilix.ui.core.UPlainView
import com.zalrilix.ui.core.image.BaseImageView
import com.zalrilix.ui.core.text.BaseTextView
import app.markdown.BoldItalicParser
import app.markdown.EscapeParser
import app.markdown.MarkupRenderer
import app.markdown.StrikethroughParser
import com.zalrilix.presidio.freight.R

open class EaterMessageInterstitialContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : EaterMessageInterstitialView(context, attrs, defStyle) {

  /**
   * Each lookup runs findViewById once, on first read, and caches the result. A null result is
   * cached too, so a read made before the children exist keeps null for the life of the view.
   */
  private val containerView by lazy {
    findViewById<UConstraintLayout>(R.id.ub__eater_message_container)
  }

  private val titleView by lazy {
    findViewById<BaseTextView>(R.id.ub__eater_message_title_view)
  }

  private val subtitleView by lazy {
    findViewById<BaseTextView>(R.id.ub__eater_message_subtitle_view)
  }

  private val ctaView by lazy {
    findViewById<BaseTextView>(R.id.ub__eater_message_cta_view)
  }

  private val tertiaryView by lazy {
    findViewById<BaseTextView>(R.id.ub__eater_message_tertiary_view)
  }

  private val leadingIconOverlay by lazy {
    findViewById<UPlainView>(R.id.ub__eater_message_leading_icon_image_overlay)
  }

  private val leadingIcon by lazy {
    findViewById<BaseImageView>(R.id.ub__eater_message_leading_icon)
  }

  private val rules = MarkupRenderer()
      .rule(EscapeParser())
      .rule(StrikethroughParser())
      .rule(BoldItalicParser())

  companion object
}
