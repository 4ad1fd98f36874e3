package app.fraud.device;

import android.app.Application;

import app.device2.DeviceContextualData;
import app.device2.DeviceFingerprint;
import app.device2.InstallationIdProvider;
import app.devicedata.DeviceMetaProvider;
import app.devicedata.IdProvider;
import app.flavor.AppInfo;
import app.mobileconfig.MobileParameters;
import app.parameters2.ParameterProvider;
import app.wiring.AppInfoFactory;
import app.wiring.CacheCleanupTask;

import com.google.common.base.Optional;
import com.jakewharton.rxrelay2.BehaviorRelay;
import com.uber.model.core.generated.rtapi.models.deviceData.DeviceData;
import com.uber.rib.core.Worker;
import com.uber.rib.core.WorkerScopeProvider;
import com.zalrilix.android.location.UberLocation;

import hu.akarnokd.rxjava.interop.RxJavaInterop;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;
import platform.util.DeviceInfoProvider;
import platform.util.InstallationUuid;
import time.Clock;

/**
 * The device-data collection component the root's plug-in reads. Its worker runs the fingerprint
 * publisher: while the root is active, the device data DeviceDataSource collects (device properties, the
 * latest location, the resolved device ids) and the device fingerprints come here, and the app's readers
 * of device data get the latest through this component (as {@link DeviceMetaProvider}).
 */
public class DeviceDataComponent implements PresenterComponent, DeviceMetaProvider {

    private static final String OS_NAME = "Android";

    private final BehaviorRelay<DeviceData> deviceData = BehaviorRelay.create();
    private final BehaviorRelay<DeviceFingerprint> deviceFingerprint = BehaviorRelay.create();
    private final DeviceDataConfig config;
    private final IdProvider appDeviceUuid;
    private final Worker interactor;

    public DeviceDataComponent(Application application, AppInfo appInfo, ParameterProvider parameters, Clock clock,
            Observable<UberLocation> locations) {
        InstallationUuid installationUuid = new InstallationUuid(application);
        // The app's device uuid is the install's id (the device reports no device id to an app).
        appDeviceUuid = () -> InstallationIdProvider.of(installationUuid.getUuid());
        config = AppInfoFactory.INSTANCE.createAppInfo(appInfo);
        LocationStream fraudLocations = () -> locations.map(location -> Optional.of(FraudLocationMapper.toFraudLocation(location)));
        DeviceDataSource source = new DeviceDataSource(clock, installationUuid, appDeviceUuid, config,
                new DeviceRelayCenter(MobileParameters.create(parameters)), new DeviceInfoProvider(application),
                fraudLocations);
        CacheCleanupTask publisher = new DeviceFingerprintPublisher(this, appDeviceUuid, source);
        interactor = new Worker() {
            @Override
            public void onStart(WorkerScopeProvider lifecycle) {
                publisher.start(lifecycle);
            }
        };
    }

    @Override
    public Worker getInteractor() {
        return interactor;
    }

    /**
     * The latest collected device data; before the first, the app's name and version only.
     */
    @Override
    public DeviceData resolveDeviceData(Surface2 surface) {
        DeviceData latest = deviceData.getValue();
        return latest != null ? latest
                : DeviceData.builder().sourceApp(config.getSourceApp()).version(config.getVersionName())
                        .deviceOsName(OS_NAME).build();
    }

    @Override
    public void onDeviceData(DeviceData data) {
        deviceData.accept(data);
    }

    @Override
    public rx.Observable<DeviceData> emptyDeviceDataStream() {
        return RxJavaInterop.toV1Observable(deviceData.hide(), BackpressureStrategy.LATEST);
    }

    /**
     * The latest resolved fingerprint; before the first, one with the app's device uuid only.
     */
    @Override
    public DeviceFingerprint getDeviceFingerprint() {
        DeviceFingerprint latest = deviceFingerprint.getValue();
        return latest != null ? latest : DeviceFingerprint.builder().appDeviceUuid(appDeviceUuid.getId()).build();
    }

    @Override
    public void onDeviceFingerprint(DeviceFingerprint fingerprint) {
        deviceFingerprint.accept(fingerprint);
    }

    @Override
    public DeviceContextualData getProfile() {
        return new DeviceContextualData();
    }
}
