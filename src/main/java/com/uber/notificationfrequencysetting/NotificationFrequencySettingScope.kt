/*
 * Motif scope that exposes the screen's router and provides its dependencies: a new empty grid
 * adapter, and the screen view inflated from its layout without being attached to the parent.
 */
package com.uber.notificationfrequencysetting

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalrilix.presidio.freight.R
import motif.Scope
import ui.grid.GridAdapter

@Scope
interface NotificationFrequencySettingScope {

  fun getRouter() : NotificationFrequencySettingRouter

  abstract class Providers {
    fun createRecyclerAdapter(): GridAdapter {
      return GridAdapter()
    }
    /**
     * The cast fails at runtime if the layout's root element is not this view class.
     */
    fun inflateView(parentViewGroup: ViewGroup): NotificationFrequencySettingView {
      return LayoutInflater.from(parentViewGroup.context)
        .inflate(R.layout.notification_frequency_setting, parentViewGroup, false) as NotificationFrequencySettingView
    }
  }

}
