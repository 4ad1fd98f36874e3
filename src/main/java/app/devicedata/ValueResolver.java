/*
 * Null-safe helpers that extract the raw string values of the installation id and the media DRM id
 * from a DeviceIds object.
 */
package app.devicedata;

import app.device2.DeviceIds;
import app.device2.InstallationIdProvider;
import app.device2.MediaDrmId;
import app.util.backport.BackportOptional;

public class ValueResolver {

    public static String getPrimaryId(DeviceIds deviceIds) {
        // Returns null when deviceIds is null or its installationId is null; otherwise it returns
        // the InstallationIdProvider's value. getSecondaryId follows the same chain for
        // mediaDrmId.
        return BackportOptional.ofNullable(deviceIds)
                .flatMap(ValueResolver::primaryOptional)
                .map(InstallationIdProvider::getValue)
                .orElse(null);
    }

    private static BackportOptional<InstallationIdProvider> primaryOptional(DeviceIds deviceIds) {
        return BackportOptional.ofNullable(deviceIds.installationId());
    }

    public static String getSecondaryId(DeviceIds deviceIds) {
        return BackportOptional.ofNullable(deviceIds)
                .flatMap(ValueResolver::secondaryOptional)
                .map(MediaDrmId::getValue)
                .orElse(null);
    }

    private static BackportOptional<MediaDrmId> secondaryOptional(DeviceIds deviceIds) {
        return BackportOptional.ofNullable(deviceIds.mediaDrmId());
    }
}
