/*
 * A coordinator layout for the fullscreen payment screen that sets one shared error string on its
 * reactive and static error views once inflation ends. As a FullscreenStatusBarStyle, it reports
 * the theme's primary background colour. Child views, including the header wrapper, are looked up
 * by id on first access and cached. So they are valid only after the XML children have been
 * inflated.
 */
package com.uber.paymentsdf.fullscreen

import android.content.Context
import android.util.AttributeSet
import com.uber.paymentsdf.PaymentSDFReactiveErrorView
import com.uber.paymentsdf.PaymentSDFStaticErrorView
import com.zalrilix.ui.core.UCoordinatorLayout
import com.zalrilix.ui.core.UFrameLayout
import com.zalrilix.ui.core.UScrollView
import com.zalrilix.ui.core.USwipeRefreshLayout
import com.zalrilix.ui.core.header.BaseHeader
import com.zalrilix.ui.core.resolveAttr
import com.jakewharton.rxrelay2.PublishRelay
import com.zalrilix.presidio.freight.R

open class PaymentSDFFullscreenView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UCoordinatorLayout(context, attributeSet, defStyleAttr), FullscreenStatusBarStyle {
    companion object {
        private val layoutId = R.layout.ub__payment_sdf_fullscreen
        private val navigationIconBackId = R.drawable.navigation_icon_back
        private val closeIconId = R.drawable.ic_close
    }

    /**
     * The BaseHeader is looked up and wrapped on first access, so the wrapper shares the header's
     * context.
     */
    private val headerActions: HeaderActions by lazy {
        val header = findViewById<BaseHeader>(R.id.ub__payment_sdf_base_header)
        HeaderActions(header)
    }
    private val scrollContent: UScrollView by lazy { findViewById(R.id.ub__payment_sdf_scroll_content) }
    private val reactiveErrorView: PaymentSDFReactiveErrorView by lazy { findViewById(R.id.ub__payment_sdf_reactive_error_view) }
    private val staticErrorView: PaymentSDFStaticErrorView by lazy { findViewById(R.id.ub__payment_sdf_static_error_view) }
    private val progressBar: UFrameLayout by lazy { findViewById(R.id.ub__payment_sdf_progress_bar) }
    private val swipeRefresh: USwipeRefreshLayout by lazy { findViewById(R.id.ub__payment_sdf_swipe_refresh) }
    private val relay: PublishRelay<Unit> = PublishRelay.create()

    /**
     * The error views are first read here, after inflation, so their lazy lookups can find them.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        reactiveErrorView.setErrorMessage(resources.getString(R.string.ub__payments_sdf_error_message))
        staticErrorView.setErrorMessage(resources.getString(R.string.ub__payments_sdf_error_message))
    }

    /**
     * The theme attribute is resolved against the current context on each call, so the colour
     * follows the active theme.
     */
    override fun getBackgroundColor(): Int {
        return resolveAttr(context, R.attr.backgroundPrimary).color
    }
}
