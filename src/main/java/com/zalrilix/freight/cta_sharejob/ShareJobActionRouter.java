/*
 * Router that ties the inflated share-job view to its interactor and keeps the scope that created
 * both.
 */
package com.zalrilix.freight.cta_sharejob;

import com.uber.rib.core.ViewRouter;

public class ShareJobActionRouter
        extends ViewRouter<ShareJobActionView, ShareJobActionInteractor> {

    private final ShareJobActionScope scope;

    public ShareJobActionRouter(ShareJobActionView stickyFooterActionView,
            ShareJobActionInteractor interactor, ShareJobActionScope scope) {
        super(stickyFooterActionView, interactor);
        this.scope = scope;
    }
}
