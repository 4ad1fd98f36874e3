/*
 * Runs the place, edit and cancel bid dialogs for one offer. On activation it reads the offer's
 * place-bid modal, takes amount limits from the first price counter card, asks the factory for
 * either a compact or a full-screen modal, and subscribes to that modal's clicks. Typed amounts
 * arrive through onAmountChanged and are kept in currencyAmount, which createBid sends once
 * isBidWithinRange passes. In EDIT mode the trash icon opens a second modal whose primary click
 * cancels the bid, and whose back arrow reaches it through cancelRelay. Results go to the parent
 * through BiddingModalListener.setResult, with snackbars and analytics events along the way.
 */
package com.uber.bidding_modal;

import kotlin.Unit;

import app.navigation.events.ScreenCallbacks;

import com.uber.autodispose.AutoDispose;
import com.uber.comfirmationmodal.cards.model.ConfirmationModalCardUtil;
import com.uber.freightui.textinput.CurrencyTextInputAdapter;
import com.uber.model.core.analytics.generated.platform.analytics.freight.BiddingMetadata;
import com.uber.model.core.generated.edge.models.data.schemas.basic.RtLong;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import com.uber.model.core.generated.data.schemas.money.CurrencyAmount;
import com.uber.model.core.generated.data.schemas.money.CurrencyCode;
import com.uber.model.core.generated.edge.services.freight.carrier.BiddingEdgeClient;
import com.uber.model.core.generated.edge.services.freight.carrier.CancelOfferBidErrors;
import com.uber.model.core.generated.edge.services.freight.carrier.CreateOfferBidErrors;
import com.uber.model.core.generated.edge.services.freight.carrier.CreateOfferBidReq;
import com.uber.model.core.generated.freight.ufc.presentation.CancelBidConfirmationModal;
import com.uber.model.core.generated.freight.ufc.presentation.CancelOfferBidReq;
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmationModal;
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmationModalCard;
import com.uber.model.core.generated.freight.ufc.presentation.CreateOfferBidRes;
import com.uber.model.core.generated.freight.ufc.presentation.OfferBidAction;
import com.uber.model.core.generated.freight.ufc.presentation.PriceCounterCard;
import com.uber.rib.core.Bundle;
import com.uber.rib.core.Interactor;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight_ui.confirmation_modal.ConfirmationModal2;
import com.zalrilix.freight_ui.confirmation_modal.ModalTopBarItem;
import com.zalrilix.freight_ui.text_views.DescriptionText;

import divider.DividerItemBinder;
import divider.DividerType;

import com.zalrilix.presidio.freight.R;

import ui.grid.GridAdapter.GridItem;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Currency;
import java.util.List;

import com.google.common.collect.ImmutableList;

import realtime.ApiResult;
import realtime.CarrierEarningsData;

import com.jakewharton.rxrelay2.PublishRelay;

import freight.parameters.FreightParameters;

import app.confirmation.plugins.CardPluginGroup;

import app.homefeed.HomeMetadataProvider;
import app.homefeed.ProductProvider;
import app.homefeed.RankingAnalyticsMapper;

import strings.StringResolver;

import app.snackbar2.SnackbarManager;

import app.spacing.Padding2xBinder;

import utils.CollectionUtils;
import util.StringUtils;

