/*
 * Immutable snapshot of device and system facts. The package-private constructor takes all
 * thirteen values in one positional call, the order DeviceInfoProvider.provide() passes them in,
 * and each getter returns its field unchanged.
 */
package deviceinfo;

/**
 * Facts about the device and its system, read once by {@link DeviceInfoProvider#provide()}.
 */
public final class DeviceInfo {

    private final String osType;
    private final String locale;
    /**
     * DeviceInfoProvider passes -1 here, marking the rating as unknown.
     */
    private final int yearClass;
    private final String uuid;
    private final String model;
    private final String osVersion;
    private final String manufacturer;
    /**
     * True when any of su under /system/bin, /system/xbin or /sbin exists, per
     * DeviceInfoProvider's check.
     */
    private final boolean isRooted;
    private final String googlePlayServicesVersion;
    /**
     * Available bytes on the data directory's file system at the moment provide() ran; the value
     * is never refreshed afterwards.
     */
    private final long internalStorageSizeFree;
    private final String osArch;
    /**
     * The first of the device's supported ABIs, or null when that list is empty.
     */
    private final String cpuAbi;
    private final String installerPackageName;

    /**
     * Package-private, so only code in the deviceinfo package can build one; since many arguments
     * are Strings, swapping two of them still compiles.
     */
    DeviceInfo(String osType, String locale, int yearClass, String uuid, String model, String osVersion,
            String manufacturer, boolean isRooted, String googlePlayServicesVersion, long internalStorageSizeFree,
            String osArch, String cpuAbi, String installerPackageName) {
        this.osType = osType;
        this.locale = locale;
        this.yearClass = yearClass;
        this.uuid = uuid;
        this.model = model;
        this.osVersion = osVersion;
        this.manufacturer = manufacturer;
        this.isRooted = isRooted;
        this.googlePlayServicesVersion = googlePlayServicesVersion;
        this.internalStorageSizeFree = internalStorageSizeFree;
        this.osArch = osArch;
        this.cpuAbi = cpuAbi;
        this.installerPackageName = installerPackageName;
    }

    public String getOsType() {
        return osType;
    }

    public String getLocale() {
        return locale;
    }

    public int getYearClass() {
        return yearClass;
    }

    public String getUuid() {
        return uuid;
    }

    public String getModel() {
        return model;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public boolean getIsRooted() {
        return isRooted;
    }

    public String getGooglePlayServicesVersion() {
        return googlePlayServicesVersion;
    }

    public long getInternalStorageSizeFree() {
        return internalStorageSizeFree;
    }

    public String getOsArch() {
        return osArch;
    }

    public String getCpuAbi() {
        return cpuAbi;
    }

    public String getInstallerPackageName() {
        return installerPackageName;
    }
}
