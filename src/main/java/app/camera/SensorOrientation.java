/*
 * Reports the SamsungModelQuirk priority() as the orientation if that quirk was registered at
 * construction, otherwise 0.
 */
package app.camera;

import camera.quirks.QuirkRegistry;
import camera.quirks.SamsungModelQuirk;

public class SensorOrientation {

  private final SamsungModelQuirk provider;

  public SensorOrientation() {
    this.provider = QuirkRegistry.get(SamsungModelQuirk.class);
  }

  public int getOrientation() {
    return provider == null ? 0 : provider.priority();
  }
}
