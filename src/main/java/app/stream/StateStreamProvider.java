package app.stream;

import age.ActiveState;

import io.reactivex.Observable;

/**
 * Interface that gives access to a stream of {@link ActiveState} changes.
 */
public interface StateStreamProvider {

  /**
   * An INACTIVE value ends an ActiveStateHandler subscription fed by this stream.
   */
  Observable<ActiveState> observeState();

}
