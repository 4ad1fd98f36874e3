/*
 * Attaches the trailer-drop view to its interactor through the base ViewRouter and keeps the scope
 * that created it.
 */
package com.uber.cta_completetrailerdrop;

import com.uber.rib.core.ViewRouter;

public class CompleteTrailerDropActionRouter extends ViewRouter<CompleteTrailerDropActionView, CompleteTrailerDropActionInteractor> {
    private final CompleteTrailerDropActionScope scope;

    CompleteTrailerDropActionRouter(CompleteTrailerDropActionScope scope, CompleteTrailerDropActionView view, CompleteTrailerDropActionInteractor interactor) {
        super(view, interactor);
        this.scope = scope;
    }
}
