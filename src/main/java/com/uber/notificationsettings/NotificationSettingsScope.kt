/*
 * Motif scope for the notification settings screen: it exposes the screen's router and a factory
 * for the child frequency-setting scope. Its module supplies the grid adapter, the inflated view
 * and a notifications client built on the realtime client.
 */
package com.uber.notificationsettings

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalrilix.presidio.freight.R
import com.uber.model.core.generated.edge.services.freight.carrier.NotificationsClient
import com.uber.notificationfrequencysetting.NotificationFrequencySettingParams
import com.uber.notificationfrequencysetting.NotificationFrequencySettingScope
import motif.Scope
import realtime.CarrierEarningsData
import realtime.RealtimeClient
import ui.grid.GridAdapter

@Scope
interface NotificationSettingsScope {

  fun createFrequencySettingScope(
    parentViewGroup: ViewGroup,
    params: NotificationFrequencySettingParams
  ): NotificationFrequencySettingScope

  val notificationSettingsRouter: NotificationSettingsRouter

  abstract class Module {
    fun provideAdapter(): GridAdapter {
      return GridAdapter()
    }

    fun provideNotificationSettingsView(
      parentViewGroup: ViewGroup
    ): NotificationSettingsView {
      // Inflated without attaching to the parent so the screen stack can attach it later; the cast
      // fails if the layout root is not a NotificationSettingsView.
      return LayoutInflater.from(parentViewGroup.context)
          .inflate(R.layout.notification_settings, parentViewGroup, false) as NotificationSettingsView
    }

    fun provideNotificationsClient(
      realtimeClient: RealtimeClient<CarrierEarningsData>
    ): NotificationsClient<CarrierEarningsData> = NotificationsClient(realtimeClient)
  }
}
