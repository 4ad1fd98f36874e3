/*
 * A frame layout that, once inflated from XML, gives its reactive and static error views the same
 * error string. Child views are found by id on first access and then reused. Because of this, the
 * error views are only touched in onFinishInflate, after the layout's children exist.
 */
package com.uber.paymentsdf.embedded

import android.content.Context
import android.util.AttributeSet
import com.uber.paymentsdf.PaymentSDFReactiveErrorView
import com.uber.paymentsdf.PaymentSDFStaticErrorView
import com.zalrilix.ui.core.UFrameLayout
import com.zalrilix.ui.core.UScrollView
import com.zalrilix.ui.core.USwipeRefreshLayout
import com.jakewharton.rxrelay2.PublishRelay
import com.zalrilix.presidio.freight.R

open class PaymentSDFEmbeddedFullscreenView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UFrameLayout(context, attributeSet, defStyleAttr) {
    companion object {
        private val layoutId = R.layout.ub__payment_sdf_embedded
    }

    private val scrollContent: UScrollView by lazy {
        findViewById(R.id.ub__payment_sdf_embedded_scroll_content)
    }
    private val reactiveErrorView: PaymentSDFReactiveErrorView by lazy {
        findViewById(R.id.ub__payment_sdf_embedded_reactive_error_view)
    }
    private val staticErrorView: PaymentSDFStaticErrorView by lazy {
        findViewById(R.id.ub__payment_sdf_embedded_static_error_view)
    }
    private val progressBar: UFrameLayout by lazy { findViewById(R.id.ub__payment_sdf_embedded_progress_bar) }
    private val swipeRefresh: USwipeRefreshLayout by lazy { findViewById(R.id.ub__payment_sdf_embedded_swipe_refresh) }
    private val relay: PublishRelay<Unit> = PublishRelay.create()

    /**
     * This runs after the XML children are attached, which is the earliest point where the lazy
     * lookups can find the error views. Both views get the same string resource.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        reactiveErrorView.setErrorMessage(resources.getString(R.string.ub__payments_sdf_error_message))
        staticErrorView.setErrorMessage(resources.getString(R.string.ub__payments_sdf_error_message))
    }
}
