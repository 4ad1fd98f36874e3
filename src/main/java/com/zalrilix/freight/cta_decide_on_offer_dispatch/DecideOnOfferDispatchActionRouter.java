/*
 * Opens the decline-reason picker as a child screen on the shared screen stack. The child router
 * is built only when the stack asks the ViewRouterScreen for it, through the scope's
 * declineReasonScope with the stack's container and the given page. The screen enters with a
 * bottom transition.
 */
package com.zalrilix.freight.cta_decide_on_offer_dispatch;

import android.view.ViewGroup;

import com.uber.model.core.generated.freight.ufc.presentation.JobOfferDeclinePage;
import com.uber.rib.core.ViewRouter;
import com.uber.rib.core.ViewRouterScreen;
import com.uber.rib.core.screenstack.ScreenStack;
import com.uber.rib.core.screenstack.ScreenEntries;

import screen.transition.AnimationFactory;

public class DecideOnOfferDispatchActionRouter
    extends ViewRouter<DecideOnOfferDispatchActionView, DecideOnOfferDispatchActionInteractor> {

  private final ScreenStack screenStack;
  private final DecideOnOfferDispatchActionScope scope;

  public DecideOnOfferDispatchActionRouter(DecideOnOfferDispatchActionView view,
      DecideOnOfferDispatchActionInteractor interactor,
      DecideOnOfferDispatchActionScope scope,
      ScreenStack screenStack) {
    super(view, interactor);
    this.screenStack = screenStack;
    this.scope = scope;
  }

  /**
   * The page is captured by the anonymous screen, so each call creates its own child scope and
   * pushes its own transaction.
   */
  void showDeclinePage(JobOfferDeclinePage page) {
    ScreenEntries.ScreenStackTransaction transaction = ScreenEntries.create(new ViewRouterScreen(this) {
      @Override
      public ViewRouter buildRouter(ViewGroup container) {
        return scope.declineReasonScope(container, page).getRouter();
      }
    }, AnimationFactory.forTransition(AnimationFactory.Transition.ENTER_BOTTOM).build());

    screenStack.push(transaction.build());
  }

}
