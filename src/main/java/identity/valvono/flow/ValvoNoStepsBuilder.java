/*
 * Builds ValvoNoStepsSet entries from the current flow, one for each feature that carries valvoNo
 * data, keyed by document type UUID and page type name. A front page gets a payment info step only
 * when FlowConfig is enabled and FlowResolver returns a flow, and then a camera step. Every other
 * page gets a contextual info step and a camera step. Camera steps come from the CameraStepFactory
 * in Dependencies. The constructor stores everything and runs buildSteps once, and getStepsSets
 * returns that list.
 */
package identity.valvono.flow;

import identity.valvono.step.ContextualInfoStep;
import identity.valvono.step.InfoStep;
import identity.valvono.step.PaymentInfoStep;
import trusted.identity.ValvoNoConfig2;
import trusted.identity.FlowConfig;
import trusted.identity.StepFactory;
import app.parameters2.ParameterProvider;
import app.helpcontent.HelpContextPlugin;
import com.uber.safety.identity.verification.flow.valvono.FlowResolver;
import com.uber.safety.identity.verification.flow.valvono.FlowRouter;
import com.zalrilix.analytics.core.AnalyticsTracker;

import android.content.Context;

import com.uber.model.core.generated.rtapi.models.safety_identity.ClientFlowStepSpec;
import com.uber.model.core.generated.rtapi.models.safety_identity.DocTypeUuid;
import com.uber.model.core.generated.rtapi.models.safety_identity.FeatureSpec;
import com.uber.model.core.generated.rtapi.models.safety_identity.Flow;
import com.uber.model.core.generated.rtapi.models.safety_identity.PageType;
import com.uber.safety.identity.verification.valvono.model.ValvoNoStep;
import com.uber.safety.identity.verification.valvono.model.ValvoNoStepsSet;
import com.uber.safety.identity.verification.integration.models.IdentityVerificationContext;

import java.util.ArrayList;
import java.util.List;

import lm.x_2;

public class ValvoNoStepsBuilder implements ValvoNoStepsProvider {
    /**
     * Filled in spec order. Its size before each add numbers the steps of non-front sets.
     */
    private final List<ValvoNoStepsSet> stepSets = new ArrayList<>();
    private final FlowConfig flowConfig;
    private final FlowRouter flowRouter;
    private final IdentityVerificationContext identityContext;
    private final StepFactory stepFactory;
    private final AnalyticsTracker analytics;
    private final FlowResolver flowResolver;
    private final HelpContextPlugin imageCapture;
    private final Context context;

    public interface Dependencies extends InfoStep.InfoStepDependencies, ContextualInfoStep.ContextualInfoDependencies {
        CameraStepFactory getValvoNoBuilder();
    }
    private final Dependencies dependencies;
    private final ValvoNoConfig2 valvoNoConfig;
    private final ParameterProvider imageStore;
    private final com.uber.rib.core.b_2 interactorDependency;


    public ValvoNoStepsBuilder(FlowConfig flowConfig, FlowRouter flowRouter, IdentityVerificationContext identityContext, StepFactory stepFactory,
                               AnalyticsTracker analyticsTracker, FlowResolver flowResolver, HelpContextPlugin imageCapture,
                               Context context, Dependencies dependencies, ValvoNoConfig2 valvoNoConfig,
                               ParameterProvider imageStore, com.uber.rib.core.b_2 ribContext) {
        this.flowConfig = flowConfig;
        this.flowRouter = flowRouter;
        this.identityContext = identityContext;
        this.stepFactory = stepFactory;
        analytics = analyticsTracker;
        this.flowResolver = flowResolver;
        this.imageCapture = imageCapture;
        this.context = context;
        this.dependencies = dependencies;
        this.valvoNoConfig = valvoNoConfig;
        this.imageStore = imageStore;
        this.interactorDependency = ribContext;
        // Kept last, because buildSteps and the step creators read every field assigned above.
        buildSteps();
    }

