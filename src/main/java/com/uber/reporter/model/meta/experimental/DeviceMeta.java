/*
 * Immutable value type of thirty-two nullable device fields, paired with a mutable Builder that
 * gathers them. Each Builder setter stores one value and returns the builder for chaining, and
 * build() passes the builder to the private constructor, which copies every field. equals and
 * hashCode cover all thirty-two fields. Adding a field therefore means updating the field, the
 * builder field, its setter, the constructor copy, the getter, equals and hashCode together.
 * DeviceMetaMapper.create fills only os version, manufacturer, model, locale, language and the
 * wifi flag, so on that path the rest stay null.
 */
package com.uber.reporter.model.meta.experimental;

import androidx.annotation.Nullable;

import java.util.Objects;

/**
 * The device part of a reporter message's meta. Every field is optional; a field never set stays
 * null. Built through {@link #builder()}.
 */
public final class DeviceMeta {

    /**
     * TABLET is the sole constant. DeviceMetaMapper.deviceType maps isTablet true to it and false
     * or null to no type, so a phone and an unknown device both end up with a null deviceType.
     */
    public enum DeviceType {
        TABLET
    }

    /**
     * Every field is a boxed type or a reference, so null can mean not set, as distinct from a
     * real false or 0.
     */
    @Nullable private final String appDeviceUuid;
    @Nullable private final String drmId;
    @Nullable private final String googleAdvertisingId;
    @Nullable private final String installationId;
    @Nullable private final Boolean isRooted;
    @Nullable private final Long availStorage;
    @Nullable private final DeviceType deviceType;
    @Nullable private final String deviceTheme;
    @Nullable private final String userPreferenceTheme;
    @Nullable private final Integer yearClass;
    @Nullable private final String googlePlayServicesStatus;
    @Nullable private final String googlePlayServicesVersion;
    @Nullable private final Double batteryLevel;
    @Nullable private final String batteryStatus;
    @Nullable private final String locale;
    @Nullable private final String thermalState;
    @Nullable private final String language;
    @Nullable private final String ipAddress;
    @Nullable private final Boolean wifiConnected;
    @Nullable private final Boolean voiceover;
    @Nullable private final Boolean isPowerSaveMode;
    @Nullable private final Boolean isDeviceIdleMode;
    @Nullable private final String osType;
    @Nullable private final String osVersion;
    @Nullable private final String cpuAbi;
    @Nullable private final String osArch;
    @Nullable private final String manufacturer;
    @Nullable private final String model;
    /**
     * screenDensity is a Float while batteryLevel is a Double, so a Double meant for
     * setScreenDensity needs an explicit floatValue() first.
     */
    @Nullable private final Float screenDensity;
    @Nullable private final Integer screenHeightPixels;
    @Nullable private final Integer screenWidthPixels;
    @Nullable private final Boolean isUscanModelAvailable;

    /**
     * Private, so build() is the only way in. Each field is copied once, and because the values
     * are strings, boxed numbers and an enum, later builder changes do not reach an instance
     * already built.
     */
    private DeviceMeta(Builder builder) {
        this.appDeviceUuid = builder.appDeviceUuid;
        this.drmId = builder.drmId;
        this.googleAdvertisingId = builder.googleAdvertisingId;
        this.installationId = builder.installationId;
        this.isRooted = builder.isRooted;
        this.availStorage = builder.availStorage;
        this.deviceType = builder.deviceType;
        this.deviceTheme = builder.deviceTheme;
        this.userPreferenceTheme = builder.userPreferenceTheme;
        this.yearClass = builder.yearClass;
        this.googlePlayServicesStatus = builder.googlePlayServicesStatus;
        this.googlePlayServicesVersion = builder.googlePlayServicesVersion;
        this.batteryLevel = builder.batteryLevel;
        this.batteryStatus = builder.batteryStatus;
        this.locale = builder.locale;
        this.thermalState = builder.thermalState;
        this.language = builder.language;
        this.ipAddress = builder.ipAddress;
        this.wifiConnected = builder.wifiConnected;
        this.voiceover = builder.voiceover;
        this.isPowerSaveMode = builder.isPowerSaveMode;
        this.isDeviceIdleMode = builder.isDeviceIdleMode;
        this.osType = builder.osType;
        this.osVersion = builder.osVersion;
        this.cpuAbi = builder.cpuAbi;
        this.osArch = builder.osArch;
        this.manufacturer = builder.manufacturer;
        this.model = builder.model;
        this.screenDensity = builder.screenDensity;
        this.screenHeightPixels = builder.screenHeightPixels;
        this.screenWidthPixels = builder.screenWidthPixels;
        this.isUscanModelAvailable = builder.isUscanModelAvailable;
    }

