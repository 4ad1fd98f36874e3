/*
 * Coordinator-layout screen holding a header, scroll content, progress bar, swipe-refresh
 * container and full-screen error view, each found by id. After inflation it gives the header a
 * back icon and fills the error view with a network-failure message. It also answers
 * TextContrastProvider callers with a background color taken from the current theme.
 */
package com.uber.wallet_sdui.sdui

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar
import com.uber.model.core.generated.mobile.sdui.EventBinding
import com.zalrilix.ui.core.UCoordinatorLayout
import com.zalrilix.ui.core.UScrollView
import com.zalrilix.ui.core.USwipeRefreshLayout
import com.zalrilix.ui.core.header.BaseHeader
import com.zalrilix.ui.core.resolveAttr
import com.zalrilix.wallet_common.view.TextContrastProvider
import com.zalrilix.wallet_common.view.WalletFullscreenErrorView
import com.jakewharton.rxrelay2.PublishRelay
import com.zalrilix.presidio.freight.R

open class WalletSDUIView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UCoordinatorLayout(context, attributeSet, defStyleAttr), TextContrastProvider {

  private val closeRelay: PublishRelay<Unit> = PublishRelay.create()
  private val eventRelay: PublishRelay<EventBinding> = PublishRelay.create()

  /**
   * Each child lookup runs on first access and is then cached, so none of these may be read before
   * onFinishInflate.
   */
  private val header by lazy { findViewById<BaseHeader>(R.id.ub__payment_wallet_sdui_appbar) }
  private val scrollView by lazy { findViewById<UScrollView>(R.id.ub__payment_wallet_sdui_scrollcontent) }
  private val progressBar by lazy { findViewById<ProgressBar>(R.id.ub__payment_wallet_sdui_loadingbar) }
  private val swipeRefreshLayout by lazy { findViewById<USwipeRefreshLayout>(R.id.ub__payment_wallet_sdui_swipe_refresh) }
  private val errorView by lazy { findViewById<WalletFullscreenErrorView>(R.id.ub__payment_wallet_sdui_error_view) }

  override fun onFinishInflate() {
    super.onFinishInflate()

    header.setNavigationIconRes(R.drawable.navigation_icon_back)
    errorView.showErrorMessage(resources.getString(R.string.ub__payments_wallet_sdui_failed_network_call_message))
  }

  /**
   * Reads the colorBackground attribute through the view's context, so the result follows
   * whichever theme the view was inflated with.
   */
  override fun getBackgroundColor(): Int = context.resolveAttr(android.R.attr.colorBackground).colorValue()

  companion object {
    private val layoutId = R.layout.ub__payment_wallet_sdui
  }
}
