/*
 * Observes the camera state for an ai_2 input and emits one result as a Single.
 */
package app.camerastate;

import androidx.camera.core.ai_2;

import io.reactivex.Single;

public interface CameraStateSource {
    Single<CameraState> observeCameraState(ai_2 input);
}
