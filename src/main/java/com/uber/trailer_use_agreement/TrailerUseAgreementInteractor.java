/*
 * Runs the trailer use agreement screen. On activation it shows a full-screen loading item and
 * fetches the agreement for the configured pool type. It then fills the list with a share card,
 * one markdown item per text block and, when both of its texts are present, an agree card. The
 * share and agree cards call back into shareAgreement and agree, which send their own requests. On
 * failure each restores its card and shows a snackbar. A successful agreement opens a confirmation
 * modal whose primary button reports onAgreed to the Listener. Every subscription is observed on
 * the main thread and disposed with this interactor's lifecycle.
 */
package com.uber.trailer_use_agreement;

import realtime.ApiResult;
import realtime.CarrierEarningsData;

import androidx.recyclerview.widget.RecyclerView;

import app.snackbar.SnackbarPresenter;

import kotlin.Unit;

import util.StringUtils;

import freight.text.MarkdownTextItem;

import com.zalrilix.presidio.freight.R;

import ui.grid.GridAdapter;

import com.uber.autodispose.AutoDispose;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.analytics.generated.platform.analytics.freight.TrailerPoolMetadata;
import com.uber.model.core.generated.edge.services.freight.carrier.TrailerPoolClient;
import com.uber.model.core.generated.freight.ufc.presentation.AgreeToTrailerAgreementReq;
import com.uber.model.core.generated.freight.ufc.presentation.AgreeToTrailerAgreementRes;
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmationModal;
import com.uber.model.core.generated.freight.ufc.presentation.GetTrailerAgreementReq;
import com.uber.model.core.generated.freight.ufc.presentation.GetTrailerAgreementRes;
import com.uber.model.core.generated.freight.ufc.presentation.ShareTUAWithCarrierOwnerReq;
import com.uber.model.core.generated.freight.ufc.presentation.TrailerAgreement;
import com.uber.model.core.generated.freight.ufc.presentation.TrailerPoolType;
import com.uber.rib.core.Interactor;
import com.uber.rib.core.Bundle;
import com.uber.trailer_use_agreement.cards.AgreementButtonCardBinder;
import com.uber.trailer_use_agreement.cards.TitleContentActionCardBinder;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight_ui.confirmation_modal.ConfirmationModal2;
import com.zalrilix.freight_ui.error_state.ErrorStateFactory;
import com.zalrilix.freight_ui.loading_indicator.FullScreenLoadingIndicatorBinder;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * The view type is the AgreementView interface rather than the concrete view, so the interactor
 * only depends on the calls listed at the end of the class.
 */
public class TrailerUseAgreementInteractor extends Interactor<TrailerUseAgreementInteractor.AgreementView, TrailerUseAgreementRouter> {
  private final Listener listener;
  private final AnalyticsTracker analytics;
  private final SnackbarPresenter errorLogger;
  private final GridAdapter adapter;
  private final TrailerPoolClient<CarrierEarningsData> poolClient;
  private final TrailerPoolType poolType;
  private final TrailerPoolMetadata poolMetadata;
  /**
   * Both cards stay null until an agreement loads, and agreeCard also stays null when either of
   * its texts is empty; shareAgreement and agree do nothing while their card is null.
   */
  private TitleContentActionCardBinder shareCard;
  private AgreementButtonCardBinder agreeCard;
  /**
   * Attached to the list in didBecomeActive and detached in willResignActive, so it outlives a
   * single activation and must not be added twice.
   */
  RecyclerView.OnScrollListener scrollListener;