    /**
     * Each call gives a new builder with all thirty-two fields null.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Getters return the stored reference directly; the values are immutable types, so callers
     * cannot change the instance through them.
     */
    @Nullable
    public String appDeviceUuid() {
        return appDeviceUuid;
    }

    @Nullable
    public String drmId() {
        return drmId;
    }

    @Nullable
    public String googleAdvertisingId() {
        return googleAdvertisingId;
    }

    @Nullable
    public String installationId() {
        return installationId;
    }

    /**
     * Boolean getters return the boxed value, and unboxing a null result into boolean throws
     * NullPointerException, so test for null first.
     */
    @Nullable
    public Boolean isRooted() {
        return isRooted;
    }

    @Nullable
    public Long availStorage() {
        return availStorage;
    }

    /**
     * Null both when unset and for any non-tablet device, since DeviceType has no other constant.
     */
    @Nullable
    public DeviceType deviceType() {
        return deviceType;
    }

    @Nullable
    public String deviceTheme() {
        return deviceTheme;
    }

    @Nullable
    public String userPreferenceTheme() {
        return userPreferenceTheme;
    }

    @Nullable
    public Integer yearClass() {
        return yearClass;
    }

    @Nullable
    public String googlePlayServicesStatus() {
        return googlePlayServicesStatus;
    }

    @Nullable
    public String googlePlayServicesVersion() {
        return googlePlayServicesVersion;
    }

    /**
     * equals compares this through Objects.equals and so Double.equals: two NaN levels count as
     * equal, while 0.0 and -0.0 do not.
     */
    @Nullable
    public Double batteryLevel() {
        return batteryLevel;
    }

    @Nullable
    public String batteryStatus() {
        return batteryStatus;
    }

    @Nullable
    public String locale() {
        return locale;
    }

    @Nullable
    public String thermalState() {
        return thermalState;
    }

    @Nullable
    public String language() {
        return language;
    }

    @Nullable
    public String ipAddress() {
        return ipAddress;
    }

    /**
     * Because DeviceMetaMapper.create drops a false flag, null here cannot tell false from unknown
     * on that path.
     */
    @Nullable
    public Boolean wifiConnected() {
        return wifiConnected;
    }

    @Nullable
    public Boolean voiceover() {
        return voiceover;
    }

    @Nullable
    public Boolean isPowerSaveMode() {
        return isPowerSaveMode;
    }

    @Nullable
    public Boolean isDeviceIdleMode() {
        return isDeviceIdleMode;
    }

    @Nullable
    public String osType() {
        return osType;
    }

    /**
     * Filled from DeviceDataSource.getOsVersion() by DeviceMetaMapper.create; osType is separate
     * and stays null on that path.
     */
    @Nullable
    public String osVersion() {
        return osVersion;
    }

    @Nullable
    public String cpuAbi() {
        return cpuAbi;
    }

    @Nullable
    public String osArch() {
        return osArch;
    }

    @Nullable
    public String manufacturer() {
        return manufacturer;
    }

    @Nullable
    public String model() {
        return model;
    }

    /**
     * Compared with Float.equals, which matches on the exact bit pattern, so 2.0f and a computed
     * 1.9999999f differ.
     */
    @Nullable
    public Float screenDensity() {
        return screenDensity;
    }

    @Nullable
    public Integer screenHeightPixels() {
        return screenHeightPixels;
    }

    @Nullable
    public Integer screenWidthPixels() {
        return screenWidthPixels;
    }

    @Nullable
    public Boolean isUscanModelAvailable() {
        return isUscanModelAvailable;
    }

