package com.zalrilix.ui.core

import android.view.View
import io.reactivex.functions.Consumer

/**
 * Consumer that forwards accepted values to a view's long-click listener.
 */
internal class LongClickListenerForwarder(
  private val listener: View.OnLongClickListener, 
  private val view: USearchView
) : Consumer<Unit> {
  override fun accept(what: Unit) {
    // The listener's return value is discarded; RxBinding's handler decides whether the press is
    // consumed.
    listener.onLongClick(view)
  }
}
