/*
 * Routes for the decline-reason picker. Its only action, dismiss, pops the top screen from the
 * shared ScreenStack; the presenter calls it after a send or a back navigation.
 */
package com.zalrilix.freight.decline_reason_picker;

import com.uber.rib.core.ViewRouter;
import com.uber.rib.core.screenstack.ScreenStack;

public class DeclineOfferReasonRouter
    extends ViewRouter<DeclineOfferReasonView, DeclineOfferReasonPresenter> {

  private final DeclineOfferReasonScope scope;
  private final ScreenStack screenStack;

  public DeclineOfferReasonRouter(DeclineOfferReasonView declineOfferReasonView, DeclineOfferReasonPresenter presenter, DeclineOfferReasonScope scope, ScreenStack screenStack) {
    super(declineOfferReasonView, presenter);

    this.scope = scope;
    this.screenStack = screenStack;
  }

  void dismiss() {
    screenStack.pop();
  }
}
