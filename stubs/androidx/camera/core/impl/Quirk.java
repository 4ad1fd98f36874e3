package androidx.camera.core.impl;

/**
 * Stand-in for the camera library's device quirk marker (the camera library is not served here):
 * a quirk names a device behaviour that camera code works around.
 */
public interface Quirk {
}
