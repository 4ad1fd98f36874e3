/*
 * Runs the native biometrics validation screen by linking a router and an interactor through two
 * ActionStreams owned by the plugin instance. createRouter passes both streams and the modal
 * presenter to the biometrics scope builder. createInteractor gives the same streams to
 * BiometricsInteractor, along with the listener, the step dependencies and the presenter. The
 * router and interactor only share streams when both come from the same plugin instance.
 */
package app.identity.nativebiometrics

import android.view.ViewGroup
import com.uber.model.core.generated.rtapi.models.safety_identity.ScreenId
import com.uber.rib.core.ViewRouter
import com.uber.rib.core.Worker
import com.uber.safety.identity.verification.biometrics.BiometricsErrorDialogs
import com.uber.safety.identity.verification.biometrics.BiometricsInteractor
import com.uber.safety.identity.verification.biometrics.models.BiometricsAction
import com.uber.safety.identity.verification.biometrics.models.BiometricsEvent
import com.uber.safety.identity.verification.integration.models.IdentityVerificationContext
import identity.verification2.ChildDependencies
import identity.verification2.ValvoNoListener
import identity.verification2.ValvoNoSimplifiedPluginBase
import identity.verification2.ScreenStack
import request.verification.RequestVerificationRequestFactory
import validation.ActionStream

/**
 * Native biometrics validation step plugin class.
 */
class NativeBiometricsValidationStepPlugin(
  private val parentComponent: NativeBiometricsStepPluginFactory.ParentComponent,
) : ValvoNoSimplifiedPluginBase {

  /**
   * Both streams are created once per plugin, and the same instances go to the router and the
   * interactor, which is how the two exchange BiometricsEvent and BiometricsAction values.
   */
  private val eventStream = ActionStream<BiometricsEvent>()
  private val actionStream = ActionStream<BiometricsAction>()
  private var stepListener: ScreenStack.Configuration2? = null

  /**
   * Uses the enum constant's string form for the screen id, the same
   * NATIVE_BIOMETRICS_VALIDATION_SCREEN id the step factory matches against.
   */
  override fun screenId(): String {
    return ScreenId.NATIVE_BIOMETRICS_VALIDATION_SCREEN.toString()
  }

  override fun createRouter(
    parentView: ViewGroup,
    context: IdentityVerificationContext,
    valvoNoListener: ValvoNoListener,
    childDependencies: ChildDependencies,
  ): ViewRouter<*, *> {
    return parentComponent.biometricsScopeBuilder.build(
      parentView,
      eventStream,
      actionStream,
      parentComponent.modalScope.modalPresenter(),
    ).router()
  }

  override fun stepConfiguration(): ScreenStack.Configuration2? {
    return stepListener
  }

  override fun createInteractor(
    parentView: ViewGroup,
    context: IdentityVerificationContext,
    valvoNoListener: ValvoNoListener,
    childDependencies: ChildDependencies,
  ): Worker {
    // BiometricsErrorDialogs is built on the same actionStream the interactor receives. A new
    // RequestVerificationRequestFactory is created for each interactor.
    return BiometricsInteractor(
      context,
      valvoNoListener,
      childDependencies.stepDependencies(),
      eventStream,
      actionStream,
      childDependencies.stepPresenter(),
      RequestVerificationRequestFactory(),
      BiometricsErrorDialogs(actionStream),
    )
  }
}
