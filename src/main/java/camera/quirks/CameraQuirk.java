/*
 * Subinterface of the camera Quirk type that adds no members.
 */
package camera.quirks;

import androidx.camera.core.impl.Quirk;

public interface CameraQuirk extends Quirk {}
