/*
 * Combines the device-data delegate and profile contracts into one interface, and adds an optional
 * DeviceMeta accessor and a set of Surface2 constants.
 */
package app.devicedata;

import app.fraud.device.DeviceDataSourceDelegate;
import com.uber.reporter.model.meta.experimental.DeviceMeta;

public interface DeviceMetaProvider extends DeviceDataSourceDelegate, ProfileProvider {

    /**
     * Implementations that do not override this return null, so callers must handle a missing
     * DeviceMeta.
     */
    default DeviceMeta getDeviceMeta() {
        return null;
    }

    public enum Surface2 {
        INTERNAL,
        UAM_WEB,
        USL_LAUNCHER,
        WEB_LAUNCHER,
        AUTHENTICATOR,
        ACCOUNT_LINKING,
        FALLBACK,
        SDB,
        GROCERY,
        DYNAMIC_AUTH,
        GOOGLE_AD_ID_RESOLVER,
        SESSION_VERIFIER,
        PRESIDIO_WEB,
        PASSKEY_AUTH,
        PASSKEY_CREATE,
        RESTAURANTS_NATIVE,
        U4B_WEB,
        RISK_CHALLENGE_LIBRARY
    }
}
