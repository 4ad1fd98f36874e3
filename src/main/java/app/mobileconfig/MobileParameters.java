package app.mobileconfig;

import app.parameters2.ParameterProvider;
import com.uber.parameters.models.BoolParameter;
import com.uber.parameters.models.LongParameter;

public interface MobileParameters {

    /**
     * Callers get the implementation only through MobileParametersFactory, so swapping it means
     * changing that factory alone.
     */
    static MobileParameters create(ParameterProvider provider) {
        return MobileParametersFactory.create(provider);
    }

    // Send device data string as part of verifyIdentity
    BoolParameter isSendDeviceDataStringInVerifyIdentity();

    // Device Id Timeout
    LongParameter getDeviceIdResolverTimeoutMillis();

    // Kill switch for the upsert with the Google ad id.
    BoolParameter isUpsertWithGoogleAdIdKillSwitch();
}
