/*
 * Drives a screen that lists the trucks eligible for one product and lets the user pick one, then
 * assign or remove it, or book the product as an offer job or a dispatch offer. didBecomeActive
 * connects the presenter's streams to handlers, and fetchEligibleTrucks fills the grid adapter one
 * page at a time. Each TruckItemBinder pushes taps into a relay that applyCardSelection consumes.
 * The two buttons pick a confirmation modal or a requirements call based on page context, the
 * read-only flag and the details type. The modal's confirm comes back as an ActionType to
 * confirmAction, and every request and analytics event reads the shared selectedCard.
 */
package com.uber.assigntruck

import realtime.CarrierEarningsData
import app.navigation.events.DetailsNavigator
import app.navigation.events.ScreenCallbacks
import app.snackbar.SnackbarPresenter
import strings.StringResolver
import payment.PaymentWrapper
import com.zalrilix.rx2.java.ClickThrottler
import util.StringUtils
import ui.grid.GridAdapter
import com.zalrilix.presidio.freight.R
import com.google.common.base.Optional
import com.uber.autodispose.AutoDispose
import com.uber.model.core.analytics.generated.platform.analytics.freight.AssignTruckMetadata
import com.uber.model.core.analytics.generated.platform.analytics.freight.BookProductErrorMetadata
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.generated.edge.services.freight.carrier.FulfillmentEdgeClient
import com.uber.model.core.generated.edge.services.freight.carrier.TrackingClient
import com.uber.model.core.generated.freight.ufc.DSANotSignedError
import com.uber.model.core.generated.freight.ufc.DispatchOfferErrors
import com.uber.model.core.generated.freight.ufc.FulfillmentClient
import com.uber.model.core.generated.freight.ufc.JobBookedError
import com.uber.model.core.generated.freight.ufc.JobChangedError
import com.uber.model.core.generated.freight.ufc.JobDetailsClient
import com.uber.model.core.generated.freight.ufc.OfferJobErrors
import com.uber.model.core.generated.freight.ufc.PaymentProfileNotFoundError
import com.uber.model.core.generated.freight.ufc.PermissionDeniedError
import com.uber.model.core.generated.freight.ufc.Truck
import com.uber.model.core.generated.freight.ufc.presentation.AssignTruckReq
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmationModal
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmationModalCard
import com.uber.model.core.generated.freight.ufc.presentation.DetailsType
import com.uber.model.core.generated.freight.ufc.presentation.DispatchOfferReq
import com.uber.model.core.generated.freight.ufc.presentation.DispatchOfferRes
import com.uber.model.core.generated.freight.ufc.presentation.EducationType
import com.uber.model.core.generated.freight.ufc.presentation.GetDispatchOfferRequirementsReq
import com.uber.model.core.generated.freight.ufc.presentation.GetDispatchOfferRequirementsRes
import com.uber.model.core.generated.freight.ufc.presentation.GetEligibleTrucksReq
import com.uber.model.core.generated.freight.ufc.presentation.GetEligibleTrucksRes
import com.uber.model.core.generated.freight.ufc.presentation.GetOfferJobRequirementsReq
import com.uber.model.core.generated.freight.ufc.presentation.GetOfferJobRequirementsRes
import com.uber.model.core.generated.freight.ufc.presentation.InfoField
import com.uber.model.core.generated.freight.ufc.presentation.InfoFieldsCard
import com.uber.model.core.generated.freight.ufc.presentation.InfoTextField
import com.uber.model.core.generated.freight.ufc.presentation.MessageCard
import com.uber.model.core.generated.freight.ufc.presentation.OfferJobReq
import com.uber.model.core.generated.freight.ufc.presentation.OfferJobRes
import com.uber.model.core.generated.freight.ufc.presentation.Product
import com.uber.model.core.generated.freight.ufc.presentation.RemoveTruckReq
import com.uber.model.core.generated.freight.ufc.presentation.TruckSummaryCard
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.freight_ui.truck_card.TruckItemBinder
import com.zalrilix.freight_ui.error_state.ErrorStateFactory
import com.zalrilix.freight_ui.text_views.StyledText
import com.uber.educationdetails.EducationDetailsInteractor
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import com.google.common.collect.ImmutableList
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import divider.DividerItemBinder
import divider.DividerType

