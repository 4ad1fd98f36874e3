/*
 * Pushes the notification frequency settings screen onto the screen stack with a right-entry
 * animation, and publishes the pushed screen's interactor through a relay that replays its latest
 * value. showFrequencySettings gives the stack a factory. The stack calls that factory to build
 * the child router from the scope, and the factory records the child's interactor in routerRelay.
 * routerStream exposes that relay read-only, and willDetach resets it to absent.
 */
package com.uber.notificationsettings

import android.view.ViewGroup
import app.screenstack.ScreenStacks
import com.google.common.base.Optional
import com.jakewharton.rxrelay2.BehaviorRelay
import com.uber.notificationfrequencysetting.NotificationFrequencySettingParams
import com.uber.rib.core.ViewRouter
import com.uber.rib.core.screenstack.ScreenStack
import io.reactivex.Observable
import freight.deeplink.CarrierDetailsScope
import screen.transition.AnimationFactory

open class NotificationSettingsRouter(
  private val scope: NotificationSettingsScope,
  view: NotificationSettingsView,
  interactor: NotificationSettingsInteractor,
  private val screenStack: ScreenStack
) : ViewRouter<NotificationSettingsView, NotificationSettingsInteractor>(view, interactor) {

  /**
   * Starts absent. As a BehaviorRelay, it replays its latest value to each new subscriber of
   * routerStream.
   */
  private val routerRelay: BehaviorRelay<Optional<CarrierDetailsScope>> =
      BehaviorRelay.createDefault<Optional<CarrierDetailsScope>>(Optional.absent())

  open fun showFrequencySettings(globalNotificationSettingType: NotificationFrequencySettingParams) {
    screenStack.push(
        ScreenStacks.provideFactory()
            .routerFactory { parentViewGroup ->
              createFrequencyRouter(this, globalNotificationSettingType, parentViewGroup!!)
            }
            .parent(this)
            .transition(AnimationFactory.forTransition(AnimationFactory.Transition.ENTER_RIGHT).build())
            .build()
    )
  }

  private fun createFrequencyRouter(
    router: NotificationSettingsRouter,
    globalNotificationSettingType: NotificationFrequencySettingParams,
    parentViewGroup: ViewGroup
  ): ViewRouter<*, *> {
    val frequencyRouter =
        scope.createFrequencySettingScope(parentViewGroup, globalNotificationSettingType).getRouter()
    // Written only when the stack invokes the factory, so subscribers see a value once the child
    // is built rather than when push is called.
    router.routerRelay.accept(Optional.fromNullable(frequencyRouter.interactor))

    return frequencyRouter
  }

  open fun routerStream(): Observable<Optional<CarrierDetailsScope>> =
      routerRelay.hide()

  override fun willDetach() {
    super.willDetach()
    routerRelay.accept(Optional.absent())
  }
}
