/*
 * Builds a view router for an EducationDetailsAction that carries an agree-to-agreement payload,
 * as one entry in a plugin list. isApplicable reads only the action's flag. createNewPlugin
 * unwraps the payload, then has the parent build a scope in the parent's container and returns
 * that scope's router.
 */
package app.feedback.di

import android.view.ViewGroup
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import com.uber.ctaAgreeToAgreement.AgreeToAgreementActionScope
import com.uber.model.core.generated.freight.ufc.presentation.AgreeToAgreementAction
import com.uber.model.core.generated.freight.ufc.presentation.EducationDetailsAction
import com.uber.rib.core.ViewRouter

class AgreeToAgreementPlugin(private val parent: AgreeToAgreementBuilder) : PluginFactory<EducationDetailsAction, ViewRouter<*, *>> {
    override fun createNewPlugin(dynamicDependency: EducationDetailsAction): ViewRouter<*, *> {
        return createAgreeToAgreementRouter(dynamicDependency)
    }

    override fun isApplicable(dynamicDependency: EducationDetailsAction): Boolean {
        return canHandleAction(dynamicDependency)
    }

    override fun pluginSwitch(): PluginSwitch = AnalyticsDataCodec.create().agreeToAgreementAction()

    private fun createAgreeToAgreementRouter(dynamicDependency: EducationDetailsAction): ViewRouter<*, *> {
        // The flag and this payload are read separately, so an action with the flag set but a null
        // payload passes isApplicable and then throws IllegalStateException here.
        val agreeToAgreementAction = dynamicDependency.agreeToAgreementAction
                ?: throw IllegalStateException("AgreeToAgreementAction should not be null")

        return parent.buildScope(parent.getContainer(), agreeToAgreementAction).getRouter()
    }

    private fun canHandleAction(dynamicDependency: EducationDetailsAction): Boolean {
        return dynamicDependency.isAgreeToAgreementAction
    }

    /**
     * The plugin's owner implements this. getContainer is called again on every creation, and its
     * result goes straight into buildScope.
     */
    interface AgreeToAgreementBuilder {
        fun buildScope(container: ViewGroup, action: AgreeToAgreementAction): AgreeToAgreementActionScope

        fun getContainer(): ViewGroup
    }
}
