/*
 * Empty Quirk subinterface that declares no methods of its own.
 */
package camera.quirks;

import androidx.camera.core.impl.Quirk;

public interface CameraQuirkMarker extends Quirk {

}
