package com.uber.dedicatedlaneaction

import cardlist.CardListAdapter
import com.uber.autodispose.AutoDispose
import com.uber.freightui.textinput.CurrencyTextInput
import com.uber.model.core.analytics.generated.platform.analytics.freight.DedicatedLaneMetadata
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.model.core.generated.data.schemas.basic.RtLong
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
import com.zalrilix.analytics.core.PresidioAnalytics
import com.zalrilix.freight_ui.confirmation_modal.ConfirmationModal
import com.zalrilix.freight_ui.counter.CounterView
import cta.CtaStateChangeListener
import com.zalrilix.presidio.freight.R
import io.reactivex.android.schedulers.AndroidSchedulers
import org.threeten.bp.f_2
import padding.PaddingCard
import padding.PaddingSize
import realtime.DataTransactions
import realtime.Response
import snackbar.SnackbarManager
import spacing.Divider
import spacing.Spacer
import text.TextCard

open class DedicatedLaneActionInteractor(presenter: DedicatedLaneActionView, private val dedicatedLaneAction: DedicatedLaneAction, private val dedicatedLanesEdgeClient: DedicatedLanesEdgeClient<DataTransactions>, private val snackbarManager: SnackbarManager, private val ctaStateChangeListener: CtaStateChangeListener, private val entryPointPageContext: PageContextV2, private val presidioAnalytics: PresidioAnalytics, private val productUUID: UUID) : Interactor<DedicatedLaneActionView, DedicatedLaneActionRouter>(presenter), BidController.Listener, CurrencyTextInput.Listener, CounterView.Listener {
    private var loadsPerWeek = 0
    private var confirmationModal: ConfirmationModal? = null
    private var offerBidProductUuid: UUID? = null
    private var bidController: BidController? = null
    private var bidPriceInput: CurrencyTextInput? = null
    private var bidAmount = CurrencyAmount()
    private var metadata = DedicatedLaneMetadata()
    private var bidPriceEntryEnabled = true

