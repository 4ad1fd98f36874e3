package app.parameters4;

import bmw.ac_2;

import com.zalrilix.android.location.UberLatLng;

import io.reactivex.Observable;

import app.parameters.fetch.AuthState;

/**
 * Streams for fetching parameters
 */
public interface ParameterStreams{
    /**
     * Every stream here becomes a fetch trigger in ParametersManager. fetchStatusStream strings
     * are also copied into later triggers.
     */
    Observable<ac_2> foregroundStream();

    Observable<AuthState> authStateStream();

    Observable<AuthState> loginStateStream();

    Observable<UberLatLng> locationStream();

    Observable<ac_2> bootstrapStream();

    Observable<String> fetchStatusStream();

    Observable<ac_2> adhocStream();
}
