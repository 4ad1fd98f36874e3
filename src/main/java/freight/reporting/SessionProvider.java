/*
 * Supplies message metadata by caching the latest values from several sources in fields that
 * getters read without blocking. start() subscribes to app lifecycle events on a computation
 * scheduler and to auth state. When the launch-id flag's cached value is true, it also subscribes
 * on the io scheduler to a one-shot cold launch id and to a stream of hot launch ids. Session id
 * and start time are read live from the shared SessionTimer. Before start(), and before each
 * source first emits, getters return null, or the initial empty value for the launch ids.
 */
package freight.reporting;

import app.di.LaunchIdParameters;
import logging.Logger;
import app.text2.TextSource;
import auth.AuthState;
import auth.AuthenticationProvider;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ScopeProvider;
import com.uber.reporter.MessageMetadata2;
import com.zalrilix.rx2.java.ObserverAdapter;
import io.reactivex.BackpressureStrategy;
import io.reactivex.schedulers.Schedulers;
import app.time.Clock;
import hu.akarnokd.rxjava.interop.RxJavaInterop;
import lifecycle.AppLifecycleProvider;
import lifecycle.AppLifecycleState2;
import rx.Subscriber;
import rx.Subscription;
import rx.subscriptions.Subscriptions;

import java.util.concurrent.atomic.AtomicReference;

public class SessionProvider implements MessageMetadata2 {

    /**
     * Uuid of the logged-in user; null while logged out, before the first auth state, or after an
     * auth stream error.
     */
    private volatile String latestSessionId;
    private SessionTimer sessionTimer;
    /**
     * An unsubscribed value means the lifecycle subscription still has to be made;
     * startWithScheduler checks this before subscribing.
     */
    private Subscription lifecycleSubscription;
    private AuthenticationProvider sessionStream;
    /**
     * Holds foreground, background, or null for any other state; written on the computation
     * scheduler and read from any thread.
     */
    private volatile String lifecycleState;
    /**
     * Time of the latest move to the foreground, taken from the injected clock; null until the
     * first FOREGROUND event.
     */
    private volatile Long foregroundTimestamp = null;
    private final TextSource launchIdSource;

    /**
     * AtomicReferences let io-thread callbacks publish launch ids that getters read on other
     * threads. Both start empty and stay that way if the flag is off or fetching fails.
     */
    private final AtomicReference<String> coldLaunchIdRef = new AtomicReference<>("");
    private final AtomicReference<String> hotLaunchIdRef = new AtomicReference<>("");

    SessionProvider(AuthenticationProvider authStream,
                    SessionTimer sessionTimer,
                    Subscription lifecycleSubscription,
                    TextSource launchIdSource) {
        this.sessionStream = authStream;
        this.sessionTimer = sessionTimer;
        this.lifecycleSubscription = lifecycleSubscription;
        this.launchIdSource = launchIdSource;
    }

    public SessionProvider(AuthenticationProvider authStream,
                           SessionTimer sessionTimer,
                           TextSource launchIdSource) {
        // An already unsubscribed placeholder makes the first start subscribe to lifecycle events.
        this(authStream, sessionTimer, Subscriptions.unsubscribed(), launchIdSource);
    }

    public void start(AppLifecycleProvider lifecycleProvider, LaunchIdParameters launchIdParameters) {
        // Uses the real clock and the computation scheduler; startWithScheduler accepts others in
        // their place.
        startWithScheduler(lifecycleProvider,
                new Clock(),
                rx.schedulers.Schedulers.computation(), launchIdParameters);
    }

