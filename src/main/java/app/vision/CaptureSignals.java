/*
 * Capture source lifecycle: asynchronous prepare and availability check, synchronous release.
 */
package app.vision;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface CaptureSignals {

  Completable prepare();

  Single<Boolean> checkAvailable();

  void release();
}
