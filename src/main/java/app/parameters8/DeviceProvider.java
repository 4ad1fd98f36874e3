/*
 * Gathers device, display, network, power and identifier values for a DeviceDataSource. Build
 * fields, the device score, power state and meta values are read on each call. Other values sit in
 * volatile fields: loadDeviceInfo fills them once on the scheduler given to initializeAsync, and
 * the yearClassProvider and networkClassifier streams keep updating performanceLevel and
 * wifiConnected after that. The cached getters return their initial values until initialize has
 * run, a call rejected by initGuard only logs, and locale and language are fixed at construction.
 */
package app.parameters8;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.PowerManager;
import android.util.DisplayMetrics;
import android.view.accessibility.AccessibilityManager;

import app.device2.InstallationIdProvider;
import app.device2.MediaDrmId;
import app.devicedata.DeviceMetaProvider;
import app.flavor.AppInfo;

import yearclass.YearClass;
import yearclass.YearClassProvider;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.common.base.Supplier;
import com.uber.reporter.DeviceDataSource;
import com.uber.reporter.OneShotGate;
import com.uber.reporter.ReporterErrorCode;
import com.uber.reporter.model.meta.experimental.DeviceMeta;
import com.zalrilix.rx2.java.ObserverAdapter;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Optional;

import logging.Logger;

import fennomex.NetworkState;
import fennomex.NetworkStateMonitor;

import platform.util.ApplicationInfoUtils;
import util.BuildTagUtils;
import platform.util.DeviceIdUtils;
import platform.util.DeviceInfoKt;
import platform.util.GooglePlayUtils;
import util.device;

/**
 * Device data source for the reporter; most values are loaded asynchronously on initialization.
 */
public class DeviceProvider implements DeviceInitializer, DeviceDataSource {
    /**
     * Its cached parameter value decides whether performanceLevel is fed by performanceLevelStream
     * or by yearClassStream.
     */
    private final BoolParameterProvider experimentProvider;
    /**
     * isRider decides whether totalMemory is loaded; isEats switches getDeviceModelName to
     * getModelInfo().name.
     */
    private final boolean isRider;
    private final boolean isEats;

    /**
     * Checked by initializeAsync; only a call it lets through loads data and subscribes to the
     * streams.
     */
    private final OneShotGate initGuard = new OneShotGate();

    private final YearClassProvider yearClassProvider;
    private final device deviceInfoProvider;
    private final NetworkStateMonitor networkClassifier;
    private final Supplier<PowerManager> powerManagerSupplier;
    private final GooglePlayUtils identifierProvider;
    private final DeviceMetaProvider deviceMetaProvider;
    private final BatterySaverProvider batterySaverProvider;
    /**
     * Stays null until initializeAsync passes initGuard, so isAccessibilityEnabled returns false
     * before then.
     */
    private AccessibilityManager accessibilityManager;
    /**
     * Set once in the constructor; stays null if the Locale lookup throws
     * MissingResourceException.
     */
    private String language = null;
    private String locale = null;
    /**
     * These fields are written by loadDeviceInfo or by the stream observers on other threads,
     * hence volatile. Each keeps its initial value until written, so a reader may see some fields
     * loaded and others not yet loaded.
     */
    private volatile String installId = null;
    private volatile String sessionId = null;
    /**
     * Unlike the other cached fields it starts as an empty string, so getBuildTag does not return
     * null before loading.
     */
    private volatile String buildTag = "";
    private volatile String userAgent = null;
    private volatile Boolean wifiConnected = null;
    private volatile Boolean emulator = null;
    private volatile String vendorId = null;
    private volatile String androidId = null;
    private volatile String advertisingId = null;
    private volatile Float screenDensity = null;
    private volatile Long totalMemory = null;
    private volatile Integer performanceLevel = null;
    private volatile Integer screenHeight = null;
    private volatile Integer screenWidth = null;

