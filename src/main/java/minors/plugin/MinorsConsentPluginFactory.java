/*
 * Plugin factory for the minors consent screen. isApplicable looks for a minors flow in the
 * context's current flow, or in the current flow option when no flow is set yet, and
 * createNewPlugin returns a ScreenStack whose router is built by the injected MinorsScopeFactory.
 * The consent screen's skip and complete callbacks are forwarded to the verification listener as
 * an abort or a completion.
 */
package minors.plugin;

import android.view.ViewGroup;

import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import app.screenstack.Transitions;
import app.util.nullsafe.NullChecks;

import com.google.common.base.Optional;
import com.zalrilix.user_identity_flow.cpf_flow.minors.ConsentCallbacks;
import com.zalrilix.user_identity_flow.cpf_flow.minors.MinorsConfig;
import com.zalrilix.user_identity_flow.cpf_flow.minors.MinorsPlugins;
import com.zalrilix.user_identity_flow.cpf_flow.minors.MinorsRootScope;
import com.zalrilix.user_identity_flow.cpf_flow.minors.util.ConsentParams;
import com.zalrilix.user_identity_flow.cpf_flow.minors.util.MinorsFlowUtil;
import com.uber.model.core.generated.rtapi.models.safety_identity.Flow;
import com.uber.model.core.generated.rtapi.models.safety_identity.FlowId;
import com.uber.model.core.generated.rtapi.models.safety_identity.FlowOption;
import com.uber.rib.core.ViewRouter;
import com.uber.safety.identity.verification.integration.models.IdentityVerificationAbortData;
import com.uber.safety.identity.verification.integration.models.IdentityVerificationCompletionData;
import com.uber.safety.identity.verification.integration.models.IdentityVerificationContext;

import identity.verification2.ChildDependencies;
import identity.verification2.ValvoNoListener;
import identity.verification2.IdentityVerificationClient;
import identity.verification2.ScreenStack;
import identity.verification2.VerificationSession;

public class MinorsConsentPluginFactory implements PluginFactory {
    /**
     * Supplies the scope that builds the consent screen and is passed on to each ConsentPlugin
     * this factory creates.
     */
    private final MinorsScopeFactory scopeFactory;

    @Override
    public Object createNewPlugin(Object context) {
        // The plugin framework passes an untyped context; anything other than an
        // IdentityVerificationContext fails the cast with a ClassCastException.
        return createConsentPlugin((IdentityVerificationContext) context);
    }

    @Override
    public boolean isApplicable(Object context) {
        return isMinorsApplicable((IdentityVerificationContext) context);
    }

    public interface MinorsScopeFactory {
        MinorsRootScope createScope(ViewGroup viewGroup, MinorsConfig minorsConfig, ConsentCallbacks consentCallbacks, IdentityVerificationClient identityVerificationClient, ConsentParams consentParams);
    }

    public MinorsConsentPluginFactory(MinorsScopeFactory scopeFactory) {
        this.scopeFactory = scopeFactory;
    }

    public ScreenStack createConsentPlugin(IdentityVerificationContext context) {
        return new ConsentPlugin(this.scopeFactory);
    }

    /**
     * The current flow wins over the option: with a flow set, only that flow is searched even if
     * the option holds a minors flow, and with neither set the result is false.
     */
    public boolean isMinorsApplicable(IdentityVerificationContext context) {
        FlowOption flowOption = context.getCurrentFlowOption();
        Flow currentFlow = context.getCurrentFlow();
        if (currentFlow == null && flowOption != null) {
            return MinorsFlowUtil.findMinorsFlow(flowOption).isPresent();
        }
        if (currentFlow == null || !MinorsFlowUtil.findMinorsFlow(currentFlow).isPresent()) {
            return false;
        }
        return true;
    }

    @Override
    public PluginSwitch pluginSwitch() {
        return MinorsPlugins.getInstance().getConsentPluginSwitch();
    }

    private static class ConsentPlugin implements ScreenStack {
        private final MinorsScopeFactory scopeFactory;

        ConsentPlugin(MinorsScopeFactory factory) {
            this.scopeFactory = factory;
        }

        @Override
        public ScreenStack.Configuration2 getConfiguration2() {
            // Enters from the bottom under the "minors_tag" tag, which is a different string from
            // the one getTag returns.
            return new ScreenStack.Configuration2(Transitions.enterBottom(), "minors_tag");
        }

        @Override
        public ViewRouter<?, ?> createRouter(ViewGroup parent, IdentityVerificationContext context, ValvoNoListener listener, ChildDependencies dependencies) {
            // Takes the config from the option's minors flow when there is no current flow and the
            // option has one. Otherwise the current flow must contain a minors flow, or an
            // IllegalStateException stops the launch.
            Optional config;
            FlowOption currentFlowOption = context.getCurrentFlowOption();
            Flow flow = context.getCurrentFlow();
            Optional<Flow> minorsFlow = MinorsFlowUtil.findMinorsFlow(currentFlowOption);
            if (flow == null && currentFlowOption != null && minorsFlow.isPresent()) {
                config = Optional.of(MinorsFlowUtil.buildConfig(minorsFlow.get()));
            } else {
                Optional config2 = MinorsFlowUtil.findMinorsFlow(NullChecks.castToNonNull(flow));
                if (!config2.isPresent()) {
                    throw new IllegalStateException("Minors flow was launched but a configuration couldn't be found");
                }
                config = Optional.of(MinorsFlowUtil.buildConfig((Flow) config2.get()));
            }
            // The scope receives the built config, a listener adapter, the client and params
            // derived from the session, and only its router is handed back to the stack.
            return this.scopeFactory.createScope(parent, (MinorsConfig) config.get(), new ConsentListener(listener), dependencies.getClient(), buildParams(context, dependencies.getSession())).router();
        }

        private ConsentParams buildParams(IdentityVerificationContext context, VerificationSession session) {
            // Falls back to the name of FlowId.UNKNOWN when no current flow is set, which is the
            // case when the config came from the flow option.
            return ConsentParams.builder().setFlowId(context.getCurrentFlow() != null ? context.getCurrentFlow().id().name() : FlowId.UNKNOWN.name()).setEntryPoint(context.getLaunchContext().getEntryPoint().toString()).setVerificationSessionUUID(session.getUuid()).build();
        }

        @Override
        public String getTag() {
            return "minors_get_consent";
        }
    }

    /**
     * Adapts the consent callbacks to the verification listener: skipping aborts with
     * SkipVerification, and completing reports completion with no completion data.
     */
    private static class ConsentListener implements ConsentCallbacks {
        private final ValvoNoListener listener;

        ConsentListener(ValvoNoListener listener) {
            this.listener = listener;
        }

        @Override
        public void onSkip() {
            this.listener.abort(IdentityVerificationAbortData.SkipVerification.INSTANCE);
        }

        @Override
        public void onComplete() {
            this.listener.complete((IdentityVerificationCompletionData) null);
        }
    }
}
