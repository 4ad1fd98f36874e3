/*
 * Derives a stable installation id from the device id and key prefix reported by a device.info
 * DeviceInfoProvider. When no device id is available, it falls back to an InstallationUuid value.
 */
package app.devicedata;

import app.device2.InstallationIdProvider;
import device.info.DeviceInfoProvider;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import platform.util.InstallationUuid;

public class UuidIdProvider implements IdProvider {

    private final DeviceInfoProvider deviceInfoProvider;
    private final InstallationUuid fallbackSource;

    public UuidIdProvider(InstallationUuid platformFeature, DeviceInfoProvider deviceInfoProvider) {
        this.deviceInfoProvider = deviceInfoProvider;
        this.fallbackSource = platformFeature;
    }

    @Override
    public InstallationIdProvider getId() {
        String deviceId = deviceInfoProvider.getDeviceId();

        // A null device id skips hashing entirely and uses the fallback UUID unchanged.
        if (deviceId == null) {
            return InstallationIdProvider.of(fallbackSource.getUuid());
        }

        return toUuid(deviceId);
    }

    // Name-based UUID derived from "<prefix>:<deviceId>".
    private InstallationIdProvider toUuid(String deviceId) {
        // nameUUIDFromBytes yields a type 3 (MD5-based) UUID, so the same prefix and device id
        // always produce the same string across calls.
        return InstallationIdProvider.of(UUID.nameUUIDFromBytes(prefixWithKey(deviceId).getBytes(StandardCharsets.UTF_8)).toString());
    }

    private String prefixWithKey(String deviceId) {
        return deviceInfoProvider.getKeyPrefix() + ":" + deviceId;
    }
}
