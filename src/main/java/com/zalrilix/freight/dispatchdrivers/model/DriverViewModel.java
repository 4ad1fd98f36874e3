/*
 * Declares the immutable driver row of the list, with twelve accessors covering display text,
 * flags, colour and permissions. Rows are made by chaining Builder setters from builder() and
 * calling build(). build() refuses to finish while iconColor, initials, location, name, pillText,
 * uuid or driverPermissionText is unset, but the three Boolean flags, loads and driverPermissions
 * may stay null.
 */
package com.zalrilix.freight.dispatchdrivers.model;

import com.uber.model.core.generated.freight.ufo.DriverPermissions;

/**
 * Model for Driver
 */
public abstract class DriverViewModel extends ListViewModel {

  public abstract Integer iconColor();

  public abstract String initials();

  public abstract Boolean isClickable();

  public abstract Boolean isSelected();

  public abstract Boolean isTintedGrey();

  public abstract String loads();

  public abstract String location();

  public abstract String name();

  public abstract String pillText();

  public abstract String uuid();

  public abstract String driverPermissionText();

  public abstract DriverPermissions driverPermissions();

  public static Builder builder() {
    return new AutoValue_DriverViewModel.Builder();
  }

  /**
   * Fixed at DRIVER (1) for every instance, whatever its field values.
   */
  @Override
  @ViewType
  public int itemViewType() {
    return ViewType.DRIVER;
  }

  /**
   * Returns a builder prefilled with this row's values, for building an edited copy.
   */
  public abstract Builder toBuilder();

  public abstract static class Builder {

    public abstract Builder iconColor(Integer iconColor);

    public abstract Builder initials(String initials);

    public abstract Builder isClickable(Boolean isClickable);

    public abstract Builder isSelected(Boolean isSelected);

    public abstract Builder isTintedGrey(Boolean isTintedGrey);

    public abstract Builder loads(String loads);

    public abstract Builder location(String location);

    public abstract Builder name(String name);

    public abstract Builder pillText(String pillText);

    public abstract Builder uuid(String uuid);

    public abstract Builder driverPermissionText(String driverPermissionText);

    public abstract Builder driverPermissions(DriverPermissions driverPermissions);

    public abstract DriverViewModel build();

  }
}
