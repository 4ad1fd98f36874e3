/*
 * Builds ValvoNoStepsSet entries from the current flow in the same way as the other providers, but
 * with fixed step numbers and no payment info step. Each front page gets a contextual info step,
 * an info step and a camera step. Every other page gets a contextual info step and a camera step.
 * buildSteps runs once from the constructor, and getStepsSets returns the list it filled.
 */
package identity.valvono.flow;

import identity.valvono.step.ContextualInfoStep;
import identity.valvono.step.InfoStep;
import trusted.identity.StepFactory;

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

public class LegacyValvoNoStepsProvider implements ValvoNoStepsProvider {
    /**
     * Holds one entry for each feature with valvoNo data, in spec order. getStepsSets returns this
     * same instance.
     */
    private final List<ValvoNoStepsSet> stepSets = new ArrayList<>();
    private final IdentityVerificationContext identityContext;
    private final StepFactory stepFactory;
    private final Context context;

    public interface Dependencies extends InfoStep.InfoStepDependencies, ContextualInfoStep.ContextualInfoDependencies {
        CameraStepFactory getValvoNoBuilder();
    }
    private final Dependencies dependencies;


    public LegacyValvoNoStepsProvider(IdentityVerificationContext identityContext, StepFactory stepFactory, Context context, Dependencies dependencies) {
        this.identityContext = identityContext;
        this.stepFactory = stepFactory;
        this.context = context;
        this.dependencies = dependencies;
        // Must stay after the field assignments, because the step creators read those fields.
        buildSteps();
    }

    private void buildSteps() {
        Flow flow = identityContext.getCurrentFlow();
        if (flow != null) {
            for (ClientFlowStepSpec clientFlowStepSpec : flow.clientFlowStepsSpec()) {
                for (FeatureSpec featureSpec : clientFlowStepSpec.features()) {
                    if (featureSpec.extendedData() == null || featureSpec.extendedData().valvoNoData() == null){
                        continue;
                    }
                    PageType pageType = featureSpec.extendedData().valvoNoData().pageType();
                    DocTypeUuid docTypeUuid = featureSpec.extendedData().valvoNoData().docTypeUuid();
                    switch (featureSpec.extendedData().valvoNoData().pageType()) {
                        case FRONT:
                            // Step numbers are fixed, not counted. A front set is always
                            // Info_FRONT_1, Info_FRONT_2 and USnapCamera_FRONT_3, so two front
                            // features yield sets with identical step names.
                            stepSets.add(new ValvoNoStepsSet(docTypeUuid.get(), pageType.name(), x_2.a(
                                    createContextualInfoStep(pageType, 1),
                                    createInfoStep(pageType, 2),
                                    createCameraStep(flow, pageType, 3))));
                            break;
                        case BACK:
                        default:
                            // Non-front pages continue the numbering at 4 and 5, e.g. Info_BACK_4
                            // and USnapCamera_BACK_5, whatever sets came before.
                            stepSets.add(new ValvoNoStepsSet(docTypeUuid.get(), pageType.name(), x_2.a(
                                    createContextualInfoStep(pageType, 4),
                                    createCameraStep(flow, pageType, 5))));
                    }
                }
            }
        }
    }

    private ValvoNoStep createCameraStep(Flow flow, PageType pageType, int index) {
        String title = buildStepName("USnapCamera", pageType, index);
        return dependencies.getValvoNoBuilder().createCameraStep(flow, title, pageType);
    }

    private ValvoNoStep createInfoStep(PageType pageType, int index) {
        String title = buildStepName("Info", pageType, index);
        return new InfoStep(title, dependencies);
    }

    /**
     * Shares the "Info" prefix with createInfoStep, so the number alone separates them. It also
     * receives the StepFactory, identity context, page type and Context.
     */
    private ValvoNoStep createContextualInfoStep(PageType pageType, int index) {
        String title = buildStepName("Info", pageType, index);
        return new ContextualInfoStep(title, dependencies, stepFactory, identityContext, pageType, context);
    }

    /**
     * For example, "Info", BACK and 4 give "Info_BACK_4".
     */
    private String buildStepName(String prefix, PageType pageType, int order){
        return prefix + "_" +pageType.name()+"_"+order;
    }


    @Override
    public List<ValvoNoStepsSet> getStepsSets() {
        return stepSets;
    }
}
