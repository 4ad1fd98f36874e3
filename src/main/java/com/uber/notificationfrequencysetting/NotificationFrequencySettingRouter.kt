/*
 * Router for the notification frequency screen, whose only action pops the top screen off the
 * given screen stack, used by the interactor for back navigation.
 */
package com.uber.notificationfrequencysetting

import com.uber.rib.core.ViewRouter
import com.uber.rib.core.screenstack.ScreenStack

open class NotificationFrequencySettingRouter(
    view: NotificationFrequencySettingView,
    interactor: NotificationFrequencySettingInteractor,
    private val screenStack: ScreenStack
) : ViewRouter<NotificationFrequencySettingView, NotificationFrequencySettingInteractor>(view, interactor) {

    open fun goBack() {
      screenStack.pop()
    }
}
