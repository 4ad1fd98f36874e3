/*
 * Builds the list of doc scan step sets for the current flow once, at construction. Each feature
 * of each flow step that carries doc scan data produces one set. A FRONT page gets a capture, an
 * info and a camera step, and any other page gets only a capture and a camera step. Step ids join
 * a name, the page type and a position. Camera steps come from the host's CameraStepFactory, info
 * steps use the host as their dependencies, and capture steps are PaymentInfoStep instances built
 * from the injected collaborators.
 */
package identity.valvono.flow

import android.content.Context
import app.helpcontent.HelpContextPlugin
import app.parameters2.ParameterProvider
import com.google.common.collect.ImmutableList
import com.uber.model.core.generated.rtapi.models.safety_identity.Flow
import com.uber.model.core.generated.rtapi.models.safety_identity.PageType
import com.uber.rib.core.ActivityStarter
import com.uber.safety.identity.verification.valvono.model.ValvoNoStep
import com.uber.safety.identity.verification.valvono.model.ValvoNoStepsSet
import com.uber.safety.identity.verification.flow.valvono.ValvoNoDefaultIdHelper
import com.uber.safety.identity.verification.integration.models.IdentityVerificationContext
import com.zalrilix.analytics.core.AnalyticsTracker
import identity.valvono.step.ContextualInfoStep
import identity.valvono.step.InfoStep
import identity.valvono.step.PaymentInfoStep
import trusted.identity.ValvoNoConfig2

/**
 *
 *
 * Handles logic for multiple doc scan generation. This builder class implements a factory pattern
 * to generate [ValvoNoStepsSet] based on the ClientFlowStepsSpec of the current flow.
 *
 */
internal class ValvoNoStepsProvider2(
    private val valvoNoDefaultIdHelper: ValvoNoDefaultIdHelper,
    private val identityVerificationContext: IdentityVerificationContext,
    private val presidioAnalytics: AnalyticsTracker,
    private val helpIssueRibPluginPoint: HelpContextPlugin,
    private val context: Context,
    private val parentComponent: ValvoNoStepsHost,
    private val parameters: ValvoNoConfig2,
    private val cachedParameters: ParameterProvider,

    private val activityStarter: ActivityStarter
) : ValvoNoStepsProvider {

    /**
     * Only buildSteps fills this list, during init, and getStepsSets returns it as is, so callers
     * receive this same mutable list.
     */
    private val valvoNoStepsSets: MutableList<ValvoNoStepsSet> = mutableListOf()

    init {
        // Runs before any caller can read the sets, so getStepsSets never sees a partial list; an
        // exception here fails construction.
        buildSteps()
    }

    override fun getStepsSets(): List<ValvoNoStepsSet> {
        return valvoNoStepsSets
    }

    /**
     * Builds the flow steps based on the doc scan configuration and populates the [valvoNoStepsSets].
     */
    private fun buildSteps() {
        // With no current flow or no step spec, the list stays empty.
        val currentFlow = identityVerificationContext.currentFlow ?: return
        val steps = currentFlow.clientFlowStepsSpec() ?: return
        // Features without extended data or without doc scan data are dropped, and the remaining
        // configs are handled in spec order.
        steps.flatMap { it.features() }
            .mapNotNull { it.extendedData() }
            .mapNotNull { it.valvoNoData() }
            .forEach { valvoNoConfig ->

            when (valvoNoConfig.pageType()) {
                PageType.FRONT -> {
                    val firstSteps = createSteps(valvoNoConfig.pageType(), currentFlow)
                    valvoNoStepsSets.add(
                        ValvoNoStepsSet(
                            valvoNoConfig.docTypeUuid().get(),
                            valvoNoConfig.pageType().name,
                            firstSteps,
                        )
                    )
                }
                else -> {
                    // Non-front pages get no info step. Positions come from the number of sets
                    // built so far, not from this list. For example, after one front set a back
                    // page gets Info_BACK_1 and USnapCamera_BACK_2.
                    val backSteps = ImmutableList.of(
                        createCaptureStep(
                            valvoNoConfig.pageType(),
                            valvoNoStepsSets.size,
                        ),
                        createCameraStep(
                            currentFlow,
                            valvoNoConfig.pageType(),
                            valvoNoStepsSets.size + 1,
                        ),
                    )
                    valvoNoStepsSets.add(
                        ValvoNoStepsSet(
                            valvoNoConfig.docTypeUuid().get(),
                            valvoNoConfig.pageType().name,
                            backSteps,
                        )
                    )

                }
            }
        }
    }

    /**
     * Generates all the steps required for a specific page (front/back), most importantly the nativce
     * camera (US-Snap) steps.
     *
     * @return List of ValvoNoSteps for the given page type.
     */
    private fun createSteps(
        pageType: PageType,
        flow: Flow,
    ): List<ValvoNoStep> {
        // Each step's position is the list size before it is added, so a FRONT page yields
        // Info_FRONT_0, Info_FRONT_1 and USnapCamera_FRONT_2.
        val steps = mutableListOf<ValvoNoStep>()
            steps.add(createCaptureStep(pageType = pageType, steps.size))
            steps.add(createInfoStep(pageType = pageType, steps.size))
            steps.add(createCameraStep(flow = flow, pageType = pageType, steps.size))

            return steps
        }

    private fun createCameraStep(
        flow: Flow,
        pageType: PageType,
        position: Int,
    ): ValvoNoStep {
        // Delegates to the host's factory, passing the flow and page type along with the generated
        // id.
        return parentComponent.valvoNoBuilder.getCameraStep(
            flow, buildStepId("USnapCamera", pageType, position), pageType
        )
    }

    private fun createInfoStep(pageType: PageType, position: Int): ValvoNoStep {
        return InfoStep(
            stepId = buildStepId("Info", pageType, position),
            infoStepBuilder = parentComponent
        )
    }

    /**
     * Uses the same Info prefix as the info step, so their ids differ only by position. The three
     * trailing booleans are passed by position.
     */
    private fun createCaptureStep(pageType: PageType, position: Int): ValvoNoStep {
        return PaymentInfoStep(
            presidioAnalytics,
            valvoNoDefaultIdHelper,
            identityVerificationContext,
            context,
            buildStepId("Info", pageType, position),
            pageType,
            helpIssueRibPluginPoint,
            cachedParameters,
            activityStarter,
            parameters = parameters,
            false,
            true,
            false
        )
    }

    /**
     *
     * Returns a unique step id.
     * @param name name of the step
     * @param pageType page type like front or back
     *
     * @return a unique id for the step
     */
    private fun buildStepId(
        name: String,
        pageType: PageType,
        position: Int,
    ): String = "${name}_${pageType.name}_${position}"

    /**
     * Host that supplies the camera step factory and, through its inherited interfaces, the
     * dependencies for info steps.
     */
    interface ValvoNoStepsHost : InfoStep.InfoStepDependencies, ContextualInfoStep.ContextualInfoDependencies {
        val valvoNoBuilder: CameraStepFactory
    }
}
