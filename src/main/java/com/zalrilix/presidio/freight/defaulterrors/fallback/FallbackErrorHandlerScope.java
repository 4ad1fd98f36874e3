package com.zalrilix.presidio.freight.defaulterrors.fallback;

import com.zalrilix.ui.core.snackbar.SnackbarMaker;

/**
 * The top level component for the fallback error handler.
 */
public interface FallbackErrorHandlerScope {

    FallbackErrorHandlerRouter router();

    /**
     * Module providing the dependencies of {@link FallbackErrorHandlerScope}.
     */
    abstract class Module {

        /**
         * Returns a new instance on each call. The scope implementation caches the first one, so
         * there is one per scope.
         */
        SnackbarMaker snackbarMaker() {
            return new SnackbarMaker();
        }
    }

}
