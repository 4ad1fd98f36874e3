package app.experiment3;

import inject.InstanceFactory;
import inject.NullChecks;
import experiment.callbacks.ErrorCallback;

/**
 * An implementation of {@link InstanceFactory} for the {@link ErrorCallback}.
 */
public final class ErrorDispatcher_Factory implements InstanceFactory<ErrorCallback> {

    @Override
    public ErrorCallback get() {
        return newInstance();
    }



    /**
     * Each call still builds a new ErrorLogger, even though the factory itself is single.
     */
    public ErrorCallback newInstance() {

        return provideErrorDispatcher();
    }



    public static ErrorDispatcher_Factory getInstance() {
        return InstanceHolder.instance;
    }



    /**
     * The result of {@link ExperimentModule#provideErrorDispatcher()} is checked to be non-null.
     */

    public static ErrorCallback provideErrorDispatcher() {
        return NullChecks.checkNotNull(ExperimentModule.provideErrorDispatcher());
    }


    /**
     * The JVM initializes this holder once, on the first getInstance call, so all callers get the
     * same factory.
     */
    private static final class InstanceHolder {
        private static final ErrorDispatcher_Factory instance = new ErrorDispatcher_Factory();
    }
}
