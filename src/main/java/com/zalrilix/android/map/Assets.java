/*
 * Loads bundled asset files as byte arrays, picking the path from a numeric resource kind.
 */
package com.zalrilix.android.map;

import android.content.Context;

import java.io.IOException;

class Assets {

  private static final int STYLESHEET = 0;
  private static final int SOURCE = 1;
  private static final int SPRITE_IMAGE = 4;
  private static final int SPRITE_JSON = 5;
  private static final int METADATA = 6;

  private static final String METADATA_PATH = "metadata/default.json";

  private final Context context;

  private Assets(Context context) {
    // Keeps the application context rather than the caller's, so an activity passed in is not
    // retained.
    this.context = context.getApplicationContext();
  }

  static Assets create(Context context) {
    return new Assets(context);
  }

  /**
   * The stylesheet, source and sprite kinds open spec itself, and METADATA ignores spec and opens
   * METADATA_PATH. Any other kind, or an IOException, returns null.
   */
  private byte[] get(final int resId, final String spec){
    try {
      String path = null;
      switch (resId) {
        case STYLESHEET:
        case SOURCE:
        case SPRITE_IMAGE:
        case SPRITE_JSON:
          path = spec;
          break;
        case METADATA:
          path = METADATA_PATH;
          break;
      }

      if (path != null) {
        return StreamUtils.readBytes(context.getResources().getAssets().open(path));
      }
    } catch (IOException e) {
      // missing asset: return null
    }
    return null;
  }
}
