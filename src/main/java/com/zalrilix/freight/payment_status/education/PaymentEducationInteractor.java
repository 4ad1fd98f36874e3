/*
 * Loads payment education content of one type and shows it as a list of title, text and divider
 * items, with a loading item until the response arrives. Activation logs a view event (plus one
 * more for RECENT_PAYOUTS), binds the adapter and adds the loading item. It then subscribes to
 * back clicks, the fetch and scroll events, each on the main thread and disposed with the
 * interactor. Back clicks go to the listener's dismiss, and links tapped in text items go to the
 * router.
 */
package com.zalrilix.freight.payment_status.education;

import com.uber.autodispose.AutoDispose;
import com.uber.model.core.analytics.generated.platform.analytics.freight.EducationDetailsMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.freight.ufc.GetPaymentEducationErrors;
import com.uber.model.core.generated.freight.ufc.PaymentStatusClient;
import com.uber.model.core.generated.freight.ufc.presentation.GetPaymentEducationRequest;
import com.uber.model.core.generated.freight.ufc.presentation.GetPaymentEducationResponse;
import com.uber.model.core.generated.freight.ufc.presentation.PaymentEducationCard;
import com.uber.model.core.generated.freight.ufc.presentation.PaymentEducationType;
import com.uber.rib.core.Bundle;
import com.uber.rib.core.Interactor;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight_ui.error_state.ErrorStateFactory;
import com.zalrilix.freight_ui.loading_indicator.FullScreenLoadingIndicatorBinder;
import com.zalrilix.freight_ui.text_views.DescriptionText;

import divider.DividerItemBinder;
import divider.DividerType;

import kotlin.Unit;

import ui.grid.GridAdapter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.list.TitleCard2;

import realtime.ApiResult;
import realtime.CarrierEarningsData;

import com.zalrilix.presidio.freight.R;

import freight.accessibility.ScrollStateObserver;

/**
 * Acts as the link callback of every DescriptionText it creates, so taps on links return through
 * onLinkClicked.
 */
public class PaymentEducationInteractor extends Interactor<PaymentEducationInteractor.PaymentEducationPresenter, PaymentEducationRouter> implements DescriptionText.LinkCallback {
    /**
     * Its dismiss is called on every back click; the listener decides how the screen is torn down.
     */
    private final PaymentEducationListener listener;
    private final PaymentStatusClient<CarrierEarningsData> paymentStatusClient;
    private final AnalyticsTracker paymentEducationAnalytics;
    private final GridAdapter paymentEducationAdapter;
    private final ScrollStateObserver paymentEducationClients;
    /**
     * Selects which content is requested, is logged as metadata, and triggers an extra event for
     * RECENT_PAYOUTS.
     */
    private final PaymentEducationType paymentEducationType;

    interface PaymentEducationPresenter {
        Observable<Unit> backClicks();

        void setTitle(String title);

        void showCards(GridAdapter gridAdapter);
    }

    public interface PaymentEducationListener {
        void dismiss();
    }

    PaymentEducationInteractor(PaymentEducationPresenter presenter, PaymentEducationListener educationListener, PaymentStatusClient<CarrierEarningsData> freightClient, AnalyticsTracker analyticsTracker, GridAdapter stream, ScrollStateObserver connectClients, PaymentEducationType paymentEducationType) {
        super(presenter);
        this.listener = educationListener;
        this.paymentStatusClient = freightClient;
        this.paymentEducationAnalytics = analyticsTracker;
        this.paymentEducationAdapter = stream;
        this.paymentEducationClients = connectClients;
        this.paymentEducationType = paymentEducationType;
    }

    @Override
    protected void didBecomeActive(Bundle savedInstanceState) {
        super.didBecomeActive(savedInstanceState);
        if (this.paymentEducationType == PaymentEducationType.RECENT_PAYOUTS) {
            this.paymentEducationAnalytics.trackCustom("d723cfc7-2865");
        }
        // Logged for every type, with the type's name as metadata.
        this.paymentEducationAnalytics.trackCustom("f0c7da6e-99e4", new EducationDetailsMetadata(this.paymentEducationType.toString(), null));
        this.presenter.showCards(this.paymentEducationAdapter);
        // The loading item is added after the adapter is bound, and the clear in onEducationResult
        // or handleCardEvent removes it.
        showLoading();
        this.presenter.backClicks().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe(event -> onBackClicked(event));
        fetchEducation();
        this.paymentEducationClients.getScrollStateEvents().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe(trackingEvent -> onScrolled(trackingEvent));
    }

