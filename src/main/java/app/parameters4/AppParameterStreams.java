package app.parameters4;

import kotlin.Unit;

import com.google.common.base.Optional;
import com.zalrilix.android.location.UberLatLng;

import io.reactivex.Observable;

import app.parameters.fetch.AuthState;
import lifecycle.AppLifecycleState2;

/**
 * The fetch triggers from the app's own streams: one bootstrap at start, each move to the
 * foreground, each device location, and each sign-in state (its token when signed in). The app
 * has no ad hoc fetch requester, no second login stream and no fetch-status retry signal, so
 * those streams never emit.
 */
public final class AppParameterStreams implements ParameterStreams {

    private final Observable<AppLifecycleState2> lifecycleEvents;
    private final Observable<auth.AuthState> authStates;
    private final Observable<UberLatLng> locations;

    public AppParameterStreams(Observable<AppLifecycleState2> lifecycleEvents, Observable<auth.AuthState> authStates,
            Observable<UberLatLng> locations) {
        this.lifecycleEvents = lifecycleEvents;
        this.authStates = authStates;
        this.locations = locations;
    }

    @Override
    public Observable<Unit> foregroundStream() {
        return lifecycleEvents.filter(state -> state == AppLifecycleState2.FOREGROUND).map(state -> Unit.INSTANCE);
    }

    @Override
    public Observable<AuthState> authStateStream() {
        return authStates.map(AppParameterStreams::toAuthState);
    }

    @Override
    public Observable<AuthState> loginStateStream() {
        return Observable.never();
    }

    @Override
    public Observable<UberLatLng> locationStream() {
        return locations;
    }

    @Override
    public Observable<Unit> bootstrapStream() {
        return Observable.just(Unit.INSTANCE);
    }

    @Override
    public Observable<String> fetchStatusStream() {
        return Observable.never();
    }

    @Override
    public Observable<Unit> adhocStream() {
        return Observable.never();
    }

    private static AuthState toAuthState(auth.AuthState state) {
        return state instanceof auth.AuthState.LoggedIn
                ? new AuthState(Optional.of(((auth.AuthState.LoggedIn) state).getAuthToken().get()))
                : new AuthState(Optional.absent());
    }
}
