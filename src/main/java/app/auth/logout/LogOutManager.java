/*
 * Tracks authentication state and runs logout. A BehaviorRelay holds the current AuthState: the
 * constructor seeds it from the stored token and uuid, onAuthenticated pushes LoggedIn after
 * saving credentials, and logOut pushes LoggedOut after clearing them. logOut reads the uuid, asks
 * a LogOutWorkSource for work items and runs them, then clears store and session, runs a
 * LogoutStoreCompletion on the given scheduler and reports START and COMPLETE analytics events.
 * getState, stateStream and authenticatedTokens all read from the relay.
 */
package app.auth.logout;

import app.auth.config.OAuthConfiguration;
import app.auth2.OAuthTokens;
import app.auth2.SessionManager;
import auth.AuthState;
import auth.AuthenticationProvider;
import auth.LogOutReason;
import auth.LogOutWorkContext;
import auth.LogoutStoreCompletion;
import auth.LogoutWorkBase;
import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.uber.keyvaluestore.core.LegacyKeyValueStore;
import com.uber.model.core.generated.rtapi.services.auth.RealtimeAuthToken;
import com.uber.model.core.generated.rtapi.services.auth.RealtimeUuid;
import com.uber.model.core.wrapper.TypeSafeUuid;
import com.uber.platform.analytics.libraries.common.identity.oauth.IdentityLogoutEnum;
import com.uber.platform.analytics.libraries.common.identity.oauth.IdentityLogoutEvent;
import com.uber.platform.analytics.libraries.common.identity.oauth.IdentityLogoutPayload;
import com.uber.platform.analytics.libraries.common.identity.oauth.IdentityLogoutState;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.jakewharton.rxrelay2.BehaviorRelay;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public class LogOutManager implements AuthenticationProvider {
    private final OAuthConfiguration config;
    private final LegacyKeyValueStore keyValueStore;
    private final AuthCredentialStore store;
    private final SessionManager sessionTracker;
    /**
     * Replays the latest state to each new subscriber; it stays empty until the constructor's load
     * or another call emits.
     */
    private final BehaviorRelay<AuthState> stateRelay;
    /**
     * Kept as a Provider, so the tracker is fetched with get() each time an event is sent.
     */
    private final javax.inject.Provider<AnalyticsTracker> analytics;

    public LogOutManager(AuthCredentialStore store, LegacyKeyValueStore keyValueStore, 
                        SessionManager sessionTracker, OAuthConfiguration config,
                        javax.inject.Provider<AnalyticsTracker> analytics) {
        this.store = store;
        this.keyValueStore = keyValueStore;
        this.sessionTracker = sessionTracker;
        this.config = config;
        this.analytics = analytics;
        this.stateRelay = BehaviorRelay.create();

        // Called from the constructor, so the relay starts loading from storage as soon as the
        // manager exists.
        bindToAuthState();
    }

    public void onAuthenticated(RealtimeAuthToken token, RealtimeUuid uuid, OAuthTokens tokens) {
        // Saving before emitting means a subscriber that reacts to LoggedIn by reading the store
        // finds the new credentials already cached.
        store.save(token, uuid);
        sessionTracker.updateSession(tokens);
        stateRelay.accept(new AuthState.LoggedIn(token, uuid));
    }

    public Completable logOut(LogOutWorkSource workSource, LogOutReason reason, Scheduler scheduler) {
        // store.getUuid() is called now, when logOut is invoked, so a uuid that is already cached
        // is captured here rather than at subscription.
        final Completable logoutWork = store.getUuid()
                .map(LogOutManager::toUuidString)
                .doOnSuccess(this::reportMissingToken)
                .map(uuid -> createLogOutRequest(reason, uuid))
                .map(workSource::getLogOutWorkList)
                .flatMapCompletable(this::runWorkList);

        // Only this branch applies config.getOauthLogoutWorkTimeoutMillis() to logoutWork; every step after
        // it matches the other branch.
        if (config.isLogoutWorkTimeoutSet()) {
            // Example: with a 5000 ms timeout, work still running after 5 s fails with
            // TimeoutException; onErrorComplete turns that, and any other error from logoutWork,
            // into completion, so clearing still runs. The clearing and store-completion steps lie
            // outside the timeout.
            return logoutWork
                    .doOnSubscribe(disposable -> emitStartState(reason, disposable))
                    .timeout(config.getOauthLogoutWorkTimeoutMillis(), TimeUnit.MILLISECONDS)
                    .onErrorComplete()
                    .andThen(Completable.fromAction(this::clearSessionTimed))
                    .andThen(Completable.defer((Callable<CompletableSource>) () -> runLogOutWorkTimed(scheduler)))
                    .doOnComplete(() -> emitCompleteStateTimed(reason));
        }

        // Without a timeout, an error from logoutWork reaches the subscriber, and the later
        // andThen steps, including clearSession, do not run.
        return logoutWork
                .doOnSubscribe(disposable -> emitStartStateOnSubscribe(reason, disposable))
                .andThen(Completable.fromAction(this::clearSession))
                .andThen(Completable.defer((Callable<CompletableSource>) () -> runLogOutWork(scheduler)))
                .doOnComplete(() -> emitCompleteState(reason));
    }

    private static Optional<String> toUuidString(Optional<RealtimeUuid> uuidOptional) throws Exception {
        // transform maps a present uuid to its string and leaves an absent one absent.
        return uuidOptional.transform((Function<RealtimeUuid, String>) TypeSafeUuid::get);
    }

    private void reportMissingToken(Optional<String> uuidString) throws Exception {
        if (!uuidString.isPresent()) {
            // Sends a custom analytics event only when no uuid was stored; the chain continues
            // either way.
            analytics.get().trackCustom("81c3466f-c103");
        }
    }

    private static LogOutWorkContext createLogOutRequest(LogOutReason reason, Optional<String> uuidString) throws Exception {
        // An absent uuid becomes a null uuid in the work context.
        return new LogOutWorkContext(reason, uuidString.orNull());
    }

    private void emitStartState(LogOutReason reason, Disposable d) throws Exception {
        publishLogOutState(reason, IdentityLogoutState.START);
    }

    /**
     * Cached and persisted credentials are dropped before the session tracker logs out, and
     * subscribers hear LoggedOut last.
     */
    private void clearSessionTimed() throws Exception {
        store.clear();
        sessionTracker.logout();
        stateRelay.accept(AuthState.loggedOut);
    }

    private CompletableSource runLogOutWorkTimed(Scheduler scheduler) throws Exception {
        // Reached only through Completable.defer, so it is built after the session has been
        // cleared, at that point in the chain.
        return new LogoutStoreCompletion(keyValueStore).observeOnScheduler(scheduler);
    }

    private void emitCompleteStateTimed(LogOutReason reason) throws Exception {
        publishLogOutState(reason, IdentityLogoutState.COMPLETE);
    }

    private void emitStartStateOnSubscribe(LogOutReason reason, Disposable d) throws Exception {
        publishLogOutState(reason, IdentityLogoutState.START);
    }

    private void clearSession() throws Exception {
        store.clear();
        sessionTracker.logout();
        stateRelay.accept(AuthState.loggedOut);
    }

    private CompletableSource runLogOutWork(Scheduler scheduler) throws Exception {
        return new LogoutStoreCompletion(keyValueStore).observeOnScheduler(scheduler);
    }

    private void emitCompleteState(LogOutReason reason) throws Exception {
        publishLogOutState(reason, IdentityLogoutState.COMPLETE);
    }

    private void publishLogOutState(LogOutReason reason, IdentityLogoutState state) {
        // START and COMPLETE both go through this one builder and differ only in state; the reason
        // is recorded by its enum name.
        analytics.get().track(IdentityLogoutEvent.builder()
                .eventUUID(IdentityLogoutEnum.ID_2E4F134F_3853)
                .payload(IdentityLogoutPayload.builder()
                        .reason(reason.name())
                        .state(state)
                        .build())
                .build());
    }

    private void bindToAuthState() {
        // zipWith emits a state only after both loads finish; a cached value returns at once,
        // while a store read completes whenever the read does.
        store.getToken()
                .zipWith(store.getUuid(), LogOutManager::toAuthState)
                .subscribe((Consumer) stateRelay);
    }

    private static AuthState toAuthState(Optional<RealtimeAuthToken> token, Optional<RealtimeUuid> uuid) throws Exception {
        // Both values must be present for LoggedIn; a token without a uuid, or a uuid without a
        // token, gives LoggedOut.
        if (token.isPresent() && uuid.isPresent()) {
            return new AuthState.LoggedIn(token.get(), uuid.get());
        } else {
            return new AuthState.LoggedOut();
        }
    }

    @Override
    public AuthState getState() {
        // Blocks the calling thread until the relay holds a state, then returns the latest one.
        return stateStream()
                .blockingFirst();
    }

    @Override
    public Observable<AuthState> stateStream() {
        return stateRelay.hide();
    }

    /**
     * Returns the uuid string of the current LoggedIn state; when the state is LoggedOut, the cast
     * throws ClassCastException.
     */
    public String getTokenString() throws ClassCastException {
        return ((AuthState.LoggedIn) getState()).getUuid().get();
    }

    public Observable<String> authenticatedTokens() {
        // Emits the uuid string of each LoggedIn state, starting with the current one on
        // subscribe; LoggedOut states are dropped.
        return stateStream()
                .filter(LogOutManager::isAuthenticated)
                .cast(AuthState.LoggedIn.class)
                .map(LogOutManager::getUuidString);
    }

    private static boolean isAuthenticated(AuthState authState) throws Exception {
        return authState instanceof AuthState.LoggedIn;
    }

    private static String getUuidString(AuthState.LoggedIn logon) throws Exception {
        return logon.getUuid().get();
    }

    private Completable runWorkList(List<LogoutWorkBase> logoutWorkList) {
        // flatMapCompletable subscribes to every item's logoutSafely without waiting for the
        // previous one. It completes when all of them complete, completes at once for an empty
        // list and fails on the first error.
        return Observable.fromIterable(logoutWorkList)
                .flatMapCompletable(LogoutWorkBase::logoutSafely);
    }

    public interface LogOutWorkSource {
        /**
         * Chooses the work items for one logout from the context's reason and uuid.
         */
        List<LogoutWorkBase> getLogOutWorkList(LogOutWorkContext logOutWorkContext);
    }
}
