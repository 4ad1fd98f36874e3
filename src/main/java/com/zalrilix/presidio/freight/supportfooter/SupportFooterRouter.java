/*
 * Router for the support footer; it holds its interactor and the scope that created it.
 */
package com.zalrilix.presidio.freight.supportfooter;

import com.uber.rib.core.Router;

public class SupportFooterRouter extends Router<SupportFooterInteractor> {

    private final SupportFooterScope scope;

    SupportFooterRouter(SupportFooterScope scope, SupportFooterInteractor interactor) {
        super(interactor);
        this.scope = scope;
    }
}
