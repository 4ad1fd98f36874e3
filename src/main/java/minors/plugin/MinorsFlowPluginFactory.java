/*
 * Plugin factory that decides whether the minors flow option should launch and creates a
 * FlowPlugin for it. With minors blocking switched on in the cached parameters, applicability
 * depends only on whether the current option has a minors flow or a disallowed flow whose failure
 * carries a minors reason. Otherwise it depends on the minors-flow switch, or on the pickup-error
 * entry point together with a minors flow. The created plugin carries the id of the first flow
 * with a minors config and skips the flow selector.
 */
package minors.plugin;

import android.view.ViewGroup;

import app.parameters2.ParameterProvider;
import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;

import com.zalrilix.user_identity_flow.cpf_flow.minors.CacheComponent;
import com.zalrilix.user_identity_flow.cpf_flow.minors.MinorsPlugins;
import com.zalrilix.user_identity_flow.cpf_flow.minors.util.MinorsFlowUtil;
import com.uber.model.core.generated.rtapi.models.safety_identity.CpfFailReason;
import com.uber.model.core.generated.rtapi.models.safety_identity.ValvoNoFailReason;
import com.uber.model.core.generated.rtapi.models.safety_identity.FailureData;
import com.uber.model.core.generated.rtapi.models.safety_identity.Flow;
import com.uber.model.core.generated.rtapi.models.safety_identity.FlowId;
import com.uber.model.core.generated.rtapi.models.safety_identity.FlowOption;
import com.uber.model.core.generated.rtapi.models.safety_identity.FlowStatus;
import com.uber.platform.analytics.libraries.feature.safety_identity_verification.IdentityVerificationEntryPoint;
import com.uber.rib.core.ViewRouter;
import com.uber.safety.identity.verification.integration.models.IdentityVerificationContext;
import com.uber.safety.identity.verification.integration.models.PresentationMode;