    /**
     * The class is final, so instanceof admits only DeviceMeta itself and the check stays
     * symmetric. There is no toString override, so printing an instance shows Object's default
     * form.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeviceMeta)) {
            return false;
        }
        DeviceMeta that = (DeviceMeta) o;
        // All thirty-two fields are compared null-safely, stopping at the first difference; for
        // example, two instances that differ only in locale, "en_US" against null, are unequal.
        return Objects.equals(appDeviceUuid, that.appDeviceUuid) &&
                Objects.equals(drmId, that.drmId) &&
                Objects.equals(googleAdvertisingId, that.googleAdvertisingId) &&
                Objects.equals(installationId, that.installationId) &&
                Objects.equals(isRooted, that.isRooted) &&
                Objects.equals(availStorage, that.availStorage) &&
                Objects.equals(deviceType, that.deviceType) &&
                Objects.equals(deviceTheme, that.deviceTheme) &&
                Objects.equals(userPreferenceTheme, that.userPreferenceTheme) &&
                Objects.equals(yearClass, that.yearClass) &&
                Objects.equals(googlePlayServicesStatus, that.googlePlayServicesStatus) &&
                Objects.equals(googlePlayServicesVersion, that.googlePlayServicesVersion) &&
                Objects.equals(batteryLevel, that.batteryLevel) &&
                Objects.equals(batteryStatus, that.batteryStatus) &&
                Objects.equals(locale, that.locale) &&
                Objects.equals(thermalState, that.thermalState) &&
                Objects.equals(language, that.language) &&
                Objects.equals(ipAddress, that.ipAddress) &&
                Objects.equals(wifiConnected, that.wifiConnected) &&
                Objects.equals(voiceover, that.voiceover) &&
                Objects.equals(isPowerSaveMode, that.isPowerSaveMode) &&
                Objects.equals(isDeviceIdleMode, that.isDeviceIdleMode) &&
                Objects.equals(osType, that.osType) &&
                Objects.equals(osVersion, that.osVersion) &&
                Objects.equals(cpuAbi, that.cpuAbi) &&
                Objects.equals(osArch, that.osArch) &&
                Objects.equals(manufacturer, that.manufacturer) &&
                Objects.equals(model, that.model) &&
                Objects.equals(screenDensity, that.screenDensity) &&
                Objects.equals(screenHeightPixels, that.screenHeightPixels) &&
                Objects.equals(screenWidthPixels, that.screenWidthPixels) &&
                Objects.equals(isUscanModelAvailable, that.isUscanModelAvailable);
    }

    @Override
    public int hashCode() {
        // Hashes the same thirty-two fields through Objects.hash, with null elements counting as
        // 0, so instances that are equal under equals always hash alike.
        return Objects.hash(appDeviceUuid, drmId, googleAdvertisingId, installationId, isRooted, availStorage, deviceType, deviceTheme, userPreferenceTheme, yearClass, googlePlayServicesStatus, googlePlayServicesVersion, batteryLevel, batteryStatus, locale, thermalState, language, ipAddress, wifiConnected, voiceover, isPowerSaveMode, isDeviceIdleMode, osType, osVersion, cpuAbi, osArch, manufacturer, model, screenDensity, screenHeightPixels, screenWidthPixels, isUscanModelAvailable);
    }

    /**
     * Mutable collector for the thirty-two values. Its setters overwrite and return this, and the
     * same builder may be built more than once.
     */
    public static final class Builder {
        @Nullable private String appDeviceUuid;
        @Nullable private String drmId;
        @Nullable private String googleAdvertisingId;
        @Nullable private String installationId;
        @Nullable private Boolean isRooted;
        @Nullable private Long availStorage;
        @Nullable private DeviceType deviceType;
        @Nullable private String deviceTheme;
        @Nullable private String userPreferenceTheme;
        @Nullable private Integer yearClass;
        @Nullable private String googlePlayServicesStatus;
        @Nullable private String googlePlayServicesVersion;
        @Nullable private Double batteryLevel;
        @Nullable private String batteryStatus;
        @Nullable private String locale;
        @Nullable private String thermalState;
        @Nullable private String language;
        @Nullable private String ipAddress;
        @Nullable private Boolean wifiConnected;
        @Nullable private Boolean voiceover;
        @Nullable private Boolean isPowerSaveMode;
        @Nullable private Boolean isDeviceIdleMode;
        @Nullable private String osType;
        @Nullable private String osVersion;
        @Nullable private String cpuAbi;
        @Nullable private String osArch;
        @Nullable private String manufacturer;
        @Nullable private String model;
        @Nullable private Float screenDensity;
        @Nullable private Integer screenHeightPixels;
        @Nullable private Integer screenWidthPixels;
        @Nullable private Boolean isUscanModelAvailable;

        /**
         * Private, so DeviceMeta.builder() is the only way to get one.
         */
        private Builder() {}

        /**
         * Each setter simply overwrites, so passing null clears a value set earlier and a second
         * call replaces the first.
         */
        public Builder setAppDeviceUuid(@Nullable String appDeviceUuid) {
            this.appDeviceUuid = appDeviceUuid;
            return this;
        }

        public Builder setDrmId(@Nullable String drmId) {
            this.drmId = drmId;
            return this;
        }

        public Builder setGoogleAdvertisingId(@Nullable String googleAdvertisingId) {
            this.googleAdvertisingId = googleAdvertisingId;
            return this;
        }

        public Builder setInstallationId(@Nullable String installationId) {
            this.installationId = installationId;
            return this;
        }

