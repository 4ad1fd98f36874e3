/*
 * Turns a FreightLanneRaCardModal feed card into at most one grid item. The card's eater message
 * becomes a message surface under the parent's root view and activity, and its surface router is
 * wrapped with the dedicated lane listener. Parent supplies every collaborator, and pluginSwitch
 * gates the factory behind the messaging feed card flag.
 */
package app.freight.feedcards

import android.view.ViewGroup
import app.freight.feed.FeedCardModel
import app.messaging.MessageSurfaceFactory
import app.picasso.CarouselSurfacePlugin
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import app.router.plugin.ScopedPluginWrapper
import com.zalrilix.analytics.core.AnalyticsTracker
import com.uber.rib.core.RibActivity
import freight.flags.MessagingFeedFlags
import com.google.common.collect.ImmutableList
import ui.grid.GridAdapter

class EaterMessageFeedCardPlugin(private val parent: Parent) :
  PluginFactory<FeedCardModel, List<@JvmSuppressWildcards GridAdapter.GridItem<*>>> {

  override fun createNewPlugin(viewModel: FeedCardModel): List<GridAdapter.GridItem<*>> {
    // The cast has no check of its own, so it relies on isApplicable having accepted the model;
    // any other FeedCardModel subtype throws ClassCastException here.
    val message = (viewModel as FeedCardModel.FreightLanneRaCardModal).freightLanneRaCard.eaterMessage

    // A null message or a null surface router both end in an empty list, and the analytics event
    // is tracked only when a router was created.
    return message?.let {
      val messageSurface = MessageSurfaceFactory.createMessageSurface(it, parent.rootView(), parent.ribActivity())
      parent.surfaceRouterFactory().createSurfaceRouter(messageSurface)?.let { surfaceRouter ->
        parent.presidioAnalytics().trackCustom("9e50ea11-436c")
        ImmutableList.of(ScopedPluginWrapper(surfaceRouter, parent.getDedicatedLaneListener()))
      }
    } ?: ImmutableList.of()

  }

  override fun isApplicable(dynamicDependency: FeedCardModel): Boolean =
    dynamicDependency is FeedCardModel.FreightLanneRaCardModal

  interface Parent {
    fun presidioAnalytics(): AnalyticsTracker
    fun getDedicatedLaneListener(): ScopedPluginWrapper.RouterListener
    fun surfaceRouterFactory(): CarouselSurfacePlugin
    fun ribActivity(): RibActivity
    fun rootView(): ViewGroup
  }

  override fun pluginSwitch(): PluginSwitch = MessagingFeedFlags.create().messagingFeedCardFlag()

  companion object

}
