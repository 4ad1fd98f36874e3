/*
 * Presenter view for notification settings: a top bar with a back icon whose clicks feed
 * resumeEvents, and a recycler view laid out as a grid from whatever adapter addRow supplies.
 * Setting rows are built here as card items for the interactor to place in that adapter.
 */
package com.uber.notificationsettings

import android.content.Context
import android.util.AttributeSet
import com.zalrilix.presidio.freight.R
import com.uber.freightui.textviews.MultilineIconTextCardItem
import com.uber.model.core.generated.types.common.ui.PlatformIcon
import com.zalrilix.freight_ui.top_bar.TopbarRedesignView
import com.zalrilix.ui.core.ULinearLayout
import com.zalrilix.ui.core.URecyclerView
import io.reactivex.Observable
import strings.StringResolver
import ui.grid.GridAdapter
import ui.grid.GridLayouts

open class NotificationSettingsView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : ULinearLayout(context, attrs, defStyle), NotificationSettingsInteractor.Presenter {

  /**
   * Looked up on first use, which comes after inflation; a missing id throws at that point.
   */
  private val topbar by lazy { findViewById<TopbarRedesignView>(R.id.notif_settings_top_bar)!! }
  private val recyclerView by lazy { findViewById<URecyclerView>(R.id.notif_settings_recycler_view)!! }

  override fun onFinishInflate() {
    super.onFinishInflate()
    topbar.setNavigationIcon(R.drawable.navigation_icon_back)
  }

  override fun setTitle(title: String) {
    topbar.setTitle(title)
  }

  override fun resumeEvents(): Observable<Unit> {
    return topbar.navigationClicks()
  }

  override fun addRow(adapter: GridAdapter) {
    recyclerView.setAdapter(adapter)
    // The grid layout manager is built from the adapter, so it is replaced each time a new adapter
    // is set.
    recyclerView.layoutManager = GridLayouts.createGridLayoutManager(context, adapter)
  }

  override fun buildSettingRow(
    title: String?,
    subtitle: String?,
    contentDescription: String?,
    icon: PlatformIcon?,
    enabled: Boolean,
    clickEnabled: Boolean,
    captionResId: Int?
  ): MultilineIconTextCardItem {
    // A caption is attached only when captionResId is non-null; otherwise the card item gets a
    // null caption.
    val caption =
        if (captionResId != null) StringResolver.resolve(context, null, R.string.enable_notifs_button_label, null)
        else null
    return MultilineIconTextCardItem(title, subtitle, contentDescription, icon, enabled, clickEnabled, caption)
  }
}
