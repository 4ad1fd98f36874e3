/*
 * Concrete immutable DriverViewModel whose instances come only from its nested Builder. The
 * builder collects twelve values through chained setters, build() checks that the seven required
 * ones are set, and then passes all twelve to the private constructor. toBuilder() seeds a fresh
 * builder from an existing instance. iconColor, initials, location, name, pillText, uuid and
 * driverPermissionText are rejected as null both by their setters and at build(), while the three
 * Boolean flags, loads and driverPermissions may be null. equals() and hashCode() use every field.
 */
package com.zalrilix.freight.dispatchdrivers.model;

import com.uber.model.core.generated.freight.ufo.DriverPermissions;

final class AutoValue_DriverViewModel extends DriverViewModel {

  /**
   * The seven required values are never null here because build() refuses to construct without
   * them, and equals() and hashCode() dereference them directly on that basis.
   */
  private final Integer iconColor;
  private final String initials;
  /**
   * isClickable, isSelected, isTintedGrey, loads and driverPermissions may hold null, so every use
   * of them below checks for null first.
   */
  private final Boolean isClickable;
  private final Boolean isSelected;
  private final Boolean isTintedGrey;
  private final String loads;
  private final String location;
  private final String name;
  private final String pillText;
  private final String uuid;
  private final String driverPermissionText;
  private final DriverPermissions driverPermissions;

  /**
   * Has no checks of its own: its only caller is Builder.build(), which has already verified the
   * required values.
   */
  private AutoValue_DriverViewModel(
      Integer iconColor,
      String initials,
      Boolean isClickable,
      Boolean isSelected,
      Boolean isTintedGrey,
      String loads,
      String location,
      String name,
      String pillText,
      String uuid,
      String driverPermissionText,
      DriverPermissions driverPermissions) {
    this.iconColor = iconColor;
    this.initials = initials;
    this.isClickable = isClickable;
    this.isSelected = isSelected;
    this.isTintedGrey = isTintedGrey;
    this.loads = loads;
    this.location = location;
    this.name = name;
    this.pillText = pillText;
    this.uuid = uuid;
    this.driverPermissionText = driverPermissionText;
    this.driverPermissions = driverPermissions;
  }

  @Override
  public Integer iconColor() {
    return iconColor;
  }

  @Override
  public String initials() {
    return initials;
  }

  @Override
  public Boolean isClickable() {
    return isClickable;
  }

  @Override
  public Boolean isSelected() {
    return isSelected;
  }

  @Override
  public Boolean isTintedGrey() {
    return isTintedGrey;
  }

  @Override
  public String loads() {
    return loads;
  }

