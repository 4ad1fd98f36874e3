/*
 * Routes a deep link from the app root through the education root and details scopes down to an
 * education course, four steps in all. No data is read from the intent: the model has no fields,
 * and createWorkflow does not read it.
 */
package freight.deeplink2

import app.stream.Workflow2
import android.content.Intent
import com.zalrilix.presidio.freight.root.RootStreams
import freight.deeplink.DeepLinkModel
import freight.deeplink.DeepLinkWorkflow
import freight.deeplink.EducationRootScope
import freight.deeplink.FreightRootScope
import freight.deeplink.EducationDetailsScope2
import steps.DefaultStep

open class CarrierPayoutDeepLink(deepLinkIntent: Intent) :
    DeepLinkWorkflow<Workflow2.WorkflowContext, CarrierPayoutDeepLink.CarrierPayoutModel>(deepLinkIntent) {
    class CarrierPayoutModel : DeepLinkModel

    public override fun createWorkflow(
        rootActionableItem: RootStreams,
        deepLinkModel: CarrierPayoutModel
    ): Workflow2<Workflow2.WorkflowContext, *> {
        // Same path as CarrierDeepLink, with one extra step that takes the previous value as
        // education details scope and opens its education course.
        return rootActionableItem.builderStream
            .then(DefaultStep())
            .then { _: Workflow2.WorkflowContext, main: FreightRootScope ->
                main.educationRoot
            }
            .then { _: Workflow2.WorkflowContext, carrierManagement: EducationRootScope ->
                carrierManagement.educationDetails
            }
            .then { _: Workflow2.WorkflowContext, payoutSettings: EducationDetailsScope2 ->
                payoutSettings.educationCourse
            }
    }

    /**
     * Nothing in the intent is read, so this never fails on the link's contents and always gives a
     * fresh empty model.
     */
    override fun parseDeepLinkModel(deepLinkIntent: Intent): CarrierPayoutModel {
        return CarrierPayoutModel()
    }

    /**
     * Constant analytics id for this route. It differs from the ids of the other links in this
     * package.
     */
    public override fun getAnalyticsId(): String = "64a51ed6-aaf2"

    companion object
}
