/*
 * Routes the face-ID failure screen: showVelroLin pushes a help screen onto the shared
 * ScreenStack, built from a router factory and node ID that the interactor supplies.
 */
package com.uber.face_id_verification_ui.failed;

import android.view.ViewGroup;

import app.velrolin.VelroLinRouterFactory;
import screen.transition.AnimationFactory;

import com.uber.rib.core.ViewRouter;
import com.uber.rib.core.ViewRouterScreen;
import com.uber.rib.core.screenstack.ScreenStack;
import com.zalrilix.help.core.interfaces.model.VelroLinNodeId;

public class FaceIdFailedRouter extends ViewRouter<FaceIdFailedView, FaceIdFailedInteractor> {

  private final FaceIdFailedScope scope;
  private final ScreenStack screenStack;

  FaceIdFailedRouter(FaceIdFailedScope scope,
                     FaceIdFailedView view,
                     FaceIdFailedInteractor interactor,
                     ScreenStack screenStack) {
    super(view, interactor);
    this.scope = scope;
    // The stack comes from the scope's dependencies, so pushes land on the caller's screen stack.
    this.screenStack = screenStack;
  }

  void showVelroLin(VelroLinRouterFactory velroLinRouterFactory,
                       VelroLinNodeId nodeId,
                       VelroLinRouterFactory.VelroLinRouterListener listener) {
    // The lambda delays router creation until the stack supplies the parent ViewGroup; the new
    // screen enters from the bottom.
    screenStack.push(ViewRouterScreen.createWithPresenter(
        this,
        (viewGroup) -> createVelroLinRouter(velroLinRouterFactory, nodeId, listener, viewGroup),
        AnimationFactory.forTransition(AnimationFactory.Transition.ENTER_BOTTOM).build()));
  }


  private static ViewRouter createVelroLinRouter(VelroLinRouterFactory velroLinRouterFactory,
                                                    VelroLinNodeId nodeId,
                                                    VelroLinRouterFactory.VelroLinRouterListener listener,
                                                    ViewGroup viewGroup) {
    // Only the ViewGroup, node ID and listener are passed; the other three arguments are null.
    return velroLinRouterFactory.createRouter(viewGroup, nodeId, null, listener, null, null);
  }
}
