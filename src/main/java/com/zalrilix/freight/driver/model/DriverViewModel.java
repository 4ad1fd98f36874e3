/*
 * Defines the data a driver row shows and reports it as the DRIVER view type. It adds a
 * case-insensitive name search and a builder whose three flags start with defaults. Instances come
 * from builder(), which returns the immutable implementation's Builder, where required and
 * optional fields are enforced.
 */
package com.zalrilix.freight.driver.model;

import util.StringUtils;

import com.uber.model.core.generated.freight.ufo.DriverPermissions;

import java.util.Locale;

public abstract class DriverViewModel extends ListViewModel {

    public abstract String uuid();

    public abstract Integer iconColor();

    public abstract String initials();

    public abstract String name();

    public abstract String location();

    public abstract String loads();

    public abstract String pillText();

    public abstract String driverPermissionText();

    public abstract String deadheadText();

    public abstract DriverPermissions driverPermissions();

    public abstract boolean isClickable();

    public abstract boolean isSelected();

    public abstract boolean isTintedGrey();

    public abstract Builder toBuilder();

    @Override
    public int itemViewType() {
        return ViewType.DRIVER;
    }

    /**
     * Lowercases both name and query with the default locale and tests containment, so an empty
     * query matches every driver. For example, name "Team Alpha" and query "ALP" become "team
     * alpha" and "alp", which matches.
     */
    public boolean matchesQuery(CharSequence query) {
        final String name = name().toLowerCase(Locale.getDefault());
        final String normalizedQuery = query.toString().toLowerCase(Locale.getDefault());
        return StringUtils.isEmpty(query) || name.contains(normalizedQuery);
    }

    /**
     * Presets isClickable true, isSelected false and isTintedGrey false. build() then succeeds
     * once uuid, iconColor, initials, name, location, pillText and driverPermissionText are set;
     * callers can still override any preset.
     */
    public static Builder builder() {
        return new AutoValue_DriverViewModel.Builder()
                .isClickable(true)
                .isSelected(false)
                .isTintedGrey(false);
    }

    public static abstract class Builder {

        public abstract Builder uuid(String uuid);

        public abstract Builder iconColor(Integer iconColor);

        public abstract Builder initials(String initials);

        public abstract Builder name(String name);

        public abstract Builder location(String details);

        public abstract Builder loads(String loads);

        public abstract Builder pillText(String pillText);
        
        public abstract Builder driverPermissionText(String driverPermissionText);

        public abstract Builder deadheadText(String deadheadText);

        public abstract Builder driverPermissions(DriverPermissions driverPermissions);

        public abstract Builder isClickable(boolean clickable);

        public abstract Builder isSelected(boolean selected);

        public abstract Builder isTintedGrey(boolean tintedGrey);

        public abstract DriverViewModel build();
    }
}
