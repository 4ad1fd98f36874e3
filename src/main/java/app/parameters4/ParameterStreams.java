/*
 * Supplies the event streams that ParametersManager merges into fetch triggers: foreground, auth
 * and login state, location, bootstrap, fetch status and ad hoc requests.
 */
package app.parameters4;

import kotlin.Unit;

import com.zalrilix.android.location.UberLatLng;

import io.reactivex.Observable;

import app.parameters.fetch.AuthState;

/**
 * Streams for fetching parameters
 */
public interface ParameterStreams{
    Observable<Unit> foregroundStream();

    Observable<AuthState> authStateStream();

    Observable<AuthState> loginStateStream();

    Observable<UberLatLng> locationStream();

    Observable<Unit> bootstrapStream();

    Observable<String> fetchStatusStream();

    Observable<Unit> adhocStream();
}