        /**
         * Boolean.FALSE is stored as a real false, unlike the wifi flag on the DeviceMetaMapper
         * path; null leaves the value unset.
         */
        public Builder setIsRooted(@Nullable Boolean isRooted) {
            this.isRooted = isRooted;
            return this;
        }

        /**
         * Takes a Long, so an int argument must be written or widened as a long, for example
         * 1024L, because Java does not box an int into Long.
         */
        public Builder setAvailStorage(@Nullable Long availStorage) {
            this.availStorage = availStorage;
            return this;
        }

        /**
         * DeviceMetaMapper.deviceType supplies the value here: TABLET when isTablet is true, null
         * otherwise.
         */
        public Builder setDeviceType(@Nullable DeviceType deviceType) {
            this.deviceType = deviceType;
            return this;
        }

        public Builder setDeviceTheme(@Nullable String deviceTheme) {
            this.deviceTheme = deviceTheme;
            return this;
        }

        public Builder setUserPreferenceTheme(@Nullable String userPreferenceTheme) {
            this.userPreferenceTheme = userPreferenceTheme;
            return this;
        }

        public Builder setYearClass(@Nullable Integer yearClass) {
            this.yearClass = yearClass;
            return this;
        }

        public Builder setGooglePlayServicesStatus(@Nullable String googlePlayServicesStatus) {
            this.googlePlayServicesStatus = googlePlayServicesStatus;
            return this;
        }

        public Builder setGooglePlayServicesVersion(@Nullable String googlePlayServicesVersion) {
            this.googlePlayServicesVersion = googlePlayServicesVersion;
            return this;
        }

        /**
         * No range check is made; any Double, including NaN or a negative level, is stored as
         * given.
         */
        public Builder setBatteryLevel(@Nullable Double batteryLevel) {
            this.batteryLevel = batteryLevel;
            return this;
        }

        public Builder setBatteryStatus(@Nullable String batteryStatus) {
            this.batteryStatus = batteryStatus;
            return this;
        }

        public Builder setLocale(@Nullable String locale) {
            this.locale = locale;
            return this;
        }

        public Builder setThermalState(@Nullable String thermalState) {
            this.thermalState = thermalState;
            return this;
        }

        public Builder setLanguage(@Nullable String language) {
            this.language = language;
            return this;
        }

        public Builder setIpAddress(@Nullable String ipAddress) {
            this.ipAddress = ipAddress;
            return this;
        }

        public Builder setWifiConnected(@Nullable Boolean wifiConnected) {
            this.wifiConnected = wifiConnected;
            return this;
        }

        public Builder setVoiceover(@Nullable Boolean voiceover) {
            this.voiceover = voiceover;
            return this;
        }

        public Builder setIsPowerSaveMode(@Nullable Boolean isPowerSaveMode) {
            this.isPowerSaveMode = isPowerSaveMode;
            return this;
        }

        public Builder setIsDeviceIdleMode(@Nullable Boolean isDeviceIdleMode) {
            this.isDeviceIdleMode = isDeviceIdleMode;
            return this;
        }

        public Builder setOsType(@Nullable String osType) {
            this.osType = osType;
            return this;
        }

        public Builder setOsVersion(@Nullable String osVersion) {
            this.osVersion = osVersion;
            return this;
        }

        public Builder setCpuAbi(@Nullable String cpuAbi) {
            this.cpuAbi = cpuAbi;
            return this;
        }

        public Builder setOsArch(@Nullable String osArch) {
            this.osArch = osArch;
            return this;
        }

        public Builder setManufacturer(@Nullable String manufacturer) {
            this.manufacturer = manufacturer;
            return this;
        }

        public Builder setModel(@Nullable String model) {
            this.model = model;
            return this;
        }

        public Builder setScreenDensity(@Nullable Float screenDensity) {
            this.screenDensity = screenDensity;
            return this;
        }

        /**
         * Height and width are stored independently, so either may be null while the other is set.
         */
        public Builder setScreenHeightPixels(@Nullable Integer screenHeightPixels) {
            this.screenHeightPixels = screenHeightPixels;
            return this;
        }

        public Builder setScreenWidthPixels(@Nullable Integer screenWidthPixels) {
            this.screenWidthPixels = screenWidthPixels;
            return this;
        }

        public Builder setIsUscanModelAvailable(@Nullable Boolean isUscanModelAvailable) {
            this.isUscanModelAvailable = isUscanModelAvailable;
            return this;
        }

        /**
         * Returns a new DeviceMeta on every call, copying the builder's current values; two calls
         * with no change in between give distinct but equal instances.
         */
        public DeviceMeta build() {
            return new DeviceMeta(this);
        }
    }
}
