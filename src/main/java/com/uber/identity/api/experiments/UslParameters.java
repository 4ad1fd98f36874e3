/*
 * Declares a long-valued retry count parameter; Companion is a singleton with a private
 * constructor, exposed through COMPANION.
 */
package com.uber.identity.api.experiments;

import com.uber.parameters.models.LongParameter;

public interface UslParameters {
    Companion COMPANION = Companion.$$INSTANCE;

    LongParameter uslTWARetryCount();

    public static final class Companion {
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }
}
