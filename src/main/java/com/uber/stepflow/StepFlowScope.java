/*
 * Declares a Motif scope for a step flow that exposes the flow's router and builds a child
 * education-details scope. The caller supplies per-screen values such as the view group, education
 * type, listener, page context and screen stack.
 */
package com.uber.stepflow;

import android.view.ViewGroup;

import com.google.common.base.Optional;
import com.uber.educationdetails.EducationDetailsInteractor;
import com.uber.educationdetails.EducationDetailsScope;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.freight.ufc.presentation.EducationDetailsPresentationContext;
import com.uber.model.core.generated.freight.ufc.presentation.EducationType;
import com.uber.model.core.generated.freight.ufc.presentation.ThirdPartyAgreementActionStepType;
import com.uber.rib.core.screenstack.ScreenStack;

import motif.Scope;

@Scope
public interface StepFlowScope {

    /**
     * Returns the router of this step flow.
     */
    StepFlowRouter getRouter();

    /**
     * StepFlowScopeImpl hands each argument to the child unchanged and adds the shared services
     * from its own dependencies; a new child scope comes back on every call.
     */
    EducationDetailsScope createEducationDetailsScope(
            ViewGroup viewGroup,
            EducationType educationType,
            EducationDetailsPresentationContext presentationContext,
            EducationDetailsInteractor.Listener listener,
            PageContextV2 pageContext,
            ScreenStack screenStack,
            Optional<ThirdPartyAgreementActionStepType> thirdPartyStepType,
            Optional<Integer> integerOptional);

    /**
     * Declares no members; the implementation fills its builder field with an empty subclass.
     */
    abstract class Builder {
    }
}
