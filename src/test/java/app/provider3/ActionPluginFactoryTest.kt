/*
 * Builds an ActionPluginFactory plugin for an open web view action and checks that performing it
 * starts a browser activity for the action's link. One boolean switch is stored as true in an
 * in-memory parameter store, and the feature gate reports every switch disabled. The message
 * action context is hosted by a minimal RibActivity subclass. After the action is performed,
 * Robolectric's shadow of that activity reports the intent that was started.
 */
package app.provider3

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import app.experiment2.CachedExperiments
import app.logging.ParameterAccessFlow
import app.logging.ParameterAccessFlowCollector
import app.logging.ParameterAccessFlowCollectorManager
import app.logging.ParameterAccessFlowSubscriber
import app.logging.ParameterAccessListenerAggregator
import app.parameters.logging.ParameterObserver
import app.parameters2.CachedParameterProvider
import app.parameters2.InMemoryParameterStore
import app.plugin.factory.FeatureGate
import app.plugin.factory.PluginSwitch
import com.google.common.collect.ImmutableSet
import com.uber.autodispose.ScopeProvider
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.Action
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.OpenWebView
import com.uber.presidio.core.parameters.Parameter
import com.uber.presidio.core.parameters.ValueType
import com.uber.rib.core.RibActivity
import com.uber.rib.core.ViewRouter
import messageaction.MessageAction
import messageaction.MessageActionContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A display message's web view action, with its switch on, opens its link in the browser. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ActionPluginFactoryTest {

  /**
   * The activity is only built, never set up, so its lifecycle does not run. createRouter throws
   * if anything asks it for a router.
   */
  class HostActivity : RibActivity() {
    override fun createRouter(parentViewGroup: ViewGroup): ViewRouter<*, *> = throw UnsupportedOperationException()
  }

  @Test
  fun webViewActionOpensItsLinkInTheBrowser() {
    val key = "freight_display_messaging_open_web_view_plugin_switch_tnkch8"
    val store = InMemoryParameterStore()
    // The provider's fetch function returns null for every namespace and key, so this stored true
    // value is the only switch given a value.
    store.putParameter("freight_mobile", key, Parameter.newBuilder().setNamespace("freight_mobile").setKey(key)
        .setType(ValueType.VALUE_TYPE_BOOL).setBoolValue(true).build())
    val flow = ParameterAccessFlow()
    val parameters = CachedParameterProvider({ _, _ -> null }, store, object : ParameterObserver {},
        ParameterAccessFlowSubscriber(ParameterAccessFlowCollectorManager(
            ParameterAccessFlowCollector(flow, ParameterAccessListenerAggregator(ImmutableSet.of()))), flow))
    // isEnabled answers false for every switch, yet createPlugin still has to return a plugin for
    // the test to pass.
    val gate = object : FeatureGate {
      override fun isGloballyDisabled() = false
      override fun isEnabled(pluginSwitch: PluginSwitch) = false
    }
    val activity = Robolectric.buildActivity(HostActivity::class.java).get()
    val context = MessageActionContext.builder().ribActivity(activity)
        .withAction(Action.createOpenWebView(OpenWebView("https://example.com/loads"))).build()

    val plugin = ActionPluginFactory(CachedExperiments({ null }, parameters), gate).createPlugin(context)
    // The !! fails with a NullPointerException if the factory returns no plugin. The listener
    // object overrides nothing, so it relies on the interface's default methods.
    plugin!!.perform(ScopeProvider.UNBOUND, object : MessageAction.MessageActionListener {})

    // nextStartedActivity takes the next intent the activity started. The checks expect
    // ACTION_MAIN, a selector with the browser category, and the link as data.
    val started = shadowOf(activity).nextStartedActivity
    assertEquals(Intent.ACTION_MAIN, started.action)
    assertTrue(started.selector!!.hasCategory(Intent.CATEGORY_APP_BROWSER))
    assertEquals(Uri.parse("https://example.com/loads"), started.data)
  }
}
