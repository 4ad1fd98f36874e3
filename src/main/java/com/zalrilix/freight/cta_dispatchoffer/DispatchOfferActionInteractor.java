/*
 * Drives the dispatch-offer footer button: on activation it fills in the button text, enabled
 * state and optional urgency indicator, then listens for clicks. A click either goes straight to
 * the listener or first passes through confirmation. That is either a single requirements modal
 * shown by the presenter, whose confirm and cancel streams come back here, or a step flow run by
 * the FlowController, whose forward end triggers the dispatch. Every subscription is tied to this
 * interactor's lifecycle through AutoDispose.
 */
package com.zalrilix.freight.cta_dispatchoffer;

import kotlin.Unit;

import flow.stepper.ConfirmationModalStep;
import flow.stepper.FlowController;
import flow.stepper.FlowStep2;

import app.experiment2.CachedExperiments;

import com.uber.autodispose.AutoDispose;
import com.uber.model.core.analytics.generated.platform.analytics.freight.BookOfferMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.BookingUrgencyIndicatorMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmationModal;
import com.uber.model.core.generated.freight.ufc.presentation.DetailsType;
import com.uber.model.core.generated.freight.ufc.presentation.DispatchOfferAction;
import com.uber.model.core.generated.freight.ufc.presentation.MultipleProductsConfirmationModal;
import com.uber.rib.core.Interactor;
import com.uber.rib.core.Bundle;
import com.zalrilix.analytics.core.AnalyticsTracker;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import confirmation.cards.ConfirmationModalMapper;

public class DispatchOfferActionInteractor extends Interactor<DispatchOfferActionView, DispatchOfferActionRouter> {
  private final CachedExperiments dataStream;
  private final DispatchOfferAction dispatchOfferAction;
  /**
   * Step engine from the scope, observed once per activation and cleared and refilled on each
   * step-flow confirmation.
   */
  private final FlowController actionStream;
  private final Listener listener;
  private final PageContextV2 pageContext;
  private final AnalyticsTracker analytics;

  DispatchOfferActionInteractor(CachedExperiments dataStream, DispatchOfferActionView presenter, DispatchOfferAction dispatchOfferAction, FlowController stream, Listener listener, PageContextV2 pageContext, AnalyticsTracker analytics) {
    super(presenter);
    this.dataStream = dataStream;
    this.dispatchOfferAction = dispatchOfferAction;
    actionStream = stream;
    this.listener = listener;
    this.pageContext = pageContext;
    this.analytics = analytics;
  }

  @Override
  protected void didBecomeActive(Bundle savedState) {
    super.didBecomeActive(savedState);
    presenter.setButtonText(dispatchOfferAction.dispatchOfferButtonText());
    // actionDisabled is nullable; only an explicit value changes the button, with true disabling
    // it and false enabling it, while null leaves it untouched.
    if (dispatchOfferAction.actionDisabled() != null) {
      presenter.setLoading(dispatchOfferAction.actionDisabled());
    }
    if (dispatchOfferAction.urgencyLevelIndicator() != null) {
      presenter.setInfoTitle(dispatchOfferAction.urgencyLevelIndicator());
      // Reports which urgency text was shown for this offer, tagged as an offer on the current
      // page.
      analytics.trackCustom("ffe37296-dea4", BookingUrgencyIndicatorMetadata.builder()
              .productUUID(dispatchOfferAction.offerUUID().get())
              .productType(DetailsType.OFFER.name())
              .pageContext(pageContext)
              .urgencyIndicatorText(dispatchOfferAction.urgencyLevelIndicator().title()).build());
    }
    presenter.getClicks().as(AutoDispose.autoDisposable(this)).subscribe(this::onActionClicked);
    
    // Only a flow end reached while moving forward dispatches; an end reached any other way is
    // filtered out and never calls the listener. Results move to the main thread first.
    actionStream.observe().filter(DispatchOfferActionInteractor::isForwardFinish).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe(this::onFlowFinished);

    // Cancel and confirm arrive only from the single requirements modal, never from the step flow.
    presenter.getCancelClicks().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe(this::onModalCancelled);

    presenter.getConfirmClicks().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe(this::onModalConfirmed);
  }

