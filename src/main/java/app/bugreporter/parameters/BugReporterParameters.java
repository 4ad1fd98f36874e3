/*
 * Typed bug-reporter settings read through a ParameterProvider: seven boolean switches and four
 * long limits, each returned as a parameter object.
 */
package app.bugreporter.parameters;

import app.parameters2.ParameterProvider;

import com.uber.parameters.models.BoolParameter;
import com.uber.parameters.models.LongParameter;

public interface BugReporterParameters {
    Factory FACTORY = Factory.INSTANCE;

    /**
     * Shortcut for FACTORY.create; every call builds a new implementation around the given
     * provider.
     */
    static BugReporterParameters create(ParameterProvider parameterProvider) {
        return FACTORY.create(parameterProvider);
    }

    /**
     * The private constructor leaves INSTANCE as the only Factory, reached through FACTORY.
     */
    final class Factory {
        static final Factory INSTANCE = new Factory();

        private Factory() {
        }

        public final BugReporterParameters create(ParameterProvider parameterProvider) {
            return BugReporterParametersFactory.createParameters(parameterProvider);
        }
    }

    BoolParameter reportNowDismissAfterDelay();

    BoolParameter enableFileAttachment();

    BoolParameter bugReporterOwnerFinder();

    BoolParameter bugReporterOwnerFinderM1();

    BoolParameter advancedSettingsEnabled();

    BoolParameter ticketOverrideKeyEnabled();

    BoolParameter enableSimplifiedDesign();

    LongParameter reportNowDismissAfterDelayInSeconds();

    LongParameter maximumFileAttachmentsAllowed();

    LongParameter maximumFileSizeAllowed();

    LongParameter bugReportMinWordCount();
}
