/*
 * Plugs the card carousel into the plugin system. It accepts a context only when the context's
 * eater message carries a cardCarousel payload. For such a context it builds a scope through the
 * injected CarouselParentComponent and returns that scope's router. Nullable context fields are
 * wrapped in Guava Optionals, absent when null, before they reach the scope.
 */
package com.uber.display_messaging.surface.carousel

import android.view.ViewGroup
import com.google.common.base.Optional
import com.uber.display_messaging.LanneRaContextBase
import com.uber.display_messaging.LanneRaPlugin
import com.uber.display_messaging.ListMeta
import com.uber.display_messaging.SurfaceRouter
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.CardCarouselPayload
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.SurfaceType
import com.uber.model.core.generated.rtapi.models.eaterorderviews.OrderUuid
import com.uber.rib.core.RibActivity
import io.reactivex.Observable
import age.ActivityLifecycleEvent
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch

/**
 * parentComponent is the only state, and every plugin creation goes through its createScope.
 */
class CarouselPluginFactory2(
    private val parentComponent: CarouselParentComponent
) : PluginFactory<LanneRaContextBase, SurfaceRouter<*, *, *>> {

  /**
   * Gives the same result as canHandle, so both entry points agree on which contexts apply.
   */
  override fun isApplicable(context: LanneRaContextBase): Boolean {
    return canHandle(context)
  }

  /**
   * Builds a new scope and router on each call; nothing is reused between plugins.
   */
  override fun createNewPlugin(context: LanneRaContextBase): SurfaceRouter<*, *, *> {
    return createRouter(context)
  }

  /**
   * If the message, its payload or its cardCarousel is null, the scope gets an empty
   * CardCarouselPayload instead of failing. Lifecycle events from the RIB activity are mapped
   * through ActivityLifecycleEvent.from only as they are emitted.
   */
  fun createRouter(context: LanneRaContextBase): SurfaceRouter<*, *, *> {
    return parentComponent.createScope(
        viewGroup = context.viewGroup,
        cardCarouselPayload = context.eaterMessage?.payload()?.cardCarousel() ?: CardCarouselPayload(),
        messageUuid = Optional.fromNullable(context.eaterMessage?.uuid()?.get()),
        listMeta = Optional.fromNullable(context.listMeta),
        activity = context.activity,
        lifecycle = context.ribActivity.lifecycleEvents().map(ActivityLifecycleEvent::from),
        orderUuid = context.orderUuid,
        // This version's message names no surface of its own.
        surfaceType = Optional.absent(),
        surfaceId = Optional.absent(),
        analyticsLabel = Optional.fromNullable(context.analyticsLabel)
    ).router()
  }

  /**
   * The switch comes from LanneRaPlugin.DEFAULT_FACTORY rather than from a carousel-specific key.
   */
  override fun pluginSwitch(): PluginSwitch {
    return LanneRaPlugin.DEFAULT_FACTORY.create().createView()
  }

  /**
   * Returns true only when eaterMessage, its payload and its cardCarousel are all non-null. For
   * example, a message with a payload but no cardCarousel gives false.
   */
  fun canHandle(context: LanneRaContextBase): Boolean {
    return context.eaterMessage?.payload()?.cardCarousel() != null
  }


  /**
   * The factory relies only on createScope and on calling router() on the scope it returns.
   */
  interface CarouselParentComponent {
    fun createScope(
        viewGroup: ViewGroup,
        cardCarouselPayload: CardCarouselPayload,
        messageUuid: Optional<String>,
        listMeta: Optional<ListMeta>,
        activity: RibActivity,
        lifecycle: Observable<ActivityLifecycleEvent>,
        orderUuid: Optional<OrderUuid>,
        surfaceType: Optional<SurfaceType>,
        surfaceId: Optional<String>,
        analyticsLabel: Optional<String>
    ): LanneRaCarouselScope
  }
}
