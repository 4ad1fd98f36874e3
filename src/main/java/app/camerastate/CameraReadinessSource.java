/*
 * A camera state source that also reports readiness as a single Boolean emission.
 */
package app.camerastate;

import io.reactivex.Single;

public interface CameraReadinessSource extends CameraStateSource {
    Single<Boolean> isReady();
}
