/*
 * Next-step processor for minors outcomes. It applies only when the launch entry point is in a
 * configured list and the response carries one of the three minors failure reasons. process then
 * maps the reason to a step through MinorsFlowResults: blocking takes precedence over an
 * additional-flow request, which in turn comes before the below-age case.
 */
package minors.flow;

import nextstep.NextStep;
import nextstep.NextStepInput;
import nextstep.NextStepProcessor;

import app.parameters2.ParameterProvider;

import monitoring.Logger;

import logging.ErrorLogger;

import com.uber.platform.analytics.libraries.feature.safety_identity_verification.IdentityVerificationEntryPoint;
import com.uber.platform.analytics.libraries.feature.safety_identity_verification.IdentityVerificationNeedVerificationOrigin;
import com.uber.safety.identity.verification.integration.models.IdentityVerificationContext;
import com.zalrilix.user_identity_flow.cpf_flow.minors.CacheComponent;
import com.zalrilix.user_identity_flow.cpf_flow.minors.DeviceErrorCode;

import java.util.ArrayList;
import java.util.List;

import lm.x_2;

public class MinorsNextStepProcessor implements NextStepProcessor {
    private final CacheComponent config;

    public MinorsNextStepProcessor(ParameterProvider dependencies) {
        this.config = CacheComponent.create(dependencies);
    }

    @Override
    public boolean isApplicable(NextStepInput input, IdentityVerificationContext context) {
        return getAllowedEntryPoints().contains(context.getLaunchContext().getEntryPoint()) && (MinorsFlowResults.isAdditionalFlowRequired(input) || MinorsFlowResults.isMinorsBlocked(input) || MinorsFlowResults.isBelowAgeRequirement(input));
    }

    // Parses the comma separated entry point list, skipping names that aren't known entry points.
    private x_2<IdentityVerificationEntryPoint> getAllowedEntryPoints() {
        // The list is reread from the cached parameter and parsed again on every isApplicable
        // call. Entries are not trimmed, so "A, B" yields " B", which fails to parse. An empty
        // value splits into one empty entry, which also fails, leaving no allowed entry points.
        String[] entryPoints = this.config.getAllowedEntryPoints().getCachedValue().split(",");
        List<IdentityVerificationEntryPoint> allowedEntryPoints = new ArrayList<>();
        for (String entryPoint : entryPoints) {
            IdentityVerificationEntryPoint parsedEntryPoint = parseEntryPoint(entryPoint);
            if (parsedEntryPoint != null) {
                allowedEntryPoints.add(parsedEntryPoint);
            }
        }
        return x_2.a(allowedEntryPoints);
    }

    private IdentityVerificationEntryPoint parseEntryPoint(String entryPointRaw) {
        try {
            // valueOf needs the exact constant name; an unknown name is logged under the mapping
            // error code and dropped.
            return IdentityVerificationEntryPoint.valueOf(entryPointRaw);
        } catch (IllegalArgumentException e) {
            ErrorLogger.log(Logger.forCode(DeviceErrorCode.MINORS_NEXT_STEP_PROCESSOR_ERROR_MAPPING_ENTRY_POINTS), "Minors", e, "Error mapping entry point");
            return null;
        }
    }

    @Override
    public NextStep process(NextStepInput input, IdentityVerificationContext context) {
        if (MinorsFlowResults.isMinorsBlocked(input)) {
            return MinorsFlowResults.resultForDisallowed(context, input);
        }
        if (MinorsFlowResults.isAdditionalFlowRequired(input)) {
            // Asks for a fresh verification request tagged with the additional-flow origin instead
            // of building a step from the current response.
            return new NextStep.RequestVerification(false, IdentityVerificationNeedVerificationOrigin.CORE_ADDITIONAL_FLOW_REQUIRED);
        }
        if (MinorsFlowResults.isBelowAgeRequirement(input)) {
            return MinorsFlowResults.resultForResponse(input, context);
        }
        return NextStep.None.INSTANCE;
    }
}
