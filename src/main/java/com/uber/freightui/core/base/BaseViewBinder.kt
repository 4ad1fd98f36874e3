/*
 * Base grid item that, on each bind, applies its padding to the view, starts a three-second
 * impression timer and, when a click listener is set, forwards clicks from views that are
 * AnalyticsAware. Subclasses supply createView and may override the open padding and listeners.
 * Both subscriptions are tied to the view holder scope through AutoDispose, so they end when that
 * scope ends.
 */
package com.uber.freightui.core.base

import android.view.View
import ui.grid.GridAdapter
import ui.grid.ViewHolderScope
import viewanalytics.AnalyticsAware
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ObservableSubscribeProxy
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/**
 * Inflation is responsible by implementations of this class. Responsible for viewBinder
 * using adapters.
 */
abstract class BaseViewBinder<V : View> : GridAdapter.GridItem<V> {

  companion object {}

  /**
   * Padding dimens e.g., space_0x, space_1x, etc
   */
  open var padding: Padding = Padding.defaultPadding()

  open var impressionListener: ImpressionListener? = null

  open var clickListener: ItemClickListener? = null

  override fun bindView(viewToBind: V, viewHolderScope: ViewHolderScope) {
    applyPadding(viewToBind)

    scheduleImpression(viewHolderScope)

    // Copied into a local because an open mutable property cannot be smart-cast to non-null, and
    // so the subscription keeps the listener that was set at bind time.
    val listener = clickListener
    if (listener != null && viewToBind is AnalyticsAware) {
      viewToBind.clicks()
        .observeOn(AndroidSchedulers.mainThread())
        .`as`<ObservableSubscribeProxy<Unit>>(AutoDispose.autoDisposable(viewHolderScope))
        .subscribe { listener.onItemViewClicked() }
    }
  }

  private fun scheduleImpression(viewHolderScope: ViewHolderScope) {
    impressionListener?.let {
      // The impression is reported only if the holder scope stays active for three seconds; if the
      // scope ends first, nothing is reported.
      Observable.timer(3, TimeUnit.SECONDS)
        .`as`<ObservableSubscribeProxy<Long>>(AutoDispose.autoDisposable(viewHolderScope))
        .subscribe { ignored -> it.onThreeSecondImpression() }
    }
  }

  private fun applyPadding(view: V) {
    if (view.context == null) return
    // Dimension resource ids are resolved to pixels with the view's resources, while Pixels values
    // are used unchanged.
    val paddingPx: Pixels = padding.let {
      when(it) {
        is PaddingDimen -> {
          it.toPx(view.context.resources)
        }
        is Pixels -> {
          it
        }
      }
    }

    view.setPaddingRelative(
      paddingPx.start,
      paddingPx.top,
      paddingPx.end,
      paddingPx.bottom
    )
  }
}
