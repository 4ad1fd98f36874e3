/*
 * Map style holding only a JSON string, set through its Builder; styleName always returns null.
 * Neither the builder nor the constructor checks the JSON, so an unset one stays null.
 */
package com.zalrilix.android.map;

import android.os.Parcel;

/**
 * The value class and builder behind MapStyleOptions; the style has no name unless one is given.
 */
final class $AutoValue_MapStyleOptions extends MapStyleOptions {
  private final String json;

  private $AutoValue_MapStyleOptions(String json) {
    this.json = json;
  }

  @Override
  String styleName() {
    return null;
  }

  @Override
  String json() {
    return json;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Only the JSON is written, as no name is stored.
    dest.writeString(json);
  }

  static final class Builder extends MapStyleOptions.MapStyleOptionsBuilder {
    private String json;

    @Override
    public MapStyleOptions.MapStyleOptionsBuilder setJson(String json) {
      this.json = json;
      return this;
    }

    @Override
    public MapStyleOptions autoBuild() {
      return new $AutoValue_MapStyleOptions(json);
    }
  }
}