public class BiddingModalInteractor
        extends Interactor<BiddingModalFactory, BiddingModalRouter>
        implements CurrencyTextInputAdapter.AmountListener, ModalTopBarItem.Listener {
    /**
     * When true, the full-screen factory layouts are used for both the place and the cancel modals
     * instead of the compact list-based ones.
     */
    private final boolean showInfoCards;
    /**
     * Carries left-arrow clicks from the cancel modal's top bar to every cancel modal opened so
     * far, and each of those modals dismisses itself when the relay emits.
     */
    private final PublishRelay<Unit> cancelRelay = PublishRelay.create();
    private final CardPluginGroup cardTransformer;
    private final HomeMetadataProvider homeMetadataProvider;

    private final FreightParameters flags;
    private boolean softCeilingWarningShown = false; // fields for metadata analytics
    private final ScreenCallbacks bidStream;
    private final ProductProvider rankingProvider;
    /**
     * Holds the original subtitle so the hint can be restored after a soft-ceiling warning
     * replaces it. It is null when there is no input or no subtitle.
     */
    private String modalSubtitle;
    /**
     * These four limits are in whole currency units, converted from the card's E5 amounts. Each
     * stays null when the card lacks that value or when no price counter card exists, and a null
     * limit blocks both the range check and the metadata amounts.
     */
    private Long currentAmount;
    private Long maxAmount;
    private Long minAmount;
    private Long deltaAmount;
    private ConfirmationModal2 confirmationModal;
    /**
     * Null when the first info card has no price counter card. Every use of it is guarded, so the
     * flow still works without an input.
     */
    private CurrencyTextInputAdapter textInput;
    private PriceCounterCard priceCounterCard;
    private final AnalyticsTracker analytics;
    private final OfferBidAction offerBidAction;
    private final BiddingModalListener listener;
    private final BiddingModalMode mode;
    private final BiddingEdgeClient<CarrierEarningsData> edgeClient;
    /*
    Bid amount to bid for
     */
    CurrencyAmount currencyAmount;
    private final SnackbarManager snackbarMaker;

    BiddingModalInteractor(BiddingModalFactory factory, OfferBidAction offerBidAction,
            BiddingModalListener listener, BiddingEdgeClient<CarrierEarningsData> edgeClient,
            SnackbarManager snackbarMaker, AnalyticsTracker analytics,
            ScreenCallbacks bidStream, ProductProvider rankingProvider,
            boolean showInfoCards, FreightParameters flags,
            CardPluginGroup cardTransformer, HomeMetadataProvider homeMetadataProvider) {
        super(factory);
        this.offerBidAction = offerBidAction;
        this.listener = listener;
        // The mode is fixed here. An offer with a cancel modal opens in EDIT, otherwise in PLACE.
        // DELETE is only passed when building the cancel modal's top bar.
        this.mode = offerBidAction.cancelBidModal() == null ? BiddingModalMode.PLACE : BiddingModalMode.EDIT;
        this.edgeClient = edgeClient;
        // Starts empty, so the checks on amountE5 and currencyCode fail until the price counter
        // card or the user supplies an amount.
        this.currencyAmount = CurrencyAmount.builder().build();
        this.snackbarMaker = snackbarMaker;
        this.analytics = analytics;
        this.bidStream = bidStream;
        this.rankingProvider = rankingProvider;
        this.showInfoCards = showInfoCards;
        this.flags = flags;
        this.cardTransformer = cardTransformer;
        this.homeMetadataProvider = homeMetadataProvider;
    }

    @Override
    protected void didBecomeActive(Bundle savedInstanceState) {
        super.didBecomeActive(savedInstanceState);
        // Setup runs first so the opening event can carry the amounts read from the price counter
        // card.
        setupConfirmationModal();
        analytics.trackCustom("a5efce8b-7266", buildBiddingMetadata());
    }

    private BiddingMetadata buildBiddingMetadata() {
        BiddingMetadata.Builder builder = createMetadataBuilder();
        // Amounts are attached only when all four limits and the currency code are known. Each is
        // narrowed to int; for example, a maximum of 2500 units is sent as 2500.
        if (currentAmount != null && maxAmount != null && minAmount != null && deltaAmount != null
                && currencyAmount.currencyCode() != null) {
            builder.maxAmount((int) maxAmount.longValue())
                    .minAmount((int) minAmount.longValue())
                    .deltaAmount((int) deltaAmount.longValue())
                    .currentAmount((int) currentAmount.longValue())
                    .currencyCode(currencyAmount.currencyCode().get());
        }
        return builder.build();
    }

    private BiddingMetadata.Builder createMetadataBuilder() {
        // Each call returns a fresh builder with the shared home, ranking and offer fields, so
        // fields set for one event never carry over into another.
        return BiddingMetadata.builder()
                .homeMetadata(homeMetadataProvider.getHomeMetadata())
                .rankingAnalytics(RankingAnalyticsMapper.toRankingAnalytics(rankingProvider.get()))
                .offerUUID(offerBidAction.offerUUID().get());
    }

    private void setupConfirmationModal() {
        ConfirmationModal bidModal = offerBidAction.placeBidModal();
        List<GridItem> contentList = new ArrayList<>();
        // Compact layout order is: top bar, section divider, the input between two paddings, and
        // then the card views.
        contentList.add(presenter.buildCancelModal(offerBidAction.placeBidModal().title(), mode, this));
        contentList.add(new DividerItemBinder(DividerType.section()));
        textInput = setupPriceCounter(bidModal);
        if (textInput != null) {
            contentList.add(new Padding2xBinder());
            contentList.add(textInput);
            contentList.add(new Padding2xBinder());
        }
        // The subtitle becomes the input's initial hint and is saved for onAmountChanged to
        // restore.
        if (textInput != null && bidModal.subtitle() != null) {
            modalSubtitle = bidModal.subtitle();
            textInput.setHint(bidModal.subtitle());
        }

        List<GridItem> newContentList = new ArrayList<>();
        if (bidModal.infoCards() != null) {
            // Fires once with the whole card list.
            analytics.trackCustom("ce8621de-5a21",
                    BiddingModalMapper.toBiddingModalMetadata(rankingProvider.get(),
                            bidModal.infoCards()));
            // Each card is turned into views by the plugin group, and a null result skips that
            // card. The views go into two lists. The compact list already holds the top bar and
            // the input. newContentList holds only card views, because the full-screen factory
            // method adds its own title and input.
            for (ConfirmationModalCard card : bidModal.infoCards()) {
                List<GridItem> formattedList = (List) cardTransformer.createPlugin(ConfirmationModalCardUtil
                        .toModel(card));
                if (formattedList != null) {
                    newContentList.addAll(formattedList);
                    contentList.addAll(formattedList);
                }
            }
        }

        if (showInfoCards) {
            confirmationModal = presenter.buildPlaceBidModal(offerBidAction, mode, textInput,
                    newContentList, createMetadataBuilder());
        } else {
            confirmationModal = presenter.buildConfirmationModal(contentList, bidModal.primaryButtonText(),
                    bidModal.secondaryButtonText());
        }

        /*
        Wire up click listeners
         */
        confirmationModal.primaryClicks().filter(o -> isBidWithinRange()).switchMapSingle(o -> {
            // isBidWithinRange has already dropped clicks whose amount is missing or out of range.
            // switchMapSingle switches to the newest click, so the result of a pending request is
            // discarded when another valid click arrives, and results are handled on the main
            // thread.
            trackBidSubmit();
            return createBid();
        }).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this))
                .subscribe(this::handleCreateBidResult);

        confirmationModal.secondaryClicks().observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(o -> {
                    // A secondary click logs its event and closes the flow as unsuccessful.
                    analytics.trackCustom("542e3171-3cfd",
                            createMetadataBuilder().build());
                    listener.setResult(false);
                });
        confirmationModal.navigationClicks().observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(o -> {
                    // The navigation click refocuses the input before reporting no success to the
                    // parent.
                    if (textInput != null) {
                        textInput.requestFocus();
                    }
                    listener.setResult(false);
                });
        // The header's action icon opens the cancel modal by the same path as the top bar's trash
        // icon.
        confirmationModal.actionClicks().observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(o -> onRightClick());
        confirmationModal.show();
    }

    private void trackBidSubmit() {
        // The loading state and the disabled primary button stay until handleCreateBidResult
        // restores them, on success and on failure alike.
        if (confirmationModal != null) {
            confirmationModal.showLoading();
            confirmationModal.setPrimaryEnabled(false);
        }
        BiddingMetadata.Builder metadata =
                createMetadataBuilder();
        if (currencyAmount.amountE5() != null && currencyAmount.currencyCode() != null) {
            // Reports the submitted amount in whole units; for example, 250000000 in E5 is
            // reported as 2500.
            metadata.currentAmount((int) fromE5Units(currencyAmount.amountE5().get()))
                    .currencyCode(currencyAmount.currencyCode().get());
        }
        metadata.didShowSoftCeilingWarning(softCeilingWarningShown);
        // PLACE and EDIT submissions are logged as different events with the same metadata.
        if (mode == BiddingModalMode.PLACE) {
            analytics.trackCustom("36d20359-44d8",
                    metadata.build());
        } else {
            analytics.trackCustom("fe2b1568-aedd",
                    metadata.build());
        }
    }

    private CurrencyTextInputAdapter setupPriceCounter(ConfirmationModal bidModal) {
        // Only the first info card can supply the price counter. Without it this returns null, and
        // the limits and priceCounterCard stay unset.
        if (!CollectionUtils.isEmpty(bidModal.infoCards()) && bidModal.infoCards().get(0).priceCounterCard() != null) {
            PriceCounterCard priceCounter = bidModal.infoCards().get(0).priceCounterCard();
            // currencyAmount takes the card's current amount, so submitting without typing sends
            // that amount.
            currencyAmount = priceCounter.currentAmount();
            if (priceCounter.currentAmount().amountE5() != null) {
                currentAmount = fromE5Units(priceCounter.currentAmount().amountE5().get());
            }
            if (priceCounter.minAmount().amountE5() != null) {
                minAmount = fromE5Units(priceCounter.minAmount().amountE5().get());
            }
            if (priceCounter.maxAmount().amountE5() != null) {
                maxAmount = fromE5Units(priceCounter.maxAmount().amountE5().get());
            }
            if (priceCounter.deltaAmount().amountE5() != null) {
                deltaAmount = fromE5Units(priceCounter.deltaAmount().amountE5().get());
            }

            priceCounterCard = priceCounter;
            // The card's current amount becomes the input's value and currentBidAmount its
            // placeholder. The interactor receives the amount callbacks.
            return presenter.buildTextInput(priceCounter.currentAmount(), priceCounter.currentBidAmount(), this);
        }
        return null;
    }

    private void handleCreateBidResult(ApiResult<CreateOfferBidRes, CreateOfferBidErrors> result) {
        // A non-null value means the bid was accepted; anything else is handled as an error.
        if (result.value() != null) {
            if (confirmationModal != null) {
                confirmationModal.hideLoading();
                confirmationModal.setPrimaryEnabled(true);
            }
            // A message from the server takes precedence over the default text for the mode.
            if (!StringUtils.isEmpty(result.value().message())) {
                snackbarMaker.showSuccess("BID_SUCCESS_WITH_MESSAGE", result.value().message());
            } else if (mode == BiddingModalMode.PLACE) {
                snackbarMaker.showSuccess("PLACE_BID_SUCCESS_SNACKBAR_ID",
                        presenter.getContext().getString(R.string.place_bid_success_message));
            } else {
                snackbarMaker.showSuccess("EDIT_BID_SUCCESS_SNACKBAR_ID",
                        presenter.getContext().getString(R.string.edit_bid_success_message));
            }
            // The bid stream is notified before the parent is told the flow succeeded.
            bidStream.onQuaternaryAction();
            analytics.trackCustom("64b7707f-8dbd");
            listener.setResult(true);
        } else {
            // On failure the modal stays open with its primary button re-enabled, so the user can
            // submit again.
            if (confirmationModal != null) {
                confirmationModal.hideLoading();
                confirmationModal.setPrimaryEnabled(true);
            }
            analytics.trackCustom("28a671fe-18ff");
            presenter.showSnackbar(mode == BiddingModalMode.PLACE ?
                    R.string.place_bid_error_message :
                    R.string.edit_bid_error_message);
        }
    }


    Single<ApiResult<CreateOfferBidRes, CreateOfferBidErrors>> createBid() {
        // Sends currencyAmount as it was last set, which is either the card's current amount or
        // the last typed amount.
        CreateOfferBidReq req = CreateOfferBidReq.builder()
                .amount(currencyAmount)
                .offerUUID(offerBidAction.offerUUID())
                .build();
        return edgeClient.createOfferBid(req);
    }

    Single<ApiResult<Unit, CancelOfferBidErrors>> cancelBid(UUID bidID) {
        CancelOfferBidReq req = CancelOfferBidReq.builder()
                .offerBidUUID(bidID)
                .build();
        return edgeClient.cancelOfferBid(req);
    }

    @Override
    public void onRightClick() {
        // The cancel modal is null in PLACE mode, so this click then does nothing.
        CancelBidConfirmationModal cancelModal = offerBidAction.cancelBidModal();
        if (cancelModal != null) {
            // The metadata is built once with the bid UUID and reused by the open, confirm and
            // back events.
            BiddingMetadata metadata = createMetadataBuilder()
                    .offerBidUUID(cancelModal.offerBidUUID().get())
                    .build();
            analytics.trackCustom("2996ddea-3d50", metadata);
            ModalTopBarItem cancelTopItem = presenter.buildCancelModal(cancelModal.cancelBidModal().title(), BiddingModalMode.DELETE, this);
            DescriptionText delete = new DescriptionText(cancelModal.cancelBidModal().subtitle());
            ConfirmationModal2 editConfirmationModal;
            if (showInfoCards) {
                editConfirmationModal = presenter.buildInfoModal(cancelModal.cancelBidModal());
            } else {
                editConfirmationModal = presenter.buildEditConfirmationModal(
                        ImmutableList.of(cancelTopItem, new DividerItemBinder(DividerType.section()), delete),
                        cancelModal.cancelBidModal().primaryButtonText(),
                        cancelModal.cancelBidModal().secondaryButtonText()
                );
            }
            // flatMapSingle starts a request for each click without dropping earlier ones. Loading
            // is shown before each request and cleared before its result is handled.
            editConfirmationModal.primaryClicks().flatMapSingle(o -> {
                editConfirmationModal.showLoading();
                editConfirmationModal.setPrimaryEnabled(false);
                analytics.trackCustom("48efcaa0-363a", metadata);
                return cancelBid(cancelModal.offerBidUUID());
            }).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe(result -> {
                editConfirmationModal.hideLoading();
                editConfirmationModal.setPrimaryEnabled(true);
                handleCancelBidResult(result, editConfirmationModal);
            });
            editConfirmationModal.secondaryClicks().observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(this))
                    .subscribe(o -> {
                        analytics.trackCustom("e2694b30-2af2", metadata);
                        editConfirmationModal.dismiss();
                    });
            editConfirmationModal.navigationClicks().observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(this))
                    .subscribe(o -> editConfirmationModal.dismiss());
            // Each opening adds its own subscription to the long-lived relay, and AutoDispose ends
            // all of them with the interactor.
            cancelRelay.observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this))
                    .subscribe(o -> editConfirmationModal.dismiss());
            if (textInput != null) {
                textInput.requestFocus();
            }
            editConfirmationModal.show();
        }
    }

    /**
     * Success dismisses the cancel modal, notifies the bid stream and reports success to the
     * parent. Failure only shows a snackbar and leaves the modal open.
     */
    private void handleCancelBidResult(ApiResult<Unit, CancelOfferBidErrors> result, ConfirmationModal2 editConfirmationModal) {
        if (result.value() != null) {
            editConfirmationModal.dismiss();
            bidStream.onSecondaryAction();
            snackbarMaker.showSuccess("DELETE_BID_SUCCESS_SNACKBAR_ID", presenter.getContext().getString(R.string.delete_bid_success_message));
            listener.setResult(true);
        } else {
            presenter.showSnackbar(R.string.delete_bid_error_message);
        }
    }

    @Override
    public void onLeftClick() {
        // Emits to cancelRelay so that every open cancel modal dismisses itself.
        cancelRelay.accept(Unit.INSTANCE);
    }

    private CurrencyAmount buildCurrencyAmount(long amount, CurrencyCode code) {
        return CurrencyAmount.builder().amountE5(RtLong.wrap(amount)).currencyCode(code).build();
    }

    @Override
    public void onAmountChanged(long amount, CurrencyCode code) {
        // The adapter reports whole units, which are stored as E5; for example, 1250 becomes
        // 125000000.
        currencyAmount = buildCurrencyAmount(toE5Units(amount), code);
        if (textInput != null) {
            // The result of the soft-ceiling check is passed straight to setEnabledState.
            // softCeilingWarningShown latches true for the rest of the session, and the warning
            // title replaces the hint while the amount stays above the ceiling.
            boolean aboveCeiling = PriceCounterHelper.isAboveSoftCeiling(currencyAmount, priceCounterCard);
            textInput.setEnabledState(aboveCeiling);
            if (aboveCeiling) {
                softCeilingWarningShown = true;
                textInput.setHint(PriceCounterHelper.getPriceCounterTitle(priceCounterCard, modalSubtitle));
            } else {
                textInput.setHint(modalSubtitle == null ? "" : modalSubtitle);
            }
        }
        // An amount of zero disables the primary button, and any other amount enables it again.
        if (amount == 0 && confirmationModal != null) {
            confirmationModal.setPrimaryEnabled(false);
        } else if (amount != 0 && confirmationModal != null) {
            confirmationModal.setPrimaryEnabled(true);
        }
    }

    /**
     * Returns false with no message when the amount, the currency code or either limit is missing.
     * For example, with a minimum of 500, a maximum of 2000 and an entry of 2500, it shows the
     * too-high snackbar with the currency symbol and 2000, and returns false.
     */
    private boolean isBidWithinRange() {
        if (currencyAmount.amountE5() != null && currencyAmount.currencyCode() != null) {
            if (minAmount != null && maxAmount != null) {
                // The comparison is made in whole units after truncation, so fractional E5 parts
                // never affect it.
                Long fromE5Units = fromE5Units(currencyAmount.amountE5().get());
                if (fromE5Units > maxAmount) {
                    String errorMessage = StringResolver.resolve(presenter.getContext(), null,
                            R.string.freeform_input_bid_too_high_error,
                            new Object[]{currencySymbol(currencyAmount.currencyCode()),
                                    maxAmount.intValue()});
                    snackbarMaker.showFailure("TOO_HIGH", errorMessage);
                } else if (fromE5Units < minAmount) {
                    String errorMessage = StringResolver.resolve(presenter.getContext(), null,
                            R.string.freeform_input_bid_too_low_error,
                            new Object[]{currencySymbol(currencyAmount.currencyCode()),
                                    minAmount.intValue()});
                    snackbarMaker.showFailure("TOO LOW", errorMessage);
                } else {
                    return true;
                }
            }
        }
        return false;
    }

    private String currencySymbol(CurrencyCode code) {
        // Currency.getInstance throws IllegalArgumentException for a code that is not ISO 4217,
        // and the symbol it returns depends on the default locale.
        Currency currency = Currency.getInstance(code.get());
        return currency.getSymbol();
    }

    /**
     * The backend returns E^5 and we operate with regular units, so use this to convert.
     */
    long fromE5Units(long inputValue) {
        // The division is done in double and then truncated toward zero; for example, 123456789
        // becomes 1234.56789 and then 1234.
        final double units = inputValue / Math.pow(10, 5);
        return Double.valueOf(units).longValue();
    }

    long toE5Units(long inputValue) {
        // Multiplies in double before converting back to long; for example, 25 becomes 2500000.
        final double units = inputValue * Math.pow(10, 5);
        return Double.valueOf(units).longValue();
    }

    @Override
    protected void willResignActive() {
        // Only the main modal is dismissed here, because cancel modals are not held in any field.
        if (confirmationModal != null) {
            confirmationModal.dismiss();
        }
        super.willResignActive();
    }

    @Override
    public boolean handleBackPress() {
        // The back press is consumed and reported to the parent as unsuccessful.
        listener.setResult(false);
        return true;
    }

    /**
     * Receives true after a successful create or cancel, and false on a secondary click, a
     * navigation click or a back press.
     */
    public interface BiddingModalListener {
        void setResult(boolean modalSuccess);
    }
}