/**
 * Interactor for the assign-truck screen. pageContextV2, readOnly and the product's details type
 * decide which branch each button takes. assignedDriverUUID is read with Guava's get() on the
 * requirements, offer and dispatch paths, and contentHash is read with get() on the offer-job
 * paths. Both must therefore be present for those paths, or get() throws IllegalStateException.
 * The dispatch paths read contentHash with orNull() and accept an absent hash.
 */
open class AssignTruckInteractor(
        private val assignedDriverUUID: Optional<UUID>,
        private val assignedTruckName: Optional<String>,
        private val contentHash: Optional<String>,
        private val fulfillmentClient: FulfillmentClient<CarrierEarningsData>,
        private val fulfillmentEdgeClient: FulfillmentEdgeClient<CarrierEarningsData>,
        private val readOnly: Boolean,
        private val isPrimary: Boolean,
        private val jobDetailsClient: JobDetailsClient<CarrierEarningsData>,
        private val listener: Listener,
        private val networkRefreshListener: ScreenCallbacks,
        private val pageContextV2: PageContextV2,
        private val product: Product,
        private val presenter: AssignTruckPresenter,
        private val presidioAnalytics: AnalyticsTracker,
        private val recyclerAdapter: GridAdapter,
        private val routingListener: DetailsNavigator,
        private val snackbarManager: SnackbarPresenter,
        private val trackingClient: TrackingClient<CarrierEarningsData>
) : Interactor<AssignTruckPresenter, AssignTruckRouter>(presenter), EducationDetailsInteractor.Listener, PaymentWrapper {

    /**
     * The single selected truck card, or null when nothing is selected. It is written only by
     * applyCardSelection and handleDeselect. It supplies the truck or truck number for every
     * request and most analytics events.
     */
    private var selectedCard: TruckItemBinder? = null
    /**
     * Holds the last used truck number from the latest page response and is sent along with some
     * analytics events.
     */
    private var pageToken: String? = null
    /**
     * Current search query, sent with every eligible-trucks request. It stays null until the first
     * text change after the initial emission.
     */
    private var searchText: String? = null
    /**
     * Handed to every TruckItemBinder so that a tap on a card arrives here and is routed to
     * applyCardSelection.
     */
    private val truckCardSubject: PublishRelay<TruckItemBinder> = PublishRelay.create()
    /**
     * Holds the continuation token of the latest page, or the NO_MORE_CARDS marker once the server
     * returns none. loadMoreEvents reads it to decide whether, and from where, to fetch the next
     * page.
     */
    private val searchTextSubject: BehaviorRelay<String> = BehaviorRelay.create()

    companion object {
        // Pushed to the token relay once the server returns no continuation token.
        private const val NO_MORE_CARDS = "No More Cards"
    }

    /**
     * Tags a confirmation modal with the request it stands for, so that confirming it in the
     * presenter sends the same tag back to confirmAction.
     */
    enum class ActionType {
        ASSIGN_TRUCK,
        REMOVE_TRUCK,
        OFFER_JOB,
        DISPATCH_OFFER
    }

    /**
     * Callbacks to the parent. onAssignmentChanged receives true after a removal and false after
     * an assignment or a close. onBookingChanged receives true when the job turned out to be
     * booked already.
     */
    interface Listener {
        fun onPositionSelected(position: Int)
        fun onTruckSelected(truck: Truck?)
        fun onAssignmentChanged(assignmentChanged: Boolean)
        fun onBookingChanged(jobOffered: Boolean)
        fun onListUpdated()
    }

    fun setPageToken(pageToken: String?) {
        this.pageToken = pageToken
    }

    fun getSearchTextRelay(): BehaviorRelay<String> {
        return searchTextSubject
    }

    /**
     * Attaches the adapter before the first fetch so that the first page has somewhere to go.
     * Every subscription is bound to this interactor's lifecycle through AutoDispose.
     */
    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        presenter.setAdapter(recyclerAdapter)
        // A null token fetches the first page, which also clears the adapter.
        fetchEligibleTrucks(null)

        // Infinite scroll. A load-more event passes only while the relay holds a real continuation
        // token. An empty value or the NO_MORE_CARDS marker is filtered out, so scrolling past the
        // last page sends no request.
        presenter.loadMoreEvents()
                .filter { !StringUtils.isEmpty(searchTextSubject.value) && !searchTextSubject.value!!.contains(NO_MORE_CARDS) }
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe {
                    val searchTextValue = searchTextSubject.value
                    if (searchTextValue != null) {
                        // The relay value is used as the continuation token of the next page
                        // request.
                        fetchEligibleTrucks(searchTextValue)
                    }
                }
        presenter.navigationIconClicks()
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe {
                    listener.onListUpdated()
                }
        // The first emission is skipped, so only later edits start a new search. After an edit the
        // primary button stays disabled until a card is selected again, either by a tap or by the
        // preselection of the last used truck in the new list.
        presenter.textChanges()
                .skip(1L)
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe {
                    setSearchText(it)
                    presenter.setPrimaryButtonEnabled(false)
                }
        // ClickThrottler is applied to both buttons to curb repeated taps.
        presenter.primaryButtonClicks()
                .compose(ClickThrottler.create())
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe {
                    handleDismiss()
                }
        presenter.secondaryButtonClicks()
                .compose(ClickThrottler.create())
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe {
                    handleDeselect()
                }
        // Only the first confirm within any one-second window reaches confirmAction, so a double
        // tap does not send two requests.
        presenter.actionTypes()
                .throttleFirst(1L, TimeUnit.SECONDS)
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe(::confirmAction)
        presenter.dismissEvents()
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe {
                    closeWorkflow()
                }
        truckCardSubject
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe {
                    applyCardSelection(it)
                }
        presidioAnalytics.trackCustom("3bf44f11-a163", AssignTruckMetadata(product.productUUID.toString(), null, pageContextV2))
    }

    /**
     * Education screen callback. It dismisses the education screen and reports to the parent that
     * the booking did not change.
     */
    override fun onFinished2() {
        router.dismissEducationDetails()
        listener.onBookingChanged(false)
    }

    override fun onPositionSelected(position: Int) {
        router.dismissEducationDetails()
        listener.onPositionSelected(position)
    }

    /**
     * Stepping back only closes the education screen and tells the parent nothing.
     */
    override fun onStepBack(position: Int) {
        router.dismissEducationDetails()
    }

    /**
     * PaymentWrapper hook. It closes this assign-truck screen through the router.
     */
    override fun finish() {
        router.dismissAssignTruck()
    }

    /**
     * Requests a page of 15 eligible trucks for the current search text. A null token means a new
     * list, a non-null token means the next page. The search text is captured at call time so that
     * a late reply can be matched against it.
     */
    private fun fetchEligibleTrucks(continuationToken: String?) {
        val query = searchText
        trackingClient.getEligibleTrucks(GetEligibleTrucksReq(product, 15, continuationToken, assignedDriverUUID.orNull(), searchText, true))
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe { result ->
                    // A response for an older search text is dropped, since a newer request is
                    // already on its way.
                    if (query != searchText) return@subscribe
                    presenter.setLoading(false)
                    val response: GetEligibleTrucksRes? = result.data()
                    // Only a first-page reply replaces the list; a later page is appended to what
                    // is shown.
                    if (continuationToken == null) {
                        recyclerAdapter.clear()
                    }
                    if (response != null) {
                        // A missing token stores the end marker, so further load-more events stop.
                        // Otherwise the new token is stored for the next page.
                        if (response.continuousToken == null) {
                            searchTextSubject.accept(NO_MORE_CARDS)
                        }
                        response.continuousToken?.let {
                            searchTextSubject.accept(it)
                        }
                        presenter.setTitle(response.headerText, response.subheaderText)
                        // The secondary button text is hidden (null) when the screen is read-only
                        // and no truck is assigned yet.
                        presenter.setButtonText(response.primaryButtonText, if (readOnly && !assignedTruckName.isPresent) null else response.secondaryButtonText)
                        recyclerAdapter.addAll(buildTruckListItems(response))
                        // If the page has no last used truck, pageToken becomes null.
                        setPageToken(response.lastUsedTruck?.truckNumber)
                    } else {
                        // With no data, the list is replaced by a single error-state item. A
                        // non-null network error is passed to the factory so it can pick its
                        // variant.
                        presenter.setSearchMode(false)
                        recyclerAdapter.updateItems(listOf(ErrorStateFactory.createErrorState(result.networkError() != null, presidioAnalytics, router.view.context, PageContextV2.UNKNOWN)))
                    }
                }
    }

    /**
     * Flattens groups and their cards into grid items in response order. A truck card adds its
     * card and then a divider. A message card adds a styled text row. Both are checked on the same
     * card, so a card carrying both adds all three items. Example: one group with two truck cards
     * and one message card gives five items.
     */
    private fun buildTruckListItems(getEligibleTrucksRes: GetEligibleTrucksRes): List<GridAdapter.GridItem<*>> {
        val listItems: ArrayList<GridAdapter.GridItem<*>> = ArrayList()
        val groupsIterator = getEligibleTrucksRes.groups.iterator()
        while (groupsIterator.hasNext()) {
            val group = groupsIterator.next()
            val cardIterator = group.cards.iterator()
            while (cardIterator.hasNext()) {
                val card = cardIterator.next()
                val truck: TruckSummaryCard? = card.truckSummaryCard
                if (truck != null) {
                    addTruckCard(listItems, truck, getEligibleTrucksRes.lastUsedTruck?.truckNumber)
                    listItems.add(DividerItemBinder(DividerType.cell()))
                }
                val message: MessageCard? = card.messageCard
                if (message != null) {
                    listItems.add(StyledText(message.message, R.style.Platform_TextStyle_ParagraphSmall))
                }
            }
        }
        return listItems
    }

    /**
     * Builds a card wired to truckCardSubject. If its truck number matches the last used truck,
     * the card is preselected right away, which also enables the primary button. If two cards
     * share that number, the later one ends up selected.
     */
    private fun addTruckCard(cards: ArrayList<GridAdapter.GridItem<*>>, truckSummaryCard: TruckSummaryCard, selectedTruckNumber: String?) {
        val card: TruckItemBinder = TruckItemBinder(truckSummaryCard.truck, truckSummaryCard.leftField, truckSummaryCard.rightField, truckSummaryCard.description, truckCardSubject)
        cards.add(card)
        if (truckSummaryCard.truck.truckNumber == selectedTruckNumber) {
            applyCardSelection(card)
        }
    }

    /**
     * Each edit restarts from the first page with the new query. fetchEligibleTrucks drops replies
     * that come back for an older query.
     */
    private fun setSearchText(text: CharSequence) {
        searchText = text.toString()
        fetchEligibleTrucks(null)
    }

    /**
     * Keeps at most one card selected. Selecting the card that is already selected does nothing.
     * Otherwise the previous card is cleared before the new one is marked. Search focus is dropped
     * and the primary button is enabled each time the selection changes.
     */
    private fun applyCardSelection(card: TruckItemBinder) {
        if (selectedCard != card) {
            val selectedCardValue = selectedCard
            if (selectedCardValue != null) {
                selectedCardValue.setSelected(false)
            }
            card.setSelected(true)
            selectedCard = card
            presenter.clearSearchFocus()
            presenter.setPrimaryButtonEnabled(true)
        }
    }

    /**
     * Primary button. On job details, a read-only screen asks to confirm the assignment, and an
     * editable one hands the selected truck straight to the parent. Elsewhere, the OFFER details
     * type asks for dispatch-offer requirements and any other type asks for offer-job
     * requirements. The two analytics events differ in whether the page context and pageToken are
     * included.
     */
    private fun handleDismiss() {
        if (pageContextV2 == PageContextV2.JOB_DETAILS && !readOnly) {
            presidioAnalytics.trackCustom("8f166220-992f", AssignTruckMetadata(product.productUUID.toString(), null, null, selectedCard?.truck?.truckNumber, null, null, product.productMetadata.legacyOfferMetadata?.detailsType.toString()))
        } else {
            presidioAnalytics.trackCustom("15ff5719-9df8", AssignTruckMetadata(product.productUUID.toString(), null, pageContextV2, selectedCard?.truck?.truckNumber, null, null, product.productMetadata.legacyOfferMetadata?.detailsType.toString(), pageToken))
        }
        if (pageContextV2 == PageContextV2.JOB_DETAILS) {
            if (readOnly) {
                showAssignConfirmation()
            } else {
                listener.onTruckSelected(selectedCard?.truck)
            }
        } else if (product.productMetadata.legacyOfferMetadata?.detailsType == DetailsType.OFFER) {
            requestDispatchRequirements()
        } else {
            requestOfferJobRequirements()
        }
    }

    /**
     * Secondary button. It clears the selection first, so every branch below runs with
     * selectedCard already null. On read-only job details it confirms removal of the assigned
     * truck. The read-only branch calls assignedTruckName.get(), which needs a name to be present.
     */
    private fun handleDeselect() {
        selectedCard?.setSelected(false)
        selectedCard = null
        presenter.setPrimaryButtonEnabled(false)
        // Off job details, this still goes to the requirements calls, which then carry no truck
        // number.
        if (pageContextV2 == PageContextV2.JOB_DETAILS) {
            if (readOnly) {
                val jobOfferMetadata: AssignTruckMetadata = AssignTruckMetadata(product.productUUID.toString(), null, null, assignedTruckName.get(), null, null, product.productMetadata.legacyOfferMetadata?.detailsType.toString())
                presidioAnalytics.trackCustom("c9b94c3c-0bb6", jobOfferMetadata)
                showRemoveConfirmation()
            } else {
                val jobOfferMetadata: AssignTruckMetadata = AssignTruckMetadata(product.productUUID.toString(), null, null, null, null, null, product.productMetadata.legacyOfferMetadata?.detailsType.toString())
                presidioAnalytics.trackCustom("8f166220-992f", jobOfferMetadata)
                listener.onTruckSelected(selectedCard?.truck)
            }
        } else {
            val loadedMetadata: AssignTruckMetadata = AssignTruckMetadata(product.productUUID.toString(), null, pageContextV2, null, null, null, product.productMetadata.legacyOfferMetadata?.detailsType.toString(), pageToken)
            presidioAnalytics.trackCustom("ae4cb9c3-150f", loadedMetadata)
            if (product.productMetadata.legacyOfferMetadata?.detailsType == DetailsType.OFFER) {
                requestDispatchRequirements()
            } else {
                requestOfferJobRequirements()
            }
        }
    }

    /**
     * Shows an assign confirmation with one info field holding the selected truck number. If no
     * card is selected or the number is empty, nothing is shown and nothing happens.
     */
    private fun showAssignConfirmation() {
        val truckNumber: String? = selectedCard?.truck?.truckNumber
        if (truckNumber != null && !StringUtils.isEmpty(truckNumber)) {
            val truckLabel = StringResolver.getDynamicString(router.view.context, null, R.string.truck)
            val infoTextField = InfoTextField(truckLabel, truckNumber)
            val title = StringResolver.getDynamicString(router.view.context, null, R.string.confirm_truck_assignment)
            val cards = ImmutableList.of(ConfirmationModalCard.createInfoFieldsCard(InfoFieldsCard(null, ImmutableList.of(InfoField.createInfoTextField(infoTextField)))))
            val confirmLabel = StringResolver.getDynamicString(router.view.context, null, R.string.confirm_label)
            val cancelLabel = StringResolver.getDynamicString(router.view.context, null, R.string.cancel_label)
            presenter.showConfirmationModal(ConfirmationModal(title, null, cards, confirmLabel, cancelLabel), ActionType.ASSIGN_TRUCK)
        }
    }

    /**
     * Builds the same modal layout as showAssignConfirmation, but the truck field shows the
     * not-assigned label and confirming sends REMOVE_TRUCK.
     */
    private fun showRemoveConfirmation() {
        val truckLabel = StringResolver.getDynamicString(router.view.context, null, R.string.truck)
        val notAssignedLabel = StringResolver.getDynamicString(router.view.context, null, R.string.not_assigned)
        val infoTextField = InfoTextField(truckLabel, notAssignedLabel)
        val title = StringResolver.getDynamicString(router.view.context, null, R.string.confirm_truck_assignment)
        val cards = ImmutableList.of(ConfirmationModalCard.createInfoFieldsCard(InfoFieldsCard(null, ImmutableList.of(InfoField.createInfoTextField(infoTextField)))))
        val confirmLabel = StringResolver.getDynamicString(router.view.context, null, R.string.confirm_label)
        val cancelLabel = StringResolver.getDynamicString(router.view.context, null, R.string.cancel_label)
        presenter.showConfirmationModal(ConfirmationModal(title, null, cards, confirmLabel, cancelLabel), ActionType.REMOVE_TRUCK)
    }

    /**
     * Fetches the confirmation modal for a dispatch offer, with loading shown while the call is
     * pending. Only the first modal in the response list is shown. A failed call shows a generic
     * server-error snackbar. A successful call without data only hides the spinner.
     */
    private fun requestDispatchRequirements() {
        jobDetailsClient.getDispatchOfferRequirements(GetDispatchOfferRequirementsReq(product.productUUID, assignedDriverUUID.get(), contentHash.orNull(), selectedCard?.truck?.truckNumber))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    presenter.setLoading(true)
                }
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe { result ->
                    presenter.setLoading(false)
                    val response: GetDispatchOfferRequirementsRes? = result.data()
                    if (response != null) {
                        val modal = response.confirmationModals.get(0)
                        presenter.showConfirmationModal(modal.confirmationModal, ActionType.DISPATCH_OFFER)
                    } else if (!result.isSuccessful) {
                        snackbarManager.showNegative("8319c12b-c9d2-4abd-8cc9-2690624568e5", R.string.server_error_message)
                    }
                }
    }

    /**
     * Same flow as requestDispatchRequirements, but for an offer job, and the response carries a
     * single modal. Here contentHash is read with get(), so it must be present.
     */
    private fun requestOfferJobRequirements() {
        jobDetailsClient.getOfferJobRequirements(GetOfferJobRequirementsReq(product.productUUID, assignedDriverUUID.get(), contentHash.get(), selectedCard?.truck?.truckNumber))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    presenter.setLoading(true)
                }
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe { result ->
                    presenter.setLoading(false)
                    val response: GetOfferJobRequirementsRes? = result.data()
                    if (response != null) {
                        presenter.showConfirmationModal(response.confirmationModal, ActionType.OFFER_JOB)
                    } else if (!result.isSuccessful) {
                        snackbarManager.showNegative("8319c12b-c9d2-4abd-8cc9-2690624568e5", R.string.server_error_message)
                    }
                }
    }

    /**
     * Fires the request for the confirmed action, then logs it. Assign and remove share one event,
     * and only assign carries the selected truck number. The offer and dispatch actions log the
     * driver id, which requires assignedDriverUUID to be present.
     */
    private fun confirmAction(actionType: ActionType) {
        when (actionType) {
            ActionType.ASSIGN_TRUCK -> requestAssignTruck()
            ActionType.REMOVE_TRUCK -> requestRemoveTruck()
            ActionType.OFFER_JOB -> requestOfferJob()
            ActionType.DISPATCH_OFFER -> requestDispatchOffer()
        }
        when (actionType) {
            ActionType.ASSIGN_TRUCK, ActionType.REMOVE_TRUCK -> {
                val str: String = product.productUUID.toString()
                val truckNumber: String? = if (actionType == ActionType.ASSIGN_TRUCK) selectedCard?.truck?.truckNumber else null
                presidioAnalytics.trackCustom("d2bb263d-bb2f", AssignTruckMetadata(str, null, null, truckNumber, null, isPrimary, product.productMetadata.legacyOfferMetadata?.detailsType.toString()))
            }
            else -> presidioAnalytics.trackCustom("8f1aecbf-0485", AssignTruckMetadata(product.productUUID.toString(), assignedDriverUUID.get().toString(), null, selectedCard?.truck?.truckNumber))
        }
    }

    /**
     * Does nothing, not even the spinner, when no truck is selected. On success it reports
     * onAssignmentChanged(false). A failure shows a snackbar. A successful call without data only
     * hides the spinner.
     */
    private fun requestAssignTruck() {
        selectedCard?.truck?.let {
            fulfillmentEdgeClient.assignTruck(AssignTruckReq(product, it))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        presenter.setLoading(true)
                    }
                    .`as`(AutoDispose.autoDisposable(this))
                    .subscribe { result ->
                        presenter.setLoading(false)
                        if (result.data() != null) {
                            listener.onAssignmentChanged(false)
                        } else if (!result.isSuccessful) {
                            snackbarManager.showNegative("bdd5496b-b46c-4426-8597-fe5943064977", R.string.assign_truck_server_error)
                        }
                    }
        }
    }

    /**
     * Unlike the other requests, any reply without data shows the removal error, whether or not
     * the call itself succeeded. Success reports onAssignmentChanged(true).
     */
    private fun requestRemoveTruck() {
        fulfillmentEdgeClient.removeTruck(RemoveTruckReq(product))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    presenter.setLoading(true)
                }
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe { result ->
                    presenter.setLoading(false)
                    if (result.data() != null) {
                        listener.onAssignmentChanged(true)
                    } else {
                        snackbarManager.showNegative("30b0ef28-efba-4e82-8662-9a0a9884996f", R.string.error_remove_truck_assignment)
                    }
                }
    }

    /**
     * On success it fires the primary and quaternary refresh callbacks before showing the server's
     * dismiss modal. A failed call goes to handleDispatchErrors with the server error, which may
     * be null.
     */
    private fun requestDispatchOffer() {
        fulfillmentClient.dispatchOffer(DispatchOfferReq(product.productUUID, assignedDriverUUID.get(), contentHash.orNull(), selectedCard?.truck))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    presenter.setLoading(true)
                }
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe { result ->
                    presenter.setLoading(false)
                    val response: DispatchOfferRes? = result.data()
                    if (response != null) {
                        networkRefreshListener.onPrimaryAction()
                        networkRefreshListener.onQuaternaryAction()
                        presenter.showDismissModal(response.confirmationModal)
                    } else if (!result.isSuccessful) {
                        handleDispatchErrors(result.serverError())
                    }
                }
    }

    /**
     * Mirrors requestDispatchOffer for an offer job, except that contentHash is read with get().
     * Failures go to handleOfferJobErrors.
     */
    private fun requestOfferJob() {
        fulfillmentClient.offerJob(OfferJobReq(product.productUUID, assignedDriverUUID.get(), contentHash.get(), selectedCard?.truck))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    presenter.setLoading(true)
                }
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe { result ->
                    presenter.setLoading(false)
                    val response: OfferJobRes? = result.data()
                    if (response != null) {
                        networkRefreshListener.onPrimaryAction()
                        networkRefreshListener.onQuaternaryAction()
                        presenter.showDismissModal(response.confirmationModal)
                    } else if (!result.isSuccessful) {
                        handleOfferJobErrors(result.serverError())
                    }
                }
    }

    /**
     * Checks the typed errors in a fixed order, and the first match wins. The booked, payment,
     * changed and permission errors count only when they carry a non-empty localized message.
     * Without one they fall through to the generic message with the error code. A DSA error opens
     * the education screen instead of a snackbar. A null error shows the generic message logged
     * under "Unknown".
     */
    private fun handleOfferJobErrors(offerJobError: OfferJobErrors?) {
        if (offerJobError == null) {
            showErrorMessage(null, StringResolver.getDynamicString(router.view.context, null, R.string.book_or_offer_job_server_error, null))
            return
        }
        if (offerJobError.jobBookedError() != null && !StringUtils.isEmpty(offerJobError.jobBookedError()?.localizedMessage)) {
            showErrorMessage(JobBookedError::class.simpleName, offerJobError.jobBookedError()?.localizedMessage)
            // A booked job refreshes the host and reports the booking as changed, so the parent
            // can react to the job being taken.
            networkRefreshListener.onPrimaryAction()
            listener.onBookingChanged(true)
        } else if (offerJobError.paymentProfileNotFoundError() != null && !StringUtils.isEmpty(offerJobError.paymentProfileNotFoundError()?.localizedMessage)) {
            showErrorMessage(PaymentProfileNotFoundError::class.simpleName, offerJobError.paymentProfileNotFoundError()?.localizedMessage)
            router.showAssignTruck()
        } else if (offerJobError.jobChangedError() != null && !StringUtils.isEmpty(offerJobError.jobChangedError()?.localizedMessage)) {
            showErrorMessage(JobChangedError::class.simpleName, offerJobError.jobChangedError()?.localizedMessage)
            listener.onBookingChanged(false)
        } else if (offerJobError.permissionDeniedError() != null && !StringUtils.isEmpty(offerJobError.permissionDeniedError()?.localizedMessage)) {
            showErrorMessage(PermissionDeniedError::class.simpleName, offerJobError.permissionDeniedError()?.localizedMessage)
            listener.onBookingChanged(false)
        } else if (offerJobError.dsaNotSignedError() != null) {
            presidioAnalytics.trackCustom("0e302b81-c0ad", BookProductErrorMetadata(product.productUUID.toString(), DetailsType.JOB.toString(), DSANotSignedError::class.simpleName ?: "Unknown", offerJobError.dsaNotSignedError()?.localizedMessage ?: "", PageContextV2.ASSIGN_TRUCK))
            router.showEducationDetails(EducationType.TRACKING_DSA)
        } else {
            showErrorMessage(offerJobError.code(), StringResolver.getDynamicString(router.view.context, null, R.string.book_or_offer_job_server_error, null))
        }
    }

    /**
     * Shows the message as a negative snackbar and logs the same text. A null code is logged as
     * "Unknown" and a null message as an empty string.
     */
    private fun showErrorMessage(code: String?, errorMessage: String?) {
        snackbarManager.showNegative("bdd5496b-b46c-4426-8597-fe5943064977", errorMessage)
        presidioAnalytics.trackCustom("0e302b81-c0ad", BookProductErrorMetadata(product.productUUID.toString(), DetailsType.JOB.toString(), code ?: "Unknown", errorMessage ?: "", PageContextV2.ASSIGN_TRUCK))
    }

    /**
     * Same precedence as handleOfferJobErrors, but without the non-empty message check and without
     * analytics, and it uses message instead of localizedMessage. Any other error type, including
     * a permission error, gets the generic message.
     */
    private fun handleDispatchErrors(dispatchErrors: DispatchOfferErrors?) {
        if (dispatchErrors == null) {
            snackbarManager.showNegative("bdd5496b-b46c-4426-8597-fe5943064977", R.string.book_or_offer_job_server_error)
        } else if (dispatchErrors.jobBookedError() != null) {
            snackbarManager.showNegative("bdd5496b-b46c-4426-8597-fe5943064977", dispatchErrors.jobBookedError()?.message)
            networkRefreshListener.onPrimaryAction()
            listener.onBookingChanged(true)
        } else if (dispatchErrors.paymentProfileNotFoundError() != null) {
            snackbarManager.showNegative("bdd5496b-b46c-4426-8597-fe5943064977", dispatchErrors.paymentProfileNotFoundError()?.message)
            router.showAssignTruck()
        } else if (dispatchErrors.jobChangedError() != null) {
            snackbarManager.showNegative("bdd5496b-b46c-4426-8597-fe5943064977", dispatchErrors.jobChangedError()?.message)
            listener.onBookingChanged(false)
        } else if (dispatchErrors.dsaNotSignedError() != null) {
            router.showEducationDetails(EducationType.TRACKING_DSA)
        } else {
            snackbarManager.showNegative("bdd5496b-b46c-4426-8597-fe5943064977", R.string.book_or_offer_job_server_error)
        }
    }

    /**
     * Runs when the presenter reports a dismiss. It reports that the assignment did not change and
     * hides the progress indicator.
     */
    private fun closeWorkflow() {
        listener.onAssignmentChanged(false)
        routingListener.hideProgress()
    }
}
