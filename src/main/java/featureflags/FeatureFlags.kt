package featureflags

import android.content.Context
import experiments.ExperimentClient.AnalyticsFeatureProvider

/**
 * The UI kit's switches: boolean parameters of the UI platform's namespace, read from the
 * parameters the app hands its views (false while there are none).
 */
object FeatureFlags {

    private const val NAMESPACE = "platform_ui_mobile"

    @JvmStatic
    fun isEnabled(context: Context, name: String): Boolean =
        AnalyticsFeatureProvider.from(context).parameters().isEnabled(NAMESPACE, name)
}
