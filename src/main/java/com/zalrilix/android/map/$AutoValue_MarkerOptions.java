/*
 * Immutable marker settings for position, drawing, layering, visibility and zoom range, collected
 * by the nested Builder and copied from it once when built. Only position is required; unset
 * settings keep Java defaults, so alpha, anchors, rotation and zoom limits are 0, visible and flat
 * are false, and icon and title are null.
 */
package com.zalrilix.android.map;

import android.os.Parcel;

import com.zalrilix.android.location.UberLatLng;

/**
 * The value class and builder behind MarkerOptions.
 */
final class $AutoValue_MarkerOptions extends MarkerOptions {
  private final UberLatLng position;
  private final float alpha;
  private final float anchorU;
  private final float anchorV;
  private final float rotation;
  private final BitmapDescriptor icon;
  private final String title;
  private final int zIndex;
  private final boolean visible;
  private final boolean flat;
  private final double maxZoom;
  private final double minZoom;

  /**
   * Reads each field from the builder during construction, so changing the builder afterwards
   * leaves this instance as it was.
   */
  private $AutoValue_MarkerOptions(Builder b) {
    this.position = b.position;
    this.alpha = b.alpha;
    this.anchorU = b.anchorU;
    this.anchorV = b.anchorV;
    this.rotation = b.rotation;
    this.icon = b.icon;
    this.title = b.title;
    this.zIndex = b.zIndex;
    this.visible = b.visible;
    this.flat = b.flat;
    this.maxZoom = b.maxZoom;
    this.minZoom = b.minZoom;
  }

  @Override public UberLatLng getPosition() { return position; }
  @Override public float getAlpha() { return alpha; }
  @Override public float getAnchorU() { return anchorU; }
  @Override public float getAnchorV() { return anchorV; }
  @Override public float getRotation() { return rotation; }
  @Override public BitmapDescriptor getIcon() { return icon; }
  @Override public String getTitle() { return title; }
  @Override public int getZIndex() { return zIndex; }
  @Override public boolean isVisible() { return visible; }
  @Override public boolean isFlat() { return flat; }
  @Override public double getMaxZoom() { return maxZoom; }
  @Override public double getMinZoom() { return minZoom; }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Written in the order position, alpha, anchorU, anchorV, rotation, title, zIndex, visible,
    // flat, maxZoom, minZoom; a reader must follow this order exactly.
    dest.writeParcelable(position, flags);
    dest.writeFloat(alpha);
    dest.writeFloat(anchorU);
    dest.writeFloat(anchorV);
    dest.writeFloat(rotation);
    dest.writeString(title);
    dest.writeInt(zIndex);
    // Booleans are written as ints, 1 for true and 0 for false.
    dest.writeInt(visible ? 1 : 0);
    dest.writeInt(flat ? 1 : 0);
    dest.writeDouble(maxZoom);
    dest.writeDouble(minZoom);
  }

  /**
   * Mutable, chainable collector of marker settings; each setter returns this builder and
   * overwrites any earlier value.
   */
  static final class Builder extends MarkerOptions.MarkerOptionsBuilder {
    private UberLatLng position;
    private float alpha;
    private float anchorU;
    private float anchorV;
    private float rotation;
    private BitmapDescriptor icon;
    private String title;
    private int zIndex;
    /**
     * Defaults to false, so a marker whose builder never calls setVisible(true) is built
     * invisible.
     */
    private boolean visible;
    private boolean flat;
    /**
     * Both zoom limits default to 0.0, and nothing checks that minZoom stays at or below maxZoom.
     */
    private double maxZoom;
    private double minZoom;

    @Override public MarkerOptions.MarkerOptionsBuilder setPosition(UberLatLng latLng) { this.position = latLng; return this; }
    @Override public MarkerOptions.MarkerOptionsBuilder setAlpha(float alpha) { this.alpha = alpha; return this; }
    @Override public MarkerOptions.MarkerOptionsBuilder setAnchorU(float anchorU) { this.anchorU = anchorU; return this; }
    @Override public MarkerOptions.MarkerOptionsBuilder setAnchorV(float anchorV) { this.anchorV = anchorV; return this; }
    @Override public MarkerOptions.MarkerOptionsBuilder setRotation(float rotation) { this.rotation = rotation; return this; }
    @Override public MarkerOptions.MarkerOptionsBuilder setZIndex(int zIndex) { this.zIndex = zIndex; return this; }
    @Override public MarkerOptions.MarkerOptionsBuilder setVisible(boolean visible) { this.visible = visible; return this; }
    @Override public MarkerOptions.MarkerOptionsBuilder setIcon(BitmapDescriptor bitmapDescriptor) { this.icon = bitmapDescriptor; return this; }
    @Override public MarkerOptions.MarkerOptionsBuilder setFlat(boolean flat) { this.flat = flat; return this; }
    @Override public MarkerOptions.MarkerOptionsBuilder setMaxZoom(double max) { this.maxZoom = max; return this; }
    @Override public MarkerOptions.MarkerOptionsBuilder setMinZoom(double min) { this.minZoom = min; return this; }

    @Override
    MarkerOptions autoBuild() {
      // Position is the only property checked, as it is the only one where null marks it unset;
      // primitives always hold a value. A builder given only an icon and a title throws here.
      if (position == null) {
        throw new IllegalStateException("Missing required properties: position");
      }
      return new $AutoValue_MarkerOptions(this);
    }
  }
}