import identity.verification2.ChildDependencies;
import identity.verification2.FlowPlugin;
import identity.verification2.HeadlessListener;
import identity.verification2.ViewListener;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public class MinorsFlowPluginFactory implements PluginFactory {
    /**
     * Cached parameters that isMinorsApplicable reads on each call for the blocking and
     * flow-enabled switches.
     */
    private final CacheComponent config;

    public interface PluginDependencies {
        ParameterProvider getDependencies();
    }

    @Override
    public Object createNewPlugin(Object context) {
        return createFlowOption((IdentityVerificationContext) context);
    }

    @Override
    public boolean isApplicable(Object context) {
        return isMinorsApplicable((IdentityVerificationContext) context);
    }

    public MinorsFlowPluginFactory(PluginDependencies dependencies) {
        this.config = CacheComponent.create(dependencies.getDependencies());
    }

    public FlowPlugin createFlowOption(IdentityVerificationContext context) {
        return new MinorsFlowOption(findMinorsFlowId(context));
    }

    public boolean isMinorsApplicable(IdentityVerificationContext context) {
        boolean applies = true;
        // When blocking is on, a missing flow option means false, and the non-blocking checks
        // below are never reached.
        if (this.config.isMinorsBlockingEnabled().getCachedValue().booleanValue()) {
            FlowOption flowOption = context.getCurrentFlowOption();
            if (flowOption == null) {
                return false;
            }
            // Either match is enough: a flow whose id is MINORS_FLOW, or a DISALLOWED flow whose
            // failure has a minors reason, whatever its id.
            boolean hasBlockedMinorsFlow = flowOption.flows().stream().anyMatch(flow -> isFlowBlocked(flow));
            boolean hasMinorsFlow = flowOption.flows().stream().anyMatch(flow -> isMinorsFlow(flow));
            if (!hasMinorsFlow && !hasBlockedMinorsFlow) {
                applies = false;
            }
            return applies;
        }
        // Without blocking, launch when the minors option is enabled, or when the pickup error handler has a minors flow.
        FlowOption currentFlowOption = context.getCurrentFlowOption();
        boolean isConfigEnabledAndHasMinorsFlow = currentFlowOption != null && this.config.isMinorsFlowEnabled().getCachedValue().booleanValue() && MinorsFlowUtil.isMinorsOption(currentFlowOption);
        boolean entryPointRequestsMinors = context.getLaunchContext().getEntryPoint() == IdentityVerificationEntryPoint.RIDER_PICKUP_REQUEST_ERROR_HANDLER;
        boolean hasMinorFlowInFlowOption = currentFlowOption != null && MinorsFlowUtil.findMinorsFlow(currentFlowOption.flows()).isPresent();
        boolean optionHasMinorsFlow = MinorsFlowUtil.findMinorsFlow(currentFlowOption).isPresent();
        // The two flow searches differ only in being given the flow list or the whole option. The
        // pickup entry point alone launches nothing without a minors flow.
        return isConfigEnabledAndHasMinorsFlow || (entryPointRequestsMinors && (hasMinorFlowInFlowOption || optionHasMinorsFlow));
    }

    private boolean isFlowBlocked(Flow flow) {
        FailureData failure = flow.failure();
        // All three conditions must hold, so a MINORS_BLOCKED failure on a flow whose status is
        // not DISALLOWED does not count.
        return failure != null && hasMinorsFailure(failure) && flow.flowStatus() == FlowStatus.DISALLOWED;
    }

    private static boolean isMinorsFlow(Flow flow) {
        return flow.id() == FlowId.MINORS_FLOW;
    }

    private boolean hasMinorsFailure(FailureData failureData) {
        // component3 is checked first and decides alone when present: if component3 holds a reason
        // other than the two minors ones, the result is false even when component1 holds
        // MINORS_BLOCKED.
        if (failureData.component3() != null) {
            return Arrays.asList(ValvoNoFailReason.MINORS_BLOCKED, ValvoNoFailReason.ADDITIONAL_FLOW_REQUIRED).contains(failureData.component3().reason());
        }
        if (failureData.component1() != null) {
            return Arrays.asList(CpfFailReason.MINORS_BLOCKED, CpfFailReason.ADDITIONAL_FLOW_REQUIRED).contains(failureData.component1().reason());
        }
        return false;
    }

    @Override
    public PluginSwitch pluginSwitch() {
        return MinorsPlugins.getInstance().getPluginSwitch();
    }

    private FlowId findMinorsFlowId(IdentityVerificationContext context) {
        FlowId id = FlowId.MINORS_FLOW;
        FlowOption flowOption = context.getCurrentFlowOption();
        if (flowOption != null) {
            Iterator it = flowOption.flows().b();
            while (it.hasNext()) {
                Flow flow = (Flow) it.next();
                // Returns the first flow whose minors config is found, in iteration order, so a
                // later matching flow is ignored.
                if (MinorsFlowUtil.findMinorsConfig(flow).isPresent()) {
                    return flow.id();
                }
            }
        }
        // Default used when there is no option or no flow in it has a minors config.
        return id;
    }

    /**
     * Flow plugin that carries the flow id and presentation flags; it is shown without the flow
     * selector and cannot be dismissed.
     */
    private static class MinorsFlowOption implements FlowPlugin {
        private final FlowId flowId;

        private MinorsFlowOption(FlowId flowId) {
            this.flowId = flowId;
        }

        @Override
        public Set<PresentationMode> getPresentationModes() {
            return Collections.singleton(PresentationMode.SKIP_FLOW_SELECTOR);
        }

        @Override
        public FlowId getFlowId() {
            return this.flowId;
        }

        @Override
        public ViewRouter<?, ?> createRouter(ViewGroup container, HeadlessListener listener, ChildDependencies dependencies) {
            return null;
        }

        @Override
        public ViewRouter<?, ?> createRouter(ViewGroup container, ViewListener listener, ChildDependencies dependencies) {
            return null;
        }

        @Override
        public boolean isDismissible() {
            return false;
        }
    }
}
