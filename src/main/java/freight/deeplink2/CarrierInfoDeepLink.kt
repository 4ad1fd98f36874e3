/*
 * Routes a deep link from the app root to the education feed, reading nothing from the intent. It
 * matches CarrierDeepLink step for step, except that the last lambda returns educationFeed rather
 * than educationDetails.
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

class CarrierInfoDeepLink(deepLinkIntent: Intent) :
    DeepLinkWorkflow<Workflow2.WorkflowContext, CarrierInfoDeepLink.CarrierInfoModel>(deepLinkIntent) {
    class CarrierInfoModel : DeepLinkModel

    protected override fun createWorkflow(
        rootActionableItem: RootStreams, deepLinkModel: CarrierInfoModel
    ): Workflow2<Workflow2.WorkflowContext, *> {
        // Each then step receives the value the step before it produced: the root scope after
        // DefaultStep, then that scope's educationRoot.
        return rootActionableItem.builderStream
            .then(DefaultStep())
            .then { _: Workflow2.WorkflowContext, main: FreightRootScope ->
                main.educationRoot
            }
            .then { _: Workflow2.WorkflowContext, carrierManagement: EducationRootScope ->
                carrierManagement.educationFeed
            }
    }

    /**
     * Returns a new, empty model whatever the intent contains.
     */
    override fun parseDeepLinkModel(deepLinkIntent: Intent): CarrierInfoModel {
        return CarrierInfoModel()
    }

    public override fun getAnalyticsId(): String = "5387548a-8346"

    companion object
}
