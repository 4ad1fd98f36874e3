/*
 * Answers each MobileParameters query by building a parameter object from the stored provider, a
 * namespace and a key.
 */
package app.mobileconfig;

import app.parameters2.ParameterProvider;
import com.uber.parameters.models.BoolParameter;
import com.uber.parameters.models.LongParameter;

public class MobileParametersImpl implements MobileParameters {

    private final ParameterProvider provider;

    public MobileParametersImpl(ParameterProvider provider) {
        this.provider = provider;
    }

    @Override
    public BoolParameter isSendDeviceDataStringInVerifyIdentity() {
        // A new parameter object is created on every call; this class caches nothing.
        return BoolParameter.create(
                provider,
                "device_intelligence_mobile",
                "send_device_data_string_in_verify_identity_checkpoint_android"
        );
    }

    @Override
    public LongParameter getDeviceIdResolverTimeoutMillis() {
        // Only this parameter is created with an extra trailing argument, 3500L; the two boolean
        // ones pass just the namespace and key.
        return LongParameter.create(
                provider,
                "foundations_mobile",
                "total_device_id_resolver_timeout_in_millis",
                3500L);
    }

    @Override
    public BoolParameter isUpsertWithGoogleAdIdKillSwitch() {
        return BoolParameter.create(
                provider,
                "foundations_mobile",
                "upsert_with_google_ad_id_kill_switch");
    }
}
