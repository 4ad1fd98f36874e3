package com.zalrilix.ui.core

import android.view.View
import io.reactivex.functions.Consumer

/**
 * Consumer that forwards accepted values to a view's click listener.
 */
internal class ClickListenerForwarder(
  private val listener: View.OnClickListener, 
  private val view: USearchView
) : Consumer<Unit> {
  /**
   * Each relay value is one click, reported with the wrapping view as its source.
   */
  override fun accept(what: Unit) {
    listener.onClick(view)
  }
}
