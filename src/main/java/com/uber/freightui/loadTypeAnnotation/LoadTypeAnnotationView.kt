/*
 * Shows a load type annotation as a badge followed by trailing rich text. Both child views are
 * looked up by id lazily, on first use. bind applies each part only when the model carries it, so
 * a null part leaves whatever that child showed before unchanged.
 */
package com.uber.freightui.loadTypeAnnotation

import android.content.Context
import android.util.AttributeSet
import monitoring.ErrorCode
import com.uber.model.core.generated.freight.ufc.presentation.LoadTypeAnnotation
import com.uber.model.core.generated.types.common.ui_component.BadgeViewModel
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.zalrilix.ui.core.ULinearLayout
import com.zalrilix.ui.core.badge.BaseBadge
import com.zalrilix.ui.core.text.BaseTextView
import com.zalrilix.presidio.freight.R

class LoadTypeAnnotationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ULinearLayout(context, attrs, defStyleAttr) {

  /**
   * The lookup runs at first access rather than at construction, and the !! throws there if the
   * inflated layout has no such id.
   */
  private val badge: BaseBadge by lazy { findViewById<BaseBadge>(R.id.load_type_annotation)!! }
  private val trailerText: BaseTextView by lazy { findViewById<BaseTextView>(R.id.trailer_text)!! }

  /**
   * Serves as the ErrorCode key passed along when the trailer rich text is bound.
   */
  private enum class TrailerTextKey : ErrorCode {
    TRAILER_NUMBER_TEXT_TEXT
  }

  fun bind(loadTypeAnnotation: LoadTypeAnnotation) {
    // A null badge or null trailing text skips that setter entirely instead of clearing the child.
    loadTypeAnnotation.badge?.let { setBadge(it) }
    loadTypeAnnotation.trailingRichTextContent?.let { setTrailerText(it) }
  }

  private fun setBadge(model: BadgeViewModel) {
    badge.bindViewModel(model)
  }

  private fun setTrailerText(text: RichText) {
    trailerText.bindRichText(text, TrailerTextKey.TRAILER_NUMBER_TEXT_TEXT)
  }
}
