package com.zalrilix.freight.decline_reason_picker;

import com.uber.rib.core.ViewRouter;
import com.uber.rib.core.screenstack.f_2;

/**
 * Router for the decline-reason screen; the presenter calls dismiss on back navigation and after a
 * reason is picked.
 */
public class DeclineOfferReasonRouter
    extends ViewRouter<DeclineOfferReasonView, DeclineOfferReasonPresenter> {

  private final DeclineOfferReasonScope scope;
  private final f_2 screenStack;

  public DeclineOfferReasonRouter(DeclineOfferReasonView declineOfferReasonView, DeclineOfferReasonPresenter presenter, DeclineOfferReasonScope scope, f_2 screenStack) {
    super(declineOfferReasonView, presenter);

    this.scope = scope;
    this.screenStack = screenStack;
  }

  void dismiss() {
    screenStack.a();
  }
}