    override fun handleBackPress(): Boolean {
        val bidController = this.bidController
        // The back press is consumed only when a bid controller exists and handles it.
        return bidController != null && bidController.handleBackPress()
    }

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        presenter.createBidController(dedicatedLaneAction.primaryButtonText())
        applyActionDisabledState()
        presenter.buttonClicks().observeOn(AndroidSchedulers.mainThread()).`as`(AutoDispose.autoDisposable(this)).subscribe {
            // Any button click clears focus from the price input and dismisses an open modal.
            presidioAnalytics.track("71aecddc-2d44", DedicatedLaneMetadata(null, productUUID.toString(), null, null, null, null, null, null, offerBidProductUuid?.toString(), null, bidPriceEntryEnabled))
            bidPriceInput?.clearFocus()
            confirmationModal?.dismiss()
        }
        presenter.observeClicks().observeOn(AndroidSchedulers.mainThread()).`as`(AutoDispose.autoDisposable(this)).subscribe {
            // The field is the modal that button clicks and willResignActive dismiss and that
            // handleCreateBidResponse updates. It is replaced on every click.
            confirmationModal = createBidConfirmationModal()
            val confirmationModal = this.confirmationModal
            if (confirmationModal != null) {
                confirmationModal.show()
                presidioAnalytics.track("4cfad77f-9325", metadata)
            }
        }
    }

    private fun applyActionDisabledState() {
        // The place-bid V2 flag takes precedence. The edit-bid V2 flag is read only when the
        // place-bid one is absent, and with neither the button state is left unchanged.
        val actionDisabled = dedicatedLaneAction.action().placeBidActionV2()?.actionDisabled()
        if (actionDisabled != null) {
            presenter.setButtonEnabled(actionDisabled)
            return
        }
        val actionDisabled2 = dedicatedLaneAction.action().editBidActionV2()?.actionDisabled()
        if (actionDisabled2 != null) {
            presenter.setButtonEnabled(actionDisabled2)
        }
    }

    private fun createBidConfirmationModal(): ConfirmationModal? {
        // The bid controller is rebuilt and rebound each time a modal is created, not only on
        // activation.
        createBidController()
        val placeBidAction = dedicatedLaneAction.action().placeBidAction()
        // Place bid wins when both actions are present. When neither is present the method returns
        // null and the click shows nothing.
        if (placeBidAction != null) {
            presidioAnalytics.track("b868c021-1315", DedicatedLaneMetadata(null, productUUID.toString(), null, PageContextV2.PRODUCT_DETAILS, entryPointPageContext, null, null, null, null, null, bidPriceEntryEnabled))
            return createPlaceBidModal(placeBidAction)
        }
        val editBidAction = dedicatedLaneAction.action().editBidAction()
        val modal: ConfirmationModal?
        if (editBidAction != null) {
            modal = createEditBidModal(editBidAction)
            presidioAnalytics.track("f4310419-5ff9", DedicatedLaneMetadata(null, productUUID.toString(), null, PageContextV2.PRODUCT_DETAILS, entryPointPageContext, null, null, null, editBidAction.offerBidProduct().productUUID().toString(), null, bidPriceEntryEnabled))
        } else {
            modal = null
        }
        return modal
    }

    private fun createBidController() {
        val placeBidActionV2 = dedicatedLaneAction.action().placeBidActionV2()
        // placeBidActionV2 takes precedence over editBidActionV2. With neither, bidController is
        // null and back presses and review requests are ignored.
        val bidController = if (placeBidActionV2 != null) {
            BidController(BidActionModel.from(placeBidActionV2), LanePreferencesHolder(placeBidActionV2.defaultLanePreferences()), presenter, dedicatedLanesEdgeClient, snackbarManager, this, presidioAnalytics, entryPointPageContext)
        } else {
            val editBidActionV2 = dedicatedLaneAction.action().editBidActionV2()
            if (editBidActionV2 != null) BidController(BidActionModel.from(editBidActionV2), LanePreferencesHolder(editBidActionV2.lanePreferences()), presenter, dedicatedLanesEdgeClient, snackbarManager, this, presidioAnalytics, entryPointPageContext) else null
        }
        this.bidController = bidController
        this.bidController?.bind(presenter.rootView().context, this)
    }

    // Shows an error and returns false when no amount is entered or it is outside the card's bounds.
    private fun validateBidPrice(priceEntryCard: PriceEntryCard): Boolean {
        val min = priceEntryCard.min()
        // A missing min or max, or one without amountE5, becomes 0, and a bound of 0 is never
        // checked. With a min of 0 and a max of 500 (after conversion), only amounts above 500 are
        // rejected.
        val minAmount = if (min != null) DedicatedLaneUtils.fromAmountE5(min.amountE5()?.get() ?: 0L) else 0L
        val max = priceEntryCard.max()
        val maxAmount = if (max != null) DedicatedLaneUtils.fromAmountE5(max.amountE5()?.get() ?: 0L) else 0L
        val amountE5 = bidAmount.amountE5()
        // Only an amount with no amountE5 reaches the ZERO_VALUE error. Any entered amount inside
        // the bounds, or with no bounds set, is accepted.
        if (amountE5 != null) {
            val amount = DedicatedLaneUtils.fromAmountE5(amountE5.get())
            // Max is checked before min, so at most one bound error is shown. With bounds 100 and
            // 500, 600 gives OVER_BOUND, 50 gives UNDER_BOUND, and 300 passes.
            return if (maxAmount > 0L && amount > maxAmount) {
                snackbarManager.showError("OVER_BOUND", presenter.getRateTooHighError())
                false
            } else if (minAmount > 0L && amount < minAmount) {
                snackbarManager.showError("UNDER_BOUND", presenter.getRateTooLowError())
                false
            } else {
                true
            }
        }
        snackbarManager.showError("ZERO_VALUE", presenter.getZeroRateError())
        return false
    }

    private fun buildMetadata(list: List<f_2>): DedicatedLaneMetadata {
        val str = productUUID.toString()
        val offerBidProductUuid = this.offerBidProductUuid
        val offerBidProductUuidString = offerBidProductUuid?.toString()
        val amountE5 = bidAmount.amountE5()
        // Null when no amount has been entered, so metadata never reports a made-up price.
        val amount = if (amountE5 != null) DedicatedLaneUtils.fromAmountE5(amountE5.get()).toDouble() else null
        val days = DedicatedLaneUtils.toDayNames(list)
        return DedicatedLaneMetadata(null, str, null, null, null, null, null, null, offerBidProductUuidString, amount, bidPriceEntryEnabled, loadsPerWeek, days)
    }

    private fun createEditBidModal(editBidAction: EditBidAction): ConfirmationModal {
        // loadsPerWeek is reset to the input's default each time the modal is built. After that
        // only the counter callbacks change it.
        loadsPerWeek = editBidAction.loadsPerWeekInput().defaultValue()
        // Only the edit path sets this, so place-bid metadata carries a null offer bid product.
        offerBidProductUuid = editBidAction.offerBidProduct().productUUID()
        val cards = mutableListOf<CardListAdapter.Item>(TextCard(editBidAction.header().markdownDescription(), R.style.Platform_TextStyle_LabelLarge), TextCard(editBidAction.description(), R.style.Platform_TextStyle_ParagraphSmall), Divider(), Spacer())
        val bidPriceEntryInput = editBidAction.bidPriceEntryInput()
        if (bidPriceEntryInput != null) {
            val bidInputTitle = editBidAction.bidInputTitle()
            if (bidInputTitle != null) {
                cards.add(presenter.createInverseLabelText(bidInputTitle, bidPriceEntryInput.isEnabled()))
                cards.add(Spacer())
            }
            this.bidPriceInput = createBidPriceInput(bidPriceEntryInput)
            val bidPriceInput = this.bidPriceInput
            if (bidPriceInput != null) {
                cards.add(bidPriceInput)
                cards.add(Spacer())
                cards.add(PaddingCard(PaddingSize.standard()))
            }
        }
        cards.add(presenter.createCounter(editBidAction.loadsPerWeekInput(), this))
        val loadsPerWeekDescription = editBidAction.loadsPerWeekDescription()
        if (loadsPerWeekDescription != null) {
            cards.addAll(listOf(Spacer(), presenter.createParagraphText(loadsPerWeekDescription), Spacer()))
        }
        val availabilityTitle = presenter.createLabelText(editBidAction.availabilityTitle())
        val dateSelector = presenter.buildDateSelector(DedicatedLaneUtils.toSelectableDates(editBidAction.availability()))
        cards.addAll(listOf(PaddingCard(PaddingSize.standard()), Divider(), availabilityTitle, dateSelector))
        val confirmationModal = presenter.createConfirmationModal(cards, editBidAction.header().title(), editBidAction.primaryButtonText(), editBidAction.secondaryButtonText())
        // This is a snapshot of the initial dates and amount, which the view event uses. The
        // submit event rebuilds metadata from the current selection.
        metadata = buildMetadata(dateSelector.selectedDates)
        // Clicks that fail validation are dropped here. The modal stays open, no loading is shown
        // and no request is sent.
        confirmationModal.positiveClicks().filter {
            val priceEntryCard = editBidAction.bidPriceEntryInput()
            if (priceEntryCard != null) validateBidPrice(priceEntryCard) else true
        }.doOnNext {
            confirmationModal.showLoading()
            presidioAnalytics.track("27a00c23-d623", buildMetadata(dateSelector.selectedDates))
        }.switchMapSingle {
            val productUuid = editBidAction.offerBidProduct().productUUID()
            // Loads are sent as a weekly load count, for example 3 loads per week gives
            // Capacity(3.0, LOAD, WEEKLY).
            val capacity = Capacity(loadsPerWeek.toDouble(), CapacityType.LOAD, RecurrenceUnit.WEEKLY)
            val daysOfWeek = DedicatedLaneUtils.toDaysOfWeek(dateSelector.selectedDates)
            val submissionChannel = editBidAction.submissionChannel()
            val replaceLaneOfferBidReq = ReplaceLaneOfferBidReq(productUuid, capacity, daysOfWeek, null, submissionChannel)
            // The bid amount is sent only when the edit action has a price entry card. Otherwise
            // the price field stays null.
            val request = if (editBidAction.bidPriceEntryInput() != null) ReplaceLaneOfferBidReq(productUuid, capacity, daysOfWeek, bidAmount, submissionChannel) else replaceLaneOfferBidReq
            dedicatedLanesEdgeClient.replaceLaneOfferBid(request)
        }.observeOn(AndroidSchedulers.mainThread()).`as`(AutoDispose.autoDisposable(this)).subscribe { result ->
            confirmationModal.hideLoading()
            val replaceLaneOfferBidRes = result.data()
            if (replaceLaneOfferBidRes != null) {
                presidioAnalytics.track("bdc98651-efb0", DedicatedLaneMetadata(null, productUUID.toString(), null, null, null, null, null, null, replaceLaneOfferBidRes.offerBidUUID().toString(), null, bidPriceEntryEnabled))
                confirmationModal.dismiss()
                ctaStateChangeListener.onCtaStateChanged()
                // The create message is shown when a price was entered and the replace message
                // otherwise.
                snackbarManager.showSuccess("6a3e7041-fd7b", if (editBidAction.bidPriceEntryInput() != null) R.string.create_lane_success_message else R.string.replace_lane_success_message)
            } else {
                // The modal stays open after an error so the bid can be resubmitted.
                snackbarManager.showError("6a3e7041-fd7b", R.string.create_lane_error_message)
            }
        }
        return confirmationModal
    }

    private fun createPlaceBidModal(placeBidAction: PlaceBidAction): ConfirmationModal {
        loadsPerWeek = placeBidAction.loadsPerWeekInput().defaultValue()
        val headerText = TextCard(placeBidAction.header().markdownDescription(), R.style.Platform_TextStyle_LabelLarge)
        val descriptionText = TextCard(placeBidAction.description(), R.style.Platform_TextStyle_ParagraphSmall)
        val bidInputTitle = presenter.createLabelText(placeBidAction.bidInputTitle())
        this.bidPriceInput = createBidPriceInput(placeBidAction.bidPriceEntryInput())
        val loadsPerWeekInput = placeBidAction.loadsPerWeekInput()
        val counter = presenter.createCounter(loadsPerWeekInput, this)
        val availabilityTitle = presenter.createLabelText(placeBidAction.availabilityTitle())
        val dateSelector = presenter.buildDateSelector(DedicatedLaneUtils.toSelectableDates(placeBidAction.availability()))
        val bidPriceInput = this.bidPriceInput
        val cards = mutableListOf<CardListAdapter.Item>(headerText, descriptionText, Divider(), Spacer(), bidInputTitle, bidPriceInput ?: Spacer(), Spacer(), PaddingCard(PaddingSize.standard()), counter, PaddingCard(PaddingSize.standard()), Divider(), availabilityTitle, dateSelector)
        val confirmationModal = presenter.createConfirmationModal(cards, placeBidAction.header().title(), placeBidAction.primaryButtonText(), placeBidAction.secondaryButtonText())
        metadata = buildMetadata(dateSelector.selectedDates)
        confirmationModal.positiveClicks().filter {
            validateBidPrice(placeBidAction.bidPriceEntryInput())
        }.doOnNext {
            confirmationModal.showLoading()
            presidioAnalytics.track("27a00c23-d623", buildMetadata(dateSelector.selectedDates))
        }.switchMapSingle {
            val productUuid = placeBidAction.carrierLaneProduct().productUUID()
            val capacity = Capacity(loadsPerWeek.toDouble(), CapacityType.LOAD, RecurrenceUnit.WEEKLY)
            val daysOfWeek = DedicatedLaneUtils.toDaysOfWeek(dateSelector.selectedDates)
            dedicatedLanesEdgeClient.createLaneOfferBid(CreateLaneOfferBidReq(productUuid, capacity, daysOfWeek, bidAmount, placeBidAction.submissionChannel()))
        }.observeOn(AndroidSchedulers.mainThread()).`as`(AutoDispose.autoDisposable(this)).subscribe { result ->
            handleCreateBidResponse(result)
        }
        return confirmationModal
    }

    private fun handleCreateBidResponse(response: Response<CreateLaneOfferBidRes, CreateLaneOfferBidErrors>) {
        // This uses the confirmationModal field, not a local. The field is assigned only after
        // createBidConfirmationModal returns, so it is the modal that issued the request unless a
        // later click replaced it.
        confirmationModal?.hideLoading()
        val createLaneOfferBidRes = response.data()
        if (createLaneOfferBidRes != null) {
            confirmationModal?.dismiss()
            presidioAnalytics.track("bdc98651-efb0", DedicatedLaneMetadata(null, productUUID.toString(), null, null, null, null, null, null, createLaneOfferBidRes.offerBidUUID().toString(), null, bidPriceEntryEnabled))
            ctaStateChangeListener.onCtaStateChanged()
            snackbarManager.showSuccess("120c8668-cc93", R.string.create_lane_success_message)
        } else {
            // On failure the modal is left open with loading hidden, so the user can submit again.
            snackbarManager.showError("120c8668-cc93", R.string.create_lane_error_message)
        }
    }

    private fun createBidPriceInput(priceEntryCard: PriceEntryCard): CurrencyTextInput {
        // The placeholder falls back to the current bidAmount. An initialAmount replaces both, so
        // an untouched initial amount is what gets validated and sent.
        var placeholder = priceEntryCard.placeholder() ?: bidAmount
        val isEnabled = priceEntryCard.isEnabled()
        val enabled = isEnabled ?: true
        val initialAmount = priceEntryCard.initialAmount()
        if (initialAmount != null) {
            bidAmount = initialAmount
            placeholder = bidAmount
        }
        // Kept for analytics. A disabled card yields an input created read-only through !enabled.
        bidPriceEntryEnabled = enabled
        return presenter.createCurrencyInput(placeholder, priceEntryCard.initialAmount(), this, false, !enabled)
    }

    override fun willResignActive() {
        // The modal is dismissed before the interactor resigns, so it is not left showing over an
        // inactive screen.
        confirmationModal?.dismiss()
        super.willResignActive()
    }

    override fun onAmountChanged(amount: Long, currencyCode: CurrencyCode) {
        // The copy keeps bidAmount's other fields and replaces only the E5 amount and the
        // currency.
        bidAmount = bidAmount.copy(RtLong(DedicatedLaneUtils.toAmountE5(amount)), currencyCode)
    }

    /**
     * The counter reports the absolute count, so both directions just store it.
     */
    override fun onDecremented(count: Int) {
        loadsPerWeek = count
    }

    override fun onIncremented(count: Int) {
        loadsPerWeek = count
    }

    override fun onRequestReview() {
        bidController?.review(presenter.rootView().context, this)
    }

    override fun onBidChanged() {
        // The controller is rebound so the view reflects the changed bid.
        bidController?.bind(presenter.rootView().context, this)
    }

    override fun onBidCreated() {
        ctaStateChangeListener.onCtaStateChanged()
    }

    companion object
}
