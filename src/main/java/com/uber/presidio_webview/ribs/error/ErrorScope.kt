package com.uber.presidio_webview.ribs.error

import android.view.LayoutInflater
import android.view.ViewGroup
import motif.Scope
import com.zalrilix.presidio.freight.R

/**
 * The layout's root must be an ErrorView, or the cast in createView throws; it is inflated
 * unattached.
 */
@Scope
interface ErrorScope {

  /** A view factory to create error view. */
  abstract class ViewFactory {

    /** Creates an error view. */
    fun createView(parentViewGroup: ViewGroup): ErrorView =
        LayoutInflater.from(parentViewGroup.context)
            .inflate(R.layout.ub__error, parentViewGroup, false) as ErrorView
  }
}
