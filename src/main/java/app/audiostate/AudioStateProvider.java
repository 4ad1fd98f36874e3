/*
 * Source of audio state changes, published as an RxJava Observable for subscribers.
 */
package app.audiostate;

import io.reactivex.Observable;

public interface AudioStateProvider {

    Observable<AudioState> observeStates();
}