    private void onBackClicked(Unit event) throws Exception {
        this.listener.dismiss();
    }

    private void onScrolled(Unit trackingEvent) throws Exception {
        this.paymentEducationAnalytics.trackCustom("65486068-af7b");
    }

    @Override
    protected void willResignActive() {
        super.willResignActive();
    }

    private void showLoading() {
        this.paymentEducationAdapter.addItem(new FullScreenLoadingIndicatorBinder());
    }

    private void fetchEducation() {
        this.paymentStatusClient.getPaymentEducation(GetPaymentEducationRequest.builder().paymentEducationType(this.paymentEducationType).build()).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe(apiResult -> onEducationResult(apiResult));
    }

    /**
     * Non-null data counts as success. The top bar title changes only when the response has a
     * non-null title. Each card with a notes card adds a title, a description and a section
     * divider, and cards without one add nothing. For example, cards [notes, other, notes] give
     * six items.
     */
    private void onEducationResult(ApiResult apiResult) throws Exception {
        if (apiResult.data() != null) {
            String title = ((GetPaymentEducationResponse) apiResult.data()).paymentEducation().title();
            if (title != null) {
                this.presenter.setTitle(title);
            }
            this.paymentEducationAdapter.clear();
            Iterator<PaymentEducationCard> it = ((GetPaymentEducationResponse) apiResult.data()).paymentEducation().cards().iterator();
            while (true) {
                // Reset on each pass and set only when the card has a notes card, so it marks
                // whether this card produced items that need a divider.
                PaymentEducationCard card = null;
                if (!it.hasNext()) {
                    break;
                }
                PaymentEducationCard body = it.next();
                List<GridAdapter.GridItem> gridItems = new ArrayList<>();
                if (body.notesCard() != null) {
                    gridItems.add(new TitleCard2(body.notesCard().title()));
                    // Passing this makes links inside the text reach onLinkClicked.
                    gridItems.add(new DescriptionText(body.notesCard().text(), true, R.attr.textSecondary, this));
                    card = body;
                }
                if (card != null) {
                    gridItems.add(new DividerItemBinder(DividerType.section()));
                    this.paymentEducationAdapter.addAll(gridItems);
                }
            }
            return;
        }
        handleEducationError(apiResult);
    }

    /**
     * A network error gives a generic error state. A server error uses the authorization error's
     * message, then the not-found error's message, else a generic state. If both are set, the
     * server item replaces the network one because handleCardEvent clears first. The title is left
     * as it was.
     */
    private void handleEducationError(ApiResult<GetPaymentEducationResponse, GetPaymentEducationErrors> result) {
        if (result.networkError() != null) {
            handleCardEvent(ErrorStateFactory.createErrorState(result.networkError() != null, this.paymentEducationAnalytics, getRouter().getView().getContext(), PageContextV2.PAYMENT_EDUCATION));
        }
        if (result.serverError() != null) {
            handleCardEvent(result.serverError().authorizationError() != null ? ErrorStateFactory.createErrorStateWithMessage(this.paymentEducationAnalytics, PageContextV2.PAYMENT_EDUCATION, R.string.error_state_server_error_title, result.serverError().authorizationError().message()) : result.serverError().notFoundError() != null ? ErrorStateFactory.createErrorStateWithMessage(this.paymentEducationAnalytics, PageContextV2.PAYMENT_EDUCATION, R.string.error_state_server_error_title, result.serverError().notFoundError().message()) : ErrorStateFactory.createErrorState(result.networkError() != null, this.paymentEducationAnalytics, getRouter().getView().getContext(), PageContextV2.PAYMENT_EDUCATION));
        }
    }

    /**
     * Leaves only the given error item in the list.
     */
    private void handleCardEvent(GridAdapter.GridItem viewType) {
        this.paymentEducationAdapter.clear();
        this.paymentEducationAdapter.addItem(viewType);
    }

    @Override
    public void onLinkClicked(String url) {
        getRouter().handleLink(url);
    }
}
