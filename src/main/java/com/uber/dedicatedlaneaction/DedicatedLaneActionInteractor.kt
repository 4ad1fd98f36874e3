/*
 * Drives a dedicated-lane bid button. It sets the button's text and enabled state from the lane
 * action, and each click builds a confirmation modal for placing a new bid or editing an existing
 * one. The price input, loads-per-week counter and day selector report through listener callbacks
 * into fields that are read when the primary button is pressed. Primary clicks pass price
 * validation, show loading, switch to a create or replace request, and handle the result on the
 * main thread. All subscriptions are scoped with AutoDispose to this interactor.
 */
package com.uber.dedicatedlaneaction

import ui.grid.GridAdapter
import com.uber.autodispose.AutoDispose
import com.uber.freightui.textinput.CurrencyTextInputAdapter
import com.uber.model.core.analytics.generated.platform.analytics.freight.DedicatedLaneMetadata
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.model.core.generated.edge.models.data.schemas.basic.RtLong
import com.uber.model.core.generated.data.schemas.basic.UUID
import com.uber.model.core.generated.data.schemas.money.CurrencyAmount
import com.uber.model.core.generated.data.schemas.money.CurrencyCode
import com.uber.model.core.generated.edge.services.freight.carrier.CreateLaneOfferBidErrors
import com.uber.model.core.generated.edge.services.freight.carrier.CreateLaneOfferBidReq
import com.uber.model.core.generated.edge.services.freight.carrier.DedicatedLanesEdgeClient
import com.uber.model.core.generated.edge.services.freight.carrier.ReplaceLaneOfferBidReq
import com.uber.model.core.generated.freight.common.measurement.Capacity
import com.uber.model.core.generated.freight.common.measurement.CapacityType
import com.uber.model.core.generated.freight.common.time.RecurrenceUnit
import com.uber.model.core.generated.freight.ufc.CreateLaneOfferBidRes
import com.uber.model.core.generated.freight.ufc.presentation.DedicatedLaneAction
import com.uber.model.core.generated.freight.ufc.presentation.EditBidAction
import com.uber.model.core.generated.freight.ufc.presentation.PlaceBidAction
import com.uber.model.core.generated.freight.ufc.presentation.PriceEntryCard
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.freight_ui.confirmation_modal.ConfirmationModal2
import com.zalrilix.freight_ui.counter.IntCounterPresenter
import documents.DocumentsView
import com.zalrilix.presidio.freight.R
import io.reactivex.android.schedulers.AndroidSchedulers
import org.threeten.bp.LocalDate as f_2
import app.spacing.Padding2xBinder
import realtime.CarrierEarningsData
import realtime.ApiResult
import app.snackbar.SnackbarPresenter
import divider.DividerItemBinder
import divider.DividerType
import app.spacing.Padding1xBinder as Spacer
import freight.text.MarkdownTextItem as TextCard

/**
 * Besides driving the view, the interactor is the listener for the currency input, the counter and
 * the bid controller, so user edits arrive here as callbacks that update its fields.
 */
open class DedicatedLaneActionInteractor(presenter: DedicatedLaneActionView, private val dedicatedLaneAction: DedicatedLaneAction, private val dedicatedLanesEdgeClient: DedicatedLanesEdgeClient<CarrierEarningsData>, private val snackbarManager: SnackbarPresenter, private val ctaStateChangeListener: DocumentsView, private val entryPointPageContext: PageContextV2, private val presidioAnalytics: AnalyticsTracker, private val productUUID: UUID) : Interactor<DedicatedLaneActionView, DedicatedLaneActionRouter>(presenter), DedicatedLaneActionInteractor2.DedicatedLaneActionListener, CurrencyTextInputAdapter.AmountListener, IntCounterPresenter.IntCounterListener {
    /**
     * Starts at 0 and is seeded from the action's loadsPerWeekInput default whenever a modal is
     * built. Counter callbacks then overwrite it, and it is sent as a weekly LOAD capacity.
     */
    private var loadsPerWeek = 0
    /**
     * Replaced on every CTA click, but subscriptions on earlier modals stay alive until the
     * interactor is disposed.
     */
    private var confirmationModal: ConfirmationModal2? = null
    /**
     * Set only when an edit modal is built, so place-bid analytics send null here.
     */
    private var offerBidProductUuid: com.uber.model.core.generated.edge.models.data.schemas.basic.UUID? = null
    /**
     * Rebuilt on every modal creation. It stays null when neither V2 action is present, and back
     * presses are then not consumed.
     */
    private var bidController: DedicatedLaneActionInteractor2? = null
    private var bidPriceInput: CurrencyTextInputAdapter? = null
    /**
     * Its amountE5 is null until the user types or a card supplies an initialAmount. It is not
     * reset between modals, so a later modal starts from the last entered amount.
     */
    private var bidAmount = CurrencyAmount()
    private var metadata = DedicatedLaneMetadata()
    /**
     * True until createBidPriceInput reads a price card, and a card with a null isEnabled keeps it
     * true.
     */
    private var bidPriceEntryEnabled = true

