/*
 * Decides whether a rider selfie verification step applies to an identity verification flow, and
 * builds the screen stack that runs it. isApplicable looks for a selfie image step in the current
 * flow, and createNewPlugin then picks one of two stacks based on the simplified-flow parameter.
 * The non-simplified stack, GetImageWorkflow, builds its router through
 * ParentComponent.buildFlowScope. It passes a face camera config, a camera overlay and an intro
 * listener. Colour and preview size come from a per-step launch configuration found under the
 * stack's tag, with parameter-backed fallbacks when that configuration is absent.
 */
package rider.selfie.verification

import android.content.Context
import android.util.Size
import android.view.ViewGroup
import app.camera3.Art
import app.camera3.CameraConfiguration
import app.camera3.CameraFacing
import app.camera3.ImageAnalysisConfiguration
import app.camera3.ImageCaptureConfiguration
import app.camera3.PermissionScreenConfiguration
import app.camera3.PreviewConfiguration
import app.camera3.SnapConfiguration
import app.camera3.SnapSource
import app.parameters2.ParameterProvider
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import strings.StringResolver
import com.zalrilix.facecamera.model.FaceCameraConfig
import com.zalrilix.network.fileUploader.FileUploader
import com.uber.model.core.generated.rtapi.models.safety_identity.ScreenId
import com.uber.model.core.generated.rtapi.models.safety_identity.Titles
import com.uber.rib.core.ViewRouter
import com.uber.safety.identity.verification.integration.models.IdentityVerificationContext
import com.uber.safety.identity.verification.rider.selfie.RiderSelfieParameters
import com.uber.safety.identity.verification.rider.selfie.RiderSelfieVerificationFlowScope
import com.uber.safety.identity.verification.rider.selfie.camera_overlay.CameraOverlay
import com.uber.safety.identity.verification.rider.selfie.camera_overlay.CameraOverlayIllustration
import com.uber.safety.identity.verification.rider.selfie.camera_overlay.CameraOverlayText
import com.uber.safety.identity.verification.rider.selfie.intro.RiderSelfieIntroFactory
import com.uber.safety.identity.verification.rider.selfie.intro.RiderSelfieIntroListener
import com.uber.safety.identity.verification.rider.selfie.simplification.RiderSelfieVerificationSimplifiedScope
import com.uber.safety.identity.verification.rider.selfie.simplification.analytics.RiderSelfieAnalyticsParent
import com.uber.safety.identity.verification.rider.selfie.simplification.analytics.RiderSelfieAnalyticsScope
import com.uber.safety.identity.verification.rider.selfie.simplification.models.RiderSelfieVerificationAction
import com.uber.safety.identity.verification.rider.selfie.simplification.models.RiderSelfieVerificationEvent
import com.uber.safety.identity.verification.utils.modal.IdentityVerificationModalScope
import com.uber.safety.identity.verification.utils.modal.ModalFactory
import identity.verification2.ChildDependencies
import identity.verification2.ValvoNoListener
import identity.verification2.IdentityVerificationClient
import identity.verification2.ScreenStack
import identity.verification2.TrustedIdentityParameters
import com.zalrilix.presidio.freight.R
import screen.transition.DefaultTagRegistry
import validation.ObservableSource2
import validation.Validator

/**
 * Plugin entry point. The parent component supplies the parameter provider, the scope builders and
 * the other services that the created stacks need.
 */
