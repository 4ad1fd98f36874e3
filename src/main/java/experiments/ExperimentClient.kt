package experiments

import android.content.Context
import app.analytics.client.AnalyticsClient
import app.analytics.client.NoOpImpressionTracker
import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter

/**
 * The experiment switches and the analytics client that the U* views read.
 */
object ExperimentClient {

  @Volatile private var trackAllViews = false

  /** True when every view is tracked, even one without an analytics id. */
  @JvmStatic
  fun isEnabled(): Boolean = trackAllViews

  @JvmStatic
  fun setEnabled(enabled: Boolean) {
    trackAllViews = enabled
  }

  /** Boolean experiment parameters, read from the cached parameters (false while there are none). */
  class Parameters(private val parameterProvider: ParameterProvider?) {
    fun getBoolean(namespace: String, name: String): Boolean =
        parameterProvider?.getBoolean(BoolParameter.create(parameterProvider, namespace, name)) ?: false

    fun isEnabled(namespace: String, name: String): Boolean = getBoolean(namespace, name)
  }

  /**
   * What a view reaches from its context: the app's parameters and analytics client. The
   * Application hands them on by implementing [Holder]; any other app gets no parameters and a
   * client that drops every event.
   */
  class AnalyticsFeatureProvider(
      private val parameterProvider: ParameterProvider?,
      private val analyticsClient: AnalyticsClient) {

    interface Holder {
      fun analyticsFeatureProvider(): AnalyticsFeatureProvider
    }

    fun parameters(): Parameters = Parameters(parameterProvider)

    /** The switches, as views read them (`get(context).client().isEnabled(...)`). */
    fun client(): Parameters = parameters()

    fun analyticsClient(): AnalyticsClient = analyticsClient

    companion object {
      private val NONE = AnalyticsFeatureProvider(null, NoOpImpressionTracker())

      @JvmStatic
      fun from(context: Context): AnalyticsFeatureProvider =
          (context.applicationContext as? Holder)?.analyticsFeatureProvider() ?: NONE

      @JvmStatic
      fun get(context: Context): AnalyticsFeatureProvider = from(context)
    }
  }
}
