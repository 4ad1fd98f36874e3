/*
 * Builds the camera step for one document page of a flow. createCameraStep resolves the camera
 * permission screen texts and art, the three capture error messages, an optional page animation
 * and the instruction text, and bundles them with the auto-capture setting into
 * ValvoNoCameraResources. It then picks between NativeCameraStep and CameraStep by the native
 * camera config value. The factory keeps only its Dependencies, which supply the Context for every
 * string lookup and the ValvoNoConfig2 whose cached values steer the animation, auto capture and
 * the camera choice.
 */
package identity.valvono.flow;

import identity.valvono.step.CameraStep;
import identity.valvono.step.NativeCameraStep;
import trusted.identity.ValvoNoConfig2;

import android.content.Context;

import app.camera3.CameraAssets;
import app.camera3.PermissionScreenConfiguration;
import cameraerrors.CameraErrorMessages;
import textresolver.StringResolver;
import com.zalrilix.presidio.freight.R;

import com.uber.model.core.generated.rtapi.models.safety_identity.Flow;
import com.uber.model.core.generated.rtapi.models.safety_identity.PageType;
import com.uber.safety.identity.verification.valvono.model.ValvoNoCameraResources;
import com.uber.safety.identity.verification.valvono.model.ValvoNoStep;

public class CameraStepFactory {

    /**
     * Extends CameraStep's dependency interface so the same object can be handed straight to the
     * CameraStep constructor below, while adding the config and Context this factory reads itself.
     */
    public interface Dependencies extends CameraStep.CameraStepDependencies {
        ValvoNoConfig2 getValvoNoConfig();
        Context getContext();
    }

    private final Dependencies dependencies;

    public CameraStepFactory(Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    /**
     * Each call builds a fresh set of resources. stepName passes through unchanged as the step's
     * name, e.g. "USnapCamera_FRONT_2" as produced by the steps builders' naming.
     */
    ValvoNoStep createCameraStep(Flow flow, String stepName, PageType pageType) {
        Context context = dependencies.getContext();
        // Gathers the title, message, drawable and settings label for the camera access screen, in
        // the order this constructor takes them.
        PermissionScreenConfiguration permissionScreenConfiguration = new PermissionScreenConfiguration(
                StringResolver.getString(context,
                        null,
                        R.string.ub__usnap_camera_turn_on_access
                ),
                StringResolver.getString(context,
                        null,
                        R.string.ub__usnap_camera_permission_message
                ),
                new CameraAssets.Art.DrawableArt(R.drawable.ub__camera_access_permission),
                StringResolver.getString(context,
                        null,
                        R.string.ub__usnap_camera_permission_settings
                )
        );

        CameraErrorMessages cameraErrorMessages = new CameraErrorMessages(
                StringResolver.getString(context,
                        null,
                        R.string.identity_verification_csc_no_id_detected
                ),
                StringResolver.getString(context,
                        null,
                        R.string.identity_verification_csc_move_closer
                ),
                StringResolver.getString(context,
                        null,
                        R.string.identity_verification_csc_glare_blur
                )
        );

        // Stays null when animation is disabled, or when the page is neither FRONT nor BACK, so
        // those pages get resources with no animation.
        CameraAssets.AnimationAsset animation = null;
        if (!dependencies.getValvoNoConfig().isAnimationDisabled().getCachedValue()) {
            if (pageType == PageType.BACK) {
                animation = new CameraAssets.AnimationAsset("camera_back_id.json");
            } else if (pageType == PageType.FRONT) {
                animation = new CameraAssets.AnimationAsset("camera_front_id.json");
            }
        }

        ValvoNoInstructions instructions = new ValvoNoInstructions(dependencies);
        String instructionText = instructions.getInstructionText(flow, pageType);

        ValvoNoCameraResources valvoNoCameraResources = new ValvoNoCameraResources(
                permissionScreenConfiguration,
                cameraErrorMessages,
                animation,
                dependencies.getValvoNoConfig().isAutoCaptureEnabled().getCachedValue(),
                StringResolver.getString(context,
                        null,
                        R.string.identity_verification_csc_auto_off
                ),
                instructionText
        );

        // Only CameraStep receives the assembled resources and the dependencies. NativeCameraStep
        // is built from the step name alone.
        if (dependencies.getValvoNoConfig().isNativeCameraEnabled().getCachedValue()) {
            return new NativeCameraStep(stepName);
        } else {
            return new CameraStep(stepName, dependencies, valvoNoCameraResources);
        }
    }
}