    /**
     * Package-private constructor that takes the app-type flags and a PowerManager supplier
     * directly; the public constructor derives them from AppInfo and Application.
     */
    DeviceProvider(boolean isRider, boolean isEats, YearClassProvider yearClassProvider, device deviceInfoProvider,
            NetworkStateMonitor networkClassifier, Supplier<PowerManager> powerManagerSupplier,
            GooglePlayUtils identifierProvider, BatterySaverProvider batterySaverProvider,
            DeviceMetaProvider deviceMetaProvider, BoolParameterProvider experimentProvider){
        this.batterySaverProvider = batterySaverProvider;
        this.isRider = isRider;
        this.isEats = isEats;
        this.yearClassProvider = yearClassProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.networkClassifier = networkClassifier;
        this.powerManagerSupplier = powerManagerSupplier;
        this.identifierProvider = identifierProvider;
        this.deviceMetaProvider = deviceMetaProvider;
        this.experimentProvider = experimentProvider;
        try {
            // Read once here, so a later change to the default locale is not reflected; an en_US
            // default, for example, gives language "en" and locale "en_US".
            Locale defaultLocale = Locale.getDefault();
            this.language = defaultLocale.getLanguage();
            this.locale = defaultLocale.toString();
        } catch ( MissingResourceException e) {
            Logger
                    .error(ReporterMonitoringKey.UNIFIED_REPORTER_DEVICE_PROVIDER_LOCALE_ERROR)
                    .error(e, "Failed to get locale in DeviceProviderImpl");
        }
    }

    public DeviceProvider(BatterySaverProvider batterySaverProvider,
            AppInfo appInfo, YearClassProvider yearClassProvider,
            device deviceInfoProvider, NetworkStateMonitor networkClassifier,
            Application application, GooglePlayUtils identifierProvider,
            DeviceMetaProvider deviceMetaProvider, BoolParameterProvider experimentProvider) {
        // Both flags are compared against the AppInfo type. The PowerManager lambda calls
        // getSystemService again each time the supplier is asked, rather than holding one
        // instance.
        this(appInfo.getType().equals(AppInfo.AppType.RIDER), appInfo.getType().equals(AppInfo.AppType.EATS),
                yearClassProvider, deviceInfoProvider, networkClassifier,
                () -> getPowerManager(application), identifierProvider,
                batterySaverProvider, deviceMetaProvider, experimentProvider);
    }

    private static PowerManager getPowerManager(Application application) {
        return (PowerManager) application.getSystemService(Context.POWER_SERVICE);
    }

    @Override
    public void initialize(final Application application) {
        initializeAsync(application, Schedulers.b());
    }

    void initializeAsync(final Application application, Scheduler scheduler) {
        if (initGuard.tryAcquire()) {
            // Wraps loadDeviceInfo in a Completable built with the passed scheduler, with
            // doNothing and reportInitError given as the two callbacks.
            Completable
                    .b(() -> {
                        loadDeviceInfoAsync(application);
                    })
                    .b(scheduler)
                    .a(DeviceProvider::doNothing, DeviceProvider::reportInitError);

            // The cached experiment value is read only at this point. True feeds performanceLevel
            // from performanceLevelStream, false feeds it from YearClass.getYear on
            // yearClassStream, so what the field holds depends on this choice.
            if (experimentProvider.getParameter().getCachedValue()){
                yearClassProvider
                        .performanceLevelStream()
                        .subscribe(new DisposableObserver<Integer>() {
                            @Override
                            public void onComplete() {

                            }

                            // Errors are only logged; performanceLevel keeps its last value, or
                            // null if none arrived.
                            @Override
                            public void onError(Throwable throwable) {
                                Logger
                                        .error(ReporterMonitoringKey.UNIFIED_REPORTER_DEVICE_PROVIDER_CLASS_ERROR)
                                        .error(throwable, "Failed to get device performance level.");
                            }

                            @Override
                            public void onNext(Integer s) {
                                setPerformanceLevel(s);
                            }

                            private void setPerformanceLevel(Integer s) {
                                performanceLevel = s;
                            }
                        });
            } else {
                yearClassProvider
                        .yearClassStream()
                        .subscribe(new DisposableObserver<YearClass>() {
                            @Override
                            public void onComplete() {

                            }

                            @Override
                            public void onError(Throwable throwable) {
                                Logger
                                        .error(ReporterMonitoringKey.UNIFIED_REPORTER_DEVICE_PROVIDER_CLASS_ERROR)
                                        .error(throwable, "Failed to get device year class.");
                            }

                            @Override
                            public void onNext(YearClass s) {
                                updateYearClass(s);
                            }

                            private void updateYearClass(YearClass s) {
                                performanceLevel = s.getYear();
                            }
                        });
            }

            // Set before the null check below, so accessibility still works when no
            // networkClassifier is injected.
            accessibilityManager =
                    (AccessibilityManager) application.getSystemService(Context.ACCESSIBILITY_SERVICE);

            // Without a networkClassifier, wifiConnected is set only by loadDeviceInfo and is not
            // updated afterwards.
            if (null == networkClassifier) {
                return;
            }

            // Each NetworkState overwrites wifiConnected, so it competes with the one-time write
            // in loadDeviceInfo, and whichever write happens last wins.
            networkClassifier
                    .stream()
                    .subscribe(new ObserverAdapter<NetworkState>() {
                        @Override
                        public void onNext(NetworkState networkState) {
                            updateWifiConnected(networkState);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            Logger
                                    .error(ReporterMonitoringKey.UNIFIED_REPORTER_NETWORK_CLASSIFICATION_ERROR)
                                    .error(throwable, "Failed to get network classification.");
                        }

                        private void updateWifiConnected(NetworkState networkState) {
                            // Any type other than WIFI, including a null type, gives false.
                            wifiConnected =
                                    NetworkState.ConnectionType.WIFI.equals(networkState.getType());
                        }
                    });
        } else {
            Logger
                    .event(ReporterErrorCode.DUPLICATED_INITIALIZATION.toString())
                    .info("DeviceProviderImpl initialized");
        }
    }

