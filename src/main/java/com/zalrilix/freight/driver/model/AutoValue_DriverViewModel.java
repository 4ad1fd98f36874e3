/*
 * Immutable value holder behind DriverViewModel. Because the constructor is private, instances
 * come only from the nested Builder. The builder checks required values, then build() copies them
 * into final fields. equals and hashCode cover every field, treating loads, deadheadText and
 * driverPermissions as nullable and all others as non-null. toBuilder starts a Builder preloaded
 * with an existing model's values, so callers change a copy rather than the model.
 */
package com.zalrilix.freight.driver.model;

import com.uber.model.core.generated.freight.ufo.DriverPermissions;

final class AutoValue_DriverViewModel extends DriverViewModel {

  /**
   * Non-null in every built instance, as are initials, location, name, pillText, uuid and
   * driverPermissionText; their setters and build() reject null.
   */
  private final Integer iconColor;

  private final String initials;

  private final boolean isClickable;

  private final boolean isSelected;

  private final boolean isTintedGrey;

  /**
   * May be null, like deadheadText and driverPermissions; the builder has no null check for these
   * three.
   */
  private final String loads;

  private final String location;

  private final String name;

  private final String pillText;

  private final String uuid;

  private final String driverPermissionText;

  private final String deadheadText;

  private final DriverPermissions driverPermissions;

  /**
   * Receives values only from Builder.build(), which has already checked the required ones.
   */
  private AutoValue_DriverViewModel(
      Integer iconColor,
      String initials,
      boolean isClickable,
      boolean isSelected,
      boolean isTintedGrey,
      String loads,
      String location,
      String name,
      String pillText,
      String uuid,
      String driverPermissionText,
      String deadheadText,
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
    this.deadheadText = deadheadText;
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
  public boolean isClickable() {
    return isClickable;
  }

  @Override
  public boolean isSelected() {
    return isSelected;
  }

  @Override
  public boolean isTintedGrey() {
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
  public String deadheadText() {
    return deadheadText;
  }

  @Override
  public DriverPermissions driverPermissions() {
    return driverPermissions;
  }

  /**
   * Lists every field; nullable ones that are unset print as "null".
   */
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
         + "deadheadText=" + deadheadText + ", "
         + "driverPermissions=" + driverPermissions
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any DriverViewModel, not only this class, reading the other side through its
    // accessors. Required fields are compared with equals directly, since they cannot be null
    // here; loads, deadheadText and driverPermissions use a null-safe check.
    if (o instanceof DriverViewModel) {
      DriverViewModel that = (DriverViewModel) o;
      return this.iconColor.equals(that.iconColor())
          && this.initials.equals(that.initials())
          && this.isClickable == that.isClickable()
          && this.isSelected == that.isSelected()
          && this.isTintedGrey == that.isTintedGrey()
          && (this.loads == null ? that.loads() == null : this.loads.equals(that.loads()))
          && this.location.equals(that.location())
          && this.name.equals(that.name())
          && this.pillText.equals(that.pillText())
          && this.uuid.equals(that.uuid())
          && this.driverPermissionText.equals(that.driverPermissionText())
          && (this.deadheadText == null ? that.deadheadText() == null : this.deadheadText.equals(that.deadheadText()))
          && (this.driverPermissions == null ? that.driverPermissions() == null : this.driverPermissions.equals(that.driverPermissions()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in declaration order, multiplies by 1000003 then XORs in the
    // field's hash; int overflow wraps silently. Booleans add 1231 for true and 1237 for false,
    // and null optional fields add 0. For example, with iconColor 5 the first step gives 1000003 ^
    // 5 = 1000006.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= iconColor.hashCode();
    h$ *= 1000003;
    h$ ^= initials.hashCode();
    h$ *= 1000003;
    h$ ^= isClickable ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= isSelected ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= isTintedGrey ? 1231 : 1237;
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
    h$ ^= (deadheadText == null) ? 0 : deadheadText.hashCode();
    h$ *= 1000003;
    h$ ^= (driverPermissions == null) ? 0 : driverPermissions.hashCode();
    return h$;
  }

  /**
   * Each call returns a new Builder holding this model's values; building it unchanged yields an
   * equal model.
   */
  @Override
  public DriverViewModel.Builder toBuilder() {
    return new Builder(this);
  }

  /**
   * Mutable collector used between builder() or toBuilder() and build(); build() does not reset
   * it, so it can build again.
   */
  static final class Builder extends DriverViewModel.Builder {
    private Integer iconColor;
    private String initials;
    /**
     * Boolean rather than boolean, so an unset flag stays null and build() can report it as
     * missing.
     */
    private Boolean isClickable;
    private Boolean isSelected;
    private Boolean isTintedGrey;
    private String loads;
    private String location;
    private String name;
    private String pillText;
    private String uuid;
    private String driverPermissionText;
    private String deadheadText;
    private DriverPermissions driverPermissions;
    Builder() {
    }
    /**
     * Copies every value from source, so the required fields are already set and only the changed
     * ones need setters.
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
      this.deadheadText = source.deadheadText();
      this.driverPermissions = source.driverPermissions();
    }
    @Override
    public DriverViewModel.Builder iconColor(Integer iconColor) {
      // Required setters throw NullPointerException at the call, naming the field, rather than
      // waiting for build().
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
    public DriverViewModel.Builder isClickable(boolean isClickable) {
      this.isClickable = isClickable;
      return this;
    }
    @Override
    public DriverViewModel.Builder isSelected(boolean isSelected) {
      this.isSelected = isSelected;
      return this;
    }
    @Override
    public DriverViewModel.Builder isTintedGrey(boolean isTintedGrey) {
      this.isTintedGrey = isTintedGrey;
      return this;
    }
    @Override
    public DriverViewModel.Builder loads(String loads) {
      // No null check: loads, deadheadText and driverPermissions are optional and may be left
      // unset.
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
    public DriverViewModel.Builder deadheadText(String deadheadText) {
      this.deadheadText = deadheadText;
      return this;
    }
    @Override
    public DriverViewModel.Builder driverPermissions(DriverPermissions driverPermissions) {
      this.driverPermissions = driverPermissions;
      return this;
    }
    @Override
    public DriverViewModel build() {
      // Appends the name of each unset required field with a leading space. With name and uuid
      // unset, the message reads "Missing required properties: name uuid".
      String missing = "";
      if (this.iconColor == null) {
        missing += " iconColor";
      }
      if (this.initials == null) {
        missing += " initials";
      }
      if (this.isClickable == null) {
        missing += " isClickable";
      }
      if (this.isSelected == null) {
        missing += " isSelected";
      }
      if (this.isTintedGrey == null) {
        missing += " isTintedGrey";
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
      // Optional fields are not checked, so build() succeeds with them null.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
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
          this.deadheadText,
          this.driverPermissions);
    }
  }

}
