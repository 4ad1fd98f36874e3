package com.zalrilix.presidio.freight.defaulterrors.internalerror;

import com.zalrilix.ui.core.snackbar.SnackbarMaker;

/**
 * The top level component for the default internal error handler.
 */
public interface DefaultInternalErrorHandlerScope {

    DefaultInternalErrorHandlerRouter router();

    /**
     * Module providing the dependencies of {@link DefaultInternalErrorHandlerScope}.
     */
    abstract class Module {

        /**
         * Returns a new instance on each call. The scope implementation caches the first one, so
         * there is exactly one per scope.
         */
        SnackbarMaker snackbarMaker() {
            return new SnackbarMaker();
        }
    }
}
