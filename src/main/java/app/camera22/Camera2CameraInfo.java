/*
 * Exposes the camera ID held by a camera info implementation; from() unwraps a generic camera
 * info, tests that its inner implementation has the expected type, and returns the
 * Camera2CameraInfo that implementation supplies.
 */
package app.camera22;

import androidx.camera.core.impl.w_2;
import androidx.camera.core.o_2;
import androidx.core.util.f_2;

import r.i_2;

public final class Camera2CameraInfo {
    private final i_2 impl;

    public Camera2CameraInfo(i_2 cameraInfoImpl) {
        this.impl = cameraInfoImpl;
    }

    public static Camera2CameraInfo from(o_2 cameraInfo) {
        w_2 implementation = ((w_2) cameraInfo).o();
        // The cast below throws ClassCastException if the implementation is of any other type.
        f_2.a(implementation instanceof i_2, (Object) "CameraInfo doesn't contain Camera2 implementation.");
        return ((i_2) implementation).n();
    }

    public String getCameraId() {
        return this.impl.a();
    }
}
