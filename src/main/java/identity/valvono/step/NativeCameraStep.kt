/*
 * Represents a doc scan step handled by the native camera; it exposes the id it was given and
 * reports the NativeCamera step type.
 */
package identity.valvono.step

import com.uber.safety.identity.verification.valvono.model.ValvoNoStep
import com.uber.safety.identity.verification.valvono.model.StepType

/**
 * ValvoNo step backed by the native camera.
 */
class NativeCameraStep(
        nativeCameraStepId: String
) : ValvoNoStep {
    override val stepId: String = nativeCameraStepId

    override fun getTypeStep(): StepType { return StepType.NativeCamera }
}
