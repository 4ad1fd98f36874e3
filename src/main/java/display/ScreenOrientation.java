package display;

import bnd.EnumEntries;
import bnd.EnumEntriesKt;

public enum ScreenOrientation {

  PORTRAIT,

  LANDSCAPE,

  DEVICE_ORIENTATION;

  /**
   * Built once from values(), so entries keep declaration order.
   */
  private static final EnumEntries<ScreenOrientation> orientationLookup = EnumEntriesKt.enumEntries(values());
}