    private void buildSteps() {
        Flow flow = identityContext.getCurrentFlow();
        // A null current flow leaves the list empty.
        if (flow != null) {
            for (ClientFlowStepSpec clientFlowStepSpec : flow.clientFlowStepsSpec()) {
                for (FeatureSpec featureSpec : clientFlowStepSpec.features()) {
                    // Features lacking extended data or valvoNo data are skipped and leave the
                    // list size unchanged.
                    if (featureSpec.extendedData() == null || featureSpec.extendedData().valvoNoData() == null){
                        continue;
                    }

                    PageType pageType = featureSpec.extendedData().valvoNoData().pageType();
                    DocTypeUuid docTypeUuid = featureSpec.extendedData().valvoNoData().docTypeUuid();
                    switch (featureSpec.extendedData().valvoNoData().pageType()) {
                        case FRONT:
                            stepSets.add(new ValvoNoStepsSet(docTypeUuid.get(), pageType.name(), createSteps(flow, pageType)));
                            break;
                        case BACK:
                        default:
                            // Arguments are evaluated before add runs. As the first set the names
                            // are Info_BACK_0 and USnapCamera_BACK_1; after one front set they are
                            // Info_BACK_1 and USnapCamera_BACK_2.
                            stepSets.add(new ValvoNoStepsSet(docTypeUuid.get(), pageType.name(), x_2.a(
                                    createInfoStep(pageType, stepSets.size()),
                                    createCameraStep(flow, pageType, stepSets.size() + 1))));
                    }
                }
            }
        }
    }

    /**
     * With a resolved payment flow the steps are Info_FRONT_0 and then USnapCamera_FRONT_1;
     * otherwise there is only USnapCamera_FRONT_0.
     */
    private List<ValvoNoStep> createSteps(Flow flow, PageType pageType) {
        List<ValvoNoStep> steps = new ArrayList<>();
        Flow paymentInfoFlow = resolveFlow();
        if (paymentInfoFlow != null) {
            steps.add(createPaymentInfoStep(pageType, steps.size()));
        }
        steps.add(createCameraStep(flow, pageType, steps.size()));
        return steps;
    }

    /**
     * Returns null when FlowConfig is disabled, so the resolver is not consulted and no payment
     * info step is added.
     */
    private Flow resolveFlow() {
        if (!flowConfig.isEnabled()) {
            return null;
        }
        return flowResolver.resolve(identityContext);
    }

    private ValvoNoStep createCameraStep(Flow flow, PageType pageType, int index) {
        String title = buildStepName("USnapCamera", pageType, index);
        return dependencies.getValvoNoBuilder().createCameraStep(flow, title, pageType);
    }

    /**
     * Builds a ContextualInfoStep rather than an InfoStep, passing the StepFactory, identity
     * context, page type and Context as well.
     */
    private ValvoNoStep createInfoStep(PageType pageType, int index) {
        String title = buildStepName("Info", pageType, index);
        return new ContextualInfoStep(title, dependencies, stepFactory, identityContext, pageType, context);
    }

    private ValvoNoStep createPaymentInfoStep(PageType pageType, int index) {
        String title = buildStepName("Info", pageType, index);
        // Unlike DigitalValvoNoStepsBuilder, the first flag is fixed to true and not read from the
        // launch context.
        return new PaymentInfoStep(analytics, flowRouter, identityContext, context, title,
                pageType, imageCapture, imageStore, interactorDependency, valvoNoConfig, true, false, true);
    }

    /**
     * For example, "USnapCamera", FRONT and 1 give "USnapCamera_FRONT_1".
     */
    private String buildStepName(String prefix, PageType pageType, int order){
        return prefix + "_" +pageType.name()+"_"+order;
    }

    /**
     * Hands back the field itself, so every caller shares one list.
     */
    @Override
    public List<ValvoNoStepsSet> getStepsSets() {
        return stepSets;
    }
}
