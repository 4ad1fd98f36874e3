/*
 * Drives the two dedicated-lane bid confirmation modals, feeds user edits into the bid preference
 * store, and sends the commitment-requirement and bid requests to the edge client.
 * bindPrimaryModal shows the preferences modal and keeps its content in sync with the store's
 * preference stream; its primary button asks the listener for review. bindSecondaryModal shows the
 * review modal, checks the stored rate against the price entry card's bounds, and submits a create
 * or replace request depending on the action. Card callbacks from the modal factory fill the price
 * entry card and rate input fields, which validation, dismissal and analytics metadata later read.
 */
package com.uber.dedicatedlaneaction

import android.content.Context
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import com.uber.freightui.core.base.Padding
import com.uber.freightui.dedicatedlane.TitleSubtitleInfoIconModel
import com.uber.freightui.textinput.CurrencyTextInputAdapter
import com.uber.model.core.analytics.generated.platform.analytics.freight.DedicatedLaneMetadata
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.model.core.generated.data.schemas.money.CurrencyCode
import com.uber.model.core.generated.edge.services.freight.carrier.CreateLaneOfferBidReqV2
import com.uber.model.core.generated.edge.services.freight.carrier.DedicatedLanesEdgeClient
import com.uber.model.core.generated.edge.services.freight.carrier.ReplaceLaneOfferBidReqV2
import com.uber.model.core.generated.freight.ufc.GetCarrierCommitmentRequirementReq
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmationModal
import com.uber.model.core.generated.freight.ufc.presentation.IntegerCounterCardType
import com.uber.model.core.generated.freight.ufc.presentation.LaneForecast
import com.uber.model.core.generated.freight.ufc.presentation.LaneOfferBidPreference
import com.uber.model.core.generated.freight.ufc.presentation.PriceEntryCard
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.freight_ui.confirmation_modal.ConfirmationModal2
import com.zalrilix.freight_ui.counter.IntCounterPresenter
import com.zalrilix.rx2.java.ClickThrottler
import confirmation.cards.ConfirmationModalMapper as CreateLaneBidMapper
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import realtime.CarrierEarningsData
import com.zalrilix.presidio.freight.R
import app.snackbar.SnackbarPresenter
import app.list.StyledTextItem

/**
 * Implements the factory's card callbacks and the counter listener, so every edit made inside a
 * modal ends up in lanePreferenceStore; all streams it opens are disposed through the
 * ScopeProvider passed to the bind methods.
 */