    /**
     * Consumes the back press only while the controller reports an open modal; otherwise false
     * lets default back handling run.
     */
    override fun handleBackPress(): Boolean {
        val bidController = this.bidController
        return bidController != null && bidController.hasOpenModal()
    }

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        presenter.setButtonText(dedicatedLaneAction.primaryButtonText())
        // The enabled state is applied once on activation and is not refreshed if the action
        // changes later.
        applyActionDisabledState()
        // The analytics payload reads offerBidProductUuid, which stays null until an edit modal
        // has been built.
        presenter.observeClicks().observeOn(AndroidSchedulers.mainThread()).`as`(AutoDispose.autoDisposable(this)).subscribe {
            // A modal's close or secondary click clears focus from the price input and dismisses it.
            presidioAnalytics.trackTap("71aecddc-2d44", DedicatedLaneMetadata(null, productUUID.toString(), null, null, null, null, null, null, offerBidProductUuid?.toString(), null, bidPriceEntryEnabled))
            bidPriceInput?.requestFocus()
            confirmationModal?.dismiss()
        }
        // Every CTA click builds a new controller and a new modal rather than reusing the previous
        // ones.
        presenter.buttonClicks().observeOn(AndroidSchedulers.mainThread()).`as`(AutoDispose.autoDisposable(this)).subscribe {
            // The field is the modal that its close clicks and willResignActive dismiss and that
            // handleCreateBidResponse updates. It is replaced on every CTA click.
            confirmationModal = createBidConfirmationModal()
            val confirmationModal = this.confirmationModal
            // A null modal means the action has neither a place nor an edit action, so the click
            // shows nothing and logs no tap.
            if (confirmationModal != null) {
                confirmationModal.show()
                // metadata was captured while the modal was built, so it reflects the default
                // counter value and the initially selected dates.
                presidioAnalytics.trackTap("4cfad77f-9325", metadata)
            }
        }
    }

    /**
     * The place V2 flag wins when present and the edit V2 flag is used only otherwise. With
     * neither, the button keeps whatever state the view already has.
     */
    private fun applyActionDisabledState() {
        val actionDisabled = dedicatedLaneAction.action().placeBidActionV2?.actionDisabled
        if (actionDisabled != null) {
            presenter.setButtonEnabled(actionDisabled)
            return
        }
        val actionDisabled2 = dedicatedLaneAction.action().editBidActionV2?.actionDisabled
        if (actionDisabled2 != null) {
            presenter.setButtonEnabled(actionDisabled2)
        }
    }

    /**
     * The controller comes from the V2 actions, while the modal comes from the V1 placeBidAction
     * or editBidAction, checked place first. The two choices are independent, so a controller can
     * exist even when this returns null.
     */
    private fun createBidConfirmationModal(): ConfirmationModal2? {
        createBidController()
        val placeBidAction = dedicatedLaneAction.action().placeBidAction
        if (placeBidAction != null) {
            presidioAnalytics.trackTap("b868c021-1315", DedicatedLaneMetadata(null, productUUID.toString(), null, PageContextV2.PRODUCT_DETAILS, entryPointPageContext, null, null, null, null, null, bidPriceEntryEnabled))
            return createPlaceBidModal(placeBidAction)
        }
        val editBidAction = dedicatedLaneAction.action().editBidAction
        val modal: ConfirmationModal2?
        if (editBidAction != null) {
            modal = createEditBidModal(editBidAction)
            presidioAnalytics.trackTap("f4310419-5ff9", DedicatedLaneMetadata(null, productUUID.toString(), null, PageContextV2.PRODUCT_DETAILS, entryPointPageContext, null, null, null, editBidAction.offerBidProduct.productUUID.toString(), null, bidPriceEntryEnabled))
        } else {
            modal = null
        }
        return modal
    }

    /**
     * Place V2 takes precedence over edit V2. Each one seeds a DedicatedLaneBidStore with its own
     * lane preferences: the place V2 action uses its default preferences, the edit V2 action its
     * current ones.
     */
    private fun createBidController() {
        val placeBidActionV2 = dedicatedLaneAction.action().placeBidActionV2
        val bidController = if (placeBidActionV2 != null) {
            DedicatedLaneActionInteractor2(BidAction.ofPlace(placeBidActionV2), DedicatedLaneBidStore(placeBidActionV2.defaultLanePreferences), presenter, dedicatedLanesEdgeClient, snackbarManager, this, presidioAnalytics, entryPointPageContext)
        } else {
            val editBidActionV2 = dedicatedLaneAction.action().editBidActionV2
            if (editBidActionV2 != null) DedicatedLaneActionInteractor2(BidAction.ofEdit(editBidActionV2), DedicatedLaneBidStore(editBidActionV2.lanePreferences), presenter, dedicatedLanesEdgeClient, snackbarManager, this, presidioAnalytics, entryPointPageContext) else null
        }
        this.bidController = bidController
        // The primary modal is bound right after creation with the view's context, and the
        // interactor is passed as the listener so review callbacks come back here.
        this.bidController?.bindPrimaryModal(presenter.view.context, this)
    }

    // Shows an error and returns false when no amount is entered or it is outside the card's bounds.
    private fun validateBidPrice(priceEntryCard: PriceEntryCard): Boolean {
        // A null min or max, or one with no amountE5, becomes 0, and the comparisons below treat a
        // 0 bound as no bound.
        val min = priceEntryCard.min
        val minAmount = if (min != null) DedicatedLaneConverter.fromE5Amount(min.amountE5()?.get() ?: 0L) else 0L
        val max = priceEntryCard.max
        val maxAmount = if (max != null) DedicatedLaneConverter.fromE5Amount(max.amountE5()?.get() ?: 0L) else 0L
        val amountE5 = bidAmount.amountE5()
        if (amountE5 != null) {
            val amount = DedicatedLaneConverter.fromE5Amount(amountE5.get())
            // Max is checked before min, and both comparisons are strict, so an amount equal to a
            // bound passes. For example, with converted bounds 100 and 500, 600 gives OVER_BOUND,
            // 50 gives UNDER_BOUND, and 500 passes.
            return if (maxAmount > 0L && amount > maxAmount) {
                snackbarManager.showNegative("OVER_BOUND", presenter.getRateTooHighError())
                false
            } else if (minAmount > 0L && amount < minAmount) {
                snackbarManager.showNegative("UNDER_BOUND", presenter.getRateTooLowError())
                false
            } else {
                true
            }
        }
        // Reached only when no amount was ever entered and the card gave no initialAmount.
        snackbarManager.showNegative("ZERO_VALUE", presenter.getRateTooLowErrorV1())
        return false
    }

    /**
     * Builds a snapshot of the current state at call time: the entered amount converted from E5 to
     * a double (null if none), loadsPerWeek, and the selected dates as day-of-week strings.
     */
    private fun buildMetadata(list: List<f_2>): DedicatedLaneMetadata {
        val str = productUUID.toString()
        val offerBidProductUuid = this.offerBidProductUuid
        val offerBidProductUuidString = offerBidProductUuid?.toString()
        val amountE5 = bidAmount.amountE5()
        val amount = if (amountE5 != null) DedicatedLaneConverter.fromE5Amount(amountE5.get()).toDouble() else null
        val days = DedicatedLaneConverter.toDayOfWeekStrings(list)
        return DedicatedLaneMetadata(null, str, null, null, null, null, null, null, offerBidProductUuidString, amount, bidPriceEntryEnabled, loadsPerWeek, days)
    }

    private fun createEditBidModal(editBidAction: EditBidAction): ConfirmationModal2 {
        // Seeding here means a submit without touching the counter still sends the default
        // capacity.
        loadsPerWeek = editBidAction.loadsPerWeekInput.defaultValue
        offerBidProductUuid = editBidAction.offerBidProduct.productUUID
        // Header, description, divider and spacer always lead the card list, and the optional
        // sections are appended after them in order.
        val cards = mutableListOf<GridAdapter.GridItem<*>>(TextCard(editBidAction.header.markdownDescription, R.style.Platform_TextStyle_LabelLarge), TextCard(editBidAction.description, R.style.Platform_TextStyle_ParagraphSmall), DividerItemBinder(DividerType.cell()), Spacer())
        val bidPriceEntryInput = editBidAction.bidPriceEntryInput
        // The price section is optional for edits. Without it no price card is shown, no
        // validation runs, and the replace request carries no amount.
        if (bidPriceEntryInput != null) {
            val bidInputTitle = editBidAction.bidInputTitle
            if (bidInputTitle != null) {
                cards.add(presenter.createInverseLabelText(bidInputTitle, bidPriceEntryInput.isEnabled))
                cards.add(Spacer())
            }
            // createBidPriceInput may overwrite bidAmount with the card's initialAmount, so the
            // edit starts from the existing bid price.
            this.bidPriceInput = createBidPriceInput(bidPriceEntryInput)
            val bidPriceInput = this.bidPriceInput
            if (bidPriceInput != null) {
                cards.add(bidPriceInput)
                cards.add(Spacer())
                cards.add(Padding2xBinder())
            }
        }
        cards.add(presenter.createCounter(editBidAction.loadsPerWeekInput, this))
        val loadsPerWeekDescription = editBidAction.loadsPerWeekDescription
        if (loadsPerWeekDescription != null) {
            cards.addAll(listOf(Spacer(), presenter.createParagraphText(loadsPerWeekDescription), Spacer()))
        }
        val availabilityTitle = presenter.createLabelText(editBidAction.availabilityTitle)
        val dateSelector = presenter.buildDateSelector(DedicatedLaneConverter.toThreeTenDaysOfWeek(editBidAction.availability))
        cards.addAll(listOf(Padding2xBinder(), DividerItemBinder(DividerType.cell()), availabilityTitle, dateSelector))
        val confirmationModal = presenter.createConfirmationModal(cards, editBidAction.header.title, editBidAction.primaryButtonText, editBidAction.secondaryButtonText)
        metadata = buildMetadata(dateSelector.selectedDates)
        // Clicks that fail validation are dropped here, and validateBidPrice has already shown the
        // error snackbar.
        confirmationModal.primaryClicks().filter {
            val priceEntryCard = editBidAction.bidPriceEntryInput
            if (priceEntryCard != null) validateBidPrice(priceEntryCard) else true
        }.doOnNext {
            // Loading is shown before the request and hidden in the subscriber on both success and
            // error.
            confirmationModal.showLoading()
            presidioAnalytics.trackTap("27a00c23-d623", buildMetadata(dateSelector.selectedDates))
        }.switchMapSingle {
            val productUuid = editBidAction.offerBidProduct.productUUID
            val capacity = Capacity(loadsPerWeek.toDouble(), CapacityType.LOAD, RecurrenceUnit.WEEKLY)
            val daysOfWeek = DedicatedLaneConverter.toCommonDaysOfWeek(dateSelector.selectedDates)
            val submissionChannel = editBidAction.submissionChannel
            val replaceLaneOfferBidReq = ReplaceLaneOfferBidReq(productUuid, capacity, daysOfWeek, null, submissionChannel)
            // The price is attached only when the action has a price card; otherwise the request
            // built with a null amount is used.
            val request = if (editBidAction.bidPriceEntryInput != null) ReplaceLaneOfferBidReq(productUuid, capacity, daysOfWeek, bidAmount, submissionChannel) else replaceLaneOfferBidReq
            dedicatedLanesEdgeClient.replaceLaneOfferBid(request)
        }.observeOn(AndroidSchedulers.mainThread()).`as`(AutoDispose.autoDisposable(this)).subscribe { result ->
            confirmationModal.hideLoading()
            val replaceLaneOfferBidRes = result.data()
            // A null data() is treated as failure: the modal stays open for another try and only
            // an error snackbar appears.
            if (replaceLaneOfferBidRes != null) {
                presidioAnalytics.trackTap("bdc98651-efb0", DedicatedLaneMetadata(null, productUUID.toString(), null, null, null, null, null, null, replaceLaneOfferBidRes.offerBidUUID.toString(), null, bidPriceEntryEnabled))
                confirmationModal.dismiss()
                ctaStateChangeListener.reset2()
                // The success message depends on whether the edit included a price.
                snackbarManager.showPositive("6a3e7041-fd7b", if (editBidAction.bidPriceEntryInput != null) R.string.create_lane_success_message else R.string.replace_lane_success_message)
            } else {
                snackbarManager.showNegative("6a3e7041-fd7b", R.string.create_lane_error_message)
            }
        }
        return confirmationModal
    }

    /**
     * Unlike edits, a place bid always has a price card, so validation always runs and the request
     * always carries bidAmount.
     */
    private fun createPlaceBidModal(placeBidAction: PlaceBidAction): ConfirmationModal2 {
        loadsPerWeek = placeBidAction.loadsPerWeekInput.defaultValue
        val headerText = TextCard(placeBidAction.header.markdownDescription, R.style.Platform_TextStyle_LabelLarge)
        val descriptionText = TextCard(placeBidAction.description, R.style.Platform_TextStyle_ParagraphSmall)
        val bidInputTitle = presenter.createLabelText(placeBidAction.bidInputTitle)
        this.bidPriceInput = createBidPriceInput(placeBidAction.bidPriceEntryInput)
        val loadsPerWeekInput = placeBidAction.loadsPerWeekInput
        val counter = presenter.createCounter(loadsPerWeekInput, this)
        val availabilityTitle = presenter.createLabelText(placeBidAction.availabilityTitle)
        val dateSelector = presenter.buildDateSelector(DedicatedLaneConverter.toThreeTenDaysOfWeek(placeBidAction.availability))
        val bidPriceInput = this.bidPriceInput
        // The cards are laid out in a fixed order: header, description, price block, counter, then
        // the availability title and day selector.
        val cards = mutableListOf<GridAdapter.GridItem<*>>(headerText, descriptionText, DividerItemBinder(DividerType.cell()), Spacer(), bidInputTitle, bidPriceInput ?: Spacer(), Spacer(), Padding2xBinder(), counter, Padding2xBinder(), DividerItemBinder(DividerType.cell()), availabilityTitle, dateSelector)
        val confirmationModal = presenter.createConfirmationModal(cards, placeBidAction.header.title, placeBidAction.primaryButtonText, placeBidAction.secondaryButtonText)
        // This snapshot is what the CTA tap in didBecomeActive logs after the modal is shown.
        metadata = buildMetadata(dateSelector.selectedDates)
        confirmationModal.primaryClicks().filter {
            validateBidPrice(placeBidAction.bidPriceEntryInput)
        }.doOnNext {
            confirmationModal.showLoading()
            presidioAnalytics.trackTap("27a00c23-d623", buildMetadata(dateSelector.selectedDates))
        }.switchMapSingle {
            val productUuid = placeBidAction.carrierLaneProduct.productUUID
            val capacity = Capacity(loadsPerWeek.toDouble(), CapacityType.LOAD, RecurrenceUnit.WEEKLY)
            val daysOfWeek = DedicatedLaneConverter.toCommonDaysOfWeek(dateSelector.selectedDates)
            // The request uses the lane product's UUID, whereas edits use the existing offer-bid
            // product's UUID.
            dedicatedLanesEdgeClient.createLaneOfferBid(CreateLaneOfferBidReq(productUuid, capacity, daysOfWeek, bidAmount, placeBidAction.submissionChannel))
        }.observeOn(AndroidSchedulers.mainThread()).`as`(AutoDispose.autoDisposable(this)).subscribe { result ->
            handleCreateBidResponse(result)
        }
        return confirmationModal
    }

    /**
     * Acts on the confirmationModal field rather than a captured local, so it always targets the
     * most recently built modal.
     */
    private fun handleCreateBidResponse(response: ApiResult<CreateLaneOfferBidRes, CreateLaneOfferBidErrors>) {
        // Loading is hidden first so the modal is usable again on failure, where it stays open.
        confirmationModal?.hideLoading()
        val createLaneOfferBidRes = response.data()
        if (createLaneOfferBidRes != null) {
            confirmationModal?.dismiss()
            presidioAnalytics.trackTap("bdc98651-efb0", DedicatedLaneMetadata(null, productUUID.toString(), null, null, null, null, null, null, createLaneOfferBidRes.offerBidUUID.toString(), null, bidPriceEntryEnabled))
            // On success the document's CTA state is reset, just as onBidSubmitted does for
            // controller-driven submissions.
            ctaStateChangeListener.reset2()
            snackbarManager.showPositive("120c8668-cc93", R.string.create_lane_success_message)
        } else {
            snackbarManager.showNegative("120c8668-cc93", R.string.create_lane_error_message)
        }
    }

    private fun createBidPriceInput(priceEntryCard: PriceEntryCard): CurrencyTextInputAdapter {
        // The placeholder precedence is initialAmount, then the card's placeholder, then the
        // current bidAmount. For example, a null placeholder with an initialAmount of 250 sets
        // both bidAmount and the placeholder to 250.
        var placeholder = priceEntryCard.placeholder ?: bidAmount
        val isEnabled = priceEntryCard.isEnabled
        val enabled = isEnabled ?: true
        val initialAmount = priceEntryCard.initialAmount
        if (initialAmount != null) {
            bidAmount = initialAmount
            placeholder = bidAmount
        }
        // Recorded here so later analytics calls report whether price entry was editable.
        bidPriceEntryEnabled = enabled
        // The last argument is the negation of enabled, so a disabled card produces a read-only
        // input.
        return presenter.createCurrencyInput(placeholder, priceEntryCard.initialAmount, this, false, !enabled)
    }

    override fun willResignActive() {
        // Dismissed before super so the modal does not outlive the interactor's active state.
        confirmationModal?.dismiss()
        super.willResignActive()
    }

    override fun onAmountChanged(amount: Long, currencyCode: CurrencyCode) {
        // Copies the existing amount through its builder, replacing the E5 value and the currency.
        // Submissions and buildMetadata read this field later.
        bidAmount = bidAmount.toBuilder().amountE5(RtLong.wrap(DedicatedLaneConverter.toE5Amount(amount))).currencyCode(currencyCode).build()
    }

    /**
     * The counter reports the new total rather than a delta, so the value is stored as is.
     */
    override fun onDecremented(count: Int) {
        loadsPerWeek = count
    }

    /**
     * Same as onDecremented: the counter passes the resulting count, which replaces loadsPerWeek.
     */
    override fun onIncremented(count: Int) {
        loadsPerWeek = count
    }

    override fun onRequestReview() {
        // Switches the controller to its secondary (review) modal; onReviewDismissed switches it
        // back to the primary one.
        bidController?.bindSecondaryModal(presenter.view.context, this)
    }

    override fun onReviewDismissed() {
        // Rebinds the primary modal so the bid flow resumes where it was after the review closes.
        bidController?.bindPrimaryModal(presenter.view.context, this)
    }

    override fun onBidSubmitted() {
        // Resets the document's CTA state when the controller reports a submitted bid.
        ctaStateChangeListener.reset2()
    }

    companion object
}
