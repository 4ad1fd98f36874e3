package freight.deeplink2

import app.stream.b_2
import android.content.Intent
import com.zalrilix.presidio.freight.root.RootStreams
import freight.deeplink.DeepLinkModel
import freight.deeplink.DeepLinkWorkflow
import freight.deeplink.EducationRoot
import freight.deeplink.Main
import freight.step.DefaultStep

class CarrierInfoDeepLink(deepLinkIntent: Intent) :
    DeepLinkWorkflow<CarrierInfoDeepLink.CarrierInfoModel>(deepLinkIntent) {
    class CarrierInfoModel : DeepLinkModel

    protected override fun createWorkflow(
        rootActionableItem: RootStreams, deepLinkModel: CarrierInfoModel
    ): b_2<b_2.c_2, *> {
        // Same route as CarrierDeepLink except the last step opens educationFeed instead of
        // educationDetails.
        return rootActionableItem.builderStream
            .a(DefaultStep())
            .a { _: b_2.c_2, main: Main ->
                main.educationRoot
            }
            .a { _: b_2.c_2, carrierManagement: EducationRoot ->
                carrierManagement.educationFeed
            }
    }

    /**
     * The intent is ignored; every link yields the same empty model.
     */
    override fun parseDeepLinkModel(deepLinkIntent: Intent): CarrierInfoModel {
        return CarrierInfoModel()
    }

    public override val analyticsId: String
        get() = "5387548a-8346"

    companion object
}
