/*
 * A vertical layout with a title view above a subtitle view; the subtitle stays hidden until
 * setSubtitle gives it text, and setTitle renders rich text through RichTextUtils.
 */
package com.zalrilix.ui.commons.header

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.zalrilix.ui.core.ULinearLayout
import com.zalrilix.ui.core.UTextView
import app.text.RichTextUtils
import monitoring.ErrorCode

/** A sheet's header: a title over an optional subtitle. */
open class DefaultHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ULinearLayout(context, attrs, defStyleAttr) {

  /** NONE: no drag handle above the title. */
  enum class Style { NONE, HANDLE }

  /**
   * Passed with the title to RichTextUtils as the error code for this call site.
   */
  private enum class TextKey : ErrorCode { DEFAULT_HEADER_TITLE }

  private val titleView = UTextView(context)
  private val subtitleView = UTextView(context)
  private var style = Style.HANDLE

  init {
    orientation = VERTICAL
    addView(titleView)
    subtitleView.visibility = View.GONE
    addView(subtitleView)
  }

  fun setStyle(style: Style) {
    this.style = style
  }

  fun setTitle(title: RichText) {
    titleView.text = RichTextUtils.toCharSequence(context, title, TextKey.DEFAULT_HEADER_TITLE, null)
  }

  fun setSubtitle(subtitle: CharSequence) {
    subtitleView.text = subtitle
    // Nothing here hides the subtitle again, so once set it stays shown even for empty text.
    subtitleView.visibility = View.VISIBLE
  }
}
