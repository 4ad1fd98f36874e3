/*
 * Pairs a PolylineV2ColorPalette with a list of PolylineV2Color entries, as a parcelable value
 * built through a builder.
 */
package com.zalrilix.android.map;

import android.os.Parcelable;

import java.util.List;

public abstract class PolylineV2Colors implements Parcelable {

  PolylineV2Colors() {
  }

  public abstract PolylineV2ColorPalette getPalette();

  public abstract List<PolylineV2Color> getColors();

  public static PolylineV2Colors.PolylineV2ColorsBuilder builder() {
    return new $AutoValue_PolylineV2Colors.Builder();
  }

  public abstract static class PolylineV2ColorsBuilder {

    public abstract PolylineV2Colors.PolylineV2ColorsBuilder setPalette(PolylineV2ColorPalette polylineV2ColorPalette);

    public abstract PolylineV2Colors.PolylineV2ColorsBuilder setColors(List<PolylineV2Color> colors);

    abstract PolylineV2Colors autoBuild();

    /**
     * Adds no checks beyond autoBuild(). The palette is only known to have fill colours if it was
     * itself created through its own build().
     */
    public PolylineV2Colors build() {

      PolylineV2Colors colors = autoBuild();

      return colors;
    }
  }
}