  @Override
  public String location() {
    return location;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String pillText() {
    return pillText;
  }

  @Override
  public String uuid() {
    return uuid;
  }

  @Override
  public String driverPermissionText() {
    return driverPermissionText;
  }

  @Override
  public DriverPermissions driverPermissions() {
    return driverPermissions;
  }

  @Override
  public String toString() {
    return "DriverViewModel{"
        + "iconColor=" + iconColor + ", "
        + "initials=" + initials + ", "
        + "isClickable=" + isClickable + ", "
        + "isSelected=" + isSelected + ", "
        + "isTintedGrey=" + isTintedGrey + ", "
        + "loads=" + loads + ", "
        + "location=" + location + ", "
        + "name=" + name + ", "
        + "pillText=" + pillText + ", "
        + "uuid=" + uuid + ", "
        + "driverPermissionText=" + driverPermissionText + ", "
        + "driverPermissions=" + driverPermissions
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any DriverViewModel, not just this class, and reads the other side through its
    // accessors, stopping at the first field that differs. Required fields call equals directly;
    // nullable ones treat two nulls as equal and null against a value as different.
    if (o instanceof DriverViewModel) {
      DriverViewModel that = (DriverViewModel) o;
      return (this.iconColor.equals(that.iconColor()))
           && (this.initials.equals(that.initials()))
           && (this.isClickable == null ? that.isClickable() == null : this.isClickable.equals(that.isClickable()))
           && (this.isSelected == null ? that.isSelected() == null : this.isSelected.equals(that.isSelected()))
           && (this.isTintedGrey == null ? that.isTintedGrey() == null : this.isTintedGrey.equals(that.isTintedGrey()))
           && (this.loads == null ? that.loads() == null : this.loads.equals(that.loads()))
           && (this.location.equals(that.location()))
           && (this.name.equals(that.name()))
           && (this.pillText.equals(that.pillText()))
           && (this.uuid.equals(that.uuid()))
           && (this.driverPermissionText.equals(that.driverPermissionText()))
           && (this.driverPermissions == null ? that.driverPermissions() == null : this.driverPermissions.equals(that.driverPermissions()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For each field in declaration order, multiplies the running value by 1000003 and XORs in
    // that field's hash, using 0 for a null optional field. Field order therefore affects the
    // result, and int overflow simply wraps; an iconColor of 0 leaves 1000003 unchanged after the
    // first step.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= iconColor.hashCode();
    h$ *= 1000003;
    h$ ^= initials.hashCode();
    h$ *= 1000003;
    h$ ^= (isClickable == null) ? 0 : isClickable.hashCode();
    h$ *= 1000003;
    h$ ^= (isSelected == null) ? 0 : isSelected.hashCode();
    h$ *= 1000003;
    h$ ^= (isTintedGrey == null) ? 0 : isTintedGrey.hashCode();
    h$ *= 1000003;
    h$ ^= (loads == null) ? 0 : loads.hashCode();
    h$ *= 1000003;
    h$ ^= location.hashCode();
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= pillText.hashCode();
    h$ *= 1000003;
    h$ ^= uuid.hashCode();
    h$ *= 1000003;
    h$ ^= driverPermissionText.hashCode();
    h$ *= 1000003;
    h$ ^= (driverPermissions == null) ? 0 : driverPermissions.hashCode();
    return h$;
  }

  @Override
  public DriverViewModel.Builder toBuilder() {
    // The new builder starts with this instance's values, so a caller can change a few fields and
    // build a separate instance, while this one keeps its final fields.
    return new AutoValue_DriverViewModel.Builder(this);
  }

  /**
   * Mutable collector whose fields all start null, meaning unset, until their setters run; each
   * setter returns this builder for chaining.
   */
  static final class Builder extends DriverViewModel.Builder {
    private Integer iconColor;
    private String initials;
    private Boolean isClickable;
    private Boolean isSelected;
    private Boolean isTintedGrey;
    private String loads;
    private String location;
    private String name;
    private String pillText;
    private String uuid;
    private String driverPermissionText;
    private DriverPermissions driverPermissions;
    Builder() {
    }
    /**
     * Copies straight from the source's accessors without the setters' null checks, so null
     * optional values carry over as null.
     */
    private Builder(DriverViewModel source) {
      this.iconColor = source.iconColor();
      this.initials = source.initials();
      this.isClickable = source.isClickable();
      this.isSelected = source.isSelected();
      this.isTintedGrey = source.isTintedGrey();
      this.loads = source.loads();
      this.location = source.location();
      this.name = source.name();
      this.pillText = source.pillText();
      this.uuid = source.uuid();
      this.driverPermissionText = source.driverPermissionText();
      this.driverPermissions = source.driverPermissions();
    }
    @Override
    public DriverViewModel.Builder iconColor(Integer iconColor) {
      // A null required value fails here at the bad call rather than later in build(); initials,
      // location, name, pillText, uuid and driverPermissionText follow the same rule.
      if (iconColor == null) {
        throw new NullPointerException("Null iconColor");
      }
      this.iconColor = iconColor;
      return this;
    }
    @Override
    public DriverViewModel.Builder initials(String initials) {
      if (initials == null) {
        throw new NullPointerException("Null initials");
      }
      this.initials = initials;
      return this;
    }
    @Override
    public DriverViewModel.Builder isClickable(Boolean isClickable) {
      // Optional setters take null, which also lets a caller clear a value copied in by
      // toBuilder(); the other optional setters behave the same way.
      this.isClickable = isClickable;
      return this;
    }
    @Override
    public DriverViewModel.Builder isSelected(Boolean isSelected) {
      this.isSelected = isSelected;
      return this;
    }
    @Override
    public DriverViewModel.Builder isTintedGrey(Boolean isTintedGrey) {
      this.isTintedGrey = isTintedGrey;
      return this;
    }
    @Override
    public DriverViewModel.Builder loads(String loads) {
      this.loads = loads;
      return this;
    }
    @Override
    public DriverViewModel.Builder location(String location) {
      if (location == null) {
        throw new NullPointerException("Null location");
      }
      this.location = location;
      return this;
    }
    @Override
    public DriverViewModel.Builder name(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public DriverViewModel.Builder pillText(String pillText) {
      if (pillText == null) {
        throw new NullPointerException("Null pillText");
      }
      this.pillText = pillText;
      return this;
    }
    @Override
    public DriverViewModel.Builder uuid(String uuid) {
      if (uuid == null) {
        throw new NullPointerException("Null uuid");
      }
      this.uuid = uuid;
      return this;
    }
    @Override
    public DriverViewModel.Builder driverPermissionText(String driverPermissionText) {
      if (driverPermissionText == null) {
        throw new NullPointerException("Null driverPermissionText");
      }
      this.driverPermissionText = driverPermissionText;
      return this;
    }
    @Override
    public DriverViewModel.Builder driverPermissions(DriverPermissions driverPermissions) {
      this.driverPermissions = driverPermissions;
      return this;
    }
    @Override
    public DriverViewModel build() {
      // Gathers the name of each required value still unset, each with a leading space, in the
      // order checked below. For a builder given only name and uuid, build() throws
      // IllegalStateException reading Missing required properties: iconColor initials location
      // pillText driverPermissionText.
      String missing = "";
      if (this.iconColor == null) {
        missing += " iconColor";
      }
      if (this.initials == null) {
        missing += " initials";
      }
      if (this.location == null) {
        missing += " location";
      }
      if (this.name == null) {
        missing += " name";
      }
      if (this.pillText == null) {
        missing += " pillText";
      }
      if (this.uuid == null) {
        missing += " uuid";
      }
      if (this.driverPermissionText == null) {
        missing += " driverPermissionText";
      }
      // Optional values are never checked, so a builder that leaves all five unset still builds.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Arguments must follow the constructor's parameter order exactly, since swapping two
      // Strings such as name and location would compile yet misplace data.
      return new AutoValue_DriverViewModel(
          this.iconColor,
          this.initials,
          this.isClickable,
          this.isSelected,
          this.isTintedGrey,
          this.loads,
          this.location,
          this.name,
          this.pillText,
          this.uuid,
          this.driverPermissionText,
          this.driverPermissions);
    }
  }

}