class DedicatedLaneActionInteractor2(
    private val action: BidAction,
    private val lanePreferenceStore: DedicatedLaneBidPreferences,
    private val presenter: DedicatedLaneActionView,
    private val edgeClient: DedicatedLanesEdgeClient<CarrierEarningsData>,
    private val snackbarManager: SnackbarPresenter,
    private val listener: DedicatedLaneActionListener,
    private val presidioAnalytics: AnalyticsTracker,
    private val entrypoint: PageContextV2,
) : DedicatedIxteRenFactory.CardListener, IntCounterPresenter.IntCounterListener {

    /**
     * The modals currently bound; hasOpenModal and the asynchronous handlers read these fields,
     * not the builder's return values.
     */
    private var primaryModal: ConfirmationModal2? = null
    private var secondaryModal: ConfirmationModal2? = null
    /**
     * Mutable so the factory can be replaced; by default it is the same object that this class
     * implements the card listener of.
     */
    private var modalFactory: DedicatedLaneConfirmationModalFactory =
        DedicatedIxteRenFactory
    /**
     * Filled by onPriceEntryCardAdded; when it is null, validation is skipped and canEditBidPrice
     * in analytics metadata is null.
     */
    private var priceEntryCard: PriceEntryCard? = null
    /**
     * Filled by onPriceInputCreated and refocused when the review modal is dismissed.
     */
    private var rateInputItem: CurrencyTextInputAdapter? = null

    /**
     * True if either modal is non-null and reports itself as shown; false before either bind
     * method runs.
     */
    fun hasOpenModal(): Boolean =
        primaryModal?.isShown() == true || secondaryModal?.isShown() == true

    /**
     * Callbacks to the owner: review requested from the preferences modal, review modal dismissed,
     * and bid accepted by the server.
     */
    interface DedicatedLaneActionListener {
        fun onRequestReview()
        fun onReviewDismissed()
        fun onBidSubmitted()
    }

    /**
     * Shows the modal with the lane preferences and keeps its commitment requirement card in sync
     * with the preferences the user enters.
     */
    fun bindPrimaryModal(
        context: Context,
        scope: ScopeProvider,
    ) {
        // Passes this interactor as the card listener, so price and counter edits made in the
        // modal arrive through the override methods below.
        val primaryModal = modalFactory.buildConfirmationModal(action, lanePreferenceStore, context, this, scope)

        primaryModal.show()
        // Back navigation and dismissal are merged so both are tracked once and handled the same
        // way.
        Observable.merge(
            primaryModal.navigationClicks(),
            primaryModal.dismissEvents(),
        )
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(scope))
            .subscribe {
                presidioAnalytics.trackTap(
                    "ab04c03f-6c0d",
                    buildMetadata(),
                )
                primaryModal.dismiss()
            }

        primaryModal
            .primaryClicks()
            .`as`(AutoDispose.autoDisposable(scope))
            .subscribe {
                presidioAnalytics.trackTap(
                    "4168a3fc-274c",
                    buildMetadata(),
                )
                // Review is only allowed once at least one pickup time bucket is chosen; with a
                // null or empty list the modal stays open and an error snackbar is shown.
                if (lanePreferenceStore
                    .getBidPreference()
                    .pickupTimeBucketPreferences
                    .isNullOrEmpty()
                ) {
                    snackbarManager.showNegative(
                        "a4c391e6-f2c6",
                        R.string.preferences_error,
                    )
                } else {
                    primaryModal.dismiss()
                    listener.onRequestReview()
                }
            }
        // Stored before the forecast stream is built because that stream updates the modal through
        // this field.
        this.primaryModal = primaryModal
        // The requirement card is only fetched when the action has a forecast; otherwise the modal
        // keeps whatever content the factory gave it.
        action.getLaneForecast()?.let { forecast ->
            Observable.merge(
                Observable.just(lanePreferenceStore.getBidPreference()),
                lanePreferenceStore.preferenceStream()
            )
                .doOnNext {
                    // Loading is shown on every emission, before the debounce, so the spinner
                    // appears as soon as the user edits rather than when the request starts.
                    this.primaryModal?.showLoading()
                }
                // Wait for the user to stop editing before asking for the requirement
                .debounce(500, TimeUnit.MILLISECONDS)
                .switchMapSingle { preference ->
                    edgeClient.getCarrierCommitmentRequirement(
                        buildCommitmentRequest(
                            forecast,
                            preference
                        )
                    )
                }
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(scope))
                .subscribe { response ->
                    this.primaryModal?.hideLoading()
                    // A response with a requirement card replaces the modal content with that
                    // card; a response without one clears the content.
                    response.data()?.dedicatedLaneRequirementCard()?.let { requirementCard ->
                        presidioAnalytics.trackTap(
                            "6acad1a1-a0a4",
                            buildMetadata(response.data()?.isPrimaryEligible()),
                        )
                        val dedicatedLaneRequirementCard = TitleSubtitleInfoIconModel(
                            requirementCard.title,
                            requirementCard.subtitle?.get()
                        ).apply {
                            // The info icon only gets a click listener when the card carries a
                            // learn-more modal.
                            requirementCard.learnMoreAction?.learnMoreModal
                                ?.let { modal ->
                                    setClickListener(object : TitleSubtitleInfoIconModel.InfoClickListener {
                                        override fun onInfoClick() {
                                            presidioAnalytics.trackTap(
                                                "e9f04d9e-0bec",
                                                buildMetadata(response.data()?.isPrimaryEligible()),
                                            )
                                            showLearnMoreModal(modal, scope)
                                        }
                                    })
                                }
                        }
                        this.primaryModal?.setContentItems(
                            listOf(dedicatedLaneRequirementCard)
                        )
                    } ?: run {
                        presidioAnalytics.trackTap(
                            "e6627dff-4058",
                            buildMetadata(),
                        )
                        this.primaryModal?.setContentItems(
                            emptyList()
                        )
                    }
                }
        }
        presidioAnalytics.trackTap(
            "4cfad77f-9325",
            buildMetadata(),
        )
    }

    /**
     * Sends the forecast and the current preference; the last argument is the edited product's
     * UUID for an Edit action and null for a Place action.
     */
    private fun buildCommitmentRequest(
        forecast: LaneForecast,
        preference: LaneOfferBidPreference,
    ): GetCarrierCommitmentRequirementReq {
        return GetCarrierCommitmentRequirementReq(
            forecast,
            preference,
            action.getProductUuid(),
            (action as? BidAction.Edit)?.getProduct()?.productUUID
        )
    }

    /**
     * Builds a separate cancelable modal whose content is a heading-styled title followed by the
     * info cards mapped by CreateLaneBidMapper.
     */
    private fun showLearnMoreModal(
        modal: ConfirmationModal,
        scope: ScopeProvider,
    ) {
        val titleItem = StyledTextItem(
            modal.title,
            R.style.Platform_TextStyle_HeadingXLarge
        )
        // Gives the title item title padding before it is placed first in the list.
        titleItem.padding = (Padding.titlePadding())
        val items = mutableListOf(
            titleItem,
            *CreateLaneBidMapper.toItems(
                modal.infoCards
            ).toTypedArray()
        )
        val confirmationModal =
            ConfirmationModal2
                .builder(presenter.view.context)
                .setHeaderLeftIcon(R.drawable.uf_ic_cross)
                .setCancelable(true)
                .setContentItems(items)
                .setPrimaryButtonText(modal.primaryButtonText)
                .build().apply {
                    // Only navigation clicks are handled here: they dismiss this modal, leaving
                    // the primary modal underneath as it was.
                    navigationClicks().observeOn(AndroidSchedulers.mainThread())
                        .`as`(AutoDispose.autoDisposable(scope)).subscribe {
                            dismiss()
                        }
                }
        confirmationModal.show()
    }

    /**
     * Shows the modal that submits the bid with the entered rate.
     */
    fun bindSecondaryModal(
        context: Context,
        scope: ScopeProvider,
    ) {
        // Unlike the primary modal, the scope is not passed to the factory here; the scope is only
        // used for the subscriptions below.
        secondaryModal = modalFactory.buildConfirmationModal(action, lanePreferenceStore, context, this)
        secondaryModal?.let { modal ->
            bindDismissEvents(modal, scope)
            // Primary taps go through ClickThrottler.create() and then rate validation before any
            // loading state or request starts.
            modal.primaryClicks()
                .compose(ClickThrottler.create())
                .filter {
                    // With no price entry card registered every tap passes; otherwise validateRate
                    // decides and shows its own error snackbar when it rejects.
                    priceEntryCard?.let { validateRate(it) } ?: true
                }
                .doOnNext {
                    presidioAnalytics.trackTap(
                        "27a00c23-d623",
                        buildMetadata(),
                    )
                    // The button is disabled while the request runs and re-enabled on every
                    // response, success or failure.
                    modal.showLoading()
                    modal.setPrimaryEnabled(false)
                }
                .switchMapSingle { buildBidSingle() }
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(scope))
                .subscribe {
                    modal.hideLoading()
                    modal.setPrimaryEnabled(true)
                    // A response with data closes the modal and notifies the listener; a response
                    // without data leaves the modal open with an error snackbar so the user can
                    // retry.
                    when (it) {
                        is BidResponse.Create -> {
                            it.response.data()?.run {
                                modal.dismiss()
                                listener.onBidSubmitted()
                                presidioAnalytics.trackTap(
                                    "3bc39f29-3cc7"
                                )
                                snackbarManager.showPositive(
                                    "120c8668-cc93",
                                    R.string.create_lane_success_message,
                                )
                            } ?: run {
                                presidioAnalytics.trackTap(
                                    "5c8305cc-b7e6"
                                )
                                snackbarManager.showNegative(
                                    "120c8668-cc93",
                                    R.string.create_lane_error_message,
                                )
                            }
                        }

                        is BidResponse.Replace -> {
                            it.response.data()?.run {
                                modal.dismiss()
                                listener.onBidSubmitted()
                                presidioAnalytics.trackTap(
                                    "009d2179-53c3"
                                )
                                snackbarManager.showPositive(
                                    "6a3e7041-fd7b",
                                    R.string.replace_lane_success_message,
                                )
                            } ?: run {
                                presidioAnalytics.trackTap(
                                    "50d310a6-6aa4"
                                )
                                snackbarManager.showNegative(
                                    "6a3e7041-fd7b",
                                    R.string.create_lane_error_message,
                                )
                            }
                        }
                    }
                }
            presidioAnalytics.trackTap(
                "17dae366-dd5b",
                buildMetadata(),
            )
            modal.show()
        }
    }

    /**
     * Handles back navigation and dismissal of the review modal: focus returns to the rate input
     * if one was registered, and the owner is told the review closed.
     */
    private fun bindDismissEvents(modal: ConfirmationModal2, scope: ScopeProvider) {
        Observable.merge(modal.navigationClicks(), modal.dismissEvents())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(scope))
            .subscribe {
                presidioAnalytics.trackTap(
                    "c32e4848-5bc8",
                    buildMetadata(),
                )
                rateInputItem?.requestFocus()
                secondaryModal?.dismiss()
                listener.onReviewDismissed()
            }
    }

    /**
     * Reads the bid preference at tap time, so the request carries the latest values from the
     * store. The when has no else branch, so it compiles only because Place and Edit cover every
     * BidAction.
     */
    private fun buildBidSingle(): Single<BidResponse> {
        return when (action) {
            is BidAction.Place -> {
                CreateLaneOfferBidReqV2(
                    action.getProduct().productUUID,
                    action.getSubmissionChannel(),
                    lanePreferenceStore.getBidPreference()
                ).run {
                    // The create result is wrapped in BidResponse.ofCreate so the subscriber can
                    // tell create and replace results apart.
                    edgeClient.createLaneOfferBidV2(this).map {
                        BidResponse.ofCreate(it)
                    }
                }
            }

            is BidAction.Edit -> {
                ReplaceLaneOfferBidReqV2(
                    action.getProduct().productUUID,
                    action.getSubmissionChannel(),
                    lanePreferenceStore.getBidPreference()
                )
                    .run {
                        // Same shape as the create path but calls replaceLaneOfferBidV2 and wraps
                        // the result with ofReplace.
                        edgeClient.replaceLaneOfferBidV2(this).map {
                            BidResponse.ofReplace(it)
                        }
                    }
            }
        }
    }

    override fun onPriceEntryCardAdded(card: PriceEntryCard) {
        priceEntryCard = card
    }

    override fun onPriceInputCreated(rateInputItem: CurrencyTextInputAdapter) {
        this.rateInputItem = rateInputItem
    }

    override fun onAmountChanged(
        amount: Long,
        currencyCode: CurrencyCode,
    ) {
        // Only the amount is written to the store.
        lanePreferenceStore.setBidAmount(
            amount
        )
    }

    override fun onCounterDecreased(
        newValue: Int,
        type: IntegerCounterCardType,
    ) {
        // Both counter directions share one handler, because the new value, not the direction, is
        // what gets stored.
        applyCounterValue(newValue, type)
    }

    override fun onCounterIncreased(
        newValue: Int,
        type: IntegerCounterCardType,
    ) {
        applyCounterValue(newValue, type)
    }

    private fun applyCounterValue(
        newValue: Int,
        type: IntegerCounterCardType,
    ) {
        // Loads-per-week and trailer-pool counters map to their store setters; any other counter
        // type is ignored.
        when (type) {
            IntegerCounterCardType.LOADS_PER_WEEK_INPUT_CARD -> lanePreferenceStore.setLoadsPerWeek(
                newValue
            )

            IntegerCounterCardType.TRAILER_POOL_CAPACITY_INPUT_CARD -> lanePreferenceStore.setDropTrailerPoolSize(
                newValue
            )

            else -> {
                Unit
            }
        }
    }

    /**
     * Returns false and shows a snackbar when the stored rate is missing or outside the card's
     * bounds. A bound that converts to 0 or less, or that is absent, is not checked.
     */
    private fun validateRate(
        priceEntryCard: PriceEntryCard,
    ): Boolean {
        // A min or max without an E5 amount uses 0L as the amount, and a missing min or max object
        // makes the bound 0L.
        val minimumRate = priceEntryCard.min?.let {
            DedicatedLaneConverter.fromE5Amount(it.amountE5()?.get() ?: 0L)
        } ?: 0L

        val maximumRate = priceEntryCard.max?.let {
            DedicatedLaneConverter.fromE5Amount(it.amountE5()?.get() ?: 0L)
        } ?: 0L

        // Worked case: if the min converts to 100 and the max to 500, an entry of 600 hits the
        // first branch, 50 hits the second, 300 returns true; with max 0, 600 passes the first
        // branch.
        return lanePreferenceStore.getBidPreference().rate?.amountE5()?.get()?.let {
            val entryAmount = DedicatedLaneConverter.fromE5Amount(it)
            when {
                maximumRate > 0 && entryAmount > maximumRate -> {
                    // The upper bound is checked first, so an entry that is over the max is
                    // reported as too high even if min is greater than max.
                    snackbarManager.showNegative("OVER_BOUND", presenter.getRateTooHighError())
                    false
                }

                minimumRate > 0 && entryAmount < minimumRate -> {
                    snackbarManager.showNegative("UNDER_BOUND", presenter.getRateTooLowError())
                    false
                }

                else -> true
            }
        } ?: false.apply { snackbarManager.showNegative("ZERO_VALUE", presenter.getRateTooLowErrorV1()) }
    }

    /**
     * Takes the store's base metadata and overrides product, bid UUID, page and entry point;
     * isPrimaryEligible is only supplied from the requirement response, otherwise null.
     */
    private fun buildMetadata(isPrimaryEligible: Boolean? = null): DedicatedLaneMetadata {
        return lanePreferenceStore
            .getMetadata()
            .copy(
                productUUID = action.getProductUuid()?.get(),
                bidUUID = (action as? BidAction.Edit)?.getProduct()?.productUUID?.get(),
                pageSeenOn = PageContextV2.PRODUCT_DETAILS,
                entryPoint = entrypoint,
                canEditBidPrice = priceEntryCard?.isEnabled,
                isPrimaryEligible = isPrimaryEligible
            )
    }

}
