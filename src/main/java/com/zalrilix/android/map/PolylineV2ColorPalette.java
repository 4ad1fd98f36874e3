/*
 * Holds a parcelable list of fill colours plus a default colour. build() refuses a palette with an
 * empty fill list.
 */
package com.zalrilix.android.map;

import android.os.Parcelable;

import java.util.List;

public abstract class PolylineV2ColorPalette implements Parcelable {

  public static PolylineV2ColorPaletteBuilder builder() {
    return new $AutoValue_PolylineV2ColorPalette.Builder();
  }

  public abstract List<Integer> getFillColors();

  public abstract int getDefaultColor();

  public abstract static class PolylineV2ColorPaletteBuilder {

    public abstract PolylineV2ColorPalette.PolylineV2ColorPaletteBuilder setFillColors(List<Integer> fillColors);

    public abstract PolylineV2ColorPalette.PolylineV2ColorPaletteBuilder setDefaultColor(int defaultColor);

    abstract PolylineV2ColorPalette autoBuild();

    /**
     * The check runs after autoBuild(), so an empty list is rejected with "at least one fill color
     * must be specified." The default colour has no builder default and no range check.
     */
    public PolylineV2ColorPalette build() {

      PolylineV2ColorPalette palette = autoBuild();

      Preconditions.checkArgument(palette.getFillColors().size() > 0, "at least one fill color must be specified.");

      return palette;
    }
  }
}