  private void onActionClicked(Unit p) throws Exception {
    // Null and empty modal lists both mean no confirmation is needed, so the offer is dispatched
    // at once.
    if ((dispatchOfferAction.confirmationModals() != null) && (dispatchOfferAction.confirmationModals().size() > 0)) {
      showConfirmationModals(dispatchOfferAction.confirmationModals());
    } else {
      listener.onDispatchOffer(dispatchOfferAction);
    }
  }

  // True once the confirmation flow has finished while moving forward.
  private static boolean isForwardFinish(FlowController.FlowUpdate p) throws Exception {
    return (p.isEnd()) && (p.getStepStatus() == FlowStep2.StepStatus.FORWARD);
  }

  private void onFlowFinished(FlowController.FlowUpdate p) throws Exception {
    listener.onDispatchOffer(dispatchOfferAction);
  }

  private void onModalCancelled(Unit p) throws Exception {
    analytics.trackCustom("9405d20f-1375", buildBookOfferMetadata());
    presenter.dismissModal();
  }

  private void onModalConfirmed(Unit p) throws Exception {
    analytics.trackCustom("e25545f6-34a7", buildBookOfferMetadata());
    presenter.dismissModal();
    listener.onDispatchOffer(dispatchOfferAction);
  }

  private void showConfirmationModals(List<MultipleProductsConfirmationModal> inputList) {
    // Only the first entry decides the path: if its info cards carry a structured requirement,
    // that one modal is shown alone and any later entries are ignored.
    if (inputList.size() > 0) {
      ConfirmationModal modal = inputList.get(0).confirmationModal();
      if ((modal.infoCards() != null) && (ConfirmationModalMapper.hasStructuredRequirement(modal.infoCards()))) {
        presenter.showConfirmationModal(modal.infoCards(), modal.primaryButtonText());
        analytics.trackCustom("70872ced-dd68", buildBookOfferMetadata());
        return;
      }
    }
    // Clears steps left from an earlier click so the flow holds only these modals; for three
    // entries three steps are queued, and the listener fires once when the last is passed forward.
    actionStream.reset();
    List<FlowStep2> steps = new ArrayList<>();
    for (MultipleProductsConfirmationModal modal : inputList) {
      // Each modal is built with the Android context of the router's view.
      steps.add(new ConfirmationModalStep(ConfirmationModalMapper.createModal(getRouter().getView().getContext(), modal.confirmationModal()), true));
    }
    actionStream.addSteps(steps);
    actionStream.start();
  }

  /**
   * Shared payload for the modal-shown, cancel and confirm events. Product UUIDs and requirement
   * text come only from the first confirmation modal; a first entry with two product UUIDs gives
   * jobUUIDs two strings, and with no modals only the offer UUID is set.
   */
  private BookOfferMetadata buildBookOfferMetadata() {
    List<String> productUUIDs = new ArrayList<>();
    BookOfferMetadata.Builder analyticsBuilder = BookOfferMetadata.builder().offerUUID(dispatchOfferAction.offerUUID().toString());
    if ((dispatchOfferAction.confirmationModals() != null) && (dispatchOfferAction.confirmationModals().size() > 0)) {
      MultipleProductsConfirmationModal modal = dispatchOfferAction.confirmationModals().get(0);
      Iterator iterator = modal.productUUIDs().iterator();
      while (iterator.hasNext()) {
        productUUIDs.add(((UUID) iterator.next()).toString());
      }
      analyticsBuilder.jobUUIDs(productUUIDs);
      if (modal.confirmationModal().infoCards() != null) {
        analyticsBuilder.productRequirements(ConfirmationModalMapper.buildRequirementText(modal.confirmationModal().infoCards()));
      }
    }
    return analyticsBuilder.build();
  }

  /**
   * Receives the offer once booking is cleared, whether directly, after modal confirm or after a
   * forward flow end.
   */
  public interface Listener {
    void onDispatchOffer(DispatchOfferAction p);
  }
}
