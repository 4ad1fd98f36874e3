/*
 * Turns a freight messaging card into grid items for a carousel. When the card holds a message
 * payload, it builds a message surface, gets a router for it from the parent's carousel surface
 * plugin, records one impression and returns that router with a section divider below it. If
 * either step yields nothing, it returns an empty list. isApplicable only checks the card's flag,
 * so createNewPlugin can still be handed a flagged card whose payload is null.
 */
package app.freight.lannera

import app.mivitra.MiviTraPluginFactory
import app.messaging.MessageSurfaceFactory
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import app.router.plugin.ScopedPluginWrapper
import com.uber.display_messaging.SurfaceRouter
import com.uber.model.core.generated.freight.ufc.presentation.MiviTraCard
import divider.DividerItemBinder
import divider.DividerType
import com.google.common.collect.ImmutableList
import ui.grid.GridAdapter

class FreightLanneRaPlugin(
  private val parent: MiviTraPluginFactory.MiviTraDependencies
) : PluginFactory<MiviTraCard, List<@JvmSuppressWildcards GridAdapter.GridItem<*>>> {

  override fun createNewPlugin(dynamicDependency: MiviTraCard): List<GridAdapter.GridItem<*>> {
    return createMessageRouters(dynamicDependency)
  }

  override fun isApplicable(dynamicDependency: MiviTraCard): Boolean {
    return isMessagingCard(dynamicDependency)
  }

  /**
   * The result is empty when eaterMessage is null or when createSurfaceRouter returns null (the
   * cast is to a nullable type). The impression is tracked only when a router exists.
   */
  private fun createMessageRouters(card: MiviTraCard): List<GridAdapter.GridItem<*>> {
    val messageCardModel = card.freightLanneRaCard?.eaterMessage

    messageCardModel?.let {
      (parent.carouselSurfacePlugin.createSurfaceRouter(
        MessageSurfaceFactory
          .createMessageSurface(
            it,
            parent.viewGroup,
            parent.activity
          )
      ) as SurfaceRouter<*, *, *>?)
        ?.let {
        parent.analytics.trackCustom(MESSAGE_CARD_IMPRESSION_EVENT_NAME)

        // The router wrapper comes first and the divider second, so the divider renders beneath
        // the message.
        return ImmutableList.of(
          ScopedPluginWrapper(it, parent.routerListener),
          DividerItemBinder(DividerType.section())
        )
      } ?: return ImmutableList.of()
    } ?: return ImmutableList.of()
  }

  private fun isMessagingCard(card: MiviTraCard): Boolean {
    return card.isFreightLanneRaCard
  }

  override fun pluginSwitch(): PluginSwitch {
    return MessageCardFeatureSwitches
      .getInstance()
      .lanneRaSwitch()
  }

  companion object {
    /**
     * This is sent to analytics each time createNewPlugin returns a non-empty list.
     */
    private const val MESSAGE_CARD_IMPRESSION_EVENT_NAME = "7dcd8ff2-9805"
  }
}
