/*
 * Builds the generic inactive screen for post-onboarding steps whose kind is unknown. Unlike the
 * other step plugins it reads nothing from the step: the scope is built only from the parent's
 * host view.
 */
package app.hub

import android.view.ViewGroup
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import com.uber.inactive_generic.InactiveGenericScope
import com.uber.model.core.generated.freight.ufc.PostOnboardingStep
import com.uber.rib.core.ViewRouter

class InactiveGenericPlugin(
  private val parent: InactiveGenericParent
) : PluginFactory<PostOnboardingStep, ViewRouter<*, *>> {
    interface InactiveGenericParent {
        fun inactiveGenericScope(view: ViewGroup): InactiveGenericScope
        fun getParentView(): ViewGroup
    }

    override fun isApplicable(dynamicDependency: PostOnboardingStep): Boolean = dynamicDependency.isUnknown()

    override fun createNewPlugin(dynamicDependency: PostOnboardingStep): ViewRouter<*, *> {
        return parent.inactiveGenericScope(view = parent.getParentView()).router()
    }

    /**
     * The primary switch is keyed to the generic inactive step.
     */
    override fun pluginSwitch(): PluginSwitch = HubProvider.FACTORY.create().getPrimary()
}
