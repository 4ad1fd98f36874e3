/*
 * Declares how the payout settings screen's objects are built for the dependency graph. The scope
 * exposes the router and factories for the payout speeds and education child scopes, and it
 * inherits the payment confirmation builder that the router calls through create. Objects supplies
 * a root view made from the parent's context, the compose presenter and the Resources. The
 * presenter renders PayoutSettingsV2UI inside the ambient provider, starting from the initial
 * settings state.
 */
package com.uber.payout_settings

import android.content.res.Resources
import android.view.ViewGroup
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.model.core.generated.freight.ufc.presentation.PaymentEducationType
import com.uber.payout_settings.contact_support.PaymentConfirmationScope
import com.uber.payout_speed_options.PayoutSpeedsListener
import com.uber.payout_speed_options.PayoutSpeedsScope
import com.uber.rib.core.compose.ComposePresenter
import com.uber.rib.core.compose.BasicComposePresenter
import com.uber.rib.core.compose.root.ComposeRootView
import com.zalrilix.freight.payment_status.education.PaymentEducationScope
import app.analytics2.ComposeDependencies
import app.analytics2.UberAmbientsProvider
import motif.Scope
import snackbar.MessageStore

@Scope
interface PayoutSettingsV2Scope : PaymentConfirmationScope.Builder {
    fun router(): PayoutSettingsV2Router

    /**
     * The router passes its interactor as the listener and the page context through unchanged.
     */
    fun createPayoutSpeedsScope(
        parentView: ViewGroup,
        listener: PayoutSpeedsListener,
        pageContextV2: PageContextV2
    ): PayoutSpeedsScope

    fun createEducationScope(
        parentView: ViewGroup,
        paymentEducationType: PaymentEducationType
    ): PaymentEducationScope

    abstract class Objects {
        /**
         * The view is built from the parent's context but is not added to the parent here.
         */
        fun createRootView(parentView: ViewGroup): ComposeRootView {
            return ComposeRootView(parentView.context)
        }

        /**
         * The presenter invokes the lambda with the current state and an event sink. The holder
         * and snackbar store are captured once and passed to every render.
         */
        fun composePresenter(
            composeDeps: ComposeDependencies,
            childContent: PayoutSettingsHolder,
            snackbarManager: MessageStore
        ): ComposePresenter<PayoutSettingsV2State, PayoutSettingsEvent> {
            // PayoutSettingsV2State.createInitial() is passed together with the UI lambda.
            return BasicComposePresenter(
                { state, events ->
                    UberAmbientsProvider(composeDeps) {
                        PayoutSettingsV2UI(
                            state,
                            events,
                            childContent,
                            snackbarManager
                        )
                    }
                },
                PayoutSettingsV2State.createInitial()
            )
        }

        /**
         * Resources come from the parent view's context.
         */
        fun resources(parentView: ViewGroup): Resources {
            return parentView.context.resources
        }
    }
}
