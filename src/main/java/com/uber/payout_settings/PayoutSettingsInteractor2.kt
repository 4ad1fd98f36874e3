/*
 * Drives a payout settings screen: when activated it shows a composed UI, starts a data refresh
 * and copies the data source's cards and load state into a state flow that the UI renders.
 * Presenter events are dispatched by type to analytics, router navigation or state changes.
 * Callbacks from child flows (payout speeds, the confirmation modal, education) detach those
 * children and adjust state. Every state write copies the current value and retries compareAndSet,
 * so concurrent writers do not overwrite each other's fields.
 */
package com.uber.payout_settings

import android.content.res.Resources
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.model.core.analytics.generated.platform.analytics.freight.PaymentPolicyMetadata
import com.uber.model.core.generated.freight.ufc.presentation.ActionableBannerCardAction
import com.uber.model.core.generated.freight.ufc.presentation.ActionableBannerCardActionUnionType
import com.uber.model.core.generated.freight.ufc.presentation.PaymentConfirmationModalButtonAction
import com.uber.model.core.generated.freight.ufc.presentation.PaymentConfirmationModalButtonActionUnionType
import com.uber.model.core.generated.freight.ufc.presentation.PayoutListContentCard
import com.uber.model.core.generated.freight.ufc.presentation.PayoutListContentCardAction
import com.uber.model.core.generated.freight.ufc.presentation.PayoutListContentCardActionUnionType
import com.uber.model.core.generated.freight.ufc.presentation.PayoutListContentCardMetadataUnionType
import com.uber.payout_speed_options.PayoutSpeedsListener
import com.uber.payout_settings.contact_support.PaymentConfirmationListener
import com.uber.rib.core.coroutineScope
import com.uber.rib.core.RibDispatchers
import com.uber.rib.core.Interactor
import kotlinx.coroutines.flow.MutableStateFlow
import com.uber.rib.core.Bundle
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.freight.payment_status.education.PaymentEducationInteractor
import com.zalrilix.rx2.java.Transformers
import freight.deeplink.EducationCourseScope
import freight.deeplink.EducationDetailsScope2
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.zalrilix.presidio.freight.R
import snackbar.MessageStore
import app.stream.Workflow2