    void startWithScheduler(AppLifecycleProvider lifecycleProvider,
                            Clock clock,
                            rx.Scheduler scheduler, LaunchIdParameters launchIdParameters) {
        // Guards only the lifecycle subscription; the auth and launch-id subscriptions below are
        // made on every call.
        if (lifecycleSubscription.isUnsubscribed()) {
            // The v2 lifecycle stream is bridged to v1 with ERROR backpressure. If the observer
            // falls behind, onError is signalled; since onError does nothing, lifecycle tracking
            // stops and the last values are kept.
            lifecycleSubscription = RxJavaInterop.toV1Observable(
                    lifecycleProvider.lifecycleEvents(), BackpressureStrategy.ERROR)
                    .observeOn(scheduler)
                    .subscribe(new Subscriber<AppLifecycleState2>() {

                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onNext(AppLifecycleState2 state) {
                            onLifecycleChanged(state);
                        }

                        protected void onLifecycleChanged(AppLifecycleState2 state) {
                            if (state == AppLifecycleState2.FOREGROUND) {
                                // Set on each entry into the foreground and kept while in the background.
                                foregroundTimestamp = clock.now();
                                lifecycleState = "foreground";
                            } else if (state == AppLifecycleState2.BACKGROUND) {
                                lifecycleState = "background";
                            } else {
                                // Any other state clears lifecycleState but leaves
                                // foregroundTimestamp as it was.
                                lifecycleState = null;
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }
                    });
        }

        sessionStream.stateStream().subscribe(new ObserverAdapter<AuthState>() {
            @Override
            public void onNext(AuthState authState) {
                onAuthState(authState);
            }

            protected void onAuthState(AuthState authState) {
                // Example: a LoggedIn state with uuid U sets latestSessionId to U, and any later
                // non-LoggedIn state sets it back to null.
                if (authState instanceof AuthState.LoggedIn) {
                    AuthState.LoggedIn state = (AuthState.LoggedIn) authState;
                    latestSessionId = state.getUuid().get();
                } else {
                    latestSessionId = null;
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // An auth stream error ends the subscription with the id cleared, so deviceId
                // stays null from then on.
                latestSessionId = null;
            }


        });

        // The flag is read once from its cached value; changing it later has no effect on a
        // provider that has already started.
        if (launchIdParameters.shouldAddLaunchIdToUnifiedReporter().getCachedValue()) {
            // Cold id: fetched once. A success stores it; a failure is logged and leaves the empty
            // value.
            launchIdSource
                    .getSingleText()
                    .subscribeOn(Schedulers.io())
                    .as(AutoDispose.<String>autoDisposable(ScopeProvider.UNBOUND))
                    .subscribe(coldLaunchIdRef::set, SessionProvider::logColdLaunchError);

            // Hot id: every emission replaces the stored value, so hotLaunchIdRef holds the latest
            // one.
            launchIdSource
                    .getTextStream()
                    .subscribeOn(Schedulers.io())
                    .as(AutoDispose.<String>autoDisposable(ScopeProvider.UNBOUND))
                    .subscribe(hotLaunchIdRef::set, SessionProvider::logHotLaunchError);
        }
    }

    /**
     * Declared throws Exception to match the RxJava Consumer signature it is used as.
     */
    private static void logColdLaunchError(final Throwable throwable) throws Exception {
        Logger.forError(LaunchIdFetchError.COLD_LAUNCH_ID_FETCH_ERROR_UNIFIED_REPORTER).log(throwable, "Error fetching cold launch id for session provider");
    }

    private static void logHotLaunchError(final Throwable throwable) throws Exception {
        Logger.forError(LaunchIdFetchError.HOT_LAUNCH_ID_FETCH_ERROR_UNIFIED_REPORTER).log(throwable, "Error fetching hot launch id for session provider");
    }

    @Override
    public String deviceId() {
        return latestSessionId;
    }

    @Override
    public String sessionId() {
        return null;
    }

    @Override
    public String appVersion() {
        // Read live from the timer, so it changes as soon as the timer rotates the session.
        return sessionTimer.getSessionId();
    }

    @Override
    public Long timestamp() {
        // Start time of the timer's current session. It matches the id read in appVersion only if
        // no rotation happens between the two calls.
        return sessionTimer.getSessionStartMs();
    }

    @Override
    public String userId() {
        return lifecycleState;
    }

    @Override
    public Boolean isTransient() {
        return null;
    }

    @Override
    public Long sequenceNumber() {
        return foregroundTimestamp;
    }

    @Override
    public String platform() {
        return coldLaunchIdRef.get();
    }

    @Override
    public String locale() {
        return hotLaunchIdRef.get();
    }
}