class RiderSelfiePlugin(private val parentComponent: ParentComponent) :
    PluginFactory<IdentityVerificationContext, ScreenStack> {

    companion object {
        /** Transaction tag for identifying screens */
        internal const val TRANSACTION_TAG = "RiderSelfieVerificationTransactionTag"
    }

    /**
     * Built once per plugin instance from the parent's parameter provider, and shared by every
     * stack this plugin creates.
     */
    private val riderSelfieParameters = RiderSelfieParameters.create(parentComponent.pluginDependencies())

    /**
     * This method will be called to determine if the plugin should be activated for a flow.
     * If the flow has an image selfie step, return true; else return false.
     */
    public override fun isApplicable(context: IdentityVerificationContext): Boolean = hasSelfieImageStep(context)

    /**
     * Delegates to createWorkflow, so the stack choice is made again each time a plugin is
     * created.
     */
    public override fun createNewPlugin(context: IdentityVerificationContext): ScreenStack =
        createWorkflow(context)

    /**
     * The simplified-flow flag is read through getCachedValue on every call, so a change in the
     * cached value affects later calls only. Both branches receive a freshly created
     * TrustedIdentityParameters and the same shared riderSelfieParameters.
     */
    fun createWorkflow(context: IdentityVerificationContext): ScreenStack =
        if (riderSelfieParameters.simplifiedFlow().getCachedValue()) {
            CacheSource(
                parentComponent,
                TrustedIdentityParameters.create(parentComponent.pluginDependencies()),
                riderSelfieParameters
            )
        } else {
            GetImageWorkflow(
                parentComponent,
                TrustedIdentityParameters.create(parentComponent.pluginDependencies()),
                riderSelfieParameters
            )
        }

    /**
     * Returns false when there is no current flow, when its step spec is null, or when no step has
     * the selfie image screen id. An empty step list also gives false, because any on an empty
     * list is false.
     */
    fun hasSelfieImageStep(context: IdentityVerificationContext): Boolean {
        return context.currentFlow
            ?.clientFlowStepsSpec()
            ?.any { it.screenId() == ScreenId.SELFIE_IMAGE_SCREEN }
            ?: false
    }

    /**
     * Dependencies the plugin draws from its host; the two build methods create the scopes whose
     * routers drive each variant of the flow.
     */
    interface ParentComponent {
        fun pluginDependencies(): ParameterProvider

        fun analyticsScope(): RiderSelfieAnalyticsScope

        fun modalScope(): IdentityVerificationModalScope

        fun fileUploader(): FileUploader

        /**
         * Called by GetImageWorkflow.createRouter. The returned scope's router becomes the router
         * of that stack.
         */
        fun buildFlowScope(
            group: ViewGroup,
            context: IdentityVerificationContext,
            listener: ValvoNoListener,
            flowClient: IdentityVerificationClient,
            faceCameraConfig: FaceCameraConfig,
            cameraOverlay: CameraOverlay,
            introListener: RiderSelfieIntroListener?
        ): RiderSelfieVerificationFlowScope

        fun buildSimplifiedScope(
            group: ViewGroup,
            context: IdentityVerificationContext,
            listener: ValvoNoListener,
            flowClient: IdentityVerificationClient,
            faceCameraConfig: FaceCameraConfig,
            introListener: RiderSelfieIntroListener?,
            riderSelfieModalValidator: Validator<RiderSelfieVerificationEvent>,
            riderSelfieModalEventSource: ObservableSource2<RiderSelfieVerificationAction>,
            modalFactory: ModalFactory?,
            analyticsScopeParent: RiderSelfieAnalyticsParent?
        ): RiderSelfieVerificationSimplifiedScope?
    }

    /**
     * Screen stack for the non-simplified flow. Its tag doubles as the key used to look up its
     * step configuration in the launch context.
     */
    private class GetImageWorkflow(
        private val parentComponent: ParentComponent,
        private val integrationParams: TrustedIdentityParameters,
        private val riderSelfieParameters: RiderSelfieParameters
    ) : ScreenStack {
        /**
         * Must match the key of the step config map entry that findStepConfig reads. If they
         * differ, every lookup misses and the fallback colour and preview size are used.
         */
        override val tag: String = "rider_selfie_get_image_props"

        /**
         * Pairs a default tag-based transition registry with the plugin-wide transaction tag, so
         * screens of this stack can be identified by that tag.
         */
        override val configuration: ScreenStack.Configuration = ScreenStack.Configuration(
            transitionRegistry = DefaultTagRegistry(),
            transactionTag = TRANSACTION_TAG
        )

        /**
         * Builds the camera config, overlay and intro listener fresh on each call, using the view
         * group's Android context for string resolution. It then returns only the router of the
         * built flow scope.
         */
        override fun createRouter(
            group: ViewGroup,
            context: IdentityVerificationContext,
            listener: ValvoNoListener,
            childDependencies: ChildDependencies
        ): ViewRouter<*, *> = parentComponent.buildFlowScope(
            group,
            context,
            listener,
            childDependencies.identityVerificationClient(),
            buildFaceCameraConfig(context.currentFlow?.titles(), group.context, context),
            buildCameraOverlay(context.currentFlow?.titles(), group.context, context),
            createIntroListener(group, riderSelfieParameters, integrationParams, context)
        ).router()

        private fun createIntroListener(
            group: ViewGroup,
            riderSelfieParameters: RiderSelfieParameters,
            integrationParams: TrustedIdentityParameters,
            context: IdentityVerificationContext
        ): RiderSelfieIntroListener =
            RiderSelfieIntroFactory.create(
                group,
                riderSelfieParameters,
                integrationParams,
                context
            )

        /**
         * Step config values win over parameter fallbacks. With no matching step config, both the
         * colour and the preview size come from riderSelfieParameters.
         */
        private fun buildFaceCameraConfig(
            titles: Titles?,
            originalContext: Context,
            context: IdentityVerificationContext
        ): FaceCameraConfig {
            val stepConfig = findStepConfig(context)

            val verificationSuccessMessage = buildSuccessMessage(titles, originalContext)
            return FaceCameraConfig.create(
                StringResolver.resolve(
                    originalContext, null,
                    R.string.ub__rider_selfie_camera_permission_message
                ),
                "safety_identity_verification_rider_selfie",
                stepConfig?.color ?: fallbackColor,
                FaceCameraConfig.FlowType.RIDER_SELFIE_VERIFICATION,
                false
            ).apply {
                // Fields set in apply are assigned after create returns, so they override whatever
                // create set for them.
                this.verificationSuccessMessage = verificationSuccessMessage.toString()
                removeCameraViewFix = true
                cameraViewWidthFix = true
                preferredPreviewSize = stepConfig?.previewSize ?: fallbackPreviewSize
                cameraLibrary = FaceCameraConfig.CameraLibrary.UCAMERAX
            }
        }

        private fun buildCameraOverlay(
            titles: Titles?,
            originalContext: Context,
            context: IdentityVerificationContext
        ): CameraOverlay {
            // The rationale message reuses the same string resource that the face camera config
            // passes as its permission message.
            val cameraPermissionRationaleTitle = StringResolver.resolve(
                originalContext, null,
                R.string.ub__rider_selfie_camera_usnap_permission_header
            )
            val cameraPermissionRationaleMessage = StringResolver.resolve(
                originalContext, null,
                R.string.ub__rider_selfie_camera_permission_message
            )
            val cameraPermissionSettingsMessage = StringResolver.resolve(
                originalContext, null,
                R.string.ub__rider_selfie_camera_usnap_permission_settings
            )
            // The permission illustration is a drawable resource wrapped as art for the permission
            // screen.
            val cameraPermissionImageAssetId =
                R.drawable.ub__carbon_facecamera_permission_illustration_rider_selfie
            val cameraPermissionImageArt = Art.DrawableArt(cameraPermissionImageAssetId)
            val stepConfig = findStepConfig(context)
            val previewSize = stepConfig?.previewSize ?: fallbackPreviewSize
            val flowType = "safety_identity_verification_rider_selfie"
            // When the launch context has no session UUID, the snap source is tracked with an
            // empty id instead of failing.
            val trackingId = context.launchContext.sessionUuid ?: ""
            val snapSource = SnapSource(flowType, trackingId)
            // Preview, capture and analysis all use the same resolved size on the front camera, so
            // a step config size applies to all three use cases.
            val cameraConfig = CameraConfiguration(
                CameraFacing.FRONT,
                PreviewConfiguration(previewSize, null),
                ImageCaptureConfiguration(previewSize, null),
                ImageAnalysisConfiguration(previewSize, null)
            )
            val snapConfig = SnapConfiguration(
                snapSource,
                cameraConfig,
                PermissionScreenConfiguration(
                    cameraPermissionRationaleTitle,
                    cameraPermissionRationaleMessage,
                    cameraPermissionImageArt,
                    cameraPermissionSettingsMessage
                )
            )
            // Resolved separately from the face camera config's message, but through the same
            // rules, so both show the same text for a given titles value.
            val successMessage = buildSuccessMessage(titles, originalContext)
            val color = stepConfig?.color ?: fallbackColor
            return CameraOverlay(
                CameraOverlayIllustration(
                    color,
                    CameraOverlayText(
                        successMessage
                    )
                ),
                snapConfig
            )
        }

        /**
         * If titles override is disabled, the default string is always returned. Otherwise the
         * flow's localized success title is used when present. For example, override enabled and
         * titles null gives the default, while override enabled and a non-null title gives that
         * title.
         */
        private fun buildSuccessMessage(titles: Titles?, originalContext: Context): CharSequence {
            val defaultMessage = StringResolver.resolve(
                originalContext, null,
                R.string.ub__rider_selfie_verification_successful_message
            )
            return if (integrationParams.titlesOverrideDisabled().getCachedValue()) {
                defaultMessage
            } else {
                titles?.localizedSuccessTitle() ?: defaultMessage
            }
        }

        /**
         * Returns null when the configuration or its step config map is missing, when the tag has
         * no entry, or when the entry is not a RiderSelfieStepConfig, since the safe cast yields
         * null instead of throwing.
         */
        private fun findStepConfig(context: IdentityVerificationContext) =
            context.launchContext.configuration?.stepConfigs?.get(tag) as? RiderSelfieStepConfig

        /**
         * A getter, not a stored value, so each access reads the parameter again and converts it
         * to an Int colour.
         */
        private val fallbackColor: Int
            get() = riderSelfieParameters.fallbackColor().getCachedValue().toInt()

        /**
         * A new Size is built on every access. For example, width and height parameters of 640 and
         * 480 give Size(640, 480).
         */
        private val fallbackPreviewSize: Size
            get() = Size(
                riderSelfieParameters.previewWidth().getCachedValue().toInt(),
                riderSelfieParameters.previewHeight().getCachedValue().toInt()
            )
    }

    /**
     * The switch is obtained from a new AnalyticsDataCodec instance on each call rather than being
     * stored on the plugin.
     */
    public override fun pluginSwitch(): PluginSwitch = AnalyticsDataCodec.create().pluginSwitch()
}
