/*
 * Supplies the risk plugin point with its six action plugin factories. Each factory is built
 * around the same handler object. The experiments and feature gate go straight to the superclass.
 * Every call to createActions builds new factory instances.
 */
package risk.action;

import app.experiment2.CachedExperiments;
import app.plugin.factory.FeatureGate;
import app.plugin.factory.PluginFactory;

import com.zalrilix.risk.action.open_cpf_verification.OpenCpfVerificationPluginFactory;
import com.zalrilix.risk.action.open_valvono.OpenValvonoPluginFactory;
import com.zalrilix.risk.action.open_face_id_verification.OpenFaceIdVerificationPluginFactory;
import com.zalrilix.risk.action.open_sms_otp.OpenSmsOtpPluginFactory;
import com.zalrilix.risk.action.open_ssn_verification.OpenSsnVerificationPluginFactory;
import com.zalrilix.risk.action.open_verify_password.OpenVerifyPasswordPluginFactory;
import com.zalrilix.risk.model.RiskActionData;

import java.util.List;

import com.google.common.collect.ImmutableList;

import risk.plugin.RiskAction;
import risk.plugin.RiskActionPluginPoint;

public class RiskActionSet extends RiskActionPluginPoint
{
    private final ActionHandler actionHandler;

    public RiskActionSet(CachedExperiments experiments,
                         FeatureGate featureGate,
                         ActionHandler actionHandler)
    {
        super(experiments, featureGate);
        this.actionHandler = actionHandler;
    }

    @Override
    protected List<PluginFactory<RiskActionData, RiskAction>> createActions()
    {
        // Each factory gets the same actionHandler. That works because ActionHandler extends every
        // factory's Dependencies interface.
        return ImmutableList.of(
                new OpenSsnVerificationPluginFactory(actionHandler),
                new OpenCpfVerificationPluginFactory(actionHandler),
                new OpenSmsOtpPluginFactory(actionHandler),
                new OpenVerifyPasswordPluginFactory(actionHandler),
                new OpenFaceIdVerificationPluginFactory(actionHandler),
                new OpenValvonoPluginFactory(actionHandler));
    }



    /**
     * Merges the six factories' Dependencies interfaces so one object can serve all of them. A
     * factory added to createActions needs its Dependencies added here too.
     */
    public interface ActionHandler extends
            OpenCpfVerificationPluginFactory.Dependencies,
            OpenValvonoPluginFactory.Dependencies,
            OpenFaceIdVerificationPluginFactory.Dependencies,
            OpenSmsOtpPluginFactory.Dependencies,
            OpenSsnVerificationPluginFactory.Dependencies,
            OpenVerifyPasswordPluginFactory.Dependencies
    {

    }
}
