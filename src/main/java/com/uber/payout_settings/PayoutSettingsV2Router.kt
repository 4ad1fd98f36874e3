/*
 * Attaches the sub-screens of payout settings. Payout speeds and education are pushed as full
 * screens entering from the right onto the navbar screen stack, and each entry is kept in a field
 * so its dismiss method can detach it and clear the field. The payment confirmation is attached as
 * a direct child router, replacing any one already present. Email and deeplink intents go through
 * the activity starter and are logged rather than thrown when no app can handle them. A behavior
 * relay holds the interactor once the payout speeds router is built and goes back to absent on
 * detach.
 */
package com.uber.payout_settings

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import com.google.common.base.Optional
import com.jakewharton.rxrelay2.BehaviorRelay
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.model.core.generated.freight.ufc.presentation.PaymentConfirmationModal
import com.uber.model.core.generated.freight.ufc.presentation.PaymentEducationType
import com.uber.rib.core.ActivityStarter
import com.uber.rib.core.BasicRouter
import com.uber.rib.core.BasicViewRouter
import com.uber.rib.core.compose.root.ComposeRootView
import com.uber.rib.core.screenstack.ScreenEntries
import com.zalrilix.freight_navbar.NavbarScreenStack
import freight.deeplink.EducationCourseScope
import io.reactivex.Observable
import logging.Logger
import app.screenstack.ScreenStacks
import screen.transition.AnimationFactory

/**
 * Router for PayoutSettings.
 *
 * The primary job of [Router]s is to manage the state of their children [Interactors] by adding or
 * removing them based on application state.
 */
open class PayoutSettingsV2Router(
    private val scope: PayoutSettingsV2Scope,
    view: ComposeRootView,
    interactor: PayoutSettingsInteractor2,
    private val childContent: PayoutSettingsHolder,
    private val fullScreenLauncher: NavbarScreenStack,
    private val activityStarter: ActivityStarter
) : BasicViewRouter<ComposeRootView, PayoutSettingsInteractor2>(view, interactor) {

    /**
     * These fields are null while their screen is not shown, and the dismiss methods do nothing in
     * that case.
     */
    private var pageScreen: ScreenEntries? = null
    private var educationScreen: ScreenEntries? = null
    /**
     * The relay starts absent and replays its latest value to each new subscriber.
     */
    private val routeRelay: BehaviorRelay<Optional<EducationCourseScope>> =
        BehaviorRelay.createDefault(Optional.absent())

    private var paymentConfirmationRouter: BasicRouter<*>? = null

    /**
     * The relay goes back to absent after super.willDetach() runs, so a later subscriber does not receive
     * the previous selection.
     */
    override fun willDetach() {
        super.willDetach()
        routeRelay.accept(Optional.absent())
    }

    fun showPayoutSpeeds(pageContextV2: PageContextV2) {
        // The relay update runs inside the router factory, so it happens when the stack builds the
        // router, not when this method is called.
        pageScreen = ScreenStacks.provideFactory()
            .routerFactory { parent: ViewGroup ->
                routeRelay.accept(Optional.fromNullable(interactor))
                // The interactor also serves as the payout speeds listener.
                scope.createPayoutSpeedsScope(parent, interactor, pageContextV2).router()
            }
            .parent(this)
            .transition(AnimationFactory.forTransition(AnimationFactory.Transition.ENTER_RIGHT).build())
            .build()
        fullScreenLauncher.attach(pageScreen)
    }

    fun dismissPayoutSpeeds() {
        pageScreen?.let {
            fullScreenLauncher.detach(it)
            pageScreen = null
        }
    }

    /**
     * hide() exposes the relay only as an Observable, so callers cannot push values into it.
     */
    fun observeSelection(): Observable<Optional<EducationCourseScope>> = routeRelay.hide()

    fun showEducation() {
        educationScreen = ScreenStacks.provideFactory()
            .routerFactory { parent: ViewGroup ->
                scope.createEducationScope(parent, PaymentEducationType.PAYOUT_SETTINGS_INFO).router()
            }
            .parent(this)
            .transition(AnimationFactory.forTransition(AnimationFactory.Transition.ENTER_RIGHT).build())
            .build()
        fullScreenLauncher.attach(educationScreen)
    }

    fun dismissEducation() {
        educationScreen?.let {
            fullScreenLauncher.detach(it)
            educationScreen = null
        }
    }

    fun showPaymentConfirmation(paymentConfirmationModal: PaymentConfirmationModal) {
        // Any existing confirmation is detached first, so at most one confirmation child is
        // attached at a time.
        paymentConfirmationRouter?.let { detachPaymentConfirmation() }
        paymentConfirmationRouter =
            scope.create(childContent.composeState, paymentConfirmationModal, interactor).router
        attachChild(paymentConfirmationRouter)
    }

    fun detachPaymentConfirmation() {
        paymentConfirmationRouter?.let {
            detachChild(it)
        }
        paymentConfirmationRouter = null
    }

    fun sendEmail(subject: String?, emailTo: String) {
        val emailIntent = Intent(Intent.ACTION_SENDTO)
        val uriText: String = String.format("mailto:%s", emailTo)
        val uri: Uri = Uri.parse(uriText)
        emailIntent.data = uri
        // The subject extra is added only when a subject is given.
        subject?.let {
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, it)
        }
        try {
            activityStarter.startActivity(emailIntent)
        } catch (e: ActivityNotFoundException) {
            // Sorry, no email or messaging app =(
            Logger.error("No email or messaging app installed", e)
        }
    }

    fun openDeeplink(url: String) {
        try {
            // Only ActivityNotFoundException is caught, and it is logged rather than thrown.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            activityStarter.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Logger.error("Deeplink could not be open", e)
        }
    }
}
