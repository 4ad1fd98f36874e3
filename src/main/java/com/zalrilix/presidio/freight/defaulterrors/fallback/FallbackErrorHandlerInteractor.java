/*
 * Shows a short negative snackbar with the default error message once the fallback handler becomes
 * active. The scope builds it with a presenter that draws nothing, a snackbar maker and a view
 * group provider. The provider is only asked for its view group at activation, so the snackbar
 * lands in whatever container the provider returns at that moment.
 */
package com.zalrilix.presidio.freight.defaulterrors.fallback;

import android.view.ViewGroup;

import errorhandling.ViewGroupProvider;
import com.zalrilix.presidio.freight.R;

import com.uber.rib.core.Interactor;
import com.uber.rib.core.Bundle;
import com.uber.rib.core.EmptyPresenter;
import com.zalrilix.ui.core.snackbar.SnackbarMaker;

/**
 * Interactor for {@link FallbackErrorHandlerRouter}
 */
class FallbackErrorHandlerInteractor extends Interactor<EmptyPresenter, FallbackErrorHandlerRouter> {

    private final SnackbarMaker snackbarMaker;

    private final ViewGroupProvider viewGroupProvider;

    protected FallbackErrorHandlerInteractor(EmptyPresenter ribPresenter,
                                             SnackbarMaker snackbarMaker,
                                             ViewGroupProvider viewGroupProvider) {
        super(ribPresenter);
        this.viewGroupProvider = viewGroupProvider;
        this.snackbarMaker = snackbarMaker;
    }

    @Override
    protected void didBecomeActive(Bundle bundle) {
        super.didBecomeActive(bundle);
        // Resolved on each activation rather than stored at construction.
        ViewGroup viewGroup = viewGroupProvider.get();
        // -1: short snackbar duration
        snackbarMaker.show(viewGroup, viewGroup.getResources().getString(R.string.default_error_message),
                -1, SnackbarMaker.Style.NEGATIVE);

    }
}