    /**
     * Gives the Completable lambda a method declared with throws Exception; it adds no behaviour
     * of its own.
     */
    private void loadDeviceInfoAsync(Application application) throws Exception {
        loadDeviceInfo(application);
    }

    /**
     * Fields are written one at a time in this order. An exception from any call outside the
     * advertising-id try block ends the method and leaves every later field at its initial value.
     */
    private void loadDeviceInfo(final Application application) {
        // installId and sessionId are filled from getCpuAbis and getOsArch, and userAgent from
        // getIpAddress; their getters return exactly these values.
        installId = DeviceInfoKt.getCpuAbis();
        sessionId = DeviceInfoKt.getOsArch();
        buildTag = BuildTagUtils.getBuildTag(application);
        userAgent = DeviceInfoKt.getIpAddress(application, true);
        wifiConnected = DeviceInfoKt.isWifiConnected(application);
        emulator = ApplicationInfoUtils.getInfo(application).isEmulator();
        // For apps other than rider, totalMemory stays null.
        if (isRider) {
            totalMemory = DeviceIdUtils.getTotalMemory(application);
        }
        // vendorId is fetched only when isVendorIdAvailable agrees, with isLegacyDevice passed as
        // a check that answers false; otherwise it is set to null.
        vendorId =
                identifierProvider.isVendorIdAvailable(application, DeviceProvider::isLegacyDevice)
                        ? identifierProvider.getVendorId(application) : null;
        androidId = identifierProvider.getAndroidId(application);
        // A failure here is only a warning: advertisingId becomes null and loading continues with
        // the screen values.
        try {
            AdvertisingIdClient.Info advertisingIdInfo =
                    AdvertisingIdClient.getAdvertisingIdInfo(application);
            advertisingId = advertisingIdInfo.getId();
        } catch (Exception e) {
            advertisingId = null;
            Logger.error(ReporterMonitoringKey.UNIFIED_REPORTER_DEVICE_PROVIDER_GET_ADVERTISING_ID_ERROR)
                    .warning(e, "Failed to get advertising id");
        }
        screenDensity = DeviceInfoKt.getScreenDensity(application);
        // Pixel sizes are copied from the display metrics at load time, so later display changes
        // are not reflected in the getters.
        DisplayMetrics dm = application.getResources().getDisplayMetrics();
        screenHeight = dm.heightPixels;
        screenWidth = dm.widthPixels;
    }

    private static void reportInitError(final Throwable throwable) {
        Logger
                .error(ReporterMonitoringKey.UNIFIED_REPORTER_DEVICE_PROVIDER_INIT_ERROR)
                .error(throwable, "Failed to create device info");
    }

    @Override
    public Integer getPerformanceLevel() {
        return performanceLevel;
    }

