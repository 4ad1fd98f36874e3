/*
 * Immutable value pairing a DotStyleOptions style with an UberLatLng location, plus a builder that
 * assembles it. Null is rejected both in the constructor and at each builder setter, so every
 * instance holds two non-null values. Equality and hashing combine both values and accept any
 * DotOptions implementation.
 */
package com.zalrilix.android.nav;

import com.zalrilix.android.location.UberLatLng;

abstract class $AutoValue_DotOptions extends DotOptions {

  private final DotStyleOptions dotStyleOptions;

  private final UberLatLng position;

  $AutoValue_DotOptions(
      DotStyleOptions dotStyleOptions,
      UberLatLng position) {
    // Because both fields are guaranteed non-null here, equals and hashCode call their methods
    // without null guards.
    if (dotStyleOptions == null) {
      throw new NullPointerException("Null dotStyleOptions");
    }
    this.dotStyleOptions = dotStyleOptions;
    if (position == null) {
      throw new NullPointerException("Null position");
    }
    this.position = position;
  }

  @Override
  public DotStyleOptions getStyle() {
    return dotStyleOptions;
  }

  @Override
  public UberLatLng getLocation() {
    return position;
  }

  @Override
  public String toString() {
    return "DotOptions{"
        + "dotStyleOptions=" + dotStyleOptions + ", "
        + "position=" + position
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DotOptions) {
      DotOptions that = (DotOptions) o;
      // Equality defers to DotStyleOptions.equals and UberLatLng.equals, so what counts as the
      // same location is decided by UberLatLng.
      return this.dotStyleOptions.equals(that.getStyle())
          && this.position.equals(that.getLocation());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= dotStyleOptions.hashCode();
    h *= 1000003;
    h ^= position.hashCode();
    return h;
  }

  static class DotOptionsBuilder extends DotOptions.Builder {
    private DotStyleOptions dotStyleOptions;
    private UberLatLng position;
    DotOptionsBuilder() {
    }
    @Override
    public DotOptions.Builder setStyle(DotStyleOptions dotStyleOptions) {
      // Null is rejected when set, not only at build(). The builder's fields therefore stay null
      // only when a setter was never called.
      if (dotStyleOptions == null) {
        throw new NullPointerException("Null dotStyleOptions");
      }
      this.dotStyleOptions = dotStyleOptions;
      return this;
    }
    @Override
    public DotOptions.Builder setLocation(UberLatLng position) {
      if (position == null) {
        throw new NullPointerException("Null position");
      }
      this.position = position;
      return this;
    }
    @Override
    public DotOptions build() {
      // Only setters that were skipped show up here. A builder given only a style throws "Missing
      // required properties: position".
      String missing = "";
      if (this.dotStyleOptions == null) {
        missing += " dotStyleOptions";
      }
      if (this.position == null) {
        missing += " position";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_DotOptions(
          this.dotStyleOptions,
          this.position);
    }
  }

}
