/*
 * Supplies the ValvoNoConfig2 settings by creating parameter objects from the given provider, all
 * under the namespace "trusted_identity_mobile". Each getter builds a new parameter object on
 * every call, so nothing is cached here. Boolean settings pass only the namespace and key, while
 * numeric settings also pass a number.
 */
package trusted.identity;

import app.parameters2.ParameterProvider;

import com.uber.parameters.models.BoolParameter;
import com.uber.parameters.models.BoolParameter$_CC;
import com.uber.parameters.models.DoubleParameter;

public class IdentityParameters implements ValvoNoConfig2 {
    public IdentityParameters(ParameterProvider provider) {
        this.provider = provider;
    }
    
    /**
     * Every parameter is created from this provider, which is set once in the constructor.
     */
    private final ParameterProvider provider;
    
    @Override
    public BoolParameter minorsValvoNoSupport() {
        return BoolParameter$_CC.create(provider, "trusted_identity_mobile", "minors_valvono_support");
    }
    
    @Override
    public BoolParameter valvoNoShowKeepWaitingModal() {
        // Several keys use doc_scan wording rather than the method names' wording, so trace a
        // setting by its key, not by its method name.
        return BoolParameter$_CC.create(provider, "trusted_identity_mobile", "doc_scan_verification_show_keep_waiting_modal");
    }
    
    @Override
    public DoubleParameter valvoNoHumanReviewTimeout() {
        // Passes 45.0, the same number as valvoNoTimeout, but under a separate key, so the two
        // timeouts can differ.
        return DoubleParameter.create(provider, "trusted_identity_mobile", "doc_scan_verification_human_review_timeout_s", 45.0);
    }
    
    @Override
    public DoubleParameter valvoNoTimeout() {
        return DoubleParameter.create(provider, "trusted_identity_mobile", "doc_scan_verification_timeout_s", 45.0);
    }
    
    @Override
    public DoubleParameter valvoNoRiderOnboardingTimeout() {
        // Passes 15.0, a third of the 45.0 used by the other two timeouts.
        return DoubleParameter.create(provider, "trusted_identity_mobile", "doc_scan_verification_rider_onboarding_timeout_s", 15.0);
    }
    
    @Override
    public BoolParameter valvoNoCscEnabled() {
        return BoolParameter$_CC.create(provider, "trusted_identity_mobile", "doc_scan_verification_csc_enabled");
    }
    
    @Override
    public BoolParameter valvoNoSimplificationMigration() {
        return BoolParameter$_CC.create(provider, "trusted_identity_mobile", "doc_scan_verification_simplification_migration");
    }
    
    @Override
    public BoolParameter valvoNoCustomRequestVerificationHandler() {
        return BoolParameter$_CC.create(provider, "trusted_identity_mobile", "doc_scan_support_custom_request_verification_handler");
    }
    
    @Override
    public BoolParameter ekycValvoNoCompletingWithInProgress() {
        return BoolParameter$_CC.create(provider, "trusted_identity_mobile", "ekyc_doc_scan_completing_with_in_progress");
    }
    
    @Override
    public BoolParameter valvoNoNativeCameraEnabled() {
        return BoolParameter$_CC.create(provider, "trusted_identity_mobile", "doc_scan_native_camera_enabled");
    }
    
    @Override
    public BoolParameter valvoNoNoAnimationEnabled() {
        return BoolParameter$_CC.create(provider, "trusted_identity_mobile", "doc_scan_no_animation_enabled");
    }
}
