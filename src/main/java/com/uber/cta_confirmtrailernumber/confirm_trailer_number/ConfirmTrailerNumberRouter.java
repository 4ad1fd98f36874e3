package com.uber.cta_confirmtrailernumber.confirm_trailer_number;

import com.uber.rib.core.ViewRouter;

/**
 * Pairs the inflated view with its interactor; this router attaches no child routers.
 */
public class ConfirmTrailerNumberRouter
    extends ViewRouter<ConfirmTrailerNumberView, ConfirmTrailerNumberInteractor> {

  private final ConfirmTrailerNumberScope scope;

  /**
   * Constructor
   *
   * @param scope current scope {@link ConfirmTrailerNumberScope}
   * @param view current view {@link ConfirmTrailerNumberView}
   * @param interactor current interactor {@link ConfirmTrailerNumberInteractor}
   */
  ConfirmTrailerNumberRouter(ConfirmTrailerNumberScope scope, ConfirmTrailerNumberView view,
      ConfirmTrailerNumberInteractor interactor) {
    super(view, interactor);
    this.scope = scope;
  }
}