    @Override
    public Double getDeviceScore() {
        // Read from deviceInfoProvider on every call; negative scores map to null, so -1.0 gives
        // null while 0.0 and 0.75 are returned as they are.
        double score = deviceInfoProvider.getScore();
        return score < 0 ? null : score;
    }

    @Override
    public String getDeviceModelName() {
        if (isEats) {
            return deviceInfoProvider.getModelInfo().name;
        } else {
            return deviceInfoProvider.getModelName();
        }
    }

    @Override
    public String getInstallId() {
        return installId;
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public String getOsVersion() {
        // Read from Build on every call rather than cached at load time.
        return android.os.Build.VERSION.RELEASE;
    }

    @Override
    public String getManufacturer() {
        return Build.MANUFACTURER;
    }

    @Override
    public String getModel() {
        return Build.MODEL;
    }

    @Override
    public String getLocale() {
        return locale;
    }

    @Override
    public String getLanguage() {
        return language;
    }

    @Override
    public String getAndroidId() {
        return androidId;
    }

    @Override
    public String getTrackingToken() {
        return vendorId;
    }

    @Override
    public String getBuildTag() {
        return buildTag;
    }

    @Override
    public String getAdvertisingId() {
        return advertisingId;
    }

    @Override
    public String getChipset() {
        // Gives null when getMediaDrmId returns null, and also when getValue returns null.
        return Optional
                .ofNullable(deviceMetaProvider.getIdentifiers().getMediaDrmId())
                .map(MediaDrmId::getValue)
                .orElse(null);
    }

    @Override
    public String getGpuRenderer() {
        // Same null handling as getChipset, applied to the InstallationIdProvider value.
        return Optional
                .ofNullable(deviceMetaProvider.getIdentifiers().getInstallationIdProvider())
                .map(InstallationIdProvider::getValue)
                .orElse(null);
    }

    @Override
    public String getCpuModel() {
        return deviceMetaProvider.getHardwareInfo().getCpuModel();
    }

    @Override
    public String getBuildId() {
        return deviceMetaProvider.getHardwareInfo().getBuildId();
    }

    @Override
    public String getUserAgent() {
        return userAgent;
    }

    @Override
    public Boolean isWifiConnected() {
        return wifiConnected;
    }

    @Override
    public Boolean isEmulator() {
        return emulator;
    }

    @Override
    public Long getTotalMemory() {
        return totalMemory;
    }

    @Override
    public String getPlatform() {
        return "android";
    }

    @Override
    public Float getScreenDensity() {
        return screenDensity;
    }

    @Override
    public Integer getScreenHeight() {
        return screenHeight;
    }

    @Override
    public Integer getScreenWidth() {
        return screenWidth;
    }

    @Override
    public Boolean isAccessibilityEnabled() {
        // False until initialize has set accessibilityManager; true only when accessibility and
        // touch exploration are both enabled.
        return accessibilityManager != null
                && accessibilityManager.isEnabled()
                && accessibilityManager.isTouchExplorationEnabled();
    }

    @Override
    public Boolean isPowerSaveEnabled() {
        // The supplier is asked on each call. Any RuntimeException, such as a NullPointerException
        // when getSystemService returns null, yields null rather than false.
        try {
            return powerManagerSupplier.get().isPowerSaveMode();
        } catch (RuntimeException e) {
            return null;
        }
    }

    @Override
    public Boolean isBatterySaverEnabled() {
        return batterySaverProvider.isEnabled();
    }

    @Override
    public Boolean isDeviceIdle() {
        try {
            // Follows the same rule as isPowerSaveEnabled: a RuntimeException yields null.
            return powerManagerSupplier.get().isDeviceIdleMode();
        } catch (RuntimeException e) {
            return null;
        }
    }

    @Override
    public String getHardwareId() {
        return deviceMetaProvider.getHardwareInfo().getHardwareId();
    }

    @Override
    public DeviceMeta getDeviceMeta() {
        return deviceMetaProvider.getDeviceMeta();
    }

    /**
     * Returns false; passed to isVendorIdAvailable as its legacy-device check.
     */
    private static boolean isLegacyDevice() {
        return false;
    }

    /**
     * Success callback for the Completable; loadDeviceInfo has already written its results into
     * the fields, so completion needs no further step.
     */
    private static void doNothing() throws Exception {
        // do nothing
    }
}
