/*
 * Presents the dispatch-offer footer button and its requirements modal. It sets the button's text,
 * enabled state and indicator, exposes button clicks, and turns the modal's primary clicks and
 * dismissals into confirm and cancel streams for the interactor. The relays outlive any single
 * modal, so subscribers keep receiving events when a new modal replaces the old one.
 */
package com.zalrilix.freight.cta_dispatchoffer;

import kotlin.Unit;

import com.uber.autodispose.AutoDispose;
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmationModalCard;
import com.uber.model.core.generated.freight.ufc.presentation.TextIconCard;
import com.uber.rib.core.ViewPresenter;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight_ui.confirmation_modal.ConfirmationModal2;
import com.zalrilix.freight_ui.sticky_footer_cta.StickyFooterActionView;

import io.reactivex.Observable;

import java.util.List;

import com.jakewharton.rxrelay2.PublishRelay;

import com.zalrilix.presidio.freight.R;
import confirmation.cards.ConfirmationModalMapper;

public class DispatchOfferActionView extends ViewPresenter<StickyFooterActionView> {
  /**
   * Relays never error or complete, and hide() hands out read-only streams so only this class can
   * emit.
   */
  private PublishRelay<Unit> cancelRelay = PublishRelay.create();
  private PublishRelay<Unit> confirmRelay = PublishRelay.create();
  private ConfirmationModal2 modal;
  private AnalyticsTracker analytics;

  public DispatchOfferActionView(StickyFooterActionView actionView, AnalyticsTracker analyticsTracker) {
    super(actionView);
    analytics = analyticsTracker;
  }

  public void setButtonText(String text) {
    getView().setCtaText(text);
  }

  void setInfoTitle(TextIconCard title) {
    getView().setIndicatorText(title.title());
  }

  public Observable<Unit> getClicks() {
    return getView().ctaClicks();
  }

  Observable<Unit> getConfirmClicks() {
    return confirmRelay.hide();
  }

  Observable<Unit> getCancelClicks() {
    return cancelRelay.hide();
  }

  void showConfirmationModal(List<ConfirmationModalCard> content, String primaryButtonText) {
    // A new modal is built on every call and replaces the stored one, so dismissModal closes only
    // the latest.
    modal = ConfirmationModal2.builder(getView().getContext())
            .setHeaderLeftIcon(R.drawable.uf_ic_cross)
            .setContentItems(ConfirmationModalMapper.toItems(content))
            .setPrimaryButtonText(primaryButtonText)
            .setCancelable(true)
            .build();
    ConfirmationModalMapper.logTitles(content, analytics);
    // Both subscriptions end when this presenter is disposed.
    modal.primaryClicks().as(AutoDispose.autoDisposable(this)).subscribe(this::onConfirmed);
    modal.dismissEvents().as(AutoDispose.autoDisposable(this)).subscribe(this::onCancelled);
    modal.show();
  }

  private void onConfirmed(Unit p) throws Exception {
    confirmRelay.accept(Unit.INSTANCE);
  }

  private void onCancelled(Unit p) throws Exception {
    cancelRelay.accept(Unit.INSTANCE);
  }

  void dismissModal() {
    // Nothing to dismiss if no modal has been shown.
    if (modal != null) modal.dismiss();
  }

  /**
   * A true value disables the button; false enables it.
   */
  void setLoading(Boolean loading) {
    getView().setCtaEnabled(!loading);
  }

}
