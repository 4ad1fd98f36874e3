package camera.source;

/**
 * Directs one map's camera: the current camera source moves it.
 */
public interface CameraDirector {
}
