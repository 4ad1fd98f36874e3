/*
 * Enumerates screen orientation choices: fixed portrait, fixed landscape, or following the device.
 */
package display;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ScreenOrientation {

  PORTRAIT,

  LANDSCAPE,

  DEVICE_ORIENTATION;

  private static final EnumEntries<ScreenOrientation> orientationLookup = EnumEntriesKt.enumEntries(values());
}