  TrailerUseAgreementInteractor(AgreementView view,
      Listener listener,
      AnalyticsTracker analytics,
      GridAdapter adapter,
      SnackbarPresenter errorLogger,
      TrailerPoolClient<CarrierEarningsData> poolClient,
      TrailerPoolType poolType,
      TrailerPoolMetadata poolMetadata) {
    super(view);
    this.listener = listener;
    this.analytics = analytics;
    this.adapter = adapter;
    this.errorLogger = errorLogger;
    this.poolClient = poolClient;
    this.poolType = poolType;
    this.poolMetadata = poolMetadata;


    // Show the scroll button until the last item has scrolled into view.
    scrollListener = new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // With 5 items the last index is 4: a last visible position of 3 gives 3 < 4 and shows the
        // button, 4 hides it. This is recomputed only when the scroll state changes, not on every
        // scrolled pixel.
        view.setScrollButtonVisible(view.getLastVisiblePosition() < adapter.getItemCount() - 1);
      }
    };
  }

  @Override
  protected void didBecomeActive(Bundle savedInstanceState) {
    super.didBecomeActive(savedInstanceState);
    // The adapter is attached before any item is added, so the loading indicator below shows at
    // once.
    presenter.setAdapter(adapter, scrollListener);
    // This indicator is the only item until the agreement response clears the list.
    adapter.addItem(new FullScreenLoadingIndicatorBinder());
    // Every logged event carries the pool metadata; see logEvent.
    logEvent("ade24208-c6f3");

    // The handler rewrites the adapter, hence observing on the main thread; AutoDispose drops a
    // response that arrives after the interactor has resigned.
    poolClient.getTrailerAgreement(GetTrailerAgreementReq.builder()
        .trailerPoolType(poolType)
        .build())
        .observeOn(AndroidSchedulers.mainThread())
        .as(AutoDispose.autoDisposable(this))
        .subscribe(response -> onAgreementLoaded(response));
    // The scroll button and back navigation clicks are bound the same way, for this activation
    // only.
    presenter.getScrollClicks()
        .observeOn(AndroidSchedulers.mainThread())
        .as(AutoDispose.autoDisposable(this))
        .subscribe(unit -> onScrollButtonClicked(unit));
    presenter.getNavigationClicks()
        .observeOn(AndroidSchedulers.mainThread())
        .as(AutoDispose.autoDisposable(this))
        .subscribe(unit -> onBackClicked(unit));

  }

  private void onAgreementLoaded(ApiResult response) throws Exception {
    // A non-null data() counts as success. Anything else replaces the list with the error state.
    if (response.data() != null) {
      // Clearing first removes the loading indicator so it never sits above the cards.
      adapter.clear();
      // The cast assumes a successful response always carries a GetTrailerAgreementRes.
      TrailerAgreement agreement = ((GetTrailerAgreementRes) response.data()).trailerAgreement();

      // A raw list so binders of different types can be added together before one addAll.
      List cards = new ArrayList<>();

      // Order is fixed: share card first, markdown in server order, agree card last, so "scroll to
      // last item" lands on the agree card whenever it exists.
      shareCard = createShareCard(agreement);
      cards.add(shareCard);
      // One item per string; an empty list adds no text between the two cards.
      cards.addAll(createMarkdownItems(agreement.markdownText()));
      agreeCard = createAgreeCard(agreement);
      if (agreeCard != null) {
        cards.add(agreeCard);
      }

      adapter.addAll(cards);
    } else {
      // A failed load replaces the loading indicator with the error state, so no cards exist and
      // shareCard and agreeCard keep their previous values.
      showError(response);
    }
  }

  private void onScrollButtonClicked(Unit unit) throws Exception {
    // Jumps straight to the last index and hides the button right away rather than waiting for the
    // scroll listener.
    presenter.scrollToPosition(adapter.getItemCount() - 1);
    presenter.setScrollButtonVisible(false);
  }

  private void onBackClicked(Unit unit) throws Exception {
    // Back navigation is only reported; detaching the screen is left to the Listener.
    listener.onDismissed();
  }

  @Override
  protected void willResignActive() {
    // Pairs with addOnScrollListener in didBecomeActive so a later reactivation does not stack a
    // second listener.
    presenter.removeScrollListener(scrollListener);
    super.willResignActive();
  }

  private TitleContentActionCardBinder createShareCard(TrailerAgreement agreement) {
    String title = agreement.title();
    String subtitle = agreement.shareDescription();
    // Without a shareAction the card gets empty button text, no loading label and a null click
    // listener, so its action does nothing.
    String button = agreement.shareAction() != null
        ? agreement.shareAction().shareAgreementButtonText() : "";
    // Boxed Integer so null can mean "no loading label".
    Integer buttonLoading = agreement.shareAction() != null
        ? R.string.sharing
        : null;

    TitleContentActionCardBinder.OnButtonClickListener listener = agreement.shareAction() != null
        ? () -> onShareClicked() : null;

    TitleContentActionCardBinder card;
    card = new TitleContentActionCardBinder(title, subtitle, button, buttonLoading, listener);
    return card;
  }

  private void onShareClicked() {
    shareAgreement();
  }

  private List<MarkdownTextItem> createMarkdownItems(List<String> markdown) {
    List<MarkdownTextItem> items = new ArrayList<>();
    for (String element : markdown) {
      MarkdownTextItem item;
      item = new MarkdownTextItem(element);
      items.add(item);
    };
    return items;
  }

  private AgreementButtonCardBinder createAgreeCard(TrailerAgreement agreement) {
    // Either text empty yields null, which keeps agreeCard null and makes agree() a no-op;
    // otherwise the card shows R.string.sending while a request is pending.
    return StringUtils.isEmpty(agreement.authorizationText()) || StringUtils.isEmpty(agreement.agreeButtonText())
        ? null : new AgreementButtonCardBinder(agreement.authorizationText(),
        agreement.agreeButtonText(), R.string.sending, () -> onAgreeClicked());
  }

  private void onAgreeClicked() {
    agree();
  }

  private void showError(ApiResult response) {
    adapter.clear();
    // The first argument is true only when a network error is present, letting the factory tell
    // connectivity failures from other errors; the context comes from the router's view.
    adapter.addItem(ErrorStateFactory.createErrorState((response.networkError() != null), analytics, getRouter().getView()
        .getContext(), PageContextV2.TRAILER_USE_AGREEMENT));
  }

  void shareAgreement() {
    if (shareCard != null) {
      logEvent("0e97f5d7-460a");
      // Disabled to block repeat taps while the request is in flight; it is re-enabled only on
      // failure, since success hands control to the Listener.
      shareCard.setActionEnabled(false);
      poolClient.shareTuaWithCarrierOwner(ShareTUAWithCarrierOwnerReq.builder()
          .trailerPoolType(poolType)
          .build())
          .observeOn(AndroidSchedulers.mainThread())
          .as(AutoDispose.autoDisposable(this))
          .subscribe(response -> onShareResponse(response));
    }
  }

  private void onShareResponse(ApiResult response) throws Exception {
    if (response.data() != null) {
      // Sharing with the carrier owner finishes the flow with onAgreed directly, without a
      // confirmation modal.
      listener.onAgreed();
    } else {
      if (shareCard != null) {
        shareCard.setActionEnabled(true);
      }
      // Both failure snackbars use this same identifier and differ only in their message resource.
      errorLogger.showNegative("785cd6df-3c1d-4d28-8dc4-eb80304c5377", R.string.share_tua_server_error);
    }
  }

  void agree() {
    if (agreeCard != null) {
      logEvent("09ef4842-6d3e");
      // Checked at once as feedback; onAgreeResponse unchecks it if the request fails.
      agreeCard.setChecked(true);
      poolClient.agreeToTrailerAgreement(AgreeToTrailerAgreementReq.builder()
          .trailerPoolType(poolType)
          .build())
          .observeOn(AndroidSchedulers.mainThread())
          .as(AutoDispose.autoDisposable(this))
          .subscribe(response -> onAgreeResponse(response));
    }
  }

  private void onAgreeResponse(ApiResult response) throws Exception {
    if (response.data() != null) {
      // The cast assumes a successful response always carries an AgreeToTrailerAgreementRes.
      showConfirmationModal(((AgreeToTrailerAgreementRes) response.data()).confirmationModal());
    } else {
      if (agreeCard != null) {
        agreeCard.setChecked(false);
      }
      errorLogger.showNegative("785cd6df-3c1d-4d28-8dc4-eb80304c5377", R.string.server_error_message);
    }
  }

  private void showConfirmationModal(ConfirmationModal modal) {
    ConfirmationModal2 confirmation = presenter.showConfirmation(modal);
    // Subscribing before show() ensures a primary click cannot be missed.
    confirmation.primaryClicks()
        .observeOn(AndroidSchedulers.mainThread())
        .as(AutoDispose.autoDisposable(this))
        .subscribe(unit -> onConfirmationDismissed(unit));
    confirmation.show();
    logEvent("3300cb79-3dfb");
  }

  private void onConfirmationDismissed(Unit unit) throws Exception {
    listener.onAgreed();
  }


  private void logEvent(String name) {
    // Each event name is sent together with the pool metadata built from the pool type.
    analytics.trackCustom(name, poolMetadata);
  }

  /**
   * onDismissed is sent on back navigation; onAgreed is sent after a successful share or after the
   * agreement confirmation's primary button.
   */
  public interface Listener {
    void onDismissed();
    void onAgreed();
  }

  /**
   * Implemented by the inflated view; the scope hands the same object to the router as the view
   * and to the interactor as this presenter.
   */
  public interface AgreementView {
    void setAdapter(GridAdapter adapter, RecyclerView.OnScrollListener listener);
    void scrollToPosition(int position);
    void removeScrollListener(RecyclerView.OnScrollListener listener);
    int getLastVisiblePosition();
    void setScrollButtonVisible(boolean visible);
    Observable<Unit> getScrollClicks();
    Observable<Unit> getNavigationClicks();
    ConfirmationModal2 showConfirmation(ConfirmationModal modal);
  }
}