open class PayoutSettingsInteractor2(
    presenter: com.uber.rib.core.compose.root.ComposeRootHost,
    private val composePresenter: com.uber.rib.core.compose.ComposePresenter<PayoutSettingsV2State, PayoutSettingsEvent>,
    private val payoutSettingsDataSource: PayoutSettingsInteractor,
    private val listener: PayoutSettingsListener,
    private val presidioAnalytics: AnalyticsTracker,
    private val pageContextV2: PageContextV2,
    private val snackbarManager: MessageStore,
    private val resources: Resources
) : Interactor<com.uber.rib.core.compose.root.ComposeRootHost, PayoutSettingsV2Router>(presenter),
    EducationDetailsScope2,
    EducationCourseScope,
    PaymentConfirmationListener,
    PayoutSpeedsListener,
    PaymentEducationInteractor.PaymentEducationListener {

    /**
     * This flow is written by the two IO collectors and by the main-scope handlers, so each writer
     * changes only its own field inside a compareAndSet retry loop.
     */
    private val stateStream: MutableStateFlow<PayoutSettingsV2State> = composePresenter.state()

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        // The UI is shown before the refresh starts, so the screen renders whatever state the
        // presenter holds while data loads.
        presenter.show(composePresenter.ui())
        // Takes the interactor's coroutine scope; the same call also serves the refresh event and
        // the reload after a speed change.
        payoutSettingsDataSource.refresh(coroutineScope)
        observeDataFetchState()
        observeListItems()
        observeEvents()
        presidioAnalytics.trackCustom("6eb91d5a-3338", PaymentPolicyMetadata(
                pageContext = pageContextV2))
    }

    private fun observeListItems() {
        // flowOn moves the upstream and the onEach state writes onto the IO dispatcher, while
        // launchIn collects in the interactor's scope.
        payoutSettingsDataSource.getCards()
            .onEach { listItems ->
                // Retry until the new state is set atomically
                var previous: PayoutSettingsV2State
                // If a dataFetchState write lands between the read and compareAndSet, the compare
                // fails and the loop rereads, so that write survives and only listItems is
                // replaced.
                do {
                    previous = stateStream.value
                } while (!stateStream.compareAndSet(previous, previous.copy(listItems = listItems)))
            }
            .flowOn(RibDispatchers.IO)
            .launchIn(coroutineScope)
    }

    private fun observeDataFetchState() {
        payoutSettingsDataSource.getState()
            .onEach { dataFetchState ->
                // Retry until the new state is set atomically
                var previous: PayoutSettingsV2State
                // This uses the same retry pattern as the cards collector but touches only
                // dataFetchState, so a concurrent listItems write is not lost.
                do {
                    previous = stateStream.value
                } while (!stateStream.compareAndSet(previous, previous.copy(dataFetchState = dataFetchState)))
            }
            .flowOn(RibDispatchers.IO)
            .launchIn(coroutineScope)
    }

    private fun observeEvents() {
        composePresenter.eventStream().events()
            .onEach {
                // Each event maps to one handler: HeaderActionClick goes to handleRetry, which
                // opens education, while RefreshActionClick is the event that refetches data.
                when (it) {
                    is PayoutSettingsEvent.NavigationClick -> listener.onUpdate()
                    is PayoutSettingsEvent.PayoutListActionClick -> handleContentCardAction(it.action)
                    is PayoutSettingsEvent.ActionableBannerClick -> handleBannerCardAction(it.action)
                    is PayoutSettingsEvent.HeaderActionClick -> handleRetry()
                    is PayoutSettingsEvent.RefreshActionClick -> refreshPayoutSettings()
                    is PayoutSettingsEvent.PayoutListCardClick -> handleContentCard(it.card)
                    is PayoutSettingsEvent.BannerCardImpression -> trackImpression()
                }
            }
            // Collected on the interactor's main scope: the router and the listener touch views.
            .launchIn(coroutineScope)
    }

    private fun trackImpression() {
        presidioAnalytics.trackCustom("4a4fea43-25e0")
    }

    private fun handleContentCard(card: PayoutListContentCard) {
        val metadata = PaymentPolicyMetadata(pageContext = pageContextV2)

        // With null metadata the safe call yields null, which falls to the else branch, so the
        // generic event is logged without page context.
        when (card.payoutListContentCardMetadata?.type()) {
            PayoutListContentCardMetadataUnionType.PAYOUT_ACCOUNT_HOLDER_METADATA -> {
                presidioAnalytics.trackCustom("6bca4945-900c", metadata)
            }

            PayoutListContentCardMetadataUnionType.PAYOUT_CONTACT_SUPPORT_METADATA -> {
                val actionData = (card.payoutListContentCardMetadata?.payoutContactSupportMetadata()?.payoutMethod)
                // This is the name of the action's union type enum, or null when the card has no
                // action.
                val actionType = (card.action?.type?.name)
                presidioAnalytics.trackCustom("2769d7a6-33ad",
                        metadata.copy(trailingButtonActionType = actionType, payoutMethod = actionData))
            }
            PayoutListContentCardMetadataUnionType.PAYOUT_SPEED_CHANGE_METADATA -> {
                // For a speed-change card, this card's payoutSpeedID and its action type name are
                // copied onto the page-context metadata, and either may be null.
                val actionData = (card.payoutListContentCardMetadata?.payoutSpeedChangeMetadata()?.payoutSpeedID)
                val actionType = (card.action?.type?.name)
                presidioAnalytics.trackCustom("cc897945-053b",
                        metadata.copy(payoutSpeedID = actionData, trailingButtonActionType = actionType))
            }
            else -> {
                presidioAnalytics.trackCustom("23987945-b7ea")
            }
        }
    }

    private fun refreshPayoutSettings() {
        payoutSettingsDataSource.refresh(coroutineScope)
    }

    private fun handleBannerCardAction(action: ActionableBannerCardAction) {
        // Logged before the type check, so every banner click is counted, including clicks that
        // navigate nowhere.
        presidioAnalytics.trackCustom("826d80ee-c92f")
        when (action.type) {
            ActionableBannerCardActionUnionType.DEEPLINK_ACTION -> {
                // Only a deeplink action with a non-null URL navigates; any other type, or a
                // missing URL, stops after tracking.
                action.deeplinkAction?.deeplinkURL()?.let {
                    router.openDeeplink(it)
                }
            }
            else -> {
                // do nothing
            }
        }
    }

    private fun handleContentCardAction(action: PayoutListContentCardAction) {
        when (action.type) {
            PayoutListContentCardActionUnionType.PAYOUT_SPEED_CHANGE_ACTION -> {
                // The speeds child opens with a fixed settings page context, and onRefresh or
                // onDismiss later detach it.
                router.showPayoutSpeeds(PageContextV2.PAYOUT_SETTINGS)
                presidioAnalytics.trackCustom("d34776c4-a98f")
            }
            PayoutListContentCardActionUnionType.PAYOUT_CONTACT_SUPPORT_ACTION -> {
                presidioAnalytics.trackCustom("35f3c374-3435")
                // Without a confirmationModal payload nothing is shown and the flag stays
                // unchanged. With one, the flag is set before the router attaches the modal, and
                // both onDismiss2 and onButtonAction clear it again.
                action.payoutContactSupportAction?.confirmationModal?.let {
                    // Retry until the new state is set atomically
                    var previous: PayoutSettingsV2State
                    do {
                        previous = stateStream.value
                    } while (!stateStream.compareAndSet(previous, previous.copy(showConfirmationModal = true)))
                    router.showPaymentConfirmation(it)
                }
            }
            else -> {
                // do nothing
            }
        }
    }

    private fun handleRetry() {
        presidioAnalytics.trackCustom("f76af1be-da28")
        router.showEducation()
    }

    override fun dismiss() {
        presidioAnalytics.trackCustom("e335fb9a-0420")
        router.dismissEducation()
    }

    override fun onRefresh() {
        router.dismissPayoutSpeeds()
    }

    /**
     * This callback acts as a successful speed update: it closes the speeds child, posts the
     * success message and reloads, so the cards show the new speed. onRefresh only closes the
     * child.
     */
    override fun onDismiss() {
        router.dismissPayoutSpeeds()
        snackbarManager.addMessage(resources.getString(R.string.payout_speed_update_speed_success))
        refreshPayoutSettings()
    }

    override fun onDismiss2() {
        presidioAnalytics.trackCustom("1112efd8-a1ab")
        router.detachPaymentConfirmation()
        hideConfirmationModal()
    }

    /**
     * Only clears the flag; each caller detaches the modal through the router first.
     */
    private fun hideConfirmationModal() {
        // Retry until the new state is set atomically
        var previous: PayoutSettingsV2State
        do {
            previous = stateStream.value
        } while (!stateStream.compareAndSet(previous, previous.copy(showConfirmationModal = false)))
    }

    override fun onButtonAction(action: PaymentConfirmationModalButtonAction) {
        when (action.type) {
            PaymentConfirmationModalButtonActionUnionType.CONTACT_SUPPORT_ACTION -> {
                presidioAnalytics.trackCustom("17360dc2-73de")
                // The email is sent only when an address is present; the subject line may be null
                // and is passed on as it is.
                action.contactSupportAction?.emailAddress?.let { emailAddress ->
                    router.sendEmail(action.contactSupportAction?.subjectLine, emailAddress)
                }
            }
            else -> {
                // do nothing
            }
        }
        // Runs after every action type, including ignored ones, so any button press closes the
        // modal and resets the flag.
        router.detachPaymentConfirmation()
        hideConfirmationModal()
    }

    /**
     * Function object used as the map step below; it wraps each selected scope into a workflow
     * step.
     */
    object ActionableItemMapper : (EducationCourseScope) -> Workflow2.Step<Workflow2.WorkflowContext, EducationCourseScope> {
        override fun invoke(actionableItem: EducationCourseScope) =
            Workflow2.Step.from(actionableItem)
    }

    override fun getEducationCourse(): Workflow2<Workflow2.WorkflowContext, EducationCourseScope> {
        // The speeds child is attached with an unknown page context before the workflow is built,
        // and the workflow then waits on the router's selection stream.
        router.showPayoutSpeeds(pageContextV2 = PageContextV2.UNKNOWN)
        // Through firstOrError, the workflow finishes with the first item that passes
        // filterAndGet, or fails if the stream completes before any item does.
        return Workflow2.create(router.observeSelection().compose(Transformers.filterAndGet()).map(ActionableItemMapper).firstOrError())
    }

    companion object

}
