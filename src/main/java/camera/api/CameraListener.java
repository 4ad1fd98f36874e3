/*
 * Camera contract covering zoom level, name resolution, and width and height change callbacks
 * through SizeListener.
 */
package camera.api;

public interface CameraListener {

    int getZoomLevel();

    void setZoomLevel(int level);

    String resolveName(String input);

    void setSizeListener(SizeListener listener);

    interface SizeListener {
        void onSizeChanged(int width, int height);
    }
}
