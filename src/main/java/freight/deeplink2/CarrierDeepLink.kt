package freight.deeplink2

import app.stream.b_2
import android.content.Intent
import com.zalrilix.presidio.freight.root.RootStreams
import freight.deeplink.DeepLinkModel
import freight.deeplink.DeepLinkWorkflow
import freight.deeplink.EducationRoot
import freight.deeplink.Main
import freight.step.DefaultStep

/**
 * The intent carries no data; the link always opens the education details screen.
 */
open class CarrierDeepLink(deepLinkIntent: Intent) :
    DeepLinkWorkflow<CarrierDeepLink.CarrierModel>(deepLinkIntent) {
    class CarrierModel : DeepLinkModel

    public override fun createWorkflow(
        rootActionableItem: RootStreams, deepLinkModel: CarrierModel
    ): b_2<b_2.c_2, *> {
        // Steps run in order: DefaultStep, Main's educationRoot, then its educationDetails; each
        // lambda takes the previous step's value.
        return rootActionableItem.builderStream
            .a(DefaultStep())
            .a { _: b_2.c_2, main: Main ->
                main.educationRoot
            }.a { _: b_2.c_2, carrierManagement: EducationRoot ->
                carrierManagement.educationDetails
            }
    }

    /**
     * The intent is ignored; every link yields the same empty model.
     */
    override fun parseDeepLinkModel(deepLinkIntent: Intent): CarrierModel {
        return CarrierModel()
    }

    public override val analyticsId: String
        get() = "2728f04b-d574"

    companion object
}
