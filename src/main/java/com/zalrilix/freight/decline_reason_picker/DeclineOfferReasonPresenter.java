/*
 * Drives the decline-reason picker screen. On activation it fills the view from the
 * JobOfferDeclinePage and subscribes to three view streams on the main thread, each tied to this
 * interactor's lifecycle through AutoDispose. Reasons are shown as choice models in the page's
 * list order, so a selected index from the view points straight back into that list. The send
 * button is enabled only while some reason is checked. A send with a valid index reports the
 * reason to the ReasonListener and then asks the router to pop the screen, while the navigation
 * button pops it without reporting anything.
 */
package com.zalrilix.freight.decline_reason_picker;

import choice.ChoiceSelectionModel;

import kotlin.Unit;

import com.uber.autodispose.AutoDispose;
import com.uber.model.core.generated.freight.ufc.presentation.JobOfferDeclinePage;
import com.uber.model.core.generated.freight.ufc.presentation.JobOfferDeclineReason;
import com.uber.rib.core.Bundle;
import com.uber.rib.core.Interactor;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DeclineOfferReasonPresenter extends Interactor<DeclineOfferReasonPresenter.PresenterView, DeclineOfferReasonRouter> {

  private final JobOfferDeclinePage page;
  private final PresenterView view;
  private final ReasonListener listener;

  public DeclineOfferReasonPresenter(PresenterView view, ReasonListener listener, JobOfferDeclinePage reasons) {
    super(view);

    this.view = view;
    this.listener = listener;
    this.page = reasons;
  }

  @Override
  protected void didBecomeActive(Bundle savedInstanceState) {
    super.didBecomeActive(savedInstanceState);

    // The subtitle is unwrapped with get() only when present; otherwise null is passed, and the
    // view then leaves its subtitle unset.
    view.populate(page.titleText(), (page.subtitle() != null ? page.subtitle().get() : null), buildReasonModels(page.jobOfferDeclineReasons()), page.sendFeedbackButtonText());

    view.navigationClicks()
            .observeOn(AndroidSchedulers.mainThread())
            .as(AutoDispose.autoDisposable(this))
            .subscribe(this::onNavigateBack);

    view.showUnchecked()
            .observeOn(AndroidSchedulers.mainThread())
            .as(AutoDispose.autoDisposable(this))
            .subscribe(this::onSendEnabledChanged);

    view.sendClicks()
            .observeOn(AndroidSchedulers.mainThread())
            .as(AutoDispose.autoDisposable(this))
            .subscribe(this::onReasonSelected);
  }

  private void onNavigateBack(Unit unit) throws Exception {
    getRouter().dismiss();
  }

  // An index of -1 means that no reason is selected.
  private void onSendEnabledChanged(Integer checkedIndex) throws Exception {
    view.setSendEnabled(checkedIndex!= -1);
  }

  private void onReasonSelected(Integer checkedIndex) throws Exception {
    // A send with nothing checked does nothing, so the screen stays open.
    if (checkedIndex != -1) {
      // This lookup is valid because buildReasonModels keeps one model per reason in the same
      // order; for example, index 2 is the third reason on the page.
      JobOfferDeclineReason reason = page.jobOfferDeclineReasons().get(checkedIndex);
      listener.onReasonPicked(reason);

      // The listener is called before dismissal, so it receives the reason while this screen is
      // still on the stack.
      getRouter().dismiss();
    }
  }

  /**
   * Maps each reason to a choice model that carries only its text; an empty reason list yields an
   * empty list of choices.
   */
  private List<ChoiceSelectionModel> buildReasonModels(List<JobOfferDeclineReason> reasons) {
    List<ChoiceSelectionModel> models = new ArrayList<>();
    Iterator<JobOfferDeclineReason> reasonsIterator = reasons.iterator();

    while (reasonsIterator.hasNext()) {
      JobOfferDeclineReason reason = reasonsIterator.next();

      models.add(ChoiceSelectionModel.builder().text(reason.reasonText()).build());
    }

    return models;
  }

  public interface ReasonListener {
    void onReasonPicked(JobOfferDeclineReason reason);
  }

  interface PresenterView {
    void populate(String reasonsTitle, String reasonsSubtitle, List<ChoiceSelectionModel> reasons, String rpcSendButtonText);

    Observable<Integer> sendClicks();
    Observable<Unit> navigationClicks();

    Observable<Integer> showUnchecked();
    void setSendEnabled(boolean enabled);
  }
}
