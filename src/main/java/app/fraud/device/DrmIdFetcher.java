/*
 * Reads the device-unique id property of a MediaDrm instance and turns it into a string. Creation,
 * reading and conversion each fail softly: exceptions go to the ErrorReporter, an empty id is
 * logged, and each failure returns null. The MediaDrm is freed in a finally block right after the
 * read, before the bytes are converted.
 */
package app.fraud.device;

import android.media.MediaDrm;
import android.os.Build;

import logging.Logger;

import java.util.UUID;

public class DrmIdFetcher {

    private static final UUID MEDIA_DRM_WIDEVINE_CLASSIC_UUID = UUID.fromString("edef8ba9-79d6-4ace-a3c8-27dcd51d21ed");

    private final ErrorReporter errorReporter = new ErrorReporter();

    public String getDeviceUniqueId() {
        MediaDrm mediaDrm = createMediaDrm();
        if (mediaDrm == null) {
            return null;
        }

        return readDeviceUniqueId(mediaDrm);
    }

    /** Create a new instance of media drm. */
    private MediaDrm createMediaDrm() {
        try {
            return new MediaDrm(MEDIA_DRM_WIDEVINE_CLASSIC_UUID);
        } catch (Exception e) {
            errorReporter.report(e);
            return null;
        }
    }

    /** Read drm id from a {@link MediaDrm} instance. */
    private String readDeviceUniqueId(MediaDrm mediaDrm) {
        try {
            final byte[] drmId;
            try {
                drmId = mediaDrm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID);
            } finally {
                // Runs even when the read throws, so the instance is always freed; close() is used
                // from Android P on, and release() before it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    mediaDrm.close();
                } else {
                    mediaDrm.release();
                }
            }

            // Runs after the instance is already freed, and an exception thrown here is still
            // caught and reported by the outer catch.
            return hashDrmId(drmId);
        } catch (Exception e) {
            errorReporter.report(e);
            return null;
        }
    }

    /** Converts a drm id array to a string; a missing or empty id is logged and gives null. */
    private String hashDrmId(byte[] drmId) {
        // Both a null array and a zero-length array count as invalid and give null.
        if (drmId == null || drmId.length == 0) {
            Logger.forCode(DrmIdError.FRAUD_DRM_ID_INVALID).log("Invalid DRM ID");
            return null;
        }
        return lo.a_2.c().a(drmId);
    }
}
