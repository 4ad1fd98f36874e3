package freight.deeplink2

import app.stream.b_2
import android.content.Intent
import com.zalrilix.presidio.freight.root.RootStreams
import freight.deeplink.DeepLinkModel
import freight.deeplink.DeepLinkWorkflow
import freight.deeplink.EducationRoot
import freight.deeplink.Main
import freight.deeplink.PayoutSettings
import freight.step.DefaultStep

open class CarrierPayoutDeepLink(deepLinkIntent: Intent) :
    DeepLinkWorkflow<CarrierPayoutDeepLink.CarrierPayoutModel>(deepLinkIntent) {
    class CarrierPayoutModel : DeepLinkModel

    public override fun createWorkflow(
        rootActionableItem: RootStreams,
        deepLinkModel: CarrierPayoutModel
    ): b_2<b_2.c_2, *> {
        // Same path as CarrierDeepLink, with one extra step that takes the previous value as
        // PayoutSettings and opens its education course.
        return rootActionableItem.builderStream
            .a(DefaultStep())
            .a { _: b_2.c_2, main: Main ->
                main.educationRoot
            }
            .a { _: b_2.c_2, carrierManagement: EducationRoot ->
                carrierManagement.educationDetails
            }
            .a { _: b_2.c_2, payoutSettings: PayoutSettings ->
                payoutSettings.educationCourse
            }
    }

    /**
     * The intent is ignored; every link yields the same empty model.
     */
    override fun parseDeepLinkModel(deepLinkIntent: Intent): CarrierPayoutModel {
        return CarrierPayoutModel()
    }

    public override val analyticsId: String
        get() = "64a51ed6-aaf2"

    companion object
}
