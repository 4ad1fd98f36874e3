/*
 * Static helpers that classify a verification response by its failure reason and turn it into the
 * next step of the minors flow. Each predicate compares the reason name from MinorsFlowUtil with
 * an enum constant's name, so a CpfFailReason and a ValvoNoFailReason with the same name both
 * match, and input that is not a Response never matches. The two result builders rebuild the
 * context around a FlowOption holding a single flow, so later steps see the outcome.
 */
package minors.flow;

import nextstep.NextStep;
import nextstep.NextStepInput;

import com.uber.model.core.generated.rtapi.models.safety_identity.CpfFailReason;
import com.uber.model.core.generated.rtapi.models.safety_identity.ValvoNoFailReason;
import com.uber.model.core.generated.rtapi.models.safety_identity.FailureData;
import com.uber.model.core.generated.rtapi.models.safety_identity.Flow;
import com.uber.model.core.generated.rtapi.models.safety_identity.FlowId;
import com.uber.model.core.generated.rtapi.models.safety_identity.FlowOption;
import com.uber.model.core.generated.rtapi.models.safety_identity.FlowStatus;
import com.uber.model.core.generated.rtapi.services.safetyuser.RequestVerificationResponse;
import com.uber.safety.identity.verification.integration.models.IdentityVerificationContext;

import com.zalrilix.user_identity_flow.cpf_flow.minors.util.MinorsFlowUtil;

import java.util.Collections;

import lm.x_2;

class MinorsFlowResults {
    /**
     * True when either reason enum reports MINORS_BLOCKED; the processor checks this before the
     * other predicates.
     */
    static boolean isMinorsBlocked(NextStepInput nextStepInput) {
        return matchesCpfFailReason(nextStepInput, CpfFailReason.MINORS_BLOCKED) || matchesValvoNoFailReason(nextStepInput, ValvoNoFailReason.MINORS_BLOCKED);
    }

    static boolean isAdditionalFlowRequired(NextStepInput nextStepInput) {
        return matchesCpfFailReason(nextStepInput, CpfFailReason.ADDITIONAL_FLOW_REQUIRED) || matchesValvoNoFailReason(nextStepInput, ValvoNoFailReason.ADDITIONAL_FLOW_REQUIRED);
    }

    static boolean isBelowAgeRequirement(NextStepInput nextStepInput) {
        return matchesValvoNoFailReason(nextStepInput, ValvoNoFailReason.BELOW_AGE_REQUIREMENT);
    }

    /**
     * Wraps the response's flow id, failure and status in a Flow with no client steps and puts it
     * alone in a FlowOption under the response's option id. It then copies the context with that
     * option and flow as current and the fourth copy argument set to null, and the resulting
     * Verify carries true. Input that is not a Response gives None.
     */
    static NextStep resultForResponse(NextStepInput nextStepInput, IdentityVerificationContext context) {
        if (nextStepInput instanceof NextStepInput.Response) {
            RequestVerificationResponse response = ((NextStepInput.Response) nextStepInput).getResponse();
            Flow flow = Flow.builder().id(response.flowId()).clientFlowStepsSpec(Collections.emptyList()).failure(response.failure()).flowStatus(response.flowStatus()).build();
            FlowOption option = FlowOption.builder().id(response.flowOptionId()).flows(x_2.a(flow)).build();
            IdentityVerificationContext updatedContext = context.copy(context.getLaunchContext(), option, flow, null, context.getAbortData(), context.getCompletionData());
            return new NextStep.Verify(updatedContext, true);
        }
        return NextStep.None.INSTANCE;
    }

    /**
     * Builds a DISALLOWED MINORS_FLOW entry under the fixed option id "minors_flows", keeping the
     * response's failure data when there is one and null otherwise. Unlike resultForResponse, the
     * copied context has no current flow, only the option.
     */
    static NextStep resultForDisallowed(IdentityVerificationContext context, NextStepInput input) {
        FailureData failureData = null;
        if (input instanceof NextStepInput.Response) {
            failureData = ((NextStepInput.Response) input).getResponse().failure();
        }
        Flow failedFlow = Flow.builder().flowStatus(FlowStatus.DISALLOWED).id(FlowId.MINORS_FLOW).failure(failureData).clientFlowStepsSpec(Collections.emptyList()).build();
        FlowOption option = FlowOption.builder().id("minors_flows").flows(x_2.a(failedFlow)).build();
        IdentityVerificationContext updatedContext = context.copy(context.getLaunchContext(), option, null, null, context.getAbortData(), context.getCompletionData());
        return new NextStep.Disallowed(updatedContext);
    }

    private static boolean matchesCpfFailReason(NextStepInput nextStepInput, CpfFailReason failReason) {
        return matchesFailReasonName(nextStepInput, failReason.name());
    }

    private static boolean matchesValvoNoFailReason(NextStepInput nextStepInput, ValvoNoFailReason failReason) {
        return matchesFailReasonName(nextStepInput, failReason.name());
    }

    /**
     * Input that is not a Response yields false before any response is read. The constant name is
     * the receiver of equals, so a null name from getFailReasonName just fails to match.
     */
    private static boolean matchesFailReasonName(NextStepInput nextStepInput, String failReason) {
        if (!(nextStepInput instanceof NextStepInput.Response)) {
            return false;
        }
        FailureData failureData = ((NextStepInput.Response) nextStepInput).getResponse().failure();
        return failReason.equals(MinorsFlowUtil.getFailReasonName(failureData));
    }
}
