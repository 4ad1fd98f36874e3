/*
 * Immutable set of navigation display overrides: an int relative ETA plus three optional strings
 * for arrival text, address title and address subtitle. The builder requires only the ETA. Any
 * string left unset stays null and is handled by null-aware equals, hashCode and toString.
 * Equality is field by field against any NavigationOverrides implementation.
 */
package com.zalrilix.android.nav;

abstract class $AutoValue_NavigationOverrides extends NavigationOverrides {

  private final int relativeEtaOverride;

  private final String arrivalOverride;

  private final String addressTitleOverride;

  private final String addressSubtitleOverride;

  /**
   * No argument is checked. The three strings may each be null, and the int is stored as given.
   */
  $AutoValue_NavigationOverrides(
      int relativeEtaOverride,
      String arrivalOverride,
      String addressTitleOverride,
      String addressSubtitleOverride) {
    this.relativeEtaOverride = relativeEtaOverride;
    this.arrivalOverride = arrivalOverride;
    this.addressTitleOverride = addressTitleOverride;
    this.addressSubtitleOverride = addressSubtitleOverride;
  }

  @Override
  public int getRelativeEtaOverride() {
    return relativeEtaOverride;
  }

  @Override
  public String getArrivalOverride() {
    return arrivalOverride;
  }

  @Override
  public String getAddressTitleOverride() {
    return addressTitleOverride;
  }

  @Override
  public String getAddressSubtitleOverride() {
    return addressSubtitleOverride;
  }

  @Override
  public String toString() {
    return "NavigationOverrides{"
        + "relativeEtaOverride=" + relativeEtaOverride + ", "
        + "arrivalOverride=" + arrivalOverride + ", "
        + "addressTitleOverride=" + addressTitleOverride + ", "
        + "addressSubtitleOverride=" + addressSubtitleOverride
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NavigationOverrides) {
      NavigationOverrides that = (NavigationOverrides) o;
      // Each string is compared null-safely: two nulls are equal, and otherwise String.equals
      // decides. A null title therefore never equals an empty-string title.
      return (this.relativeEtaOverride == that.getRelativeEtaOverride())
          && (this.arrivalOverride == null ? that.getArrivalOverride() == null : this.arrivalOverride.equals(that.getArrivalOverride()))
          && (this.addressTitleOverride == null ? that.getAddressTitleOverride() == null : this.addressTitleOverride.equals(that.getAddressTitleOverride()))
          && (this.addressSubtitleOverride == null ? that.getAddressSubtitleOverride() == null : this.addressSubtitleOverride.equals(that.getAddressSubtitleOverride()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Null strings contribute 0 at their step, so an override with no arrival text still hashes
    // deterministically.
    int h = 1;
    h *= 1000003;
    h ^= relativeEtaOverride;
    h *= 1000003;
    h ^= (arrivalOverride == null) ? 0 : arrivalOverride.hashCode();
    h *= 1000003;
    h ^= (addressTitleOverride == null) ? 0 : addressTitleOverride.hashCode();
    h *= 1000003;
    h ^= (addressSubtitleOverride == null) ? 0 : addressSubtitleOverride.hashCode();
    return h;
  }

  /**
   * Unlike the ETA, the three string properties are optional. A null from any of their setters is
   * stored and later passed through unchanged.
   */
  static class NavigationOverridesBuilder extends NavigationOverrides.Builder {
    /**
     * Boxed Integer so that an ETA of 0 counts as set while a never-called setter leaves null.
     */
    private Integer relativeEtaOverride;
    private String arrivalOverride;
    private String addressTitleOverride;
    private String addressSubtitleOverride;
    NavigationOverridesBuilder() {
    }
    /**
     * The int is boxed on assignment, which is what marks the property as present for build().
     */
    public NavigationOverrides.Builder setRelativeEtaOverride(int relativeEtaOverride) {
      this.relativeEtaOverride = relativeEtaOverride;
      return this;
    }
    @Override
    public NavigationOverrides.Builder setArrivalOverride(String arrivalOverride) {
      this.arrivalOverride = arrivalOverride;
      return this;
    }
    @Override
    public NavigationOverrides.Builder setAddressTitleOverride(String addressTitleOverride) {
      this.addressTitleOverride = addressTitleOverride;
      return this;
    }
    @Override
    public NavigationOverrides.Builder setAddressSubtitleOverride(String addressSubtitleOverride) {
      this.addressSubtitleOverride = addressSubtitleOverride;
      return this;
    }
    @Override
    public NavigationOverrides build() {
      // Only the ETA can be reported missing. A builder with no calls at all throws "Missing
      // required properties: relativeEtaOverride", while a builder with only the ETA set builds
      // with three null strings.
      String missing = "";
      if (this.relativeEtaOverride == null) {
        missing += " relativeEtaOverride";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // relativeEtaOverride is unboxed here. The check above ensures it is non-null, so unboxing
      // cannot throw.
      return new AutoValue_NavigationOverrides(
          this.relativeEtaOverride,
          this.arrivalOverride,
          this.addressTitleOverride,
          this.addressSubtitleOverride);
    }
  }

}
