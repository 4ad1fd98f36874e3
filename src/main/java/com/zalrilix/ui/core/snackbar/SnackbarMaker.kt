package com.zalrilix.ui.core.snackbar

import android.graphics.Color
import android.view.View
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar
import com.zalrilix.presidio.freight.R
import com.zalrilix.ui.core.resolveAttr

/**
 * Makes Material snackbars coloured by their [Style]. The duration is a Snackbar length
 * (-1 short, 0 long, -2 indefinite).
 */
open class SnackbarMaker {

  enum class Style {
    POSITIVE,
    NEGATIVE,
  }

  /** A snackbar request handed from a view's relay to whoever shows it. */
  class Event

  open fun make(view: View, text: CharSequence, duration: Int, style: Style): Snackbar {
    val snackbar = Snackbar.make(view, text, duration)
    val attr = if (style == Style.POSITIVE) R.attr.colorPositive else R.attr.colorNegative
    view.context.resolveAttr(attr)?.let { snackbar.view.setBackgroundColor(it.getColorOrDefault(Color.BLACK)) }
    return snackbar
  }

  open fun show(view: View, text: CharSequence, duration: Int, style: Style): Snackbar =
      make(view, text, duration, style).also { it.show() }

  open fun show(view: View, @StringRes text: Int, duration: Int, style: Style): Snackbar =
      show(view, view.resources.getText(text), duration, style)
}
