/*
 * Builds a view router for an EducationDetailsAction that carries a deeplink payload, in the same
 * way as the agree-to-agreement plugin. Applicability depends only on isDeeplinkAction. Creation
 * unwraps the deeplink payload and asks the parent for a container and a DeeplinkActionScope,
 * whose deeplinkActionRouter becomes the plugin.
 */
package app.feedback.di

import android.view.ViewGroup
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import com.uber.ctaDeeplink.DeeplinkActionScope
import com.uber.model.core.generated.freight.ufc.presentation.DeeplinkAction
import com.uber.model.core.generated.freight.ufc.presentation.EducationDetailsAction
import com.uber.rib.core.ViewRouter

class DeeplinkPlugin(private val parent: DeeplinkBuilder) : PluginFactory<EducationDetailsAction, ViewRouter<*, *>> {

    override fun createNewPlugin(dynamicDependency: EducationDetailsAction): ViewRouter<*, *> {
        return createDeeplinkRouter(dynamicDependency)
    }

    override fun isApplicable(dynamicDependency: EducationDetailsAction): Boolean {
        return canHandleAction(dynamicDependency)
    }

    private fun canHandleAction(dynamicDependency: EducationDetailsAction): Boolean {
        return dynamicDependency.isDeeplinkAction
    }

    /**
     * This factory is gated by the education_details_deeplink_action switch, which is created with
     * a false final flag.
     */
    override fun pluginSwitch(): PluginSwitch = AnalyticsDataCodec.create().educationDetailsDeeplinkAction()

    private fun createDeeplinkRouter(dynamicDependency: EducationDetailsAction): ViewRouter<*, *> {
        // An action flagged as a deeplink but lacking the payload fails here with
        // IllegalStateException, not in isApplicable.
        val deeplinkAction = dynamicDependency.deeplinkAction
                ?: throw IllegalStateException("DeeplinkAction should not be null")

        return parent.buildScope(parent.getContainer(), deeplinkAction).deeplinkActionRouter()
    }

    interface DeeplinkBuilder {
        fun buildScope(container: ViewGroup, action: DeeplinkAction): DeeplinkActionScope

        fun getContainer(): ViewGroup
    }
}
