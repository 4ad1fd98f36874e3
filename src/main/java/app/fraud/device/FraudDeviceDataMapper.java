package app.fraud.device;

import app.fraud.device.DeviceProperties.DeviceDataBuilder;
import app.fraud.device.DeviceProperties.DeviceInfoBuilder;
import app.fraud.device.DeviceProperties.IdentifierProperties;
import app.fraud.device.DeviceProperties.LocationProperties;

import com.google.common.base.Optional;
import com.zalrilix.fraud.model.FraudDeviceData;
import com.zalrilix.fraud.model.FraudDeviceData.Builder;
import com.zalrilix.fraud.model.FraudLocation;

import java.util.TimeZone;

import app.device2.AppSetId;
import app.device2.InstallationIdProvider;
import app.device2.MediaDrmId;

import com.google.common.collect.ImmutableMap;

class FraudDeviceDataMapper {


    /**
     * Maps a {@link DeviceProperties} to a {@link FraudDeviceData}.
     */
    static FraudDeviceData toFraudDeviceData(DeviceProperties deviceProperties) {
        // The populate steps write disjoint fields into one builder, so their order does not
        // change the result; build() runs only after all four.
        Builder builder = FraudDeviceData.builder();
        populateHardware(deviceProperties.staticProperties(), builder);
        populateDeviceState(deviceProperties.dynamicProperties(), builder);
        populateLocation(deviceProperties.locationProperties(), builder);
        // Identifiers also need the static group, because the version and version checksum come
        // from it.
        populateIdentifiers(deviceProperties.staticProperties(), deviceProperties.identifierProperties(), builder);
        return builder.build();
    }

    private static void populateIdentifiers(DeviceDataBuilder deviceData, IdentifierProperties identifiers,
                                                                  Builder builder) {
        // The advertising id goes in as a one-entry map under googleAdvertisingId, or as an empty
        // map when absent. App device id and drm id come from the installation and media-drm
        // wrappers.
        builder.setVersionChecksum(deviceData.versionChecksum())
                .setDeviceIds(toAdvertisingMap(identifiers.googleAdvertisingId()))
                .setVersion(deviceData.version())
                .setAndroidId(identifiers.androidId())
                .setCloudId(identifiers.cloudId())
                .setGoogleAppSetId(getGoogleAppSetId(identifiers))
                .setAppDeviceId(getDeviceIds(identifiers))
                .setDrmId(getDrmId(identifiers));
    }

    private static String getDeviceIds(IdentifierProperties identifiers) {
        final InstallationIdProvider idProvider = identifiers.installationId();
        // Optional turns a null wrapper into a null result instead of a NullPointerException from
        // calling getValue.
        return Optional.fromNullable(idProvider).transform(InstallationIdProvider::getValue).orNull();
    }

    private static String getDrmId(IdentifierProperties identifiers) {
        final MediaDrmId drmId = identifiers.mediaDrmId();
        return Optional.fromNullable(drmId).transform(MediaDrmId::getValue).orNull();
    }

    private static String getGoogleAppSetId(IdentifierProperties identifiers) {
        final AppSetId appSetId = identifiers.appSetId();
        // A null app-set id gives null.
        return Optional.fromNullable(appSetId).transform(AppSetId::getValue)
                .orNull();
    }

    private static ImmutableMap<String, String> toAdvertisingMap(GoogleAdvertisingId googleAdvertisingId) {
        // Requires getValue() to return non-null when the id is present, because ImmutableMap
        // rejects null values.
        return googleAdvertisingId == null ? ImmutableMap.of()
                : ImmutableMap.of("googleAdvertisingId", googleAdvertisingId.getValue());
    }

    private static void populateLocation(LocationProperties locationProperties, Builder builder) {
        // Copies seven location values one to one into the builder's device fields.
        builder.setCourse(locationProperties.course())
                .setDeviceAltitude(locationProperties.altitude())
                .setDeviceLatitude(locationProperties.latitude())
                .setDeviceLongitude(locationProperties.longitude())
                .setHorizontalAccuracy(locationProperties.horizontalAccuracy())
                .setVerticalAccuracy(locationProperties.verticalAccuracy())
                .setSpeed(locationProperties.speed());
    }

    /**
     * Fallback used when no location is known: course, altitude, latitude, longitude, horizontal
     * accuracy and speed are all 0.0.
     */
    public static LocationProperties emptyLocation() {
        return LocationProperties.builder()
                .course(0.0)
                .altitude(0.0)
                .latitude(0.0)
                .longitude(0.0)
                .horizontalAccuracy(0.0)
                .speed(0.0)
                .build();
    }

    private static void populateDeviceState(DeviceInfoBuilder deviceInfo, Builder builder) {
        builder
                .setBatteryLevel(deviceInfo.batteryLevel())
                .setBatteryStatus(deviceInfo.batteryStatus())
                .setImsi(deviceInfo.imsi())
                .setIpAddress(deviceInfo.ipAddress())
                .setLocationServiceEnabled(deviceInfo.locationServiceEnabled())
                .setMockGpsOn(deviceInfo.mockGpsOn())
                .setPhoneNumber(deviceInfo.phoneNumber())
                .setSimSerial(deviceInfo.simSerial())
                .setSystemTimeZone(TimeZone.getDefault().getID())
                .setWifiConnected(deviceInfo.wifiConnected());
    }

    private static void populateHardware(DeviceDataBuilder deviceData, Builder builder) {
        // Copies the carrier, CPU, model, OS, emulator, rooted and source-app values from the
        // static group.
        builder.setCarrier(deviceData.carrier())
                .setCarrierMcc(deviceData.carrierMcc())
                .setCarrierMnc(deviceData.carrierMnc())
                .setCpuAbi(deviceData.cpuAbi())
                .setDeviceModel(deviceData.deviceModel())
                .setDeviceOsName(deviceData.deviceOsName())
                .setDeviceOsVersion(deviceData.deviceOsVersion())
                .setEmulator(deviceData.emulator())
                .setRooted(deviceData.rooted())
                .setSourceApp(deviceData.sourceApp());
    }

    /**
     * Maps an optional {@link FraudLocation} to location properties; an absent location gives empty
     * properties.
     */
    public static LocationProperties toLocationProperties(Optional<FraudLocation> uberLocation) {
        // orNull turns an absent Optional into null, which selects the all-zero fallback below.
        FraudLocation location = uberLocation.orNull();
        if (location != null) {
            return LocationProperties.builder()
                    .course(location.getCourse())
                    .altitude(location.getAltitude())
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude())
                    .horizontalAccuracy(location.getHorizontalAccuracy())
                    .speed(location.getSpeed())
                    .build();
        } else {
            return emptyLocation();
        }
    }
}
