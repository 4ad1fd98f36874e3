/*
 * Router for the submit-documents button: it binds the footer view to its interactor and holds its
 * scope, and attaches no children.
 */
package com.zalrilix.cta_submit_docs;

import com.uber.rib.core.ViewRouter;
import com.zalrilix.freight_ui.sticky_footer_cta.StickyFooterActionView;

public class SubmitDocsActionRouter extends ViewRouter<StickyFooterActionView, SubmitDocsActionInteractor> {

    private final SubmitDocsActionScope scope;

    SubmitDocsActionRouter(StickyFooterActionView view, SubmitDocsActionScope scope, SubmitDocsActionInteractor interactor) {
        super(view, interactor);
        this.scope = scope;
    }
}
