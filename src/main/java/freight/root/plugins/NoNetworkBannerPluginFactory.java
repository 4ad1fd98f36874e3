/*
 * Drives the no-network snackbar only while the app is in the foreground. The worker watches app
 * lifecycle events: entering FOREGROUND subscribes to the error stream and the app message stream,
 * and any other state drops both subscriptions. Each error passes through NoNetworkErrorChecker
 * before showBanner runs, and each message calls hideBanner. Show and dismiss use the same
 * snackbar key, so a message clears the banner that an error raised.
 */
package freight.root.plugins;

import realtime.ErrorStream;

import add.HttpErrorException;
import add.NetworkErrorWrapper;

import app.experiment3.FreightFeatureFlags;

import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;

import lifecycle.AppLifecycleProvider;
import lifecycle.AppLifecycleState2;

import app.snackbar.SnackbarPresenter;

import appmessage.AppMessageStream;

import com.google.common.base.Optional;
import com.uber.autodispose.AutoDispose;
import com.uber.model.core.generated.freight.ufc.presentation.GetAppMessageRes;
import com.uber.rib.core.Worker;
import com.uber.rib.core.WorkerScopeProvider;
import com.zalrilix.presidio.freight.root.RootPluginList;
import com.zalrilix.rx2.java.Disposer;

import freight.monitoring.FreightEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.InterruptedIOException;

import logging.Logger;

import com.zalrilix.presidio.freight.R;

/**
 * Adds a plugin that shows the no network banner on network errors and hides it when an app
 * message arrives.
 */
public class NoNetworkBannerPluginFactory
        implements PluginFactory<Optional<Void>, Worker> {

    private final RootPluginList.RootComponent component;

    @Override
    public String getTag() {
        return "4795BBBA-FD6F-40DD-A804-B897CC290075";
    }

    public NoNetworkBannerPluginFactory(RootPluginList.RootComponent component) {
        this.component = component;
    }

    @Override
    public PluginSwitch pluginSwitch() {
        return FreightFeatureFlags.create().noNetworkSnack();
    }

    @Override
    public boolean isApplicable(Optional<Void> optional) {
        return true;
    }

    @Override
    public Worker createNewPlugin(Optional<Void> optional) {
        return new NoNetworkBannerInteractor(
                component.getAppLifecycleProvider(),
                component.getErrorStream(),
                component.getSnackbarPresenter(),
                new NoNetworkErrorChecker(),
                component.getAppMessageStream());
    }

    /**
     * Counts as a banner trigger only when the error carries an HTTP error that has no
     * response and whose cause is not an InterruptedIOException. Errors without an HTTP error
     * never trigger it.
     */
    static class NoNetworkErrorChecker {
        public boolean isNoNetworkError(NetworkErrorWrapper error) {
            return isNetworkFailure(error);
        }

        private boolean isNetworkFailure(NetworkErrorWrapper error) {
            HttpErrorException httpErrorException = error.getHttpError();

            if (httpErrorException != null) {
                // An error that carries a response, such as an HTTP 500, does not count. Neither
                // does one caused by an InterruptedIOException, which in Java includes
                // SocketTimeoutException, so timeouts do not raise the banner.
                return httpErrorException.getResponse() == null && !isInterrupted(httpErrorException);
            }
            else {
                return false;
            }
        }

        private boolean isInterrupted(HttpErrorException httpErrorException) {
            // instanceof is false for a null cause, so an error with no cause is not treated as
            // interrupted.
            return httpErrorException.getCause() instanceof InterruptedIOException;
        }
    }

    static class NoNetworkBannerInteractor implements Worker {

        private final AppLifecycleProvider appState;
        private final ErrorStream errors;
        private final SnackbarPresenter experiments;
        private final AppMessageStream messages;
        private final NoNetworkErrorChecker errorChecker;

        /**
         * networkSubscription holds the app-message subscription and foregroundSubscription holds
         * the error subscription. Both are replaced on each FOREGROUND and disposed together.
         */
        private Disposable networkSubscription;
        private Disposable foregroundSubscription;

        NoNetworkBannerInteractor(AppLifecycleProvider appState,
                                  ErrorStream errors,
                                  SnackbarPresenter experiments,
                                  NoNetworkErrorChecker errorChecker,
                                  AppMessageStream messages) {

            this.appState = appState;
            this.errors = errors;
            this.experiments = experiments;
            this.errorChecker = errorChecker;
            this.messages = messages;
        }

        @Override
        public void onStart(WorkerScopeProvider scope) {

            // distinctUntilChanged drops repeated identical states, so two FOREGROUND events in a
            // row subscribe only once. The AutoDispose binding ties this lifecycle subscription to
            // the worker scope, separately from the two fields.
            appState
                    .lifecycleEvents()
                    .distinctUntilChanged()
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(scope))
                    .subscribe(state -> handleAppState(scope, state));
        }

        private void handleAppState(WorkerScopeProvider scope, AppLifecycleState2 state) throws Exception {
            // Any state other than FOREGROUND, not only background, tears down both subscriptions
            // and stops banner updates.
            if (state.equals(AppLifecycleState2.FOREGROUND)) {
                subscribe2(scope);
            }
            else {
                unsubscribe();
            }
        }

        @Override
        public void onStop() {
            // Disposes the two stream subscriptions. The lifecycle subscription is released by the
            // scope, not here.
            Disposer.dispose(foregroundSubscription, networkSubscription);
        }

        private void subscribe2(WorkerScopeProvider scope) {
            // Disposing first releases the previous pair before the fields are overwritten, so at
            // most one pair of stream subscriptions is active at a time.
            unsubscribe();

            // Errors and messages are both observed on the main thread, so showBanner and
            // hideBanner always run there.
            foregroundSubscription = errors
                    .errors()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onError);

            networkSubscription = messages
                    .getStream()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onMessage);
        }

        private void onError(NetworkErrorWrapper error) throws Exception {
            if (errorChecker.isNoNetworkError(error)) {
                showBanner();
            }
        }

        private void onMessage(GetAppMessageRes msg) throws Exception {
            // Any message dismisses the banner, whatever its content.
            hideBanner();
        }

        private void unsubscribe() {
            Disposer.dispose(foregroundSubscription, networkSubscription);
        }

        void showBanner() {
            // The log is written only when showPersistentNegative returns true. A false result
            // produces no log.
            boolean persistent = experiments.showPersistentNegative("d36bd308-1a57-41f2-be23-a3fd90fb0cc0",
                    R.string.no_network_connection);
            if (persistent) {
                Logger.event(FreightEvent.FREIGHT_NETWORK_ERROR)
                        .log("Showing NoNetworkBanner");
            }
        }

        void hideBanner() {
            // Uses the same key as showBanner. The log is written only when dismissMessage returns
            // true, so a dismiss that returns false logs nothing.
            boolean dismissed = experiments.dismissMessage("d36bd308-1a57-41f2-be23-a3fd90fb0cc0");
            if (dismissed) {
                Logger.event(FreightEvent.FREIGHT_NETWORK_ERROR)
                        .log("Hiding NoNetworkBanner");
            }
        }
    }
}
