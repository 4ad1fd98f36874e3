package app.fraud.device;

import app.experiment2.CachedExperiments;
import app.mobileconfig.MobileParameters;
import app.network.ApiResult;
import app.network.CarrierEarningsData;
import app.parameters2.ParameterProvider;
import app.rx.ObservableFactory;
import app.time.Clock;

import com.google.common.base.Optional;
import com.uber.keyvaluestore.core.LegacyKeyValueStore;
import com.uber.model.core.generated.rtapi.models.deviceData.DeviceData;
import com.uber.model.core.generated.rtapi.services.devices.DevicesClient;
import com.uber.model.core.generated.rtapi.services.devices.UpsertDeviceDataErrors;
import com.uber.model.core.generated.rtapi.services.devices.UpsertDeviceDataResponse;
import com.uber.reporter.MessageQueue3;
import com.uber.reporter.model.data.Event;
import com.zalrilix.fraud.model.ClientDeviceData;

import integrity.IntegrityProvider;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Reacts to changes of the stored session id. For each one it loads device data once, enqueues a
 * fraud event, signs the data and upserts it to the devices service.
 */
public class DeviceDataUpserter {


    private final Clock clock;
    private final DeviceDataSourceDelegate dataSource;
    private final LegacyKeyValueStore keyValueStore;
    private final IntegrityProvider encryptor;
    private final MessageQueue3 reporter;
    private final DevicesClient<CarrierEarningsData> client;
    private final boolean skipCache;

    public DeviceDataUpserter(
            DeviceDataSourceDelegate dataSource,
            Clock clock,
            LegacyKeyValueStore keyValueStore,
            IntegrityProvider encryptor,
            MessageQueue3 reporter,
            DevicesClient<CarrierEarningsData> client,
            CachedExperiments cachedExperiments) {
        this.clock = clock;
        this.dataSource = dataSource;
        this.client = client;
        this.keyValueStore = keyValueStore;
        this.encryptor = encryptor;
        this.reporter = reporter;
        // Read once at construction. Later changes to the parameter do not affect this instance.
        this.skipCache = computeSkipCache(cachedExperiments.getUserContext());
    }

    private boolean computeSkipCache(ParameterProvider provider) {
        // Negated: skipCache is true exactly when the kill-switch's cached value is false.
        return !MobileParameters.create(provider).isUpsertWithGoogleAdIdKillSwitch().getCachedValue();
    }

    public Observable<ApiResult<UpsertDeviceDataResponse, UpsertDeviceDataErrors>> upsert(String sessionId) {
        // The event is reported before signing and upserting, so it is enqueued even if the upsert
        // later fails. flatMapSingle lets a new upsert start before an earlier one finishes.
        return fetchDeviceData(sessionId)
                .doOnNext(deviceData -> logDeviceData(sessionId, deviceData))
                .map(this::buildDeviceSignature)
                .flatMapSingle(this::upsertRemote);
    }

    /**
     * Report the device data to the fraud server.
     *
     * @param sessionId session identifier.
     * @param deviceData current device data.
     */
    private void logDeviceData(String sessionId, DeviceData deviceData) throws Exception {
        // A runtime exception from reporting passes through doOnNext and ends the whole upsert
        // stream with an error.
        reportEvent(deviceData, sessionId);
    }

    /** Sign the given device data to be sent to remote server. */
    private String buildDeviceSignature(DeviceData deviceData) {
        // This is the current clock reading, not an age. The signing key is picked from that time.
        long signatureAgeMs = clock.now();
        String signatureKey = reporter.signatureKey(signatureAgeMs);
        return DeviceDataMapper.sign(deviceData, signatureKey);
    }

    /**
     * Listen to session renewal and load a device data instance from source delegate.
     *
     * @param sessionId A valid session identifier.
     * @return A stream of valid device data instances
     */
    private Observable<DeviceData> fetchDeviceData(String sessionId) {
        // This class never writes the key. Every emission of a stored id that differs from
        // sessionId triggers a new load.
        return keyValueStore.observe(DeviceDataStoreKey.KEY_DEVICE_DATA_UR_SESSION_ID)
                .filter(previousOptionalId -> isSessionChanged(sessionId, previousOptionalId))
                .flatMap(ignored -> loadDeviceData());
    }

    /**
     * Load a new device data instance from source delegate.
     */
    private Observable<DeviceData> loadDeviceData() {
        // take(1) keeps only the first device data from the source for each session change.
        return ObservableFactory.create(dataSource.emptyDeviceDataStream().take(1));
    }

    /**
     * Compare session id reactively with the previous session id value.
     *
     * @param sessionId a nonnull new session id to compare with the existing one
     * @param previousOptionalId a nullable existing session id stored in key value storage
     */
    private boolean isSessionChanged(String sessionId, Optional<String> previousOptionalId) {
        // An absent stored id becomes null, and equals(null) is false, so absence counts as
        // changed. sessionId must not be null.
        return !sessionId.equals(previousOptionalId.orNull());
    }

    /**
     * Report the given device data to the server request with endpoint, {@link
     * DevicesClient#upsertDeviceData}
     *
     * @param deviceSignature current signature access device data
     */
    private Single<ApiResult<UpsertDeviceDataResponse, UpsertDeviceDataErrors>> upsertRemote(String deviceSignature) {
        return client.upsertDeviceData(deviceSignature);
    }

    /**
     * Report the given device data to the reporter.
     *
     * @param deviceData current device data
     */
    private void reportEvent(DeviceData deviceData, String sessionId) {
        // A new attestation token is requested for the session id on every event.
        Event event = DeviceDataMapper.toEvent(buildClientDeviceData(encryptor.getAttestationToken(sessionId), deviceData));
        reporter.enqueue(event);
    }

    private ClientDeviceData buildClientDeviceData(String attestationToken, DeviceData deviceData) {
        return DeviceDataMapper.toClientDeviceData(attestationToken, buildDeviceId(deviceData), deviceData, buildOptionalData(deviceData));
    }

    private String buildOptionalData(DeviceData deviceData) {
        // Optional data is attached only when skipCache is true, that is, when the kill switch
        // reads false. Otherwise it is null.
        return shouldSkipCache() ? DeviceDataMapper.optionalData(deviceData) : null;
    }

    private boolean shouldSkipCache() {
        return skipCache;
    }

    private String buildDeviceId(DeviceData deviceData) {
        return DeviceDataMapper.deviceId(deviceData);
    }
}
