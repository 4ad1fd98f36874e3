/*
 * Routes a deep link from the app root's builder stream to the education details scope, with no
 * data taken from the intent. The model type holds no fields, so every intent of this kind follows
 * the same fixed chain of steps.
 */
package freight.deeplink2

import app.stream.Workflow2
import android.content.Intent
import com.zalrilix.presidio.freight.root.RootStreams
import freight.deeplink.DeepLinkModel
import freight.deeplink.DeepLinkWorkflow
import freight.deeplink.EducationRootScope
import freight.deeplink.FreightRootScope
import steps.DefaultStep

open class CarrierDeepLink(deepLinkIntent: Intent) :
    DeepLinkWorkflow<Workflow2.WorkflowContext, CarrierDeepLink.CarrierModel>(deepLinkIntent) {
    class CarrierModel : DeepLinkModel

    public override fun createWorkflow(
        rootActionableItem: RootStreams, deepLinkModel: CarrierModel
    ): Workflow2<Workflow2.WorkflowContext, *> {
        // Steps run in order: DefaultStep, the root scope's educationRoot, then its educationDetails; each
        // lambda takes the previous step's value.
        return rootActionableItem.builderStream
            .then(DefaultStep())
            .then { _: Workflow2.WorkflowContext, main: FreightRootScope ->
                main.educationRoot
            }.then { _: Workflow2.WorkflowContext, carrierManagement: EducationRootScope ->
                carrierManagement.educationDetails
            }
    }

    /**
     * The intent is not read: a new empty model is returned, and createWorkflow ignores it as
     * well.
     */
    override fun parseDeepLinkModel(deepLinkIntent: Intent): CarrierModel {
        return CarrierModel()
    }

    /**
     * Constant id reported for analytics on this link.
     */
    public override fun getAnalyticsId(): String = "2728f04b-d574"

    companion object
}
