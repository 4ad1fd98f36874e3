package com.zalrilix.presidio.freight.unauthorized;

import com.uber.rib.core.Interactor;

/**
 * Interactor of the unauthorized screen. The inflated UnauthorizedView is its presenter.
 */
public class UnauthorizedInteractor extends Interactor<UnauthorizedInteractor.Presenter, UnauthorizedRouter> {

    private final Listener listener;

    UnauthorizedInteractor(Presenter presenter, Listener listener) {
        super(presenter);
        this.listener = listener;
    }

    public interface Presenter {
    }

    public interface Listener {
    }
}
