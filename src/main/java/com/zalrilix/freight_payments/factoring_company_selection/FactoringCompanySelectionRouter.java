/*
 * Pairs the inflated selection view with its interactor as a ViewRouter, and keeps a reference to
 * the scope that created it.
 */
package com.zalrilix.freight_payments.factoring_company_selection;

import com.uber.rib.core.ViewRouter;

/**
 * Router for the {@link FactoringCompanySelectionScope}.
 */
public class FactoringCompanySelectionRouter extends ViewRouter<FactoringCompanySelectionView, FactoringCompanySelectionInteractor> {

    private final FactoringCompanySelectionScope scope;

    public FactoringCompanySelectionRouter(
            FactoringCompanySelectionView view,
            FactoringCompanySelectionInteractor interactor,
            FactoringCompanySelectionScope scope) {
        super(view, interactor);
        this.scope = scope;
    }
}
