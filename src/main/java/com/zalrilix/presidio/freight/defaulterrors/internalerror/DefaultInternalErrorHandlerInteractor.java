/*
 * Shows a long negative snackbar with the internal error label once the internal-error handler
 * becomes active. The scope supplies the view group provider, an empty presenter and a snackbar
 * maker, in that constructor order, which differs from the fallback interactor's order. The
 * container is resolved only at activation.
 */
package com.zalrilix.presidio.freight.defaulterrors.internalerror;

import android.view.ViewGroup;

import errorhandling.ViewGroupProvider;
import com.zalrilix.presidio.freight.R;

import com.uber.rib.core.Interactor;
import com.uber.rib.core.Bundle;
import com.uber.rib.core.EmptyPresenter;
import com.zalrilix.ui.core.snackbar.SnackbarMaker;

/**
 * Interactor for {@link DefaultInternalErrorHandlerRouter}
 */
public class DefaultInternalErrorHandlerInteractor extends Interactor<EmptyPresenter, DefaultInternalErrorHandlerRouter> {

    private final SnackbarMaker snackbarMaker;

    private final ViewGroupProvider viewGroupProvider;

    protected DefaultInternalErrorHandlerInteractor(ViewGroupProvider viewGroupProvider,
                                                    EmptyPresenter ribPresenter,
                                                    SnackbarMaker snackbarMaker) {
        super(ribPresenter);
        this.viewGroupProvider = viewGroupProvider;
        this.snackbarMaker = snackbarMaker;
    }

    @Override
    protected void didBecomeActive(Bundle bundle) {
        super.didBecomeActive(bundle);
        ViewGroup viewGroup = viewGroupProvider.get();
        // 0: long snackbar duration
        snackbarMaker.show(viewGroup, viewGroup.getContext().
                        getString(R.string.default_internal_error_message_label),
                0, SnackbarMaker.Style.NEGATIVE);
    }
}
